/*
 * Turns push messages and local post reminders into Android status-bar notifications. The
 * constructor gets its presenter and preferences by injection and registers itself as the
 * presenter's listener. handlePush and handleLocalPush pass work to PushPresenter, which later
 * calls back showPushNotification or showPostNotification. showGreetingNotification builds its
 * notification directly from the stored use-day count. Each notification opens MainActivity with
 * the post id and other extras in its intent.
 */
package news.briefly.presentationlayer.view.push.notification;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import com.gentech.betterme.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

import news.briefly.App;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.datalayer.entity.PushEntity;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.debug_console.reporting.Reporter;
import news.briefly.presentationlayer.view.activity.MainActivity;
import news.briefly.presentationlayer.view.push.presenter.PushPresenter;

public class NotificationDisplayer implements PushNotifier {
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
    PushPresenter pushPresenter;
    AppPreferences repository;
    private Context context;

    /**
     * Injection must run before setListener: pushPresenter is assigned only by injection, so
     * swapping these steps would call setListener on null.
     */
    public NotificationDisplayer(Context context) {
        App.get(context).getAppComponent().inject(this);
        this.context = context;

        pushPresenter.setListener(this);
    }

    /**
     * A post id of -1 is never shown: it only records a token-registration analytics event
     * labelled "-1". Any other id goes to the presenter, which decides whether to notify.
     */
    public void handlePush(PushEntity push) {
        if (push.getPostId() == -1) {
            pushPresenter.trackEvent("User_push_token_cm_registered", String.valueOf(push.getPostId()));
        } else {
            pushPresenter.onPushReceived(push);
        }
    }

    @Override
    public void showPushNotification(PushEntity push, @Nullable Bitmap logoBitmap, int notificationFlags) {
        // The post id is both the PendingIntent request code and the notification id, so a second
        // push for the same post replaces the first instead of adding another. FLAG_ONE_SHOT lets
        // the intent fire only once.
        Intent targetIntent = buildPushIntent(context, push.getPostId(), push.getPushId(), false);
        PendingIntent contentIntent = PendingIntent.getActivity(context, push.getPostId(), targetIntent, PendingIntent.FLAG_ONE_SHOT);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.ic_launcher))
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.ic_action_bm_white)
                .setContentTitle(context.getResources().getString(R.string.app_name))
                .setContentText(push.getMessage())
                .setDefaults(notificationFlags)
                .setContentIntent(contentIntent);

        // setDefaults replaces the earlier value rather than adding to it, so a silent push drops
        // all lights, sound and vibration from notificationFlags.
        if (push.isSilent())
            builder.setDefaults(0);

        nm.notify(push.getPostId(), builder.build());
        Reporter.reportPushWithShown(context, push.getPostId(), true);
    }

    /**
     * These flags bring an existing MainActivity to the front and clear activities above it
     * instead of stacking a new one. The extras carry the post id, the push id and the sticky
     * marker.
     */
    private Intent buildPushIntent(Context context, long postId, long pushId, boolean isSticky) {
        Intent targetIntent = new Intent(context, MainActivity.class);
        targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT |
                Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        targetIntent.putExtra("PostId", postId);
        targetIntent.putExtra("PushId", pushId);
        targetIntent.putExtra("sticky_notification", isSticky);
        return targetIntent;
    }

    public void showGreetingNotification() {
        // The greeting uses fixed constants instead of a real post. Request code and notification
        // id are both 1001, so each greeting replaces the previous one, and FLAG_UPDATE_CURRENT
        // refreshes the extras on the existing PendingIntent.
        Intent targetIntent = buildPushIntent(context, 26101994, 1001, false);
        targetIntent.putExtra("local_everyday_push", 26101994);
        PendingIntent contentIntent = PendingIntent.getActivity(context, 1001, targetIntent, PendingIntent
                .FLAG_UPDATE_CURRENT);

        // The shown day is the stored count plus one, so a count of 4 shows 5. BigTextStyle lets
        // longer text expand.
        String greetingText = context.getString(R.string.greeting_notification, String.valueOf(repository.getUseDayCount() + 1));
        NotificationCompat.Style style = new NotificationCompat.BigTextStyle().bigText(greetingText);

        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setLargeIcon(loadLargeIcon())
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.ic_action_bm_white)
                .setContentTitle(context.getResources().getString(R.string.app_name))
                .setContentText(greetingText)
                .setStyle(style)
                .setDefaults(pushPresenter.buildNotificationFlags())
                .setContentIntent(contentIntent);
        nm.notify(1001, builder.build());
    }

    /**
     * Logs the request and hands it to the presenter, which loads the post and then calls
     * showPostNotification.
     */
    public void handleLocalPush(final long postId, final String category) {
        timber.log.Timber.d("handleLocalPush %s %s", postId, category);
        pushPresenter.onLocalPush(postId, category);
    }

    @Override
    public void showPostNotification(PostEntity post, String category) {
        Intent targetIntent = new Intent(context, MainActivity.class);
        // The long id is narrowed to int for the request code and notification id. The extra
        // stores that narrowed value widened back to long.
        int postId = (int) post.getId();
        targetIntent.putExtra("PostId", (long) postId);
        targetIntent.putExtra("category_entity", category);
        targetIntent.putExtra("content_local_push", 2610);
        PendingIntent contentIntent = PendingIntent.getActivity(context, postId, targetIntent, PendingIntent.FLAG_ONE_SHOT);
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setLargeIcon(loadLargeIcon())
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.ic_action_bm_white)
                .setContentTitle(context.getResources().getString(R.string.app_name))
                .setContentText(post.getTitle())
                .setDefaults(pushPresenter.buildNotificationFlags())
                .setContentIntent(contentIntent);

        nm.notify(postId, builder.build());
    }

    /**
     * Decodes the launcher icon and scales it to the platform large-icon size, with dimensions
     * truncated to ints and filtering turned off.
     */
    private Bitmap loadLargeIcon() {
        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(),
                R.mipmap.ic_launcher);
        Resources res = context.getResources();
        int height = (int) res.getDimension(android.R.dimen.notification_large_icon_height);
        int width = (int) res.getDimension(android.R.dimen.notification_large_icon_width);
        largeIcon = Bitmap.createScaledBitmap(largeIcon, width, height, false);
        return largeIcon;
    }
}
