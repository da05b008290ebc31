/*
 * Holds the date and time picked in a scheduling picker and keeps it within the selectable times.
 * initialize builds the selectable list from the current time using helpers on
 * SchedulePickerBottomSheetFragment, then seeds the state. updateDate, updateHour and updateMinute
 * each read the caller's state snapshot. They clamp the chosen part to the index range that
 * findSublistIndices reports within the full hour or minute list, then write the result with
 * update set true. finishUpdate later clears that flag. Every write runs in a coroutine on
 * viewModelScope, so uiState may change only after these calls return.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.schedule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.up.ui.community.postCreateV2.schedule.SchedulePickerBottomSheetFragment.Companion.findSublistIndices
import com.dorvarix.android.up.ui.community.postCreateV2.schedule.SchedulePickerBottomSheetFragment.Companion.inDistinctHour
import com.dorvarix.android.up.ui.community.postCreateV2.schedule.SchedulePickerBottomSheetFragment.Companion.inDistinctMinute
import com.dorvarix.android.up.ui.community.postCreateV2.schedule.SchedulePickerBottomSheetFragment.Companion.inHourIntList
import com.dorvarix.android.up.ui.community.postCreateV2.schedule.SchedulePickerBottomSheetFragment.Companion.inMinuteIntList
import com.dorvarix.android.up.util.LoggerUtil
import java.time.LocalDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SchedulePickerViewModel : ViewModel() {

    private val TAG = "SchedulePicker"

    private val _uiState = MutableStateFlow(SchedulePickerUIState())
    /**
     * Exposed through stateIn, so upstream collection stops five seconds after the last collector
     * leaves, while _uiState keeps its value for the next collector.
     */
    val uiState: StateFlow<SchedulePickerUIState> = _uiState.asStateFlow()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = SchedulePickerUIState()
        )

    /**
     * Guards initialize so that a repeat call keeps the current selection unless forceInit is set.
     */
    private var initializeCalled = false

    fun initialize(currentDateTime: LocalDateTime, defaultLocalDateTime: LocalDateTime? = null, forceInit: Boolean = false) {
        // A repeated call without forceInit returns before any state is touched; with forceInit
        // the whole state is rebuilt from currentDateTime.
        if (initializeCalled && !forceInit) return
        initializeCalled = true

        LoggerUtil.devDebugLogger(TAG, "initialize")

        // When no default is given, the closest selectable time becomes the selection.
        val closetSelectableTime = SchedulePickerBottomSheetFragment.getClosetSelectableTime(currentDateTime)
        val availableDateTimes = SchedulePickerBottomSheetFragment.getAvailableLocalDateTimes(currentDateTime)

        viewModelScope.launch {

            // The whole state is replaced, which drops any earlier selection, and update is
            // set true until finishUpdate clears it.
            _uiState.update { value ->
                SchedulePickerUIState(
                    availableDateTimes = availableDateTimes,
                    selectedDateTime = defaultLocalDateTime ?: closetSelectableTime,
                    update = true
                )
            }

        }
    }

    /**
     * Moves the selection to newSelectDate's day. The hour is kept from the snapshot's selection
     * if it falls in the selectable range for the new day, otherwise the first selectable hour is
     * used. The minute is then checked the same way against the minutes offered for that hour.
     * Throws if availableDateTimes is null, so initialize must have run.
     */
    fun updateDate(newSelectDate: LocalDateTime, uiState: SchedulePickerUIState) {

        var newCurrentHour: Int
        val currentTime = uiState.selectedDateTime
        val tempDate = uiState.availableDateTimes!!.inDistinctHour(newSelectDate)

        val selectableHourFullIndex = findSublistIndices(
            SchedulePickerBottomSheetFragment.fullHourList.inHourIntList(),
            tempDate.inHourIntList()
        )
        // Keep the current hour if it is still selectable, otherwise fall back to the first selectable one
        if (selectableHourFullIndex != null) {
            // indexOfFirst gives -1 when the hour is absent from fullHourList; -1 lies below any
            // valid index range, so that case falls back to the first selectable index.
            val currentIndex =
                SchedulePickerBottomSheetFragment.fullHourList.indexOfFirst { hour ->
                    currentTime.hour.toInt() == hour.hour.toInt()
                }
            // The range is inclusive at both ends: with selectable indices 9 to 23, a current
            // index of 12 stays 12, while an index of 5 becomes 9.
            if (currentIndex in selectableHourFullIndex.first..selectableHourFullIndex.second) {
                newCurrentHour = currentIndex
            } else {
                newCurrentHour = selectableHourFullIndex.first
            }
        } else {
            // With no selectable range, the first entry of fullHourList is used.
            newCurrentHour = 0
        }

        // The minute here is newSelectDate's own and only serves to look up the minutes for this
        // hour; the block below replaces it.
        var time = LocalDateTime.of(
            newSelectDate.year, newSelectDate.monthValue, newSelectDate.dayOfMonth,
            SchedulePickerBottomSheetFragment.fullHourList[newCurrentHour].hour,
            newSelectDate.minute
        )

        // newCurrentHour is reused in this block to hold an index into fullMinuteList, not an
        // hour.
        run {
            val tempMin = uiState.availableDateTimes!!.inDistinctMinute(time)
            val selectableMinuteFullIndex = findSublistIndices(
                SchedulePickerBottomSheetFragment.fullMinuteList.inMinuteIntList(), tempMin.inMinuteIntList())
            if (selectableMinuteFullIndex != null) {
                // The minute is compared with the previous selection's minute, so it carries over
                // when the new hour still offers it.
                val currentIndex =
                    SchedulePickerBottomSheetFragment.fullMinuteList.indexOfFirst { min ->
                        currentTime.minute.toInt() == min.minute.toInt()
                    }
                if (currentIndex in selectableMinuteFullIndex.first..selectableMinuteFullIndex.second) {
                    newCurrentHour = currentIndex
                } else {
                    newCurrentHour = selectableMinuteFullIndex.first
                }
            } else {
                newCurrentHour = 0
            }

            time = LocalDateTime.of(
                time.year, time.monthValue, time.dayOfMonth, time.hour,
                SchedulePickerBottomSheetFragment.fullMinuteList[newCurrentHour].minute
            )
        }

        LoggerUtil.devDebugLogger(
            TAG, "(uiState.selectedDateTime:${uiState.selectedDateTime}) vs (new" +
                    " time: ${time})")
        // The time is computed from the passed snapshot but written onto the latest state, whose
        // availableDateTimes is kept.
        viewModelScope.launch {

            _uiState.update { value ->
                value.copy(
                    availableDateTimes = value.availableDateTimes,
                    selectedDateTime = time,
                    update = true
                )
            }
        }
    }

    /**
     * Changes only the hour, keeping the selected day. The requested hour is clamped to the range
     * selectable for that day, and the existing minute is then clamped to the minutes offered for
     * the new hour. Moving to an hour with fewer minutes can therefore shift the minute as well.
     */
    fun updateHour(newSelectHour: LocalDateTime, uiState: SchedulePickerUIState) {

        var newCurrentHour: Int
        val currentTime = uiState.selectedDateTime
        // Hours are looked up for the snapshot's selected day, not for newSelectHour's date, whose
        // hour field is the only part read.
        val tempDate = uiState.availableDateTimes!!.inDistinctHour(currentTime)
        val selectableHourFullIndex = findSublistIndices(
            SchedulePickerBottomSheetFragment.fullHourList.inHourIntList(),
            tempDate.inHourIntList()
        )
        if (selectableHourFullIndex != null) {
            val currentIndex =
                SchedulePickerBottomSheetFragment.fullHourList.indexOfFirst { hour ->
                    newSelectHour.hour.toInt() == hour.hour.toInt()
                }
            if (currentIndex in selectableHourFullIndex.first..selectableHourFullIndex.second) {
                newCurrentHour = currentIndex
            } else {
                newCurrentHour = selectableHourFullIndex.first
            }
        } else {
            newCurrentHour = 0
        }

        var time = LocalDateTime.of(
            currentTime.year, currentTime.monthValue, currentTime.dayOfMonth,
            SchedulePickerBottomSheetFragment.fullHourList[newCurrentHour].hour,
            currentTime.minute
        )

        run {
            val tempMin = uiState.availableDateTimes!!.inDistinctMinute(time)
            val selectableMinuteFullIndex = findSublistIndices(
                SchedulePickerBottomSheetFragment.fullMinuteList.inMinuteIntList(), tempMin.inMinuteIntList())
            if (selectableMinuteFullIndex != null) {
                // As in updateDate, the previous selection's minute is kept when in range,
                // otherwise the first selectable minute is used.
                val currentIndex =
                    SchedulePickerBottomSheetFragment.fullMinuteList.indexOfFirst { min ->
                        currentTime.minute.toInt() == min.minute.toInt()
                    }
                if (currentIndex in selectableMinuteFullIndex.first..selectableMinuteFullIndex.second) {
                    newCurrentHour = currentIndex
                } else {
                    newCurrentHour = selectableMinuteFullIndex.first
                }
            } else {
                newCurrentHour = 0
            }

            time = LocalDateTime.of(
                time.year, time.monthValue, time.dayOfMonth, time.hour,
                SchedulePickerBottomSheetFragment.fullMinuteList[newCurrentHour].minute
            )
        }

        LoggerUtil.devDebugLogger(
            TAG, "(uiState.selectedDateTime:${uiState.selectedDateTime}) vs (new" +
                    " time: ${time})")
        viewModelScope.launch {

            _uiState.update { value ->
                value.copy(
                    availableDateTimes = value.availableDateTimes,
                    selectedDateTime = time,
                    update = true
                )
            }
        }
    }

    /**
     * Changes only the minute, clamped to the minutes offered for the currently selected hour;
     * year, month, day and hour come from the snapshot unchanged. Like the other update methods,
     * it throws when availableDateTimes is null.
     */
    fun updateMinute(newSelectMinute: LocalDateTime, uiState: SchedulePickerUIState) {

        var newCurrentHour: Int
        val currentTime = uiState.selectedDateTime

        val tempMin = uiState.availableDateTimes!!.inDistinctMinute(currentTime)
        val selectableMinuteFullIndex = findSublistIndices(
            SchedulePickerBottomSheetFragment.fullMinuteList.inMinuteIntList(), tempMin.inMinuteIntList())
        if (selectableMinuteFullIndex != null) {
            // Only the minute field of newSelectMinute is read; a minute missing from
            // fullMinuteList gives -1 and falls back to the first selectable minute.
            val currentIndex =
                SchedulePickerBottomSheetFragment.fullMinuteList.indexOfFirst { min ->
                    newSelectMinute.minute.toInt() == min.minute.toInt()
                }
            if (currentIndex in selectableMinuteFullIndex.first..selectableMinuteFullIndex.second) {
                newCurrentHour = currentIndex
            } else {
                newCurrentHour = selectableMinuteFullIndex.first
            }
        } else {
            newCurrentHour = 0
        }

        // If no minute range was found, index 0 of fullMinuteList supplies the minute.
        val time = LocalDateTime.of(
            currentTime.year, currentTime.monthValue, currentTime.dayOfMonth, currentTime.hour,
            SchedulePickerBottomSheetFragment.fullMinuteList[newCurrentHour].minute
        )

        LoggerUtil.devDebugLogger(
            TAG, "(uiState.selectedDateTime:${uiState.selectedDateTime}) vs (new" +
                    " time: ${time})")
        viewModelScope.launch {

            _uiState.update { value ->
                value.copy(
                    availableDateTimes = value.availableDateTimes,
                    selectedDateTime = time,
                    update = true
                )
            }
        }
    }

    /**
     * Clears update once a selection has been made and keeps everything else as it is.
     */
    fun finishUpdate() {
        // Works on the latest state rather than a snapshot, so it keeps whatever selection the
        // most recent update wrote.
        viewModelScope.launch {
            _uiState.update { value ->
                value.copy(
                    availableDateTimes = value.availableDateTimes,
                    selectedDateTime = value.selectedDateTime,
                    update = false
                )
            }
        }
    }

}
