/*
 * Play button click handler that calls the holder's onRetryClicked. Like onPlayClicked, that
 * method just runs startPlayback, so both paths start the same playback attempt.
 */
package news.briefly.presentationlayer.view.feed.holder.video;

import android.view.View;

final class VideoPlayListener implements View.OnClickListener {

    private final VideoViewHolder holder;

    private VideoPlayListener(VideoViewHolder holder) {
        this.holder = holder;
    }

    public static View.OnClickListener create(VideoViewHolder holder) {
        return new VideoPlayListener(holder);
    }

    @Override
    public void onClick(View view) {
        holder.onRetryClicked(view);
    }
}
