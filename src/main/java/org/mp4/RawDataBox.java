/*
 * Box that keeps a caller-supplied header and writes a stored ByteBuffer as its content through
 * NIOUtils.write, so any box type can be emitted from prebuilt bytes.
 */
package org.mp4;

import java.nio.ByteBuffer;

import org.jcodec.common.io.NIOUtils;
import org.jcodec.containers.mp4.boxes.Header;

public class RawDataBox extends Box {
    private ByteBuffer data;

    public RawDataBox(Header header, ByteBuffer data) {
        super(header);
        this.data = data;
    }

    @Override
    protected void writeContent(ByteBuffer buf) {
        NIOUtils.write(buf, data);
    }
}
