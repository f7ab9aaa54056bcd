/*
 * A StatisticEntity that also carries a map of gallery rates with integer keys and values.
 * newPostEntity fills the inherited id, type and postId fields directly and attaches the map. It
 * is declared to return the base type, so callers must cast the result to reach getGalleryRates.
 */
package news.briefly.datalayer.entity;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Map;

public class GalleryRatesEntity extends StatisticEntity {

    private Map<Integer, Integer> galleryRates;

    private int advertisingCounter;

    public static StatisticEntity newPostEntity(@Nullable Long id, @NonNull String type,
                                                @NonNull long postId, Map<Integer, Integer> galleryRates) {
        GalleryRatesEntity galleryRatesEntity = new GalleryRatesEntity();
        galleryRatesEntity.id = id;
        galleryRatesEntity.type = type;
        galleryRatesEntity.postId = postId;
        galleryRatesEntity.galleryRates = galleryRates;
        return galleryRatesEntity;
    }

    public Map<Integer, Integer> getGalleryRates() {
        return galleryRates;
    }

    public void setGalleryRates(Map<Integer, Integer> galleryRates) {
        this.galleryRates = galleryRates;
    }
}
