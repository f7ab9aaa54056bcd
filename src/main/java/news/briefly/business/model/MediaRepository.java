/*
 * Contract that looks up media content for a list string and emits the results keyed by string.
 */
package news.briefly.business.model;

import java.util.Map;

import news.briefly.datalayer.entity.MediaContentEntity;

import rx.Observable;

public interface MediaRepository {
    Observable<Map<String,MediaContentEntity>> getMediaContent(String list);
}
