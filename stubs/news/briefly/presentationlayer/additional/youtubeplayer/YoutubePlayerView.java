// Stand-in for the embedded YouTube player, which can't be had here: it shows the id of the video it was given and reports starting, playing and pausing to its listener.
package news.briefly.presentationlayer.additional.youtubeplayer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.TextView;

public class YoutubePlayerView extends TextView {

    private PlayerListener listener;
    private PlayerState state = PlayerState.UNSTARTED;

    public YoutubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes an embed address (.../embed/VIDEO_ID?...), shows the video id and reports the start. */
    public void load(String url, PlayerListener listener) {
        this.listener = listener;
        state = PlayerState.UNSTARTED;
        setText(Uri.parse(url).getLastPathSegment());
        listener.onStart();
    }

    public void play() {
        setState(PlayerState.PLAYING);
    }

    public void pause() {
        if (state == PlayerState.PLAYING) {
            setState(PlayerState.PAUSED);
        }
    }

    public void release() {
        listener = null;
        state = PlayerState.UNSTARTED;
        setText(null);
    }

    public PlayerState getState() {
        return state;
    }

    private void setState(PlayerState state) {
        this.state = state;
        if (listener != null) {
            listener.onStateChanged(state);
        }
    }

    public enum PlayerState {
        UNSTARTED, PLAYING, PAUSED
    }

    public interface PlayerListener {
        void onStart();

        void onReady();

        void onStateChanged(PlayerState state);

        void onPlaybackQualityChange(String quality);

        void onPlaybackRateChange(String rate);

        void onError(String error);

        void onApiChange(String api);

        void onCurrentSecond(double second);

        void onVideoDuration(double duration);

        void onVideoId(String videoId);
    }
}
