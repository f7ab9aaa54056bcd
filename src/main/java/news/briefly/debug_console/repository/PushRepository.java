/*
 * Wraps PushLogDao so that push records are saved, removed and loaded through Observables.
 * savePush and removePush run their DAO call each time they are subscribed to. loadPushes queries
 * with a daysKeep value that it passes straight to the DAO.
 */
package news.briefly.debug_console.repository;

import android.content.Context;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import news.briefly.debug_console.database.dao.PushLogDao;
import news.briefly.debug_console.model.PushRecord;
import news.briefly.debug_console.presentation.util.DateFormats;
import rx.Observable;
import rx.Subscriber;

public class PushRepository {

    public Observable<Void> savePush(Context context, PushRecord pushRecord){
        return Observable.create(o -> insertPush(pushRecord, context, o));
    }

    // Stamps the record with the current time in both formats before storing it.
    private static void insertPush(PushRecord pushRecord, Context context, Subscriber subscriber){
        // The two stamps come from separate Calendar reads, so they can differ by however long the
        // first format call takes.
        final Date receivedDate = Calendar.getInstance().getTime();
        // The passed record is changed in place, so after subscription the caller's object holds
        // the new dates.
        pushRecord.setReceivedDate(DateFormats.RECEIVED_DATE.format(receivedDate));
        final Date timeZoneDate = Calendar.getInstance().getTime();
        pushRecord.setTimeZoneDate(DateFormats.TIME_ZONE_DATE.format(timeZoneDate));
        new PushLogDao(context).insertPushLog(pushRecord);
    }

    public Observable<Void> removePush(Context context, PushRecord pushRecord){
        return Observable.create(o -> deletePush(context, pushRecord, o));
    }

    /**
     * Removal goes through the DAO's updatePushShown, which receives the whole record.
     */
    private static void deletePush(Context context, PushRecord pushRecord, Subscriber subscriber){
        new PushLogDao(context).updatePushShown(pushRecord);
    }

    /**
     * Loads on subscribe, on the subscriber's scheduler.
     */
    public Observable<List<PushRecord>> loadPushes(Context context, int daysKeep){
        return Observable.fromCallable(() -> new PushLogDao(context).getPushLogs(daysKeep));
    }
}
