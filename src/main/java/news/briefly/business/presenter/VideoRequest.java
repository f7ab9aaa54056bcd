package news.briefly.business.presenter;

import android.support.annotation.NonNull;

import news.briefly.business.model.MediaRepository;
import news.briefly.domain.callbacks.UseCase;

import rx.b_2;
import rx.e_2;

public class VideoRequest extends UseCase {

    private String videoId;

    private final MediaRepository videoRepository;

    public VideoRequest(MediaRepository mediaRepository, @NonNull e_2 subscribeScheduler, @NonNull e_2 observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.videoRepository = b.a.d_2.a(mediaRepository);
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    /**
     * Throws before the repository is touched when videoId was never set. The id is not cleared
     * after building, so later builds reuse it.
     */
    @Override
    protected b_2 buildObservable() {
        if (videoId == null) {
            throw new NullPointerException("Set videoId first setVideoId(videoId)");
        }
        return videoRepository.getMediaContent(videoId);
    }
}
