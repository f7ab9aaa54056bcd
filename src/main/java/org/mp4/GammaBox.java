/*
 * Box of type gama storing gamma as 16.16 fixed point.
 */
package org.mp4;

import java.nio.ByteBuffer;

import org.jcodec.containers.mp4.boxes.Header;

public class GammaBox extends Box {

    private float gamma;

    @Override
    protected void writeContent(ByteBuffer buf) {
        // The cast truncates toward zero, so 2.2 becomes 144179.
        buf.putInt((int) (gamma * 65536));
    }

    public static String fourcc() {
        return "gama";
    }

    public GammaBox(float gamma) {
        super(new Header(fourcc()));
        this.gamma = gamma;
    }
}
