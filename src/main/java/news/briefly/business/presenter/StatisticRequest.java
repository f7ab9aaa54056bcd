/*
 * Records one analytics event at a time and hands it to a StatisticRepository for saving. Each
 * record method replaces the held entity with a new one tagged by a StatisticEntity.Type, so only
 * the last call before building is saved. buildObservable saves that entity unless the pending
 * flag is set, in which case it loads the stored statistics instead.
 */
package news.briefly.business.presenter;

import android.support.annotation.NonNull;

import java.util.HashMap;

import news.briefly.domain.callbacks.UseCase;
import news.briefly.datalayer.entity.GalleryRatesEntity;
import news.briefly.datalayer.entity.StatisticEntity;
import news.briefly.datalayer.repository.StatisticRepository;

import rx.Observable;
import rx.Scheduler;

public class StatisticRequest extends UseCase {

    private StatisticEntity statistic;
    /**
     * When true, the next build loads statistics rather than saving, and clears the flag so the
     * build after that saves again.
     */
    private boolean pending;
    private final StatisticRepository statisticsRepository;

    public StatisticRequest(@NonNull Scheduler subscribeScheduler, @NonNull Scheduler observeScheduler,StatisticRepository statisticRepository) {
        super(subscribeScheduler, observeScheduler);
        this.statisticsRepository = statisticRepository;
    }

    /**
     * The post id is also the entity's long value here, as in recordShare and recordPush; for
     * example, id 42 gives 42L and 42.
     */
    public void recordPost(Integer statistics){
        statistic = StatisticEntity.newPostEntity((long) statistics, StatisticEntity.Type.POST.getType(), statistics);
    }
    public void recordShare(Integer statistics) {
        statistic = StatisticEntity.newPostEntity((long) statistics, StatisticEntity.Type.INCREASE_SHARE.getType(),statistics);
    }

    /**
     * Wraps a one-entry map from the post id to viewed minus viewsMax in a GalleryRatesEntity; for
     * example, viewed 12 and viewsMax 10 store 2 under that id.
     */
    public void recordGalleryView(Integer postIds,int viewed,int viewsMax) {
        HashMap<Integer, Integer> hashtable = new HashMap<>();
        hashtable.put(postIds,viewed-viewsMax);
        statistic = GalleryRatesEntity.newPostEntity((long) postIds, StatisticEntity.Type.GALLERY_VIEW_RATES.getType(),postIds, hashtable);
    }

    public void recordPush(Integer postId){
        statistic = StatisticEntity.newPostEntity((long) postId, StatisticEntity.Type.PUSH.getType(), postId);
    }

    /**
     * Unlike the post records, the push records take the push date as the long value instead of
     * the post id.
     */
    public void recordPushOpened(long datePush,Integer postId) {
        statistic = StatisticEntity.newPostEntity(datePush, StatisticEntity.Type.INCREASE_PUSH_OPENED.getType(),postId);
    }

    public void recordPushDelivered(long datePush,Integer postId) {
        statistic = StatisticEntity.newPostEntity(datePush, StatisticEntity.Type.INCREASE_PUSH_DELIVERED.getType(),postId);
    }


    @Override
    protected Observable buildObservable() {
        Observable subscribe;
        // Only one of the two repository calls is made per build, and it is chosen by the flag at
        // that moment.
        if(pending){
            pending = false;
            subscribe = statisticsRepository.loadStatistics();
        }
        else
            subscribe = statisticsRepository.saveStatistic(statistic);
        return subscribe;
    }
}
