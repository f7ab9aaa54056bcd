/*
 * Handles touches on linked text. On down and up events it turns the touch point into a character
 * offset and looks for a clickable span at that offset. A down event selects the span's text. An
 * up event reads the span's URL: URLs matching the article pattern are parsed for a numeric id,
 * and all other URLs go to the callback. Touches outside any span clear the selection, and every
 * case that is not consumed falls through to LinkMovementMethod.
 */
package news.briefly.presentationlayer.component.parser;

import android.content.Context;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import news.briefly.presentationlayer.additional.listeners.ValueCallback;

public class LinkClickMovementMethod extends LinkMovementMethod {

    /**
     * Receives the URL of every tapped link that does not match the article pattern.
     */
    private final ValueCallback<String> linkCallback;

    public LinkClickMovementMethod(ValueCallback<String> linkCallback) {
        this.linkCallback = linkCallback;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Converts view coordinates into layout coordinates: subtract the padding, then add
            // the scroll offset, so the offset lookup works in scrolled text.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);

            if (link.length != 0) {
                if (action == MotionEvent.ACTION_UP) {
                    // The first span found is cast to URLSpan, so any ClickableSpan found here
                    // must be a URLSpan.
                    String imageUrl = ((URLSpan) link[0]).getURL();
                    Context context = widget.getContext();
                    // Group 1 captures the digits directly before a hyphen after that host. A path
                    // ending in /12345-title gives group 1 = 12345.
                    String hostPattern = ".*news\\.example\\/(\\d+)-.*";

                    // Article links are only matched here and not passed to the callback
                    if (imageUrl != null && imageUrl.matches(hostPattern)) {
                        Pattern intPattern = Pattern.compile(hostPattern);
                        Matcher matcher = intPattern.matcher(imageUrl);
                        // Digits too long for a long make Long.valueOf throw; the catch leaves nId
                        // at -1.
                        Long nId = -1L;

                        if (matcher.matches()) {
                            try {
                                nId = Long.valueOf(matcher.group(1));
                            } catch (Exception ex) {

                            }
                        }
                    } else {
                        linkCallback.onValue(imageUrl);
                    }
                } else if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer, buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]));
                }
                // Returning true consumes both the down and the up event, so the superclass does
                // not also act on the link.
                return true;
            } else {
                // A touch that misses every link clears any selection left by an earlier down
                // event before the superclass handles it.
                Selection.removeSelection(buffer);
            }

        }
        return super.onTouchEvent(widget, buffer, event);
    }
}
