/*
 * Turns operating-time data into rows for an office-hour sheet, each pairing a day or date label
 * with a time text. Event times map one-to-one into rows. Weekly operating times give today's rows
 * first, then every listed period from Monday to Sunday in that fixed order. Today is read from
 * the device clock at call time, so the leading rows change from day to day. Missing values become
 * empty strings, and a fixed label marks closed periods.
 */
package com.dorvarix.android.up.ui.placeDB.info.officeHour

import com.dorvarix.android.up.ui.placeDB.info.model.EventTimeModel
import com.dorvarix.android.up.ui.placeDB.info.model.OperatingTimeModelV2
import com.dorvarix.android.up.ui.placeDB.info.model.OperatingTimeV2
import java.time.DayOfWeek
import java.time.LocalDateTime

/**
 * What the office-hour sheet shows: the place type (it picks the title), the remark under the
 * times, and one row per day or period.
 */
data class PlaceDBOfficeHourModel(
    var type: String = "",
    var timeRemarks: String? = null,
    var officeHourList: List<DisplayTime> = listOf(),
)

/** One row of the sheet: the day (or date) and its time text. */
data class DisplayTime(
    var date: String = "",
    var time: String = "",
)

/**
 * A null list gives an empty list, and a null displayDate or displayTime becomes an empty string,
 * so no row holds null.
 */
fun List<EventTimeModel>?.toPlaceDBOfficeHourDisplayModel(): List<DisplayTime> {
    return this?.map {
        DisplayTime(it.displayDate ?: "", it.displayTime ?: "")
    } ?: listOf()
}

/**
 * If both times are present the text is "open - close", for example "09:00 - 18:00", whatever
 * openDay holds. If either time is missing, a non-null openDay gives the fixed closed label. A
 * null openDay still formats the range with the missing side left blank, so openTime "09:00" with
 * no closeTime gives "09:00 - ".
 */
private fun getDisplayTime(operatingTimeModel: OperatingTimeModelV2) =
    if (operatingTimeModel.openTime == null || operatingTimeModel.closeTime == null)
        if (operatingTimeModel.openDay == null) {
            "${operatingTimeModel.openTime ?: ""} - ${operatingTimeModel.closeTime ?: ""}"
        } else {
            "休息"
        }
    else {
        "${operatingTimeModel.openTime ?: ""} - ${operatingTimeModel.closeTime ?: ""}"
    }

/**
 * Today's rows always come first, so even a null receiver returns the single fallback row. Each
 * weekday adds one row per period, so a day with two periods appears twice, and a null or empty
 * day adds none.
 */
fun OperatingTimeV2?.toPlaceDBOfficeHourDisplayModel(): List<DisplayTime> {
    val result = mutableListOf<DisplayTime>()
    result.addAll(toDateDisplayTimeList(this))
    this?.monday?.forEach { operatingTimeModel ->
        result.add(DisplayTime("星期一", getDisplayTime(operatingTimeModel)))
    }
    this?.tuesday?.forEach { operatingTimeModel ->
        result.add(DisplayTime("星期二", getDisplayTime(operatingTimeModel)))
    }
    this?.wednesday?.forEach { operatingTimeModel ->
        result.add(DisplayTime("星期三", getDisplayTime(operatingTimeModel)))
    }
    this?.thursday?.forEach { operatingTimeModel ->
        result.add(DisplayTime("星期四", getDisplayTime(operatingTimeModel)))
    }
    this?.friday?.forEach { operatingTimeModel ->
        result.add(DisplayTime("星期五", getDisplayTime(operatingTimeModel)))
    }
    this?.saturday?.forEach { operatingTimeModel ->
        result.add(DisplayTime("星期六", getDisplayTime(operatingTimeModel)))
    }
    this?.sunday?.forEach { operatingTimeModel ->
        result.add(DisplayTime("星期日", getDisplayTime(operatingTimeModel)))
    }
    return result
}

// Today's opening hours, or a single closed entry when none are listed.
private fun toDateDisplayTimeList(operatingTimeModel: OperatingTimeV2?): List<DisplayTime> {
    val result = mutableListOf<DisplayTime>()
    // LocalDateTime.now() uses the system default time zone, so the device settings decide which
    // weekday is today.
    when (LocalDateTime.now().dayOfWeek) {
        // Today's rows format the range directly and skip the openDay check, so a period with a
        // missing time shows a blank side instead of the closed label.
        DayOfWeek.MONDAY -> operatingTimeModel?.monday?.forEach { operatingTimeModel ->
            result.add(
                DisplayTime(
                    "今日營業",
                    "${operatingTimeModel.openTime ?: ""} - ${operatingTimeModel.closeTime ?: ""}"
                )
            )
        }

        DayOfWeek.TUESDAY -> operatingTimeModel?.tuesday?.forEach { operatingTimeModel ->
            result.add(
                DisplayTime(
                    "今日營業",
                    "${operatingTimeModel.openTime ?: ""} - ${operatingTimeModel.closeTime ?: ""}"
                )
            )
        }

        DayOfWeek.WEDNESDAY -> operatingTimeModel?.wednesday?.forEach { operatingTimeModel ->
            result.add(
                DisplayTime(
                    "今日營業",
                    "${operatingTimeModel.openTime ?: ""} - ${operatingTimeModel.closeTime ?: ""}"
                )
            )
        }

        DayOfWeek.THURSDAY -> operatingTimeModel?.thursday?.forEach { operatingTimeModel ->
            result.add(
                DisplayTime(
                    "今日營業",
                    "${operatingTimeModel.openTime ?: ""} - ${operatingTimeModel.closeTime ?: ""}"
                )
            )
        }

        DayOfWeek.FRIDAY -> operatingTimeModel?.friday?.forEach { operatingTimeModel ->
            result.add(
                DisplayTime(
                    "今日營業",
                    "${operatingTimeModel.openTime ?: ""} - ${operatingTimeModel.closeTime ?: ""}"
                )
            )
        }

        DayOfWeek.SATURDAY -> operatingTimeModel?.saturday?.forEach { operatingTimeModel ->
            result.add(
                DisplayTime(
                    "今日營業",
                    "${operatingTimeModel.openTime ?: ""} - ${operatingTimeModel.closeTime ?: ""}"
                )
            )
        }

        DayOfWeek.SUNDAY -> operatingTimeModel?.sunday?.forEach { operatingTimeModel ->
            result.add(
                DisplayTime(
                    "今日營業",
                    "${operatingTimeModel.openTime ?: ""} - ${operatingTimeModel.closeTime ?: ""}"
                )
            )
        }
        else -> {}
    }
    // The fallback row is added only when today's list is null or empty. A day whose periods lack
    // times still gives blank-range rows instead.
    if (result.isEmpty()) {
        result.add(
            DisplayTime("今日營業", "休息中")
        )
    }
    return result
}
