/*
 * Box of type load whose content is four 32-bit integers: preload start, duration, flags and
 * hints.
 */
package org.mp4;

import java.nio.ByteBuffer;

import org.jcodec.containers.mp4.boxes.Header;

public class LoadBox extends Box {

    private int preloadStart;
    private int preloadDuration;
    private int preloadFlags;
    private int preloadHints;

    public static String fourcc() {
        return "load";
    }

    public LoadBox(int preloadStart, int preloadDuration, int preloadFlags, int preloadHints) {
        super(new Header(fourcc()));
        this.preloadStart = preloadStart;
        this.preloadDuration = preloadDuration;
        this.preloadFlags = preloadFlags;
        this.preloadHints = preloadHints;
    }

    @Override
    protected void writeContent(ByteBuffer buf) {
        // The fields are written back to back, 16 bytes in all, in the same order as the
        // constructor arguments.
        buf.putInt(preloadStart);
        buf.putInt(preloadDuration);
        buf.putInt(preloadFlags);
        buf.putInt(preloadHints);
    }

}
