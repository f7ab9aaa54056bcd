/*
 * Fetches media content, keyed by string, through a MediaContentRepository that wraps the injected
 * MediaApi once, at construction.
 */
package news.briefly.datalayer.repository;

import java.util.Map;

import news.briefly.datalayer.entity.MediaContentEntity;
import news.briefly.datalayer.network.MediaApi;
import news.briefly.datalayer.remote.media.MediaContentRepository;

public class MediaRepository implements news.briefly.business.model.MediaRepository {
    private final MediaContentRepository remote;

    public MediaRepository(MediaApi remote) {
        this.remote = new MediaContentRepository(remote);
    }

    @Override
    public rx.Observable<Map<String, MediaContentEntity>> getMediaContent(String ids) {
        // Every request sends the fixed string "briefly" alongside the caller's ids.
        return remote.fetchMediaContent(ids, "briefly");
    }
}
