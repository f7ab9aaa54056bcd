/*
 * Adapts JCodec's MP4 frame track to MuxerTrack. The constructor sets the output channel, the
 * timescale and a single sample entry. Frames go in through the inherited methods, and finish
 * builds the trak box against the movie header.
 */
package org.mp4;

import java.io.IOException;

import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.containers.mp4.MP4TrackType;
import org.jcodec.containers.mp4.boxes.AudioSampleEntry;
import org.jcodec.containers.mp4.boxes.Box;
import org.jcodec.containers.mp4.boxes.MovieHeaderBox;
import org.jcodec.containers.mp4.boxes.SampleEntry;
import org.jcodec.containers.mp4.boxes.VideoSampleEntry;
import org.jcodec.containers.mp4.muxer.MP4MuxerTrack;

/**
 * JCodec's frame track, writing its chunks to the muxer's channel; samples go in through {@code addFrame}.
 * A video track is the main one.
 */
public class TrackMuxer extends MP4MuxerTrack implements MuxerTrack {

    public TrackMuxer(SeekableByteChannel out, int trackId, SampleEntry sampleEntry, int timescale) {
        // The track type follows the sample entry's class: a video entry gives VIDEO, an audio
        // entry SOUND, and anything else DATA.
        super(trackId, sampleEntry instanceof VideoSampleEntry ? MP4TrackType.VIDEO
                : sampleEntry instanceof AudioSampleEntry ? MP4TrackType.SOUND : MP4TrackType.DATA);
        // These inherited fields are set directly, since the superclass constructor takes only the
        // id and the type.
        this.out = out;
        this._timescale = timescale;
        addSampleEntry(sampleEntry);
    }

    @Override
    public Box finish(MovieHeaderBox mvhd) throws IOException {
        return super.finish(mvhd);
    }

    @Override
    public boolean isMainTrack() {
        return isVideo();
    }

    @Override
    public int getTimescale() {
        return super.getTimescale();
    }

    @Override
    public long getDuration() {
        // The duration is the track's total, counted in units of its own timescale.
        return getTrackTotalDuration();
    }
}
