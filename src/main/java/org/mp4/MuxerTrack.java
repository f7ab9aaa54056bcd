package org.mp4;

import java.io.IOException;

import org.jcodec.containers.mp4.boxes.Box;
import org.jcodec.containers.mp4.boxes.MovieHeaderBox;

/** A track of a {@link MovieMuxer}: it writes its samples, then gives its trak box. */
public interface MuxerTrack {

    Box finish(MovieHeaderBox mvhd) throws IOException;

    boolean isMainTrack();

    int getTimescale();

    long getDuration();
}
