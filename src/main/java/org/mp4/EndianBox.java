/*
 * Box of type enda whose content is a two-byte byte-order flag: 1 for little-endian, 0 for
 * big-endian.
 */
package org.mp4;

import java.nio.ByteBuffer;

import org.jcodec.containers.mp4.boxes.Header;

public class EndianBox extends Box {

    public static enum ByteOrder {
        LITTLE_ENDIAN,
        BIG_ENDIAN;
    }

    private ByteOrder byteOrder;

    public static String fourcc() {
        return "enda";
    }

    @Override
    protected void writeContent(ByteBuffer buf) {
        // Any value other than LITTLE_ENDIAN, null included, writes 0.
        buf.putShort((short) (byteOrder == ByteOrder.LITTLE_ENDIAN ? 1 : 0));
    }

    public EndianBox(ByteOrder byteOrder) {
        super(new Header(fourcc()));
        this.byteOrder = byteOrder;
    }
}
