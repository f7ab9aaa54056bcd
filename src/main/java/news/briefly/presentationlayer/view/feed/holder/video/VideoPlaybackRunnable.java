/*
 * Posted by VideoYoutubeListener after each YouTube state change. When it runs on the UI thread,
 * it refreshes the play button through that listener.
 */
package news.briefly.presentationlayer.view.feed.holder.video;

final class VideoPlaybackRunnable implements Runnable{

    private final VideoYoutubeListener listener;

    private VideoPlaybackRunnable(VideoYoutubeListener listener) {
        this.listener = listener;
    }

    public static Runnable create(VideoYoutubeListener listener) {
        return new VideoPlaybackRunnable(listener);
    }

    @Override
    public void run() {
        listener.refreshPlayButton();
    }
}
