// Stand-in for com.tsongkha.spinnerdatepicker.DatePicker (SpinnerDatePicker, JitPack only, served
// by no registry): year, month and day spinners (android.widget.NumberPicker) that keep the date
// valid (the day within its month) and within the latest date allowed.
package com.tsongkha.spinnerdatepicker;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * Three NumberPickers hold the year, the month (0-based, shown as short month names) and the day.
 * Any spinner change goes through one listener, which clamps the day to the new month's length and
 * calls setDate. setDate moves the date inside min and max and then resets every spinner's bounds
 * from it. Example: on 31 March 2023, switching to February reads day 31, clamps it to 28, and the
 * listener gets 2023, 1, 28.
 */
public class DatePicker extends LinearLayout {
    interface OnDateChangedListener {
        void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    private final NumberPicker yearSpinner;
    private final NumberPicker monthSpinner;
    private final NumberPicker daySpinner;
    private final Calendar current = Calendar.getInstance();
    private final Calendar min = Calendar.getInstance();
    private final Calendar max = Calendar.getInstance();
    private OnDateChangedListener listener;

    DatePicker(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        min.clear();
        min.set(1900, Calendar.JANUARY, 1);
        max.clear();
        max.set(2100, Calendar.DECEMBER, 31);
        yearSpinner = spinner(context);
        monthSpinner = spinner(context);
        daySpinner = spinner(context);
        NumberPicker.OnValueChangeListener onChange = (picker, oldValue, newValue) -> {
            int year = yearSpinner.getValue();
            int month = monthSpinner.getValue();
            int day = daySpinner.getValue();
            Calendar probe = Calendar.getInstance();
            probe.clear();
            probe.set(year, month, 1);
            day = Math.min(day, probe.getActualMaximum(Calendar.DAY_OF_MONTH));
            setDate(year, month, day);
            if (listener != null) listener.onDateChanged(this, getYear(), getMonth(), getDayOfMonth());
        };
        yearSpinner.setOnValueChangedListener(onChange);
        monthSpinner.setOnValueChangedListener(onChange);
        daySpinner.setOnValueChangedListener(onChange);
    }

    private NumberPicker spinner(Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        int margin = Math.round(8 * getResources().getDisplayMetrics().density);
        params.setMargins(margin, 0, margin, 0);
        addView(picker, params);
        return picker;
    }

    void setOnDateChangedListener(OnDateChangedListener listener) {
        this.listener = listener;
    }

    void setMaxDate(int year, int monthOfYear, int dayOfMonth) {
        max.clear();
        max.set(year, monthOfYear, dayOfMonth);
        setDate(getYear(), getMonth(), getDayOfMonth());
    }

    void setDaySpinnerShown(boolean shown) {
        daySpinner.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    /** Sets the date, moved into the allowed range, and the spinners' bounds that follow from it. */
    void setDate(int year, int monthOfYear, int dayOfMonth) {
        current.clear();
        current.set(year, monthOfYear, 1);
        current.set(Calendar.DAY_OF_MONTH, Math.min(dayOfMonth, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (current.before(min)) current.setTimeInMillis(min.getTimeInMillis());
        if (current.after(max)) current.setTimeInMillis(max.getTimeInMillis());
        int y = getYear();
        int m = getMonth();
        yearSpinner.setMinValue(min.get(Calendar.YEAR));
        yearSpinner.setMaxValue(max.get(Calendar.YEAR));
        yearSpinner.setValue(y);
        int firstMonth = y == min.get(Calendar.YEAR) ? min.get(Calendar.MONTH) : Calendar.JANUARY;
        int lastMonth = y == max.get(Calendar.YEAR) ? max.get(Calendar.MONTH) : Calendar.DECEMBER;
        String[] monthNames = new DateFormatSymbols().getShortMonths();
        String[] shown = new String[lastMonth - firstMonth + 1];
        System.arraycopy(monthNames, firstMonth, shown, 0, shown.length);
        monthSpinner.setDisplayedValues(null);
        monthSpinner.setMinValue(firstMonth);
        monthSpinner.setMaxValue(lastMonth);
        monthSpinner.setDisplayedValues(shown);
        monthSpinner.setValue(m);
        boolean firstMonthOfRange = y == min.get(Calendar.YEAR) && m == min.get(Calendar.MONTH);
        boolean lastMonthOfRange = y == max.get(Calendar.YEAR) && m == max.get(Calendar.MONTH);
        daySpinner.setMinValue(firstMonthOfRange ? min.get(Calendar.DAY_OF_MONTH) : 1);
        daySpinner.setMaxValue(lastMonthOfRange ? max.get(Calendar.DAY_OF_MONTH) : current.getActualMaximum(Calendar.DAY_OF_MONTH));
        daySpinner.setValue(getDayOfMonth());
    }

    public int getYear() {
        return current.get(Calendar.YEAR);
    }

    public int getMonth() {
        return current.get(Calendar.MONTH);
    }

    public int getDayOfMonth() {
        return current.get(Calendar.DAY_OF_MONTH);
    }
}
