/*
 * Fetches media content from MediaApi.checkList as a map keyed by string. It sends the locale, the
 * ids, a hash of both and a fixed "urlencode" argument.
 */
package news.briefly.datalayer.remote.media;

import java.util.Map;

import news.briefly.datalayer.entity.MediaContentEntity;
import news.briefly.datalayer.network.MediaApi;
import news.briefly.presentationlayer.additional.NetworkUtils;

import rx.Observable;

public class MediaContentRepository {

    private final MediaApi api;

    public MediaContentRepository(MediaApi api) {
        this.api = api;
    }

    public Observable<Map<String, MediaContentEntity>> fetchMediaContent(String locale, String ids) {
        // The hash input is the plain concatenation, so locale "en" with ids "1,2" hashes the
        // string "en1,2".
        final String hash = NetworkUtils.hash(locale + ids);

        return api.checkList(locale, ids, hash, "urlencode");
    }
}
