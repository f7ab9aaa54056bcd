/*
 * Reads a push payload from the broadcast extras, reports its id, and hands a PushEntity built
 * from those values to NotificationDisplayer to show.
 */
package news.briefly.presentationlayer.receiver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import news.briefly.datalayer.entity.PushEntity;
import news.briefly.debug_console.reporting.Reporter;
import news.briefly.presentationlayer.view.push.notification.NotificationDisplayer;

public class GcmReceiver extends com.google.android.gms.gcm.GcmReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // All extras are read as strings; a missing id or pushId defaults to "-1", while a value
        // that is not a decimal number makes the parse throw NumberFormatException.
        String stringId = bundle.getString("id", "-1");
        int id = Integer.parseInt(stringId);
        String message = bundle.getString("msg");
        String bigImage = bundle.getString("big_image");
        long pushId = Long.valueOf(bundle.getString("pushId", "-1"));
        // parseBoolean yields true only for "true", ignoring case, so a missing silent extra means
        // the push is not silent.
        boolean isSilent = Boolean.parseBoolean(bundle.getString("silent"));
        timber.log.Timber.d("Message received");
        Reporter.reportPush(context, id);
        new NotificationDisplayer(context).handlePush(new PushEntity(message, id, isSilent, bigImage, pushId));
    }

}
