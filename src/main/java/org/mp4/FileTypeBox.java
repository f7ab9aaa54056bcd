/*
 * Builds the ftyp box content: the major brand as ASCII, a 32-bit minor version, then each
 * compatible brand in collection order.
 */
package org.mp4;

import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.LinkedList;

import org.jcodec.common.JCodecUtil2;
import org.jcodec.containers.mp4.boxes.Header;

public class FileTypeBox extends Box {

    private String majorBrand;
    private int minorVersion;
    /**
     * Starts as an empty list. The three-argument constructor replaces it with the caller's
     * collection itself, not a copy, so later changes to that collection appear when written.
     */
    private Collection<String> compatibleBrands = new LinkedList<String>();

    public FileTypeBox() {
        super(new Header(fourcc()));
    }

    public FileTypeBox(String majorBrand, int minorVersion, Collection<String> compatibleBrands) {
        super(new Header(fourcc()));
        this.majorBrand = majorBrand;
        this.minorVersion = minorVersion;
        this.compatibleBrands = compatibleBrands;
    }

    public static String fourcc() {
        return "ftyp";
    }

    @Override
    public void writeContent(ByteBuffer buf) {
        buf.put(JCodecUtil2.asciiString(majorBrand));
        buf.putInt(minorVersion);
        // No count is written; the brands simply run to the end of the content.
        for (String brand : compatibleBrands)
            buf.put(JCodecUtil2.asciiString(brand));
    }

}
