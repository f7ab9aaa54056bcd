/*
 * Receives the embedded YouTube player's events for one VideoViewHolder. onStart marks the holder
 * as started and, on the UI thread, reveals and plays the YouTube view. Every state change posts a
 * runnable that recomputes the holder's play button.
 */
package news.briefly.presentationlayer.view.feed.holder.video;

import android.view.View;

import news.briefly.databinding.HolderFeedYoutubeBinding;
import news.briefly.presentationlayer.additional.youtubeplayer.YoutubePlayerView;
import news.briefly.presentationlayer.view.activity.MainActivity;
import news.briefly.presentationlayer.view.player.YoutubePlayerAdapter;

class VideoYoutubeListener extends YoutubePlayerAdapter {
    final VideoViewHolder holder;

    VideoYoutubeListener(VideoViewHolder holder){
        super();
        this.holder = holder;
    }

    @Override
    public void onStart() {
        // The holder's context must be a MainActivity, or the cast below throws
        // ClassCastException. runOnUiThread runs the reset right away when already on the UI
        // thread and queues it otherwise.
        holder.videoStarted = true;
        ((MainActivity) holder.context).runOnUiThread(VideoResetRunnable.create(this));
    }

    final void reset() {
        // Any exception while touching the views is printed and dropped, so a failure here leaves
        // the placeholder or progress showing instead of crashing.
        try {
            ((HolderFeedYoutubeBinding) holder.binding).placeholderContainer.setVisibility(View.GONE);
            ((HolderFeedYoutubeBinding) holder.binding).progress.setVisibility(View.GONE);
            ((HolderFeedYoutubeBinding) holder.binding).youtubeView.setVisibility(View.VISIBLE);
            ((HolderFeedYoutubeBinding) holder.binding).youtubeView.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStateChanged(YoutubePlayerView.PlayerState state) {
        super.onStateChanged(state);
        // Stored in holder.pendingUpdate so the holder's clear can remove it if it has not run
        // yet.
        holder.pendingUpdate = VideoPlaybackRunnable.create(this);
        holder.itemView.post(holder.pendingUpdate);
    }

    final void refreshPlayButton() {
        holder.updatePlayButton();
    }
}
