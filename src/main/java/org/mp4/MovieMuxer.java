/*
 * Writes an MP4 file in one pass over a seekable channel. The constructor writes ftyp, a wide box
 * and an mdat header whose 64-bit size is left as zero. Tracks added with addTrack share the same
 * channel. finish builds moov from each track, appends it, then seeks back to patch the mdat size.
 * Track ids count up from 1, and the id after the last one goes into the movie header.
 */
package org.mp4;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.common.model.Size;
import org.jcodec.containers.mp4.MP4Util;
import org.jcodec.containers.mp4.boxes.Box;
import org.jcodec.containers.mp4.boxes.Header;
import org.jcodec.containers.mp4.boxes.MovieBox;
import org.jcodec.containers.mp4.boxes.MovieHeaderBox;
import org.jcodec.containers.mp4.boxes.NodeBox;
import org.jcodec.containers.mp4.boxes.SampleEntry;
import org.jcodec.containers.mp4.boxes.VideoSampleEntry;

public class MovieMuxer {
    private List<MuxerTrack> tracks = new ArrayList<MuxerTrack>();
    private int nextTrackId = 1;
    private long mdatStart;

    SeekableByteChannel out;

    public MovieMuxer(SeekableByteChannel writableByteChannel, Movie movie) throws IOException {
        this(writableByteChannel, movie.getFileTypeBox());
    }

    public MovieMuxer(SeekableByteChannel writableByteChannel, FileTypeBox ftyp) throws IOException {
        this.out = writableByteChannel;
        // ftyp and both headers must fit in 1024 bytes, or the buffer throws
        // BufferOverflowException.
        ByteBuffer bb = ByteBuffer.allocate(1024);
        ftyp.write(bb);
        Header.createHeader("wide", 8).write(bb);
        // A size of 1 in the mdat header means the real size follows as a 64-bit field, so the box
        // can exceed 4 GB.
        Header.createHeader("mdat", 1).write(bb);
        // This is a buffer offset. It equals the channel offset of the size field only when the
        // channel is at position 0 when construction starts.
        mdatStart = bb.position();
        // 64-bit mdat size placeholder, patched in writeMoov
        bb.putLong(0);
        bb.flip();
        writableByteChannel.write(bb);
    }

    public static VideoSampleEntry videoSampleEntry(String name, Size size, String encoder) {
        // Width and height are cast to short, and a null encoder name falls back to "jcodec".
        return VideoSampleEntry.createVideoSampleEntry(new Header(name), (short) 0, (short) 0, "jcod", 0, 768, (short) size.getWidth(), (short) size.getHeight(),
                72, 72, (short) 1, (encoder != null) ? encoder : "jcodec", (short) 24, (short) 1, (short) -1);
    }

    public TrackMuxer addTrack(SampleEntry sampleEntry, int timescale) {
        // Each track gets the same output channel and the current id, which is then incremented.
        TrackMuxer trunkMuxer = new TrackMuxer(out, nextTrackId++, sampleEntry, timescale);
        tracks.add(trunkMuxer);
        return trunkMuxer;
    }

    public void finish() throws IOException {
        MovieBox moov = buildMoov();
        writeMoov(moov);
    }

    public void writeMoov(MovieBox moov) throws IOException {
        // Measured before moov is written, so moov is not counted. Position minus mdatStart covers
        // the 8-byte size field plus the sample data, and adding 8 covers the size-1 and type
        // fields. For example, 1000 bytes of samples gives 1008 + 8 = 1016.
        long fileSize = out.position() - mdatStart + 8;

        MP4Util.writeMovie(out, moov);
        out.setPosition(mdatStart);
        // Leaves the channel just after the patched size, not at the end of the file.
        NIOUtils.writeLong(out, fileSize);
    }

    public MovieBox buildMoov() throws IOException {
        MovieBox moov = MovieBox.createMovieBox();
        MovieHeaderBox mvhd = createMovieHeader(moov);
        moov.add(mvhd);

        for (MuxerTrack trak : tracks) {
            // A track whose finish returns null is left out of moov.
            Box trackBox = trak.finish(mvhd);
            if (trackBox != null)
                moov.add(trackBox);
        }
        return moov;
    }

    public MuxerTrack findMainTrack() {
        for (MuxerTrack trak : tracks) {
            if (trak.isMainTrack()) {
                return trak;
            }
        }
        return null;
    }

    private MovieHeaderBox createMovieHeader(NodeBox moov) {
        // Needs at least one track, since get(0) throws on an empty list. The first track's values
        // are the fallback when no track reports itself as main.
        int timescale = tracks.get(0).getTimescale();
        long duration = tracks.get(0).getDuration();
        MuxerTrack track = findMainTrack();
        if (track != null) {
            timescale = track.getTimescale();
            duration = track.getDuration();
        }
        // Creation and modification times are both the current time in milliseconds. nextTrackId
        // is the id the next added track would receive.
        return MovieHeaderBox.createMovieHeaderBox(timescale, duration, 1.0f, 1.0f, new Date().getTime(), new Date().getTime(),
                new int[]{65536, 0, 0, 0, 65536, 0, 0, 0, 1073741824}, nextTrackId);
    }
}
