package org.mp4;

import java.nio.ByteBuffer;

public class RawDataBox extends Box {
    private ByteBuffer data;

    public RawDataBox(Header header, ByteBuffer data) {
        super(header);
        this.data = data;
    }

    @Override
    protected void writeContent(ByteBuffer buf) {
        // Content is the stored buffer exactly as given, with no parsing.
        NioUtil.write(buf, data);
    }
}
