/*
 * Converts between Date values, epoch milliseconds and strings, mostly through the shared patterns
 * in format (day/month/year with a 12-hour clock and AM/PM) and dateFormat (day-month-year).
 * Methods that format or parse build a new SimpleDateFormat on each call, so no formatter instance
 * is shared. The two pattern fields are public and mutable, and changing them changes the output
 * of every method that reads them. On unparseable text, the parsing methods print the stack trace
 * and return null or false instead of throwing.
 */
package com.dorvarix.android.ul.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /**
     * hh is the 1–12 hour, so the trailing a (AM/PM) is what separates morning from afternoon:
     * 14:05:09 prints as 02:05:09 PM.
     */
    public static String format = "dd/MM/yyyy hh:mm:ss a";
    public static String dateFormat = "dd-MM-yyyy";

    public static String dateToString(Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
        return dateFormat.format(date);
    }

    /**
     * The parameter shadows the static dateFormat field, so the caller's pattern is used here.
     */
    public static String dateToString(Date date, String dateFormat) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
        return simpleDateFormat.format(date);
    }

    /**
     * This method will check whether the given timestamp is UNIX timestamp or otherwise.
     */
    public static Boolean checkIsUnixTimestamp(String time) {
        boolean isUnixTimeStamp = false;
        try {
            // Returns true for any string that Long.parseLong accepts and whose seconds lie in
            // Instant's range, since toLocalDateTime never returns null; "12345" gives true, while
            // null, "abc" or "12.5" throw and leave false.
            isUnixTimeStamp = Instant
                    .ofEpochSecond(Long.parseLong(time))
                    .atZone(ZoneId.systemDefault())
                    .toLocalDateTime() != null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isUnixTimeStamp;
    }

    public static Date stringToDate(String date) {
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.ENGLISH);
        Date newDate = null;
        try {
            // parse reads from the start of the string and ignores trailing text; unparseable text
            // yields null, so callers must check for it.
            newDate = formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newDate;
    }

    public static Date stringToDate(String date, String sdf) {
        // No locale is passed, so AM/PM markers and month names follow the device default, unlike
        // the one-argument overload.
        SimpleDateFormat formatter = new SimpleDateFormat(sdf);
        Date newDate = null;
        try {
            newDate = formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newDate;
    }

    public static String dateToString(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
        return dateFormat.format(time);
    }

    public static String getCurrentTimestamp() {
        Date date = new Date();
        String timeStamp = new SimpleDateFormat(
                "yyyyMMddHHmmss").format(date);
        return timeStamp;
    }

    public static String getCurrentTimeWithFormat(String format) {
        Date date = new Date();
        String timeStamp = new SimpleDateFormat(
                format).format(date);
        return timeStamp;
    }

    public static String getWeekOfDate(Date dt) {
        String[] weekDays = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        Calendar cal = Calendar.getInstance();
        cal.setTime(dt);
        // Calendar.SUNDAY is 1 and SATURDAY is 7, so subtracting one gives indexes 0 to 6 into
        // weekDays, starting at Sunday; the default time zone decides which day it is.
        int w = cal.get(Calendar.DAY_OF_WEEK) - 1;
        return weekDays[w];
    }

    public static String dateFormat(String dateString) {
        SimpleDateFormat format1 = new SimpleDateFormat("dd.MM.yyyy");
        SimpleDateFormat format2 = new SimpleDateFormat("yyyyMMdd");
        if (!StringUtils.isEmpty(dateString)) {
            try {
                // Turns eight digits in yyyyMMdd form into dd.MM.yyyy, so the first four digits
                // move to the end; text that fails to parse, or counts as empty by
                // StringUtils.isEmpty, gives null.
                return format1.format(format2.parse(dateString));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static boolean pareToDate(Date date) {

        // Commons Lang isSameDay compares era, year and day of year, ignoring the time of day, and
        // throws IllegalArgumentException for a null date.
        return org.apache.commons.lang3.time.DateUtils.isSameDay(date, Calendar.getInstance().getTime());
    }

    public static String getCurrentDate() {
        Date date = Calendar.getInstance().getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.ENGLISH);
        return simpleDateFormat.format(date);
    }
}
