/*
 * Static helpers that convert dp to pixels for the context's display, strip trailing newlines from
 * text, and delete non-breaking spaces.
 */
package news.briefly.presentationlayer.component.parser;

import android.content.Context;
import android.util.TypedValue;

public class ParserUtils {

    public static float dpToPx(Context context, int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static CharSequence trimTrailingNewlines(CharSequence input) {
        // Inputs of length 0 or 1 are returned unchanged, so a lone "\n" is kept.
        if (input == null || input.length() - 1 <= 0) {
            return input;
        }

        while (input.length() > 0 && input.charAt(input.length() - 1) == '\n') {
            input = input.subSequence(0, input.length() - 1);
        }
        return input;
    }


    public static String removeNonBreakingSpaces(String  textValue) {
        return textValue.replaceAll("\\u00a0", "");
    }
}
