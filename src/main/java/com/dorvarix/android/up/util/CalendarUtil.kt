/*
 * Turns a CalendarModel into an ACTION_INSERT intent on the calendar events URI and starts it, so
 * another activity can prefill a new busy event. The begin time is the parsed startDate, or the
 * current time when it is missing. The end time is set by the rules in the second block. Each time
 * block has its own try, so a parse failure leaves only that time out of the intent while the
 * title, description and availability extras are still added.
 */
package com.dorvarix.android.up.util

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract

import com.google.gson.GsonBuilder
import com.dorvarix.android.ul.util.StringUtils

import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

class CalendarUtil {
    companion object {
        val TAG = "CalendarUtil"

        fun addToCalendar(context: Context, model: CalendarModel) {
            val gsonBuilder = GsonBuilder()
            val gson = gsonBuilder.setPrettyPrinting().create()
            // Logs the whole model as pretty-printed JSON before any parsing.
            LoggerUtil.devDebugLogger(TAG, gson.toJson(model))

            val intent = Intent(Intent.ACTION_INSERT).setData(CalendarContract.Events.CONTENT_URI)

            // If StringUtils.toDate throws, the catch drops the begin-time extra and the method
            // goes on.
            try {
                if (!model.startDate.isNullOrEmpty()) {
                    val calendar = Calendar.getInstance()
                    calendar.clear()
                    calendar.time = StringUtils.toDate(model.startDate)
                    intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, calendar.timeInMillis)
                } else {
                    val calendar = Calendar.getInstance()
                    calendar.clear()
                    calendar.time = Date()
                    intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, calendar.timeInMillis)
                }
            } catch (e: Exception) { }

            try {
                // The year check runs only when startDate is present; otherwise the parsed endDate
                // is used as it is. The day count truncates, so a span of 364 days and some hours
                // counts as 364 and keeps endDate. A span of 400 days gives an end of start plus 7
                // days instead.
                if (!model.endDate.isNullOrEmpty()) {
                    val calendar = Calendar.getInstance()
                    calendar.clear()
                    // Events lasting a year or more end one week after the start instead
                    calendar.time = if (!model.startDate.isNullOrEmpty() && (TimeUnit.DAYS.convert((StringUtils.toDate(model.endDate).time - StringUtils.toDate(model.startDate).time), TimeUnit.MILLISECONDS) >= 365)) {
                            val calendar = Calendar.getInstance()
                            calendar.time = StringUtils.toDate(model.startDate)
                            calendar.add(Calendar.DATE, 7)
                            calendar.time
                        } else {
                            StringUtils.toDate(model.endDate)
                        }
                    intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, calendar.timeInMillis)
                } else {
                    // With no endDate, the end is 7 days after the start, or 7 days after now when
                    // startDate is missing too. For example, a start at noon on a Monday gives an
                    // end at noon the next Monday.
                    val calendar = Calendar.getInstance()
                    calendar.clear()
                    calendar.time = if (!model.startDate.isNullOrEmpty()) {
                            val calendar = Calendar.getInstance()
                            calendar.time = StringUtils.toDate(model.startDate)
                            calendar.add(Calendar.DATE, 7)
                            calendar.time
                        } else {
                            val calendar = Calendar.getInstance()
                            calendar.time = Date()
                            calendar.add(Calendar.DATE, 7)
                            calendar.time
                        }
                    intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, calendar.timeInMillis)
                }
            } catch (e: Exception) { }

            // A null or empty title or description is sent as "", so neither extra is null.
            intent.putExtra(CalendarContract.Events.TITLE, if (!model.title.isNullOrEmpty()) model.title else "")
            intent.putExtra(CalendarContract.Events.DESCRIPTION, if (!model.description.isNullOrEmpty()) model.description else "")
            // The event is marked busy.
            intent.putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY);

            context.startActivity(intent)
        }
    }
}
