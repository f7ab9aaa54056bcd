/*
 * Schedules a wake-up alarm that starts AlarmService with the handleLocalPush action for one post.
 * The alarm time comes from that post's first push config. A post with no push configs is only
 * logged.
 */
package news.briefly.presentationlayer.additional;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Date;

import news.briefly.datalayer.entity.PostEntity;
import news.briefly.datalayer.entity.PushConfig;
import news.briefly.datalayer.entity.mapper.LocalPushDateConvertor;
import news.briefly.presentationlayer.service.AlarmService;

public class PostAlarmScheduler {
    private final Context context;
    private LocalPushDateConvertor dateConvertor = new LocalPushDateConvertor();

    public PostAlarmScheduler(Context context) {
        this.context = context;
    }

    public void schedulePostPush(PostEntity postEntity) {
        timber.log.Timber.d("setPostPushAlarm %s", postEntity.getId());
        if (!postEntity.getPushConfigs().isEmpty()) {

            AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            Intent intent = new Intent(context, AlarmService.class);
            intent.setAction("handleLocalPush");
            intent.putExtra("PostId", postEntity.getId());
            intent.putExtra("category_entity", postEntity.getCategory());
            // Only the first config is used; LocalPushDateConvertor turns it into an absolute
            // Date.
            Date pushDate = dateConvertor.convert((PushConfig) postEntity.getPushConfigs().get(0));
            timber.log.Timber.d("setPostPushAlarm %s", pushDate);
            // The fixed request code and FLAG_UPDATE_CURRENT make every call match the same
            // PendingIntent, because extras are not part of intent matching. Its extras are
            // replaced, and am.set then replaces the earlier alarm, so only the latest scheduled
            // post stays pending.
            PendingIntent pendingIntent = PendingIntent.getService(context, 54321, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            // RTC_WAKEUP takes wall-clock milliseconds and wakes the device when the alarm is due.
            am.set(AlarmManager.RTC_WAKEUP, pushDate.getTime() , pendingIntent);

        }
    }
}
