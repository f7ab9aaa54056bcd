package news.briefly.debug_console.presentation.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Date layouts of the debug console. received_date is compared as text against SQLite
 * Datetime(), so dateFormat, RECEIVED_DATE and parser share Datetime()'s layout.
 */
public class DateFormats {

    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    public static final SimpleDateFormat RECEIVED_DATE = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    public static final SimpleDateFormat TIME_ZONE_DATE = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss zzz", Locale.US);

    public static final SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    public static final SimpleDateFormat formatter = new SimpleDateFormat("dd MMM yyyy", Locale.US);
}
