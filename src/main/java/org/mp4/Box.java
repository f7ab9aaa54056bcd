package org.mp4;

import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;

import org.jcodec.containers.mp4.boxes.Header;

/** JCodec's box, written through the {@code writeContent} form that the boxes of this package override. */
public abstract class Box extends org.jcodec.containers.mp4.boxes.Box {

    public Box(Header header) {
        super(header);
    }

    protected abstract void writeContent(ByteBuffer buf);

    @Override
    protected void doWrite(ByteBuffer buf) {
        writeContent(buf);
    }

    @Override
    public void parse(ByteBuffer buf) {
        throw new UnsupportedOperationException(getFourcc() + " is only written");
    }

    @Override
    public int estimateSize() {
        for (int size = 256; ; size *= 2) {
            try {
                ByteBuffer buf = ByteBuffer.allocate(size);
                writeContent(buf);
                return 8 + buf.position();
            } catch (BufferOverflowException e) {
                // try a larger buffer
            }
        }
    }
}
