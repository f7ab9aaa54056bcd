package news.briefly.business.presenter.home;

import android.support.annotation.NonNull;

import news.briefly.business.model.SeriesRepository;
import news.briefly.domain.callbacks.UseCase;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.presentationlayer.additional.PostAlarmScheduler;

import rx.Observable;
import rx.Scheduler;

public class DisabledUseCase extends UseCase {

    private final SeriesRepository seriesRepository;
    private final AppPreferences appPreferences;
    private final PostAlarmScheduler postAlarmScheduler;

    public DisabledUseCase(@NonNull Scheduler subscribeScheduler, @NonNull Scheduler observeScheduler, SeriesRepository seriesRepository, AppPreferences appPreferences, PostAlarmScheduler postAlarmScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.seriesRepository = seriesRepository;
        this.appPreferences = appPreferences;
        this.postAlarmScheduler = postAlarmScheduler;
    }

    @Override
    protected Observable buildObservable() {
        // The result is built from a constant Boolean false. The repositories, preferences and
        // scheduler held by this class do not affect it.
        return Observable.just(Boolean.valueOf(false));
    }
}
