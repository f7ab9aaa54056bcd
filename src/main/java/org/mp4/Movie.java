/*
 * Fixed file brands, each holding one ftyp box built once from a major brand, a minor version and
 * its compatible brands; callers pick MOV or MP4 and write its getFileTypeBox.
 */
package org.mp4;

import java.util.Arrays;

/** The brand a movie is written under: its ftyp box. */
public final class Movie {
    public static final Movie MOV = new Movie("qt  ", 0x20050300, "qt  ");
    public static final Movie MP4 = new Movie("isom", 0x200, "isom", "iso2", "avc1", "mp41");

    private final FileTypeBox fileTypeBox;

    private Movie(String majorBrand, int minorVersion, String... compatibleBrands) {
        this.fileTypeBox = new FileTypeBox(majorBrand, minorVersion, Arrays.asList(compatibleBrands));
    }

    public FileTypeBox getFileTypeBox() {
        return fileTypeBox;
    }
}
