/*
 * Carries a push message's text, target post id, silent flag, optional image and push id. Only
 * pushId has a setter, so every other field is fixed at construction. isImageExsist treats both
 * null and empty image strings as absent. PUSH_ID_UNDEFINED supplies -1 as the sentinel value for
 * pushId.
 */
package news.briefly.datalayer.entity;

import android.text.TextUtils;

public class PushEntity {

    private String message;
    private int postId;
    private boolean isSilent;
    private String image;
    private long pushId;
    public static final long PUSH_ID_UNDEFINED = -1L;
    public PushEntity(String message, int postId, boolean isSilent, String image, long pushId) {
        this.message = message;
        this.postId = postId;
        this.isSilent = isSilent;
        this.image = image;
        this.pushId = pushId;
    }

    public String getMessage() {
        return message;
    }

    public int getPostId() {
        return postId;
    }

    public boolean isSilent() {
        return isSilent;
    }

    public boolean isImageExsist() {
        return !TextUtils.isEmpty(image);
    }

    public String getImage() {
        return image;
    }


    public long getPushId() {
        return pushId;
    }

    public void setPushId(long pushId) {
        this.pushId = pushId;
    }
}
