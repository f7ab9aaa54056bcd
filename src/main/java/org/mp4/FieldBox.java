/*
 * Box of type fiel holding a field count and a field ordering, each written as one byte.
 */
package org.mp4;

import java.nio.ByteBuffer;

import org.jcodec.containers.mp4.boxes.Header;

public class FieldBox extends Box {
    private int fieldCount;
    private int fieldOrdering;

    public FieldBox(int fieldCount, int fieldOrdering) {
        super(new Header(fourcc()));
        this.fieldCount = fieldCount;
        this.fieldOrdering = fieldOrdering;
    }

    public static String fourcc() {
        return "fiel";
    }

    @Override
    public void writeContent(ByteBuffer buf) {
        // The cast keeps only the low 8 bits, so 258 is written as 2.
        buf.put((byte) fieldCount);
        buf.put((byte) fieldOrdering);
    }
}
