/*
 * Sends like statistics described by an IntegerTriple through a StatisticsRepository, choosing
 * between the regular and the push statistics calls. setLikeRequest returns this, so it can be
 * chained before the UseCase builds its observable.
 */
package news.briefly.business.presenter;

import android.support.annotation.NonNull;

import news.briefly.business.model.StatisticsRepository;
import news.briefly.domain.callbacks.UseCase;
import news.briefly.datalayer.request.IntegerTriple;

import rx.Observable;
import rx.Scheduler;

public class LikeRequest extends UseCase {

    private IntegerTriple likeRequest;
    private final  StatisticsRepository likeRepository;

    public LikeRequest(@NonNull StatisticsRepository likeRepository,@NonNull Scheduler subscribeScheduler, @NonNull Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        this.likeRepository = likeRepository;
    }

    public LikeRequest setLikeRequest(IntegerTriple likeRequest) {
        this.likeRequest = likeRequest;
        return this;
    }

    @Override
    public Observable buildObservable() {
        Observable observable;
        // The second value picks the path: when present, the triple goes to sendStatistics;
        // otherwise the third value must be present, and the triple goes to sendPushStatistics.
        // When both are null, a NullPointerException is thrown instead.
        if (likeRequest.getSecond() != null) {
            observable = likeRepository.sendStatistics(likeRequest);
        } else {
            if (likeRequest.getThird() == null) {
                throw new NullPointerException("Set likeRequest first setLikeRequest(likeRequest)");
            }
            observable = likeRepository.sendPushStatistics(likeRequest);
        }
        return observable;
    }
}
