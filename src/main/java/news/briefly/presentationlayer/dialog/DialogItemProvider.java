/*
 * Picks at most one prompt card to insert into the feed, using stored preferences. The card can be
 * feedback, a rating follow-up, an invite to friends or an update notice. createDialogItem reads
 * the install and update state and hands off to the install path or the update path. Each path
 * decodes stored rating statuses into DialogStatusFlags and turns the stored later-click times
 * into day counts with NetworkUtils.daysBetween. It then wraps the chosen PostType in a
 * DialogItemView; a null result means no prompt is shown.
 */
package news.briefly.presentationlayer.dialog;

import android.content.Context;
import android.support.annotation.Nullable;

import com.gentech.betterme.R;

import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.presentationlayer.additional.NetworkUtils;
import news.briefly.presentationlayer.dialog.model.DialogStatusFlags;
import news.briefly.presentationlayer.view.adapter.TypedEntry;
import news.briefly.presentationlayer.view.adapter.item.PostType;

public class DialogItemProvider {

    private final AppPreferences settings;
    private final Context context;

    public DialogItemProvider(AppPreferences settings, Context context) {
        this.settings = settings;
        this.context = context;
    }

    /**
     * Update state wins over install age: an updated app takes the update path even on install day
     * 2. A non-updated app gets a prompt only while the install day is at most 4, so day 6 returns
     * null.
     */
    @Nullable
    public TypedEntry createDialogItem() {
        TypedEntry item = null;
        int day = settings.getDaysSinceInstall();
        boolean isUpdate = settings.isUpdated();


        if (day <= 4 && !isUpdate) {
            item = createInstallItem();
        } else if (isUpdate) {
            item = createUpdateItem();
        }


        return item;
    }

    /**
     * Alternates by install day: days 1 and 3 offer rating feedback, days 2 and 4 offer inviting
     * friends, and any other day, including 0, yields nothing.
     */
    private TypedEntry createInstallItem() {
        int day = settings.getDaysSinceInstall();
        long feedbackLaterTime = settings.getFeedbackLaterClickTime();
        long inviteFriendsLaterTime = settings.getInviteLaterClickTime();
        int feedbackDayCount = NetworkUtils.daysBetween(feedbackLaterTime, System.currentTimeMillis());
        int inviteFriendsDayCount = NetworkUtils.daysBetween(inviteFriendsLaterTime, System.currentTimeMillis());

        TypedEntry item = null;
        PostType postType = null;
        int status = settings.getRateAppStatus();
        boolean inviteFriendsResponded = settings.getInviteFriendsStatus() == 1;
        boolean inviteFriendsDeclined = settings.getInviteFriendsStatus() == 2;

        DialogStatusFlags statusFlags = new DialogStatusFlags(status);
        timber.log.Timber.d("getAfterInstallDialog day = %s status = %s", day, statusFlags);
        switch (day) {
            case 1:
            case 3:
                if (statusFlags.voted) {
                    postType = null;
                } else if (statusFlags.liked || statusFlags.disliked || (statusFlags.later && feedbackDayCount <= 0)) {

                    // A liked user sees the positive follow-up unless it was postponed. Once the
                    // feedback count exceeds 0 it returns: status 12 (liked plus later) with count
                    // 2 shows it.
                    if (statusFlags.liked && !statusFlags.later) {
                        postType = PostType.FEEDBACK_POSITIVE;
                    } else if (statusFlags.liked && statusFlags.later && feedbackDayCount > 0) {
                        postType = PostType.FEEDBACK_POSITIVE;
                    } else if (statusFlags.disliked) {
                        postType = PostType.FEEDBACK_NEGATIVE;
                    }
                } else {
                    // Not voted, liked or disliked, and either never postponed or postponed with a
                    // count above 0. For example, status 8 with count 1 shows the first feedback
                    // prompt.
                    postType = PostType.FEEDBACK;
                }
                item = postType != null ? new DialogItemView(new EmptyDialogItem(), postType) : null;
                break;
            case 2:
            case 4:
                // The invite needs a like, no earlier response, and either no decline or an invite
                // later count above 0.
                if (!inviteFriendsResponded && statusFlags.liked && (!inviteFriendsDeclined || inviteFriendsDayCount > 0)) {
                    postType = PostType.INVITE_FRIEND;
                    item = new DialogItemView(new EmptyDialogItem(), postType);
                }
                break;
            default:
                item = null;
        }
        return item;
    }

    /**
     * On day 0 after an update, the update notice shows once. Later days run the update rating
     * flow, and everything is skipped when the new-features array is empty.
     */
    private TypedEntry createUpdateItem() {
        TypedEntry item = null;
        PostType postType = null;
        int day = settings.getDaysSinceUpdate();

        String[] updates = context.getResources().getStringArray(R.array.update_new_features);
        long feedbackLaterTime = settings.getFeedbackLaterClickTime();
        long inviteFriendsLaterTime = settings.getInviteLaterClickTime();
        int feedbackDayCount = NetworkUtils.daysBetween(feedbackLaterTime, System.currentTimeMillis());
        int inviteFriendsDayCount = NetworkUtils.daysBetween(inviteFriendsLaterTime, System.currentTimeMillis());

        int status = settings.getRateAppStatus();
        int updateStatus = settings.getRateUpdateStatus();
        boolean inviteFriendsResponded = settings.getInviteFriendsStatus() == 1;
        boolean inviteFriendsDeclined = settings.getInviteFriendsStatus() == 2;
        DialogStatusFlags updateStatusFlags = new DialogStatusFlags(updateStatus);
        DialogStatusFlags statusFlags = new DialogStatusFlags(status);
        boolean afterUpdateMessageShown = settings.isAfterUpdateMessageShown();
        timber.log.Timber.d("getAfterUpdateDialog day = %s updates= %s updateStatus = %s", day, updates, updateStatusFlags);


        if (updates.length == 0) {
            postType = null;
        } else {
            switch (day) {
                case 0:
                    if (afterUpdateMessageShown) {
                        postType = null;
                    } else {
                        postType = PostType.AFTER_UPDATE_MESSAGE;
                    }
                    break;
                default:
                    // skip if the user has already liked and rated the app
                    if (statusFlags.liked && statusFlags.voted && !statusFlags.disliked) {
                        postType = null;
                        return null;
                    }

                    // skip if the user has already voted on and disliked this update
                    if (updateStatusFlags.voted && updateStatusFlags.disliked) {
                        postType = null;
                        return null;
                    }

                    // Asks for update feedback when nothing is recorded for this update, or when
                    // it was only postponed and the count is above 0. Update status 8 with count 0
                    // instead reaches the last branch and shows nothing, because liked is false.
                    if (!updateStatusFlags.voted && !updateStatusFlags.liked && !updateStatusFlags.disliked && (!updateStatusFlags.later || feedbackDayCount > 0)) {
                        postType = PostType.UPDATE_FEEDBACK;
                    } else if (!updateStatusFlags.voted && updateStatusFlags.liked && !updateStatusFlags.disliked && !updateStatusFlags.later) {
                        postType = PostType.FEEDBACK_POSITIVE;
                    } else {
                        if (updateStatusFlags.liked && updateStatusFlags.later && feedbackDayCount > 0) {
                            postType = PostType.FEEDBACK_POSITIVE;
                        } else if (updateStatusFlags.disliked && !updateStatusFlags.voted) {
                            postType = PostType.FEEDBACK_NEGATIVE;
                        } else {
                            // After the update is liked and handled, the invite appears only with
                            // a recorded like time whose day count is above 0. The same response
                            // and decline rules as the install path also apply.
                            long timeLiked = settings.getTimeUpdateLiked();
                            int likeDayCount = NetworkUtils.daysBetween(timeLiked, System.currentTimeMillis());
                            postType = (!inviteFriendsResponded && updateStatusFlags.liked && timeLiked > 0 && likeDayCount > 0) && (!inviteFriendsDeclined || inviteFriendsDayCount > 0) ? PostType.INVITE_FRIEND : null;
                        }
                    }
            }

        }
        // The early returns above give the same null this line would.
        item = postType != null ? new DialogItemView(new EmptyDialogItem(), postType) : null;
        return item;
    }

}
