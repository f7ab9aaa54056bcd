/*
 * Sends recorded statistics to the server. uploadStatistic handles one entry: post, share and push
 * ids go to sendStatisticsLists as single-item lists, gallery rates go as a key-value map, and
 * push delivered or opened events go to the push API. uploadStatistics batches many entries into
 * one list call.
 */
package news.briefly.datalayer.statistic;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import news.briefly.datalayer.network.PostApi;
import news.briefly.datalayer.network.PushApi;
import news.briefly.datalayer.entity.GalleryRatesEntity;
import news.briefly.datalayer.entity.StatisticEntity;
import news.briefly.datalayer.response.EmptyPayload;

public class StatisticUploader {
    private final PostApi statisticApi;
    private final PushApi pushApi;
    private final int appId;
    private int platformId;

    //region CONSTRUCTORS
    public StatisticUploader(PostApi statisticApi, PushApi pushApi, int appId, int platformId) {
        this.statisticApi = statisticApi;
        this.pushApi = pushApi;
        this.appId = appId;
        this.platformId = platformId;
    }
    //endregion

    //region PUBLIC METHODS
    public rx.Observable uploadStatistic(StatisticEntity statistic) {
        List<String> postIds = new ArrayList<>();
        List<String> shareIds = new ArrayList<>();
        List<String> pushIds = new ArrayList<>();
        // Every id list is sent as strings; for example, post id 42 becomes "42".
        final long postId = statistic.getPostId();
        final Long id = statistic.getId();
        String sendId = String.valueOf(postId);
        switch (StatisticEntity.Type.createType(statistic.getType())) {
            case POST:
                postIds = Collections.singletonList(sendId);
                break;
            case INCREASE_SHARE:
                shareIds = Collections.singletonList(sendId);
                break;
            case PUSH:
                pushIds = Collections.singletonList(sendId);
                break;
            case GALLERY_VIEW_RATES:
                // The cast throws ClassCastException unless the entry is a GalleryRatesEntity.
                GalleryRatesEntity galleryRates = (GalleryRatesEntity) statistic;
                Map<Integer, Integer> ratesMap = galleryRates.getGalleryRates();
                HashMap<String, String> map = new HashMap<>();
                // Each rate becomes its own key; for example, rates {5=3, 8=1} give
                // galleryViewRate[5]=3 and galleryViewRate[8]=1.
                for (Map.Entry<Integer, Integer> entry : ratesMap.entrySet()) {
                    map.put("galleryViewRate[" + entry.getKey() + "]", String.valueOf(entry.getValue()));
                }
                return statisticApi.sendStatistics(map);
            case INCREASE_PUSH_DELIVERED:
                // Push events send the entity's own id rather than its post id, together with the
                // platform id.
                return pushApi.markPushDelivered(id, platformId);
            case INCREASE_PUSH_OPENED:
                return pushApi.markPushOpened(Long.valueOf(id), platformId);
        }
        // Types that match no case also reach this call, with all three lists empty.
        return statisticApi.sendStatisticsLists(postIds, shareIds, pushIds);
    }

    public rx.Observable<EmptyPayload> uploadStatistics(List<StatisticEntity> stats) {
        List<String> postIds = new ArrayList<>();
        List<String> shareIds = new ArrayList<>();
        List<String> pushIds = new ArrayList<>();
        // Only post, share and push entries are collected, and any other type is skipped. For
        // example, posts 4 and 9 plus a share of post 4 give postIds ["4","9"], shareIds ["4"] and
        // an empty pushIds.
        for (StatisticEntity statistic :stats) {
            String sendId = String.valueOf(statistic.getPostId());
            switch (StatisticEntity.Type.createType(statistic.getType())) {
                case POST:
                    postIds.add(sendId);
                    break;
                case INCREASE_SHARE:
                    shareIds.add(sendId);
                    break;
                case PUSH:
                    pushIds.add(sendId);
                    break;
            }
        }
        return statisticApi.sendStatisticsLists(postIds, shareIds, pushIds);
    }

}
