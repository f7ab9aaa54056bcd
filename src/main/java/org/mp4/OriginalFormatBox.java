package org.mp4;

import java.nio.ByteBuffer;

public class OriginalFormatBox extends Box {

    private String originalFormat;

    public static String fourcc() {
        return "frma";
    }

    @Override
    protected void writeContent(ByteBuffer buf) {
        // The format code is written as raw ASCII with no length or terminator.
        buf.put(AsciiUtil.toBytes(originalFormat));
    }

    protected OriginalFormatBox() {
        super(null);
    }

}
