// Stand-in for Play services' GcmReceiver: a plain receiver that passes a GCM message on to the app's GcmListenerService.
package com.google.android.gms.gcm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class GcmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent message = new Intent(intent).setComponent(null).setPackage(context.getPackageName());
        context.startService(message);
    }
}
