/*
 * Date helpers built on java.util.Date and Calendar: checking whether a moment has passed,
 * shifting a date by a Calendar field, parsing ISO-style local timestamps, and turning a
 * millisecond gap into a rough relative phrase.
 */
package com.acme.dtsdealer.utilities;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtility {
    /**
     * Millisecond sizes of each unit; the largest, DAY_MILLIS, is 86,400,000 and fits in an int.
     */
    private static final int SECOND_MILLIS = 1000;
    private static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static final int DAY_MILLIS = 24 * HOUR_MILLIS;

    /**
     * A null date counts as not in the past.
     */
    public static boolean IsBeforeNow(Date date){
        if(date != null)
        {
            Date now = new Date();
            return date.getTime() < now.getTime();
        }
        else
        {
            return false;
        }
    }

    public static Date AddTimeToNow(int timeToAdd, int calendarField) {
        return AddTime(new Date(), timeToAdd, calendarField);
    }

    public static Date AddTime(Date date, int timeToAdd, int calendarField) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // calendarField is a Calendar field constant such as Calendar.DAY_OF_MONTH. A negative
        // timeToAdd subtracts.
        c.add(calendarField, timeToAdd);
        return c.getTime();
    }

    public static Date GetDateFromString(String dateInString) {
        // The pattern has no zone, so the text is read as device local time; parsing stops after
        // the seconds, so trailing fractions or offsets are ignored.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        // Falls back to the current time when the string cannot be parsed.
        Date date = new Date();
        try {
            date = format.parse(dateInString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }
    public static String getTimeAgo(long startDate, long endDate) {

        // Negative when endDate precedes startDate, which lands in the first branch.
        long difference = endDate - startDate;

        String result;
        // Buckets are tried from the smallest up; e.g. 75 minutes gives "an hour ago", 5 hours
        // gives "5 hours ago", and 50 hours gives "2 days ago".
        if (difference < 1 * MINUTE_MILLIS) {
            result = "a few seconds ago";
        } else if (difference < 2 * MINUTE_MILLIS) {
            result = "a minute ago";
        } else if (difference < 50 * MINUTE_MILLIS) {
            result = difference / MINUTE_MILLIS + " minutes ago";
        } else if (difference < 90 * MINUTE_MILLIS) {
            result = "an hour ago";
        } else if (difference < 24 * HOUR_MILLIS) {
            result = difference / HOUR_MILLIS + " hours ago";
        } else if (difference < 48 * HOUR_MILLIS) {
            result = "yesterday";
        } else {
            result = difference / DAY_MILLIS + " days ago";
        }

        return result;
    }
}
