/*
 * Static helpers that reformat date and time strings between fixed patterns, parse text into
 * numbers, booleans and dates with fallback values, test strings for blankness or email shape, and
 * map fixed ids to display labels. Most date methods parse with one shared SimpleDateFormat field
 * and format with another, so input and output patterns are tied by which fields a method picks.
 * Failures are absorbed rather than thrown: the older date helpers print the stack trace and
 * return null, while the label-style date methods return an empty string. The time-only pattern
 * parses onto 1 January 1970, so only its hour and minute carry meaning.
 */
package com.dorvarix.android.ul.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class StringUtils {

    /**
     * Shared, mutable formatter instances used by the methods below; each parse or format call
     * goes through these same objects.
     */
    public static final SimpleDateFormat dateFormater = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");        // 2022-05-19 01:23:10
    public static final SimpleDateFormat dateFormater2 = new SimpleDateFormat("yyyy-MM-dd");                // 2022-05-19
    public static final SimpleDateFormat dateFormater3 = new SimpleDateFormat("yyyyMMdd");        // 20220519
    public static final SimpleDateFormat dateFormater4 = new SimpleDateFormat("yyyy/MM/dd");                // 2022/05/19
    public static final SimpleDateFormat timeFormater = new SimpleDateFormat("HHmm");        //0123
    public static final SimpleDateFormat timeFormater2 = new SimpleDateFormat("HH:mm");                // 01:23
    public static final SimpleDateFormat dateFormater5 = new SimpleDateFormat("yyyy-MM-dd HH:mm");        // 2022-05-19 01:23
    public static final SimpleDateFormat dateFormater6 = new SimpleDateFormat("HH:mm yyyy/MM/dd");        // 01:23 2022/05/19


    /**
     * Joins a "HHmm" time and a "yyyyMMdd" date as time first, e.g. "0123" and "20220519" give
     * "01:23 2022/05/19"; a failure in either part returns null.
     */
    public static String getDisplayDate(String time, String date) {
        try {
            Date t = timeFormater.parse(time);
            String formattedTime = timeFormater2.format(t);
            Date d = dateFormater3.parse(date);
            String formattedDate = dateFormater4.format(d);
            return formattedTime + " " + formattedDate;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static String getDisplayDate(String date) {
        try {
            Date d = dateFormater3.parse(date);
            return dateFormater4.format(d);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Generic form of the converters around it: any pair of formatters, with null on parse failure
     * after printing the trace.
     */
    public static String convertDateStringFormat(String dateString, SimpleDateFormat inputFormat, SimpleDateFormat outputFormat) {
        try {
            Date d = inputFormat.parse(dateString);
            return outputFormat.format(d);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static Date convertStringToDate(String dateString, SimpleDateFormat dateFormat) {
        try {
            return dateFormat.parse(dateString);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Reorders a "yyyy-MM-dd HH:mm" stamp so the time comes first, e.g. "2022-05-19 01:23" gives
     * "01:23 2022/05/19".
     */
    public static String getDisplayDateBookmark(String date) {
        try {
            Date d = dateFormater5.parse(date);
            return dateFormater6.format(d);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }

    public static String getDisplayTime(String time) {
        try {
            Date t = timeFormater.parse(time);
            return timeFormater2.format(t);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Cuts to maxLength characters and appends "...", so "abcdef" with 3 gives "abc..."; text at
     * or under the limit is returned as is.
     */
    public static String shortString(String text, int maxLength) {
        if (text.length() > maxLength) {
            return text.substring(0, maxLength) + "...";
        }
        return text;
    }

    public static String booleanToString(boolean bool) {
        return bool ? "1" : "0";
    }

    /**
     * Unlike convertStringToDate, this catches only ParseException and prints nothing.
     */
    public static Date toDate(String sdate) {
        Date date = null;
        try {
            date = dateFormater.parse(sdate);
        } catch (ParseException e) {
            date = null;
        }

        return date;
    }


    /**
     * Compares the calendar day of the parsed stamp and of now as "yyyy-MM-dd" strings in the
     * default time zone; an unparseable stamp gives false.
     */
    public static boolean isToday(String sdate) {
        boolean sameDay = false;
        Date time = toDate(sdate);
        Date today = new Date();
        if (time != null) {
            String nowDate = dateFormater2.format(today);
            String timeDate = dateFormater2.format(time);
            if (nowDate.equals(timeDate)) {
                sameDay = true;
            }
        }
        return sameDay;
    }

    public static Calendar toCalendar(Date dt) {
        Calendar c = Calendar.getInstance();
        c.setTime(dt);
        return c;
    }

    /**
     * Builds its formatters per call; e.g. "26/06/2022 14:05" gives "2022年6月26日 14:05", with month
     * and day unpadded and an empty string on failure.
     */
    public static String formatToChineseDate(String dateString) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy年M月d日 HH:mm");
        try {
            Date date = sdf.parse(dateString);
            return outputFormat.format(date);
        } catch (Exception ex) {
            return "";
        }
    }

    public static String toDisplayChineseDate(String dateString) {
        //e.g. 20220626
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy年M月d日");
        try {
            Date date = sdf.parse(dateString);
            return outputFormat.format(date);
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * "0114" gives "1時14分": hour and minute lose their leading zeros.
     */
    public static String toDisplayChineseTime(String timeString) {
        //e.g. 0114
        SimpleDateFormat sdf = new SimpleDateFormat("HHmm");
        SimpleDateFormat outputFormat = new SimpleDateFormat("H時m分");
        try {
            Date date = sdf.parse(timeString);
            return outputFormat.format(date);
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * True only when the "yyyy-MM-dd HH:mm:ss" stamp is strictly before now; an unparseable stamp
     * counts as not expired.
     */
    public static boolean isExpired(String endTime) {
        boolean result = false;
        Date time = StringUtils.convertStringToDate(endTime, dateFormater);
        if (time != null) {
            Date today = new Date();
            if (time.compareTo(today) < 0) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Only space, tab, carriage return and line feed count as blank, so a string of other
     * whitespace characters is not empty.
     */
    public static boolean isEmpty(String in) {
        if (in == null || "".equals(in))
            return true;

        for (int i = 0; i < in.length(); i++) {
            char c = in.charAt(i);
            if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                return false;
            }
        }
        return true;
    }

    public static int toInt(String str, int defValue) {
        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
        }
        return defValue;
    }

    /**
     * Goes through toString, so an Integer 5 gives 5 but a Double 5.0 gives "5.0", which fails to
     * parse and yields 0.
     */
    public static int toInt(Object obj) {
        if (obj == null)
            return 0;
        return toInt(obj.toString(), 0);
    }

    public static long toLong(String str) {
        long l = 0;
        try {
            l = Long.parseLong(str);
        } catch (Exception e) {
        }
        return l;
    }

    /**
     * Boolean.parseBoolean is true only for "true" in any letter case; anything else, including
     * null, is false.
     */
    public static boolean toBool(String str) {
        boolean b = false;
        try {
            b = Boolean.parseBoolean(str);
        } catch (Exception e) {
        }
        return b;
    }

    /**
     * Joins with commas and no escaping, e.g. ["a","b"] gives "a,b"; a null or empty list returns
     * null, not "".
     */
    public static String arrayListToString(ArrayList<String> data) {
        if (data != null && data.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < data.size(); i++) {
                sb.append(data.get(i));
                if (i != data.size() - 1) {
                    sb.append(',');
                }
            }
            return sb.toString();
        }
        return null;
    }

    /**
     * The whole string must match: a local part of letters, digits, "_", "-" or "+" in
     * dot-separated runs, "@", then a domain ending in a dot and at least two letters.
     */
    public static boolean validEmail(String email) {
        String regex = "^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";

        if (!email.matches(regex)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Unknown or null ids fall through every branch and give an empty string.
     */
    public static String getChannelName(String cid) {
        String cName = "";

        if ("001".equals(cid)) {
            cName = "報章";
        } else if ("004".equals(cid)) {
            cName = "中國";
        } else if ("005".equals(cid)) {
            cName = "TOPick";
        } else if ("008".equals(cid)) {
            cName = "即時新聞";
        } else if ("010".equals(cid)) {
            cName = "投資";
        } else if ("028".equals(cid)) {
            cName = "短片區";
        } else if ("009".equals(cid)) {
            cName = "地產站";
        }

        return cName;
    }

    public static String getVideoName(String contentId) {
        String name = "";
        if ("highlight30".equals(contentId)) {
            name = "短片區";
        } else if ("hotChart".equals(contentId)) {
            name = "人氣短片";
        } else if ("028002".equals(contentId)) {
            name = "三分鐘市評";
        } else if ("028017".equals(contentId)) {
            name = "政經速評";
        } else if ("028003".equals(contentId)) {
            name = "石Sir手記";
        } else if ("028004".equals(contentId)) {
            name = "財金熱點";
        } else if ("028005".equals(contentId)) {
            name = "大市展望";
        } else if ("028007".equals(contentId)) {
            name = "股市講呢啲";
        } else if ("028008".equals(contentId)) {
            name = "職場英語1分鐘";
        } else if ("028009".equals(contentId)) {
            name = "商貿普通話趣談";
        } else if ("highlight32".equals(contentId)) {
            name = "新盤消息";
        } else if ("highlight33".equals(contentId)) {
            name = "示範單位";
        } else if ("highlight34".equals(contentId)) {
            name = "房策規劃";
        } else if ("highlight35".equals(contentId)) {
            name = "人物專訪";
        } else if ("highlight36".equals(contentId)) {
            name = "專題報道";
        } else if ("highlight37".equals(contentId)) {
            name = "樓市短評";
        } else if ("028018".equals(contentId)) {
            name = "講戲Fun";
        } else if ("028019".equals(contentId)) {
            name = "TOPick短片";
        }
        return name;
    }

    /**
     * A string switch throws NullPointerException on a null id, unlike the if-chain lookups above;
     * unmatched ids give an empty string.
     */
    public static String getPaperListName(String listId) {
        String name = "";
        switch (listId) {
            case "001001":
                name = "paper-important_news";
                break;
            case "001002":
                name = "paper-finance";
                break;
            case "001003":
                name = "paper-investment";
                break;
            case "001004":
                name = "paper-international";
                break;
            case "001005":
                name = "paper-hk_news";
                break;
            case "001006":
                name = "paper-politics";
                break;
            case "overview":
            case "overview23":
                name = "paper-overview";
                break;
            case "001008":
                name = "paper-property";
                break;
            case "001009":
                name = "paper-industry";
                break;
            case "001010":
                name = "paper-china";
                break;
            case "001011":
                name = "paper-administrator";
                break;
            case "001012":
                name = "paper-supplement";
                break;
            case "001014":
                name = "paper-pt";
                break;
            case "001015":
                name = "paper-mt";
                break;
            case "001017":
                name = "paper-comment";
                break;
        }

        return name;
    }

    public static String getHomeListName(String listId) {
        String name = "";
        switch (listId) {
            case "chinaHighlight":
                name = "中國";
                break;
            case "topickTopSlider":
                name = "TOPick";
                break;
            case "investHighlight":
                name = "投資";
                break;
            case "epcHomeHighlight":
                name = "地產站";
                break;
            case "freeZone":
                name = "免費專區";
                break;
            case "highlightVideoList":
                name = "最新短片";
                break;
        }

        return name;
    }

    public static String getChannelMenuName(String menuId) {
        String name = "";
        switch (menuId) {
            case "ul-channel":
                name = "UL_menu";
                break;
            case "ut-channel":
                name = "UT_menu";
                break;
            case "uf-channel":
                name = "UF_menu";
                break;
            case "ub-channel":
                name = "UB_menu";
                break;
            case "ez-channel":
                name = "EZ_menu";
                break;
            case "sp-channel":
                name = "SP_menu";
                break;
            case "uhk-channel":
                name = "UHK_menu";
                break;
        }

        return name;
    }

    /**
     * Null becomes an empty string; any other value is returned unchanged.
     */
    public static String toDisplayString(String str) {
        return str == null ? "" : str;
    }
}
