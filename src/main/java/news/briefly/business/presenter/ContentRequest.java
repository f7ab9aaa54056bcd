package news.briefly.business.presenter;

import android.support.annotation.NonNull;

import news.briefly.business.model.ConfigRepository;
import news.briefly.domain.callbacks.UseCase;

import rx.b_2;
import rx.e_2;

/**
 * Reads contentId only when the observable is built, so setContentId must come first. A null id is
 * passed to getConfigs unchecked.
 */
public class ContentRequest extends UseCase{
    private String contentId;
    ConfigRepository contentRepository;

    public ContentRequest(@NonNull e_2 subscribeScheduler, @NonNull e_2 observeScheduler, ConfigRepository configRepository) {
        super(subscribeScheduler, observeScheduler);
        this.contentRepository = configRepository;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    @Override
    protected b_2 buildObservable() {
        return contentRepository.getConfigs(contentId);
    }
}
