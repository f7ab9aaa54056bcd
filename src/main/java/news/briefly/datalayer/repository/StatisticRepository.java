/*
 * Sends usage statistics to the uploader, either a single entity directly or all entities held in
 * storage as one batch. After a batch upload emits, the storage is cleared.
 */
package news.briefly.datalayer.repository;

import java.util.List;

import news.briefly.datalayer.response.EmptyPayload;
import news.briefly.datalayer.entity.StatisticEntity;
import news.briefly.datalayer.statistic.StatisticFactory;

public class StatisticRepository {
    private final StatisticFactory statisticStore;

    public StatisticRepository(StatisticFactory statisticStore) {
        this.statisticStore = statisticStore;
    }

    /**
     * Uploads the entity directly without putting it into storage; the observable is raw, so its
     * element type is left open.
     */
    public rx.Observable saveStatistic(StatisticEntity data) {
        return statisticStore.createUploader().uploadStatistic(data);
    }

    /**
     * Uploads all stored statistic data and clears the storage after a successful upload
     */
    public rx.Observable<EmptyPayload> loadStatistics() {
        // Read, upload and clear run in that order within one chain, so storage is cleared only
        // after the upload emits a payload.
        return statisticStore.createStorage()
                .getStatistics()
                .flatMap(new rx.functions.Func1<List<StatisticEntity>, rx.Observable<EmptyPayload>>() {
                    @Override
                    public rx.Observable<EmptyPayload> call(List<StatisticEntity> entities) {
                        return statisticStore.createUploader().uploadStatistics(entities);
                    }
                })
                .doOnNext((e) -> { clearStatistics(e); });
    }

    /**
     * The payload is ignored; clearing happens once per emitted payload, through a storage
     * instance obtained anew from the factory.
     */
    private void clearStatistics(EmptyPayload empty) {
        statisticStore.createStorage().clearStatistics();
    }
}
