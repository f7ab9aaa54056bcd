/*
 * Callback contract PushPresenter uses to show a push or a loaded post.
 */
package news.briefly.presentationlayer.view.push.notification;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;

import news.briefly.datalayer.entity.PostEntity;
import news.briefly.datalayer.entity.PushEntity;

public interface PushNotifier {
    /**
     * logoBitmap may be null.
     */
    void showPushNotification(PushEntity message, @Nullable Bitmap logoBitmap, int notificationFlags);

    void showPostNotification(PostEntity post, String category);
}
