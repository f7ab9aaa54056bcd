/*
 * Box of type frma whose content is just the original format name converted to ASCII bytes, with
 * nothing else written.
 */
package org.mp4;

import java.nio.ByteBuffer;

import org.jcodec.common.JCodecUtil2;
import org.jcodec.containers.mp4.boxes.Header;

public class OriginalFormatBox extends Box {

    private String originalFormat;

    public static String fourcc() {
        return "frma";
    }

    @Override
    protected void writeContent(ByteBuffer buf) {
        buf.put(JCodecUtil2.asciiString(originalFormat));
    }

    public OriginalFormatBox(String originalFormat) {
        super(new Header(fourcc()));
        this.originalFormat = originalFormat;
    }

}
