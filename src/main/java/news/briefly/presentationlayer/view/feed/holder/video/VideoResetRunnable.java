/*
 * Run on the UI thread when YouTube playback starts. It calls the listener's reset, which reveals
 * the YouTube view and starts playing it.
 */
package news.briefly.presentationlayer.view.feed.holder.video;

final class VideoResetRunnable implements Runnable{

    private final VideoYoutubeListener listener;

    private VideoResetRunnable(VideoYoutubeListener listener) {
        this.listener = listener;
    }

    public static Runnable create(VideoYoutubeListener listener) {
        return new VideoResetRunnable(listener);
    }

    @Override
    public void run() {
        listener.reset();
    }
}
