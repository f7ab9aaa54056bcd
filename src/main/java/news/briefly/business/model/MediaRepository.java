package news.briefly.business.model;

import java.util.Map;

import news.briefly.datalayer.entity.MediaContentEntity;

import rx.b_2;

public interface MediaRepository {
    /**
     * The whole list is one String argument; results come back keyed by String.
     */
    b_2<Map<String,MediaContentEntity>> getMediaContent(String list);
}
