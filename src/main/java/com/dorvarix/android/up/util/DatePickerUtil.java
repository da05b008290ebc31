package com.dorvarix.android.up.util;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * A spinner date picker that shows a single field: Calendar.YEAR shows only the year,
 * Calendar.MONTH only the month. The listener gets the full date as usual.
 */
public class DatePickerUtil {

    public static void showSingleFieldDatePicker(Context context, int field,
                                                 DatePickerDialog.OnDateSetListener listener) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context,
                android.R.style.Theme_Holo_Light_Dialog_NoActionBar, listener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        DatePicker picker = dialog.getDatePicker();
        picker.setCalendarViewShown(false);
        picker.setMaxDate(calendar.getTimeInMillis());
        hideField(picker, "day");
        if (field == Calendar.YEAR) {
            hideField(picker, "month");
        } else if (field == Calendar.MONTH) {
            hideField(picker, "year");
        }
        dialog.show();
    }

    private static void hideField(DatePicker picker, String name) {
        int id = Resources.getSystem().getIdentifier(name, "id", "android");
        if (id != 0) {
            View view = picker.findViewById(id);
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
    }
}
