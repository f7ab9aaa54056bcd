/*
 * Click handler for the connection layout shown while the device is offline. It calls
 * onPlayClicked, which retries startPlayback and shows that layout again if the device is still
 * offline.
 */
package news.briefly.presentationlayer.view.feed.holder.video;

import android.view.View;

final class VideoRetryListener implements View.OnClickListener {

    private final VideoViewHolder holder;

    private VideoRetryListener(VideoViewHolder holder) {
        this.holder = holder;
    }

    public static View.OnClickListener create(VideoViewHolder holder) {
        return new VideoRetryListener(holder);
    }

    @Override
    public void onClick(View view) {
        holder.onPlayClicked(view);
    }
}
