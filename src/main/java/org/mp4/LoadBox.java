package org.mp4;

import java.nio.ByteBuffer;

public class LoadBox extends Box {

    private int preloadStart;
    private int preloadDuration;
    private int preloadFlags;
    private int preloadHints;

    public static String fourcc() {
        return "load";
    }

    public LoadBox() {
        super(new Header(fourcc()));
    }

    @Override
    protected void writeContent(ByteBuffer buf) {
        // Four 32-bit ints in this fixed order, giving 16 bytes of content.
        buf.putInt(preloadStart);
        buf.putInt(preloadDuration);
        buf.putInt(preloadFlags);
        buf.putInt(preloadHints);
    }

}
