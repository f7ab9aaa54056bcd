/*
 * Fetches configuration from a ConfigRepository for one content id, returning the repository's
 * observable when the UseCase builds it.
 */
package news.briefly.business.presenter;

import android.support.annotation.NonNull;

import news.briefly.business.model.ConfigRepository;
import news.briefly.domain.callbacks.UseCase;

import rx.Observable;
import rx.Scheduler;

public class ContentRequest extends UseCase{
    private String contentId;
    ConfigRepository contentRepository;

    public ContentRequest(@NonNull Scheduler subscribeScheduler, @NonNull Scheduler observeScheduler, ConfigRepository configRepository) {
        super(subscribeScheduler, observeScheduler);
        this.contentRepository = configRepository;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    @Override
    protected Observable buildObservable() {
        // contentId is read only at build time, so setContentId must run before the build, and a
        // later call affects only later builds.
        return contentRepository.getConfigs(contentId);
    }
}
