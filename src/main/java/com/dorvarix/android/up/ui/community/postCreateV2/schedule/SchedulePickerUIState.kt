/*
 * Mutable state for a date-time picker: optional allowed times, the current selection and an
 * update flag.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.schedule

import java.time.LocalDateTime

/**
 * Without an argument, selectedDateTime takes the clock time when the instance is built.
 */
data class SchedulePickerUIState(
    var availableDateTimes: List<LocalDateTime>? = null,
    var selectedDateTime: LocalDateTime = LocalDateTime.now(),
    var update: Boolean = false,
)
