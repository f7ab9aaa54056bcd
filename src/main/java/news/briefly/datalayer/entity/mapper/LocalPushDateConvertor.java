/*
 * Turns a push config's time-of-day text, written in 12-hour form with an AM/PM marker, into a
 * Date for today at that hour and minute, with the seconds set to zero.
 */
package news.briefly.datalayer.entity.mapper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import news.briefly.datalayer.entity.PushConfig;

public class LocalPushDateConvertor {

    /**
     * The English locale keeps AM/PM parsing the same whatever the device language; a
     * SimpleDateFormat field like this one is shared by every call on the instance.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);


    public Date convert(PushConfig pushConfig) {
        Date stringDate = new Date();
        try {
            // Text such as "09:30 PM" parses to a Date on the epoch day with hour 21 and minute
            // 30. If parsing fails, the stack trace is printed and the current time is kept, so
            // the result is now with the seconds cleared.
            stringDate = dateFormat.parse(pushConfig.getValue());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Calendar oneDayCalendar = Calendar.getInstance();
        oneDayCalendar.setTime(stringDate);


        int hourOfDay = oneDayCalendar.get(Calendar.HOUR_OF_DAY);
        int minute = oneDayCalendar.get(Calendar.MINUTE);

        // apply the parsed time of day to the current date
        Calendar currentDayCalendar = Calendar.getInstance();
        currentDayCalendar.setTimeInMillis(System.currentTimeMillis());


        // HOUR_OF_DAY takes the parsed 24-hour value, so 21 moves today's calendar to 9 PM.
        currentDayCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        currentDayCalendar.set(Calendar.MINUTE, minute);
        currentDayCalendar.set(Calendar.SECOND, 0);


        // Milliseconds are not reset, so the result keeps the millisecond part of the current
        // time.
        Date date = currentDayCalendar.getTime();

        return date;
    }
}
