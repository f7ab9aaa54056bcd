/*
 * Gives the player listener callbacks empty bodies, so a subclass can override only the events it
 * cares about and ignore the rest.
 */
package news.briefly.presentationlayer.view.player;

import news.briefly.presentationlayer.additional.youtubeplayer.YoutubePlayerView;

public class YoutubePlayerAdapter implements YoutubePlayerView.PlayerListener {
    @Override
    public void onStart() {
    }

    @Override
    public void onReady() {
    }

    @Override
    public void onPlaybackQualityChange(String s) {
    }

    @Override
    public void onCurrentSecond(double v) {
    }

    @Override
    public void onVideoDuration(double v) {
    }

    /**
     * State changes arrive here; as written the adapter ignores them like every other callback.
     */
    @Override
    public void onStateChanged(YoutubePlayerView.PlayerState state) {
    }

    @Override
    public void onPlaybackRateChange(String s) {
    }

    @Override
    public void onError(String s) {
    }

    @Override
    public void onApiChange(String s) {
    }

    @Override
    public void onVideoId(String s) {
    }
}
