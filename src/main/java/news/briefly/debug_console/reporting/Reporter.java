package news.briefly.debug_console.reporting;

import android.content.Context;

import java.util.List;

import news.briefly.debug_console.model.AdRecord;
import news.briefly.debug_console.model.PushRecord;
import news.briefly.debug_console.subscribers.AdvertIdsLoader;
import news.briefly.debug_console.subscribers.PushManager;

/**
 * Static entry points. Each call builds a fresh PushManager or AdvertIdsLoader, so no state is
 * kept between calls.
 */
public class Reporter {


    /**
     * report push notification
     * @param pushId
     * id of push
     * @param context
     * context
     */
    public static void reportPush(Context context, int pushId) {
        PushRecord pushRecord = new PushRecord(pushId);
        PushManager manager = new PushManager();
        manager.addPush(context, pushRecord);
    }

    /**
     * Goes through updatePush, not addPush, with a record that holds only the id and the shown
     * flag.
     */
    public static void reportPushWithShown(Context context, int pushId, boolean isShown){
        PushRecord pushRecord = new PushRecord(pushId);
        pushRecord.setShown(isShown);
        PushManager manager = new PushManager();
        manager.updatePush(context, pushRecord);
    }

    /**
     * report single advert id
     * @param context
     * context
     * @param target
     * advertising target
     * @param type1
     * type of advert
     * @param type2
     * advertising network
     * @param adId
     * advert id
     */
    public static void reportAdvert(Context context, String target, String type1, String type2, String adId){
            AdRecord adRecord = new AdRecord(adId, target, type1, type2);
            AdvertIdsLoader advertIdsLoader = new AdvertIdsLoader();
            advertIdsLoader.saveAdvert(context, adRecord);
    }


    /**
     * report multiple ad ids
     * @param context
     * context
     * @param records
     * records representing ids
     */
    public static void reportAdverts(Context context, List<AdRecord> records){
            for(AdRecord r : records){
                // Getters follow reportAdvert's parameter order: target, type, network, id. A null
                // list throws here.
                reportAdvert(context, r.getAdvertisingTarget(), r.getAdvertisingType(), r.getAdvertisingNetwork(),
                        r.getAdId());
            }
    }


    public static void reportAdvertsAfterClear(Context context, List<AdRecord> records, boolean shouldClear){
        // Clearing runs first so the records saved below survive it. With false, the records are
        // added to what is already stored.
        if(shouldClear){
            AdvertIdsLoader loader = new AdvertIdsLoader();
            loader.clearAdverts(context);
        }
        reportAdverts(context, records);
    }

}
