/*
 * Writes a short MP4 with MovieMuxer and reads it back with JCodec. A video track at timescale 25
 * gets a 100-byte key frame and a 60-byte inter frame. A mono 48 kHz PCM track gets two 96-byte
 * packets of 48 samples each. After finish, the test checks the file's top-level atoms, the mdat
 * size, the first track's sample count, the movie timescale and the demuxed audio packets.
 */
package org.mp4;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

import org.jcodec.common.DemuxerTrack;
import org.jcodec.common.io.NIOUtils;
import org.jcodec.common.io.SeekableByteChannel;
import org.jcodec.common.model.Packet;
import org.jcodec.common.model.Size;
import org.jcodec.containers.mp4.MP4Util;
import org.jcodec.containers.mp4.boxes.AudioSampleEntry;
import org.jcodec.containers.mp4.boxes.MovieBox;
import org.jcodec.containers.mp4.boxes.TrakBox;
import org.jcodec.containers.mp4.demuxer.MP4Demuxer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MovieMuxerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void writesFtypMdatAndMoovWithTheTracksSamples() throws Exception {
        File file = folder.newFile("clip.mp4");
        SeekableByteChannel out = NIOUtils.writableChannel(file);
        MovieMuxer muxer = new MovieMuxer(out, Movie.MP4);
        // The second argument is the track timescale, so with 25 a frame of duration 1 lasts 1/25
        // s.
        TrackMuxer track = muxer.addTrack(MovieMuxer.videoSampleEntry("jpeg", new Size(320, 240), null), 25);
        track.addFrame(Packet.createPacket(ByteBuffer.wrap(new byte[100]), 0, 25, 1, 0, Packet.FrameType.KEY, null));
        track.addFrame(Packet.createPacket(ByteBuffer.wrap(new byte[60]), 1, 25, 1, 1, Packet.FrameType.INTER, null));
        TrackMuxer sound = muxer.addTrack(AudioSampleEntry.audioSampleEntry("sowt", 1, 2, 1, 48000, ByteOrder.LITTLE_ENDIAN), 48000);
        // 48 mono samples of 2 bytes make 96 bytes. Pts 0 and 48 with duration 48 at 48000 per
        // second give 1 ms per packet.
        sound.addFrame(Packet.createPacket(ByteBuffer.wrap(new byte[96]), 0, 48000, 48, 0, Packet.FrameType.KEY, null));
        sound.addFrame(Packet.createPacket(ByteBuffer.wrap(new byte[96]), 48, 48000, 48, 1, Packet.FrameType.KEY, null));
        // finish writes the moov box after the samples, so it has to run before the channel is
        // closed.
        muxer.finish();
        out.close();

        SeekableByteChannel in = NIOUtils.readableChannel(file);
        List<String> order = new ArrayList<String>();
        long mdatSize = 0;
        for (MP4Util.Atom atom : MP4Util.getRootAtoms(in)) {
            order.add(atom.getHeader().getFourcc());
            if (atom.getHeader().getFourcc().equals("mdat")) mdatSize = atom.getHeader().getSize();
        }
        assertArrayEquals(new String[] {"ftyp", "wide", "mdat", "moov"}, order.toArray());
        // mdat holds all four samples, 100 + 60 + 96 + 96 = 352 bytes, plus a 16-byte header,
        // which is an 8-byte header followed by a 64-bit size field.
        assertEquals(16 + 100 + 60 + 96 + 96, mdatSize);

        MovieBox moov = MP4Util.parseMovieChannel(in);
        TrakBox trak = moov.getTracks()[0];
        // The first track, the video, holds the two samples written to it.
        assertEquals(2, trak.getStsz().getCount());
        // The movie timescale matches the video track's 25.
        assertEquals(25, moov.getTimescale());

        MP4Demuxer demuxer = MP4Demuxer.createMP4Demuxer(in);
        assertEquals(1, demuxer.getVideoTracks().size());
        assertEquals(1, demuxer.getAudioTracks().size());
        DemuxerTrack audio = demuxer.getAudioTracks().get(0);
        assertEquals(96, audio.nextFrame().getData().remaining());
        assertEquals(96, audio.nextFrame().getData().remaining());
        // After its two packets the audio track is exhausted, so nextFrame returns null.
        assertNull(audio.nextFrame());
        in.close();
    }
}
