package news.briefly.presentationlayer.custom.view;

import android.content.Context;
import android.util.AttributeSet;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * The feed's inline player. It tells its listener when it starts or stops playing, so the holder
 * can update its play button.
 */
public class VideoStateView extends JCVideoPlayerStandard {

    /**
     * The player's state as JCVideoPlayer counts it: 0 normal, 2 playing.
     */
    private int state;
    private Listener stateListener;

    public VideoStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStateListener(Listener stateListener) {
        this.stateListener = stateListener;
    }

    public int getState() {
        return state;
    }

    @Override
    public void z() {
        super.z();
        setState(2);
    }

    public void stop() {
        if (state == 2) {
            videoView.stopPlayback();
            setState(0);
        }
    }

    private void setState(int state) {
        this.state = state;
        if (stateListener != null) {
            stateListener.scheduleUpdate(videoView.getDuration() - videoView.getCurrentPosition());
        }
    }

    public interface Listener {
        void scheduleUpdate(int timeToEnd);
    }
}
