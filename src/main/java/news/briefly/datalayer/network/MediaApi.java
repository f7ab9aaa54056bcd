package news.briefly.datalayer.network;

import g.c.f_2;
import g.c.t;

import java.util.Map;

import news.briefly.datalayer.entity.MediaContentEntity;

import rx.b_2;

public interface MediaApi {

    /**
     * All four values, hash and list_encode_type included, are strings; the path keeps its
     * trailing slash.
     */
    @f_2(a = "service/check_list_app/")
    b_2<Map<String,MediaContentEntity>> checkList(@t(a = "list") String listStr,
                                                    @t(a = "site_id") String siteId,
                                                    @t(a = "hash") String hash,
                                                    @t(a = "list_encode_type") String rsa);
}
