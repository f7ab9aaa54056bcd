/*
 * Decides what happens to incoming pushes and local post reminders and passes the result to a
 * PushNotifier. A received push is first recorded as delivered. It is shown only when the stored
 * preference allows notifications, with defaults built from the sound and vibration preferences,
 * and the post is then fetched through the shared use case. A local reminder fetches the post
 * first and shows it once loaded. setListener must come before any callback reaches the listener,
 * which starts as null.
 */
package news.briefly.presentationlayer.view.push.presenter;

import android.app.Notification;

import news.briefly.business.presenter.StatisticRequest;
import news.briefly.domain.callbacks.DefaultSubscriber;
import news.briefly.business.presenter.home.PostIdUseCase;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.datalayer.entity.PushEntity;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.presentationlayer.additional.analytics.AnalyticsTracker;
import news.briefly.presentationlayer.view.push.notification.PushNotifier;

public class PushPresenter {
    private final PostIdUseCase service;

    private final AppPreferences postRepository;

    private final StatisticRequest pushTracker;

    private AnalyticsTracker analytics;

    PushNotifier listener;

    public PushPresenter(PostIdUseCase service,
                         AppPreferences postRepository,
                         StatisticRequest pushTracker,
                         AnalyticsTracker analytics) {
        this.service = service;
        this.postRepository = postRepository;
        this.pushTracker = pushTracker;
        this.analytics = analytics;
    }

    public void setListener(PushNotifier listener) {
        this.listener = listener;
    }

    /**
     * The id is narrowed to int before the lookup. super.onSuccess unsubscribes first, then the
     * loaded post and category go to the listener.
     */
    public void onLocalPush(final long postId, final String category) {
        service.setPostId((int) postId);
        service.execute(new PostCallback() {
            @Override
            public void onSuccess(PostEntity value) {
                super.onSuccess(value);
                listener.showPostNotification(value, category);
            }
        });
    }

    public void onPushReceived(PushEntity push) {
        // Delivery is recorded before the preference check, so it is reported even when
        // notifications are off.
        pushTracker.recordPushDelivered(push.getPushId(), push
                .getPostId());
        pushTracker.execute(new DefaultSubscriber());
        if (postRepository.isNotificationEnabled()) {
            if (push.getPostId() != -1) {
                listener.showPushNotification(push, null, buildNotificationFlags());
                trackEvent("Push_received", String.valueOf(push.getPostId()));

                service.setPostId(push.getPostId());
                // On success this fetch only unsubscribes the use case; the loaded post is not
                // used further here.
                service.execute(new PostCallback() {
                    @Override
                    public void onSuccess(PostEntity val) {
                        super.onSuccess(val);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                    }
                });
            }
        }
    }

    /**
     * Each event is sent under category "Push" with the given action and label.
     */
    public void trackEvent(String action, String label) {
        analytics.trackEvent("", "Push", action, label);
    }

    /**
     * Lights are always included, and sound and vibration are OR'd in from preferences. For
     * example, sound on and vibration off gives DEFAULT_LIGHTS | DEFAULT_SOUND.
     */
    public int buildNotificationFlags() {
        int notificationFlags = Notification.DEFAULT_LIGHTS;
        if (postRepository.isSoundEnabled())
            notificationFlags = Notification.DEFAULT_SOUND | notificationFlags;
        if (postRepository.isVibrationEnabled())
            notificationFlags = Notification.DEFAULT_VIBRATE | notificationFlags;

        return notificationFlags;
    }

    /**
     * An inner class, so onSuccess can reach service. onNext forwards each value to onSuccess,
     * whose base version unsubscribes the use case; overriding subclasses call super to keep that
     * step.
     */
    public class PostCallback extends DefaultSubscriber<PostEntity> {
        @Override
        public void onError(Throwable t) {
            super.onError(t);
        }

        @Override
        public void onNext(PostEntity value) {
            onSuccess(value);
        }

        public void onSuccess(PostEntity value) {
            service.unsubscribe();
        }
    }
}
