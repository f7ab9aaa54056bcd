/*
 * Shows a video post as a thumbnail with a play button and starts playback on demand. bind stores
 * the first video URL and the post and loads the first image as a progressive thumbnail. A play
 * click runs startPlayback, which records the post id on the statistics request. It then shows an
 * offline retry screen, loads the embedded YouTube view, or looks the URL up through the video
 * request and passes the resolved main URL to JCVideoPlayerStandard. Play button visibility is
 * recomputed by runnables posted to the item view.
 */
package news.briefly.presentationlayer.view.feed.holder.video;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import news.briefly.App;
import news.briefly.business.presenter.StatisticRequest;
import news.briefly.business.presenter.VideoRequest;
import news.briefly.domain.callbacks.DefaultSubscriber;
import news.briefly.databinding.HolderFeedYoutubeBinding;
import news.briefly.datalayer.entity.MediaContentEntity;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.presentationlayer.additional.NetworkUtils;
import news.briefly.presentationlayer.additional.analytics.AnalyticsTracker;
import news.briefly.presentationlayer.additional.youtubeplayer.YoutubePlayerView;
import news.briefly.presentationlayer.component.FocusCropTransform;
import news.briefly.presentationlayer.custom.view.VideoStateView;
import news.briefly.presentationlayer.view.adapter.item.FeedViewHolder;
import news.briefly.presentationlayer.view.adapter.item.PostType;
import news.briefly.presentationlayer.view.feed.holder.post.PostItemView;

public class VideoViewHolder extends FeedViewHolder<PostEntity, PostItemView> implements VideoStateView.Listener {

    @Inject
    VideoRequest repository;
    @Inject
    AnalyticsTracker analytics;
    @Inject
    StatisticRequest mediaRepository;
    Context context;
    boolean videoStarted;
    /**
     * Holds only the most recently posted update runnable, written both by scheduleUpdate and by
     * VideoYoutubeListener. clear removes just this one, so runnables posted earlier still run.
     */
    Runnable pendingUpdate;
    /**
     * The first entry of the post's video list, or null. startPlayback does nothing while it is
     * null or empty.
     */
    private String videoUrl;
    private PostEntity post;

    public VideoViewHolder(View view, Context context) {
        super(view, PostType.VIDEO);
        App.get(context).getComponent().inject(this);
        binding = DataBindingUtil.bind(view);
        this.context = context;
        ((HolderFeedYoutubeBinding) binding).playerView.O = 0;
        ((HolderFeedYoutubeBinding) binding).playerView.P = 0;
        ((HolderFeedYoutubeBinding) binding).playerView.requestLayout();
        ((HolderFeedYoutubeBinding) binding).playerView.setStateListener(this);
        ((HolderFeedYoutubeBinding) binding).draweeView.getHierarchy().setActualImageScaleType(new FocusCropTransform());
    }

    private void loadYoutubeVideo() {
        ((HolderFeedYoutubeBinding) binding).connectionLayout.setVisibility(View.GONE);
        ((HolderFeedYoutubeBinding) binding).youtubeView.setVisibility(View.VISIBLE);
        ((HolderFeedYoutubeBinding) binding).progress.setVisibility(View.VISIBLE);
        // NetworkUtils turns the raw URL into an embed link before loading. The progress view
        // shown above stays visible until VideoYoutubeListener's reset hides it.
        String embedLink = NetworkUtils.toEmbedUrl(this.videoUrl);
        ((HolderFeedYoutubeBinding) binding).youtubeView.load(embedLink, new VideoYoutubeListener(this));
    }

    private void loadMediaVideo() {
        ((HolderFeedYoutubeBinding) binding).progress.setVisibility(View.VISIBLE);
        // The whole stored URL is passed as the id to look up.
        repository.setVideoId(videoUrl);
        repository.execute(new DefaultSubscriber<java.util.Map<String, MediaContentEntity>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ((HolderFeedYoutubeBinding) binding).progress.setVisibility(View.GONE);
                timber.log.Timber.i("|error");
            }

            @Override
            public void onNext(Map<String, MediaContentEntity> videoMap) {
                super.onNext(videoMap);
                // Uses only the first entry the map's iterator returns; an empty map makes next()
                // throw NoSuchElementException.
                MediaContentEntity freezeFrame = videoMap.entrySet().iterator().next().getValue();
                timber.log.Timber.i(freezeFrame.getVideoMainUrl());
                ((HolderFeedYoutubeBinding) binding).progress.setVisibility(View.GONE);
                JCVideoPlayerStandard.u();
                JCVideoPlayerStandard.a(itemView.getContext(), JCVideoPlayerStandard.class, freezeFrame.getVideoMainUrl(), post.getTitle());
            }
        });
    }

    private void startPlayback() {
        // A null or empty URL makes the play click do nothing, not even the statistic.
        if (!TextUtils.isEmpty(videoUrl)) {
            // The statistic is recorded before the network check, so it is requested even when
            // offline.
            mediaRepository.recordPost(post.getId());
            mediaRepository.execute(new DefaultSubscriber());

            // When offline, both players and the spinner are hidden, and a click on the connection
            // layout runs this method again, for example after connectivity returns.
            if (!NetworkUtils.isNetworkAvailable(context)) {
                ((HolderFeedYoutubeBinding) binding).youtubeView.setVisibility(View.GONE);
                ((HolderFeedYoutubeBinding) binding).playerView.setVisibility(View.GONE);
                ((HolderFeedYoutubeBinding) binding).progress.setVisibility(View.GONE);
                ((HolderFeedYoutubeBinding) binding).connectionLayout.setVisibility(View.VISIBLE);
                ((HolderFeedYoutubeBinding) binding).connectionLayout.setOnClickListener(VideoRetryListener.create(this));
            } else if (videoUrl.toLowerCase().contains("youtube")) {
                // The check is case-insensitive: a URL containing "youtube" in any letter case
                // goes to the embedded view, and every other URL goes through loadMediaVideo.
                loadYoutubeVideo();
            } else {
                loadMediaVideo();
            }
        }
    }

    final void onPlayClicked(View view) {
        startPlayback();
    }

    public void bind(PostEntity entity) {
        ((HolderFeedYoutubeBinding) binding).placeholderContainer.setVisibility(View.VISIBLE);
        // Only a non-empty first image URL replaces the thumbnail. Otherwise the drawee keeps
        // whatever controller it had, possibly showing the previous post's picture.
        if (entity.getImages() != null && !entity.getImages().isEmpty() && !TextUtils.isEmpty(entity.getImages().get(0).getImageUrl())) {
            PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder();
            builder.setUri(entity.getImages().get(0).getImageUrl());
            // Passing the old controller lets Fresco reuse it for the new image instead of
            // building a fresh one.
            builder.setOldController(((HolderFeedYoutubeBinding) binding).draweeView.getController());
            ImageRequest imageRequest = builder.getImageRequest();
            // The request built from the URI is rebuilt with progressive rendering, so the
            // thumbnail draws in stages as it downloads.
            if (imageRequest != null) {
                ImageRequestBuilder imageRequestBuilder = ImageRequestBuilder.fromRequest(builder.getImageRequest());
                ImageRequest ir = imageRequestBuilder.setProgressiveRenderingEnabled(true).build();
                builder.setImageRequest(ir);
            }
            ((HolderFeedYoutubeBinding) binding).draweeView.setController(builder.build());
        }

        List<String> videos = entity.getVideos();

        if (videos != null && !videos.isEmpty()) {
            // Only the first video is played. A null or empty list clears the URL.
            this.videoUrl = videos.get(0);
        } else {
            this.videoUrl = null;
        }

        this.post = entity;
        ((HolderFeedYoutubeBinding) binding).setPost(entity);
        // Applies the post to the views immediately instead of on the next frame.
        binding.executePendingBindings();
        ((HolderFeedYoutubeBinding) binding).layoutPostContent.setPost(entity);
        ((HolderFeedYoutubeBinding) binding).playButton.setOnClickListener(VideoPlayListener.create(this));
    }

    void onRetryClicked(View view) {
        startPlayback();
    }

    /**
     * Does not store the given type, so getType stays VIDEO; it only stops the player view.
     */
    @Override
    public void setType(PostType type) {
        ((HolderFeedYoutubeBinding) binding).playerView.stop();
    }

    public void pauseVideo() {
        ((HolderFeedYoutubeBinding) binding).youtubeView.pause();
    }

    @Override
    public void clear() {
        ((HolderFeedYoutubeBinding) binding).progress.setVisibility(View.GONE);
        repository.unsubscribe();
        // Removes only the runnable last stored in pendingUpdate. Any earlier ones still queued
        // will still run updatePlayButton.
        itemView.removeCallbacks(pendingUpdate);
        super.clear();
        ((HolderFeedYoutubeBinding) binding).playerView.stop();
        ((HolderFeedYoutubeBinding) binding).youtubeView.pause();
        ((HolderFeedYoutubeBinding) binding).youtubeView.release();
        ((HolderFeedYoutubeBinding) binding).layoutPostContent.contentLayout.removeAllViews();
        ((HolderFeedYoutubeBinding) binding).layoutPostContent.contentLayout.requestLayout();
    }

    /**
     * Reached through runnables posted to the item view, so it runs on the UI thread. A player
     * view state code of 2 or a YouTube state of PLAYING hides the button; any other combination
     * shows it.
     */
    final void updatePlayButton() {
        HolderFeedYoutubeBinding binding = (HolderFeedYoutubeBinding) this.binding;
        int playerState = binding.playerView.getState();
        YoutubePlayerView.PlayerState youTubeState = binding.youtubeView.getState();
        // Show the play icon only while neither player is playing
        binding.playButton
                .setVisibility(playerState == 2 || youTubeState == YoutubePlayerView.PlayerState.PLAYING
                        ? View.GONE : View.VISIBLE);
    }

    @Override
    public void scheduleUpdate(int timeToEnd) {
        pendingUpdate = VideoUpdateRunnable.create(this);
        itemView.post(pendingUpdate);
    }
}
