/*
 * Loads media content for a video id from a MediaRepository when the UseCase builds its
 * observable.
 */
package news.briefly.business.presenter;

import android.support.annotation.NonNull;

import news.briefly.business.model.MediaRepository;
import news.briefly.domain.callbacks.UseCase;

import rx.Observable;
import rx.Scheduler;

public class VideoRequest extends UseCase {

    private String videoId;

    private final MediaRepository videoRepository;

    public VideoRequest(MediaRepository mediaRepository, @NonNull Scheduler subscribeScheduler, @NonNull Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        // Fails at construction with a NullPointerException if the repository is null.
        this.videoRepository = dagger.internal.Preconditions.checkNotNull(mediaRepository);
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    @Override
    protected Observable buildObservable() {
        // The id is checked at build time, so setVideoId must run before the first build; the id
        // then stays set for later builds.
        if (videoId == null) {
            throw new NullPointerException("Set videoId first setVideoId(videoId)");
        }
        return videoRepository.getMediaContent(videoId);
    }
}
