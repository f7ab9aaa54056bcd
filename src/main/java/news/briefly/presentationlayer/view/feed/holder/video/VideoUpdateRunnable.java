/*
 * Posted by the holder's scheduleUpdate. When it runs, it recomputes the play button's visibility
 * from both players' current states.
 */
package news.briefly.presentationlayer.view.feed.holder.video;

final class VideoUpdateRunnable implements Runnable {

    private final VideoViewHolder holder;

    private VideoUpdateRunnable(VideoViewHolder holder) {
        this.holder = holder;
    }

    public static Runnable create(VideoViewHolder holder) {
        return new VideoUpdateRunnable(holder);
    }

    @Override
    public void run() {
        holder.updatePlayButton();
    }
}
