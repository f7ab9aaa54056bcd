package news.briefly.presentationlayer.additional;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.gentech.betterme.R;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import news.briefly.presentationlayer.component.parser.ParserUtils;

/**
 * Static helpers for the network state, store and web links, dates, sizes and texts.
 */
public class NetworkUtils {

    private static final Pattern YOUTUBE_ID = Pattern.compile("(?:v=|youtu\\.be/|/embed/|/v/)([A-Za-z0-9_-]{6,})");

    public static boolean isNetworkAvailable(Context context) {
        return new DeviceInfo(context).isNetworkAvailable();
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    /** Whole days from one time to a later one, both in epoch milliseconds. */
    public static int daysBetween(long from, long to) {
        return (int) TimeUnit.MILLISECONDS.toDays(to - from);
    }

    /** Reads the API's dates, such as 2024-05-07T07:00:00+0000; an empty or unreadable one gives now. */
    public static Date parseDate(String date) {
        if (!TextUtils.isEmpty(date)) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.ENGLISH).parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return new Date();
    }

    /** Hex MD5 of the text, which signs the media service's requests. */
    public static String hash(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format(Locale.ENGLISH, "%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDimensionPx(Context context, int dimenId) {
        return context.getResources().getDimensionPixelSize(dimenId);
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(ParserUtils.dpToPx(context, dp));
    }

    /** The regular text face (Roboto, the platform's sans-serif). */
    public static Typeface getTypeface(Context context) {
        return Typeface.create("sans-serif", Typeface.NORMAL);
    }

    /** The text of an HTML fragment, without tags, entities resolved, trimmed. */
    public static String cleanText(String text) {
        return Html.fromHtml(text).toString().trim();
    }

    /** The features of this version, one bullet a line. */
    public static String getPromoText(Context context) {
        StringBuilder text = new StringBuilder();
        for (String feature : context.getResources().getStringArray(R.array.update_new_features)) {
            text.append(text.length() > 0 ? "\n" : "").append("\u2022 ").append(feature);
        }
        return text.toString();
    }

    /** YouTube's embedded player address for a watch, short or embed link. */
    public static String toEmbedUrl(String videoUrl) {
        Matcher matcher = YOUTUBE_ID.matcher(videoUrl);
        return matcher.find() ? "https://www.youtube.com/embed/" + matcher.group(1) : videoUrl;
    }

    public static Intent createFeedbackIntent(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, text);
        return intent;
    }

    public static void hideKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    public static void openUrl(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public static void openLink(Activity activity, String url) {
        openUrl(activity, url);
    }

    /** This app's page in the store app, or on the store's web site without one. */
    public static void openStorePage(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    public static void openAppUpdate(Context context) {
        openStorePage(context);
    }

    public static void openAppRating(Context context) {
        openStorePage(context);
    }

    public static void openAppStore(Context context) {
        openStorePage(context);
    }
}
