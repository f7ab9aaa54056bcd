/*
 * Started service that acts on the intent action: it shows a greeting or a local post
 * notification, logs an analytics event, and for two of its three actions runs SeriesPostsUseCase
 * again. Dependencies are injected in onCreate, which runs before any onStartCommand call. An
 * unknown or null action does nothing, and START_NOT_STICKY tells the system not to restart the
 * service after it is killed.
 */
package news.briefly.presentationlayer.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import news.briefly.App;
import news.briefly.business.presenter.home.DisabledUseCase;
import news.briefly.business.presenter.home.SeriesPostsUseCase;
import news.briefly.domain.callbacks.DefaultSubscriber;
import news.briefly.presentationlayer.additional.analytics.AnalyticsTracker;
import news.briefly.presentationlayer.view.push.notification.NotificationDisplayer;

public class AlarmService extends Service {

    /**
     * Category label passed with every analytics event sent from this service.
     */
    private final String tag = "AlarmService";

    SeriesPostsUseCase alarmScheduler;
    DisabledUseCase pushScheduler;
    AnalyticsTracker analytics;

    public AlarmService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        App.getComponent(this).getAppComponent().inject(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        timber.log.Timber.d("onStartCommand %s %s", intent, startId);
        String action = intent.getAction();
        if (action != null) {
            switch (action) {
                case "showGreetingMessage":
                    new NotificationDisplayer(this).showGreetingNotification();
                    analytics.trackEvent(tag, "Push", "push_received_9am", "");
                    break;
                case "handleLocalPush":
                    // PostId is read as an int and widened to long; when absent it is -1, and a
                    // missing category_entity extra gives null.
                    long postId = intent.getIntExtra("PostId", -1);
                    String categoryId = intent.getStringExtra("category_entity");
                    new NotificationDisplayer(this).handleLocalPush(postId, categoryId);
                    analytics.trackEvent(tag, "Push", "push_received_content", "");
                    alarmScheduler.execute(new DefaultSubscriber<>());
                    break;
                case "reSetupLocaPush":
                    analytics.trackEvent(tag, "Push", "resetup_local_push", "");
                    alarmScheduler.execute(new DefaultSubscriber<>());
                    break;
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Ends the use case's subscription before the service is torn down.
        alarmScheduler.unsubscribe();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

}
