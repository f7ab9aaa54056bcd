/*
 * Runs the injected use case each time a broadcast arrives, passing it a default subscriber.
 */
package news.briefly.presentationlayer.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import news.briefly.App;
import news.briefly.business.presenter.home.DisabledUseCase;
import news.briefly.domain.callbacks.DefaultSubscriber;

public class BootReceiver extends BroadcastReceiver {

    DisabledUseCase scheduler;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection fills scheduler, so it must happen before execute or the call below hits a
        // null field.
        App.getComponent(context).getAppComponent().inject(this);
        timber.log.Timber.d("onReceive");
        scheduler.execute(new DefaultSubscriber<>());
    }
}
