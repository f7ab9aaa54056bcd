/*
 * Handles a GCM downstream message: string fields of the bundle are parsed into a PushEntity and
 * passed to NotificationDisplayer.handlePush, using the same keys and defaults as GcmReceiver.
 */
package news.briefly.presentationlayer.service;

import android.os.Bundle;

import com.google.android.gms.gcm.GcmListenerService;

import news.briefly.datalayer.entity.PushEntity;
import news.briefly.presentationlayer.view.push.notification.NotificationDisplayer;

public class GcmIntentService extends GcmListenerService {

    private final String tag = "GcmIntentService";

    public GcmIntentService() {
    }


    @Override
    public void onMessageReceived(String from, Bundle bundle) {
        String stringId = bundle.getString("id", "-1");
        // A missing id becomes -1; a value that is not a decimal int throws NumberFormatException
        // out of this callback.
        int id = Integer.parseInt(stringId);
        timber.log.Timber.d("Message received");
        String message = bundle.getString("msg");
        String bigImage = bundle.getString("big_image");
        long pushId = Long.valueOf(bundle.getString("pushId", "-1"));

        boolean isSilent = Boolean.parseBoolean(bundle.getString("silent"));
        new NotificationDisplayer(this).handlePush(new PushEntity(message, id, isSilent, bigImage, pushId));
    }

}
