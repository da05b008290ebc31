/*
 * Decides whether red badge dots appear on the profile, TV catalog, mini-program and menu entries
 * by comparing date strings kept in preferences. updateRedDotsCheckDate records today as the
 * shared check date, updateLastDateShow copies that date into a per-type "last shown" record, and
 * checkToDateShow compares the two to answer whether a dot should show. Menu dots are also tracked
 * per tab: addClickedTabRedDot stores clicked tab names, and the list is cleared when the menu
 * date changes.
 */
package com.dorvarix.android.up.util;

import android.content.Context;
import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class RedDotsUtil {
    private Context context;
    private PreferencesUtils preferencesUtils;
    private static RedDotsUtil redDotsUtil;

    /**
     * Synchronized lazy singleton; the first context is kept and later ones are ignored.
     */
    public static synchronized RedDotsUtil getInstance(Context context) {
        if (redDotsUtil == null) {
            redDotsUtil = new RedDotsUtil(context);
        }
        return redDotsUtil;
    }

    public RedDotsUtil(Context context) {
        this.context = context;
        preferencesUtils = PreferencesUtils.getInstance(context);
    }

    private String getToDateFormat() {
        // The English locale keeps the yyyy-MM-dd output independent of the device locale, so
        // stored and compared strings match.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return sdf.format(new Date());
    }

    //update today's date to red dots
    public void updateRedDotsCheckDate() {
        preferencesUtils.setToDateCheck(getToDateFormat());
    }

    //returns the stored check date; for MiniProgram, the date seven days ago.
    public String getRedDotsCheckDate(RedDotType type) {
        // Profile and TvCatalog return the shared check date, while Menu returns its own
        // last-shown date.
        String value = preferencesUtils.getToDateCheck();
        switch (type) {
            case Profile:
                value = preferencesUtils.getToDateCheck();
                break;
            case TvCatalog:
                value = preferencesUtils.getToDateCheck();
                break;
            case MiniProgram:
                //special. get today's date minus 7 days.
                value = preferencesUtils.getToDateCheck();
                // MiniProgram ignores the stored date and returns today minus seven days; if
                // formatting fails, the stored check date set just above is returned instead.
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(new Date());  //set today date to caleandar.
                    cal.add(Calendar.DATE, -7);  //to previous date.
                    value = sdf.format(cal.getTime());
                } catch (Exception e) {
                }
                break;
            case Menu:
                value = preferencesUtils.getMenuToDateCheck();
                break;
        }
        return value;
    }

    public String getTypeToDateShow(RedDotType type) {
        // The "no record" value remains only if no case matches, and checkToDateShow then shows no
        // dot.
        String value = "no record";
        switch (type) {
            case Profile:
                value = preferencesUtils.getProfileToDateCheck();
                break;
            case TvCatalog:
                value = preferencesUtils.getTvCatalogToDateCheck();
                break;
            case MiniProgram:
                value = preferencesUtils.getMiniProgramToDateCheck();
                break;
            case Menu:
                value = preferencesUtils.getMenuToDateCheck();
                break;
        }
        return value;
    }

    //update date recond
    public void updateLastDateShow(RedDotType type) {
        // Every type records the shared check date, not the current date, so
        // updateRedDotsCheckDate must run first for the record to hold today.
        String newDate = preferencesUtils.getToDateCheck();
        switch (type) {
            case Profile:
                preferencesUtils.setProfileToDateCheck(newDate);
                break;
            case TvCatalog:
                preferencesUtils.setTvCatalogToDateCheck(newDate);
                break;
            case MiniProgram:
                preferencesUtils.setMiniProgramToDateCheck(newDate);
                break;
            case Menu:
                //檢查last會date,如果有變化，就清空舊有記錄。
                if (!newDate.equals(getRedDotsCheckDate(type))) {
                    preferencesUtils.setRedDogMenuList(new ArrayList<>());
                }
                preferencesUtils.setMenuToDateCheck(newDate);
                break;
        }
    }

    /**
     * Rebuilds the stored list from the cached set and appends the tab only if no entry matches it
     * ignoring case. A null cache yields a list holding just the tab.
     */
    public void addClickedTabRedDot(String tab) {
        Set<String> cacheDate = preferencesUtils.getRedDogMenuList();
        List<String> tempList = new ArrayList<>();
        if (cacheDate == null) {
            tempList.add(tab);
        } else {
            boolean isMatchRecord = false;
            for (String data : cacheDate) {
                if (data.equalsIgnoreCase(tab)) {
                    isMatchRecord = true;
                }
                tempList.add(data);
            }
            if (!isMatchRecord) {
                tempList.add(tab);
            }
        }
        preferencesUtils.setRedDogMenuList(tempList);
    }

    /**
     * Returns true when the dot should show. Profile and TvCatalog show a dot when the last-shown
     * date differs from the check date. MiniProgram shows one when today minus seven days is not
     * before the last-shown date: shown on day D and checked on D + 7, the compare date is D,
     * which gives true, while on D + 6 it is D - 1, which gives false. Menu shows a dot unless the
     * tab is in the clicked list, ignoring case.
     */
    public boolean checkToDateShow(RedDotType type, String tab) {
        String typeToDate = getTypeToDateShow(type);
        if (typeToDate.equals("no record")) {
            return false;
        }

        //if date == "" will cause Parse error while typeToDate.
        if (TextUtils.isEmpty(typeToDate)) {
            return true;
        }

        switch (type) {
            case Profile:
                return !typeToDate.equals(getRedDotsCheckDate(type));
            case TvCatalog:
                return !typeToDate.equals(getRedDotsCheckDate(type));
            case MiniProgram:
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                    //convert string to date
                    Date nDate = sdf.parse(typeToDate);

                    //compare today's date -7 days with the cached date to decide red dot show status.
                    Date compareDate = sdf.parse(getRedDotsCheckDate(type));
                    return !compareDate.before(nDate);
                } catch (Exception e) {
                    // An unparsable stored date hides the mini-program dot.
                    return false;
                }
            case Menu:
                Set<String> cacheData = preferencesUtils.getRedDogMenuList();
                if (!cacheData.isEmpty()) {
                    boolean hadClickedTab = false;
                    for (String item : cacheData) {
                        if (item.equalsIgnoreCase(tab)) {
                            hadClickedTab = true;
                            break;
                        }
                    }
                    return !hadClickedTab;
                } else {
                    // An empty clicked list shows the dot on every menu tab.
                    return true;
                }
        }
        return false;
    }

    public enum RedDotType {
        MiniProgram,
        Profile,
        Menu,
        TvCatalog
    }
}
