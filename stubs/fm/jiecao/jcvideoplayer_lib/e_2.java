// Stand-in for JieCaoVideoPlayer's base player (fm.jiecao.jcvideoplayer_lib.JCVideoPlayer): a frame around the framework's VideoView, one video playing at a time.
package fm.jiecao.jcvideoplayer_lib;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

public class e_2 extends FrameLayout {

    private static e_2 playing;
    private static e_2 fullscreen;

    protected final VideoView videoView;
    private String url;
    /** widthRatio, heightRatio: when both are set, the player's height follows its width in that ratio. */
    public int O;
    public int P;

    public e_2(Context context) {
        this(context, null);
    }

    public e_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (O != 0 && P != 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) * P / O, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** setUp(url, screen, title...): the video this player plays. */
    public void a(String url, int screen, Object... objects) {
        this.url = url;
    }

    /** startVideo(): any other video stops first. */
    public void z() {
        if (playing != null && playing != this) {
            playing.videoView.stopPlayback();
        }
        playing = this;
        videoView.setVideoURI(Uri.parse(url));
        videoView.start();
    }

    /** releaseAllVideos(): stops the video that plays and closes the full-screen player. */
    public static void u() {
        if (playing != null) {
            playing.videoView.stopPlayback();
            playing = null;
        }
        if (fullscreen != null) {
            ((ViewGroup) fullscreen.getParent()).removeView(fullscreen);
            fullscreen = null;
        }
    }

    /** backPress(): closes the full-screen player, if one is open, and tells whether it did. */
    public static boolean o() {
        if (fullscreen == null) {
            return false;
        }
        u();
        return true;
    }

    /** startFullscreen(context, playerClass, url, title...): a new player over the whole activity, playing at once. */
    public static void a(Context context, Class<?> playerClass, String url, Object... objects) {
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        u();
        e_2 player;
        try {
            player = (e_2) playerClass.getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no player " + playerClass, e);
        }
        player.setBackgroundColor(Color.BLACK);
        ViewGroup content = (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
        content.addView(player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullscreen = player;
        player.a(url, 2, objects);
        player.z();
    }
}
