/*
 * Retrofit GET interface that checks a list of media items and parses the response body into a map
 * from string keys to MediaContentEntity.
 */
package news.briefly.datalayer.network;

import retrofit2.http.GET;
import retrofit2.http.Query;

import java.util.Map;

import news.briefly.datalayer.entity.MediaContentEntity;

import rx.Observable;

public interface MediaApi {

    /**
     * All four values travel as query parameters, including the hash and the encode type.
     */
    @GET("service/check_list_app/")
    Observable<Map<String,MediaContentEntity>> checkList(@Query("list") String listStr,
                                                    @Query("site_id") String siteId,
                                                    @Query("hash") String hash,
                                                    @Query("list_encode_type") String rsa);
}
