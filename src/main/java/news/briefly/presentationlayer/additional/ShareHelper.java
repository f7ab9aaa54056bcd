/*
 * Builds bottom-sheet share menus from the apps that accept a plain-text ACTION_SEND, then sends
 * an explicit intent to the app the user picks. share sends an app invite. sharePost sends a post
 * title with a link made by buildShareLink, and records the share through the injected
 * StatisticRequest and AnalyticsTracker. Both menus take their list from getShareTargets, which
 * puts four preferred packages first, and use each list index as the sheet item id so a tap maps
 * back to its target. parsePostId reads the post id back out of such a link.
 */
package news.briefly.presentationlayer.additional;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;

import com.cocosw.bottomsheet.BottomSheet;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.ShareDialog;
import com.gentech.betterme.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import news.briefly.App;
import news.briefly.business.presenter.StatisticRequest;
import news.briefly.domain.callbacks.DefaultSubscriber;
import news.briefly.datalayer.entity.PostEntity;
import news.briefly.presentationlayer.additional.analytics.AnalyticsTracker;

public class ShareHelper {

    private static final String TAG = ShareHelper.class.getSimpleName();
    /**
     * The app component fills this field and alarmScheduler in the constructor; both are needed by
     * sharePost and by the post target handler.
     */
    StatisticRequest analytics;
    AnalyticsTracker alarmScheduler;
    /**
     * Each share or showPostShareDialog call builds a new one; sharePost relies on
     * showPostShareDialog having just replaced it.
     */
    private BottomSheet.Builder bottomSheet;

    public ShareHelper(Context context) {
        App app = App.get(context);
        app.getAppComponent().inject(this);


    }


    /**
     * Returns -1 for an empty link or any parse failure. The postId query parameter takes
     * precedence over the last path segment: a query of postId=45 gives 45, and a path ending in
     * /123 gives 123. A link with neither leaves idStr null, so parseLong throws; the exception is
     * caught and -1 comes back.
     */
    public static Long parsePostId(String link) {
        Long postId = -1L;
        if (TextUtils.isEmpty(link)) return postId;
        try {
            Uri url = Uri.parse(link);
            List<String> pathSegments = url.getPathSegments();
            String idStr = url.getQueryParameter("postId");
            if (TextUtils.isEmpty(idStr)) {
                if (pathSegments != null && pathSegments.size() > 0) {
                    idStr = pathSegments.get(pathSegments.size() - 1);
                }
            }
            postId = Long.parseLong(idStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return postId;
    }

    public void share(final Activity activity) {
        final PackageManager packageManager = activity.getPackageManager();
        // share and showPostShareDialog build the same sheet and differ only in the click handler
        // they attach.
        bottomSheet = new BottomSheet.Builder(activity)
                .a(R.string.share);

        final List<ResolveInfo> targets = getShareTargets(activity);
        for (int i = 0; i < targets.size(); i++) {
            ResolveInfo info = targets.get(i);
            // Null slots from getShareTargets are skipped, but each item id stays the list index,
            // so onTargetSelected can look up the target by which.
            if (info != null) bottomSheet.sheet(i, info.loadIcon(packageManager), info.loadLabel(packageManager));
        }
        bottomSheet.listener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onTargetSelected(targets, activity, dialog, which);
            }
        }).b()
                .b(R.integer.bs_initial_grid_row);

        bottomSheet.a();

    }

    /**
     * The index is valid because sheet ids equal positions in targets.
     */
    final void onTargetSelected(final List targets, Activity activity, DialogInterface dialog, int i) {
        ActivityInfo activity2 = ((ResolveInfo) targets.get(i)).activityInfo;
        ComponentName name = new ComponentName(activity2.applicationInfo.packageName, activity2.name);

        Intent share = new Intent(android.content.Intent.ACTION_SEND);

        // The invite text is the localized message followed by a store listing link for the app
        // package.
        String shareMessage = activity.getString(R.string.fragment_settings_invite_friends_message)
                + "\r\nhttps://play.google.com/store/apps/details?id=com.gentech.betterme";

        // The Facebook app package goes through the SDK share dialog instead of a send intent,
        // with the app name as the title.
        if (name.getPackageName().equals("com.facebook.katana")) {
            String appName = activity.getString(R.string.app_name);
            shareViaFacebook(appName, shareMessage, activity);

        } else {

            share.putExtra(Intent.EXTRA_TEXT, shareMessage);
            share.putExtra(
                    android.content.Intent.EXTRA_SUBJECT,
                    activity.getString(R.string.fragment_settings_invite_friends_subj)
            );
            share.setType("text/plain");
            // Setting the component sends the intent straight to the chosen activity, without the
            // system chooser.
            share.setComponent(name);
            activity.startActivity(share);
        }
    }

    /**
     * Builds the post menu and calls a() on the new builder. It then records the share for the
     * post id and runs the statistic request with a DefaultSubscriber right away, before any
     * target is picked.
     */
    public void sharePost(Activity activity, final PostEntity post, String screenName) {

        String share = post.getTitle();
        long t = post.getId().intValue();
        showPostShareDialog(activity, post, screenName);
        bottomSheet.a();
        analytics.recordShare(post.getId());
        analytics.execute(new DefaultSubscriber());

    }

    private void showPostShareDialog(final Activity activity, final PostEntity entity, final String screenName) {
        final PackageManager packageManager = activity.getPackageManager();
        bottomSheet = new BottomSheet.Builder(activity)
                .a(R.string.share);
        final List<ResolveInfo> targets = getShareTargets(activity);
        for (int i = 0; i < targets.size(); i++) {
            ResolveInfo info = targets.get(i);
            if (info != null) bottomSheet.sheet(i, info.loadIcon(packageManager), info.loadLabel(packageManager));
        }
        bottomSheet.listener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onPostTargetSelected(targets, entity, activity, screenName, dialog, which);
            }
        }).b()
                .b(R.integer.bs_initial_grid_row);
    }

    final void onPostTargetSelected(final List targets, PostEntity post, Activity activity, final String screenName, DialogInterface dialog, int i) {
        ActivityInfo activity2 = ((ResolveInfo) targets.get(i)).activityInfo;
        ComponentName name = new ComponentName(activity2.applicationInfo.packageName,
                activity2.name);

        Intent share = new Intent(android.content.Intent.ACTION_SEND);

        String shareUri = buildShareLink(post, activity);

        // The chosen package name is the event label, tracked with the screen name passed in.
        alarmScheduler.trackEvent("", screenName, "Share", activity2.applicationInfo.packageName);

        // Html.fromHtml strips markup from the title for the body text, while the subject keeps
        // the raw title.
        share.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(post.getTitle()) + "\r\n"
                + shareUri);
        share.putExtra(
                android.content.Intent.EXTRA_SUBJECT,
                post.getTitle()
        );
        share.setType("text/plain");
        share.setComponent(name);
        activity.startActivity(share);
    }


    /**
     * The context is cast to Activity for the dialog, so it must be one.
     */
    private void shareViaFacebook(String title, String link, Context activity) {

        ShareDialog shareDialog;
        shareDialog = new ShareDialog((Activity) activity);
        // When the dialog cannot show link content, nothing is shared and no fallback runs.
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            // link content
            ShareLinkContent linkContent = new ShareLinkContent.Builder()
                    .a(title)
                    .a(Uri.parse(link))
                    .a();
            shareDialog.b(linkContent);
        }
    }

    private List<ResolveInfo> getShareTargets(Context activity) {
        List<ResolveInfo> targetList = new LinkedList<>();
        Map<String, ResolveInfo> resolveInfos = new HashMap<>();
        List<ResolveInfo> sorted = new LinkedList<>();
        final PackageManager packageManager = activity.getPackageManager();

        // Asks for every activity that accepts a plain-text ACTION_SEND, the same kind of intent
        // the menus send.
        Intent shareInt = new Intent();
        shareInt.setAction(Intent.ACTION_SEND);
        shareInt.setType("text/plain");

        targetList.addAll(packageManager.queryIntentActivities(shareInt, 0));
        for (Iterator<ResolveInfo> iterator = targetList.iterator(); iterator.hasNext(); ) {
            ResolveInfo target = iterator.next();

            Log.d(TAG, target.activityInfo.packageName);

            // The four matched packages move from the list into the map. If one package has
            // several matching activities, all of them are removed and the last one seen is kept.
            switch (target.activityInfo.packageName) {
                case "com.whatsapp":
                    resolveInfos.put("whatsapp", target);
                    iterator.remove();
                    break;
                case "com.viber.voip":
                    resolveInfos.put("viber", target);
                    iterator.remove();
                    break;
                case "com.facebook.katana":
                    resolveInfos.put("fb", target);
                    iterator.remove();
                    break;
                case "com.facebook.orca":
                    resolveInfos.put("messenger", target);
                    iterator.remove();
                    break;
            }
        }
        // The four preferred entries come first, in the order of these get calls, followed by
        // every other target in query order. A package that is not installed leaves a null slot,
        // so with none of them installed the list starts with four nulls.
        sorted.add(resolveInfos.get("messenger"));
        sorted.add(resolveInfos.get("whatsapp"));
        sorted.add(resolveInfos.get("viber"));
        sorted.add(resolveInfos.get("fb"));
        sorted.addAll(targetList);

        return sorted;
    }

    /**
     * Builds an inner https link from the host_url resource and a path holding only the post id;
     * id 42 gives the path /42, the last segment that parsePostId reads back. appendQueryParameter
     * encodes that inner link as the link parameter of an outer https link. The outer host is the
     * firebase_dynamiclink_code resource plus a fixed domain, and apn carries the app package.
     */
    private String buildShareLink(PostEntity item, Context context) {
        String firebaseCode = context.getString(R.string.firebase_dynamiclink_code);
        Uri.Builder builderLink = new Uri.Builder();
        builderLink
                .scheme("https")
                .authority(context.getString(R.string.host_url))
                .path("/")
                .appendPath(String.valueOf(item.getId()));

        return new Uri.Builder()
                .scheme("https")
                .authority(firebaseCode + ".app.goo.gl")
                .path("/")
                .appendQueryParameter("link", builderLink.toString())
                .appendQueryParameter("apn", "com.gentech.betterme")
                .toString();
    }

}
