/*
 * Base box that writes a version and 24-bit flags packed into one 32-bit word.
 */
package org.mp4;

import java.nio.ByteBuffer;

import org.jcodec.containers.mp4.boxes.Header;

public class FullBox extends Box {
    protected byte version;
    protected int flags;

    public FullBox(Header header) {
        super(header);
    }

    @Override
    protected void writeContent(ByteBuffer buf) {
        // For example, version 1 with flags 0x12345678 writes 0x01345678, because the top flag
        // byte is dropped.
        buf.putInt((version << 24) | (flags & 0xffffff));
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }
}
