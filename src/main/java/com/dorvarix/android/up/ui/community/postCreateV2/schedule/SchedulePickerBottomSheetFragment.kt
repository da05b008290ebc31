/*
 * Shows a bottom sheet with date, hour and minute wheels for picking a future time in 10-minute
 * steps, and hands the confirmed time to the constructor callback. The companion builds the
 * selectable slots and turns a LocalDateTime into display, server and log strings. onViewCreated
 * starts SchedulePickerViewModel with the current time and the optional default, then collects its
 * uiState. For each flagged state it detaches the wheel listeners, scrolls the wheels to
 * selectedDateTime, rebinds the header buttons, reattaches the listeners 500 ms later and calls
 * finishUpdate. Wheel picks go back to the view model together with the uiState captured when the
 * listeners were attached.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.schedule

import android.app.Dialog
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentPostCreateSchedulePickerBottomBinding
import com.dorvarix.android.up.util.CommunityAlertDialogUtil
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.SystemHardwareUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.zyyoona7.wheel.WheelView
import com.zyyoona7.wheel.adapter.ArrayWheelAdapter
import com.zyyoona7.wheel.listener.OnItemSelectedListener
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * defaultSelectedTime is only passed to viewModel.initialize as the starting pick; callback is
 * invoked only from the confirm button, and only when the selected time is still after now.
 */
class SchedulePickerBottomSheetFragment(
    val defaultSelectedTime: LocalDateTime? = null,
    val callback: (LocalDateTime) -> Unit = {}) : BottomSheetDialogFragment(), PushLogCallBack {
    // Set in onCreateView and cleared in onDestroyView, so callbacks running later than the view
    // must not touch binding.
    private var _binding: FragmentPostCreateSchedulePickerBottomBinding? = null

    // Only valid between onCreateView() and onDestroyView()
    private val binding get() = _binding!!
    private val TAG = "SchedulePicker"


    // Scoped to this fragment, so the state lives as long as the fragment instance, not the view.
    private val viewModel: SchedulePickerViewModel by viewModels()

    companion object {
        // 用來顯示全部的時數
        val fullHourList: List<LocalDateTime> = (0..23).map {
            // Within this file only the hour of each entry is read, by the wheel's text formatter
            // and the index lookup, so position i holds hour i.
            LocalDateTime.of(
                LocalDateTime.now().year,
                LocalDateTime.now().monthValue,
                LocalDateTime.now().dayOfMonth,
                it,
                0,
                0
            )
        }

        // 用來顯示全部的分鐘（每 10 分鐘）
        val fullMinuteList: List<LocalDateTime> = (0..59 step 10).map {
            // Six entries with minutes 0, 10, 20, 30, 40, 50; this file reads only the minute, so
            // position i holds minute i*10.
            LocalDateTime.of(
                LocalDateTime.now().year,
                LocalDateTime.now().monthValue,
                LocalDateTime.now().dayOfMonth,
                LocalDateTime.now().hour,
                it,
                0
            )
        }

        // Projects slots to their hour values, e.g. [09:00, 09:10, 10:00] gives [9, 9, 10];
        // duplicates are kept.
        fun List<LocalDateTime>.inHourIntList() = this.map { it.hour }

        fun List<LocalDateTime>.inMinuteIntList() = this.map { it.minute }


        // 可選範圍一個月內，每 10 分鐘可選，不含當下
        fun getAvailableLocalDateTimes(currentDateTime: LocalDateTime, numDays: Int = 30): List<LocalDateTime> {
            // Walks numDays days from currentDateTime's date, 144 slots per day, keeping only
            // slots strictly after currentDateTime. At 14:03 with numDays 30, today yields 14:10
            // through 23:50 (59 slots) and the other 29 days 144 each, 4235 in total; numDays 0
            // yields an empty list.
            val availableDateTimes = mutableListOf<LocalDateTime>()

            // 获取现在的日期和时间
            val currentDate = currentDateTime.toLocalDate()
            val currentTime = currentDateTime.toLocalTime()

            // 生成接下来的日期
            for (i in 0 until numDays) {
                val nextDate = currentDate.plusDays(i.toLong())

                // 生成每个日期的每 10 分钟时间点
                for (hour in 0 until 24) {
                    for (minute in 0..59 step 10) {
                        val nextTime = LocalTime.of(hour, minute)
                        val nextDateTime = LocalDateTime.of(nextDate, nextTime)
                        // Strict comparison: at exactly 14:10:00 the 14:10 slot is dropped and
                        // 14:20 is the first kept.
                        if (!nextDateTime.isAfter(currentDateTime)) {
                            continue
                        }
                        availableDateTimes.add(nextDateTime)
                    }
                }
            }

            return availableDateTimes
        }

        // 可選範圍一個月內，單獨Date
        fun List<LocalDateTime>.inDistinctDate() = this.distinctBy { "${it.year}${it.monthValue}${it.dayOfMonth}" }

        // 可選範圍一個月內，當下可選 Hour
        fun List<LocalDateTime>.inDistinctHour(current: LocalDateTime) =
            this.filter { it.toLocalDate() == current.toLocalDate() }.distinctBy { it.hour }

        // 可選範圍一個月內，當下可選 Minute
        fun List<LocalDateTime>.inDistinctMinute(current: LocalDateTime) =
            this.filter { it.toLocalDate() == current.toLocalDate() }.filter { it.hour == current.hour }

        // Month and day unpadded, weekday as the narrow Taiwan-locale name, hour and minute padded
        // to two digits, e.g. month 3, day 5, 9:05 gives "3月5日 周" plus the weekday then " 09:05";
        // any exception gives "".
        fun LocalDateTime.toPostCreateFragmentDisplayString(): String {
            try {
                val dayOfWeekString = this.dayOfWeek.getDisplayName(TextStyle.NARROW, Locale.TAIWAN)
                return "${this.monthValue}月${this.dayOfMonth}日 周$dayOfWeekString ${
                    this.hour.toString().padStart(2, '0')
                }:${this.minute.toString().padStart(2, '0')}"
            } catch (e: Exception) {
                return ""
            }
        }

        // Nullable receiver: null yields "" rather than throwing; otherwise a 24-hour string with
        // seconds that toLocalDateTime below parses back.
        fun LocalDateTime?.toPostCreateServerString() =
            this?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")) ?: ""

        // Same pattern as toPostCreateServerString; any parse failure, such as an empty or
        // differently formatted string, gives null.
        fun String.toLocalDateTime(): LocalDateTime? {
            return try {
                val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
                LocalDateTime.parse(this, formatter)
            } catch (e: Exception) {
                return null
            }
        }

        // Same layout as the display string without the weekday; used as the analytics text of the
        // schedule_post event.
        fun LocalDateTime.toFirebaseString(): String {
            try {
                return "${this.monthValue}月${this.dayOfMonth}日 ${
                    this.hour.toString().padStart(2, '0')
                }:${this.minute.toString().padStart(2, '0')}"
            } catch (e: Exception) {
                return ""
            }
        }


        // finds starting and ending index of the subList in the mainList. Returns null if not found.
        fun findSublistIndices(mainList: List<Int>, subList: List<Int>): Pair<Int, Int>? {
            // Takes the first index of subList's first value and the last index of subList's last
            // value, without checking the values between. With mainList 0..23 and subList [14..23]
            // it returns (14, 23). An empty subList makes first() throw, which is caught and
            // yields null.
            try {
                LoggerUtil.devDebugLogger("SchedulePicker", "mainList:$mainList")
                LoggerUtil.devDebugLogger("SchedulePicker", "subList:$subList")
                val startIndex = mainList.indexOf(subList.first())
                if (startIndex == -1) {
                    return null // sublist not found
                }
                val endIndex = mainList.lastIndexOf(subList.last())
                if (endIndex == -1) {
                    return null // sublist not found
                }
                return Pair(startIndex, endIndex)
            } catch (e: Exception) {
                LoggerUtil.devDebugLogger("SchedulePicker", "e: $e")
                return null
            }
        }


        /**
         * 取當下之後最近的 10 分鐘整點
         */

        fun getClosetSelectableTime(currentDateTime: LocalDateTime): LocalDateTime {
            LoggerUtil.devDebugLogger("SchedulePicker", "currentDateTime:$currentDateTime")
            val remainMinute = currentDateTime.minute % 10
            // Rounds up to the next 10-minute mark and drops seconds: 14:03:20 becomes 14:10:20
            // and then 14:10; 14:10:00 has remainder 0 and becomes 14:20.
            var result = currentDateTime.plusMinutes(10L - remainMinute).truncatedTo(ChronoUnit.MINUTES)
            // Keeps the result strictly later than currentDateTime, so the current slot itself is
            // never returned.
            if (!currentDateTime.isBefore(result)) result = result.plusMinutes(10)
            LoggerUtil.devDebugLogger("SchedulePicker", "result:$result")
            return result
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A sheet the framework rebuilds (a turn, a process restore) has lost the caller's
        // callback, so it closes instead of taking a time that reaches no one.
        if (savedInstanceState != null) dismiss()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to container; the dialog fragment adds the root itself.
        _binding = FragmentPostCreateSchedulePickerBottomBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Wheels are styled, and hour and minute get their fixed data, before any state arrives,
        // so setSelectedPosition in the update methods has items to land on.
        binding.dateWheelView.initDefaultWheelAttrs()
        binding.hourWheelView.initDefaultWheelAttrs()
        binding.minuteWheelView.initDefaultWheelAttrs()
        // Also re-run with no default and a true flag from the error path below.
        viewModel.initialize(LocalDateTime.now(), defaultSelectedTime)
        // 設置狀態訂閱
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is tied to the view lifecycle and stops when the view is destroyed.
            viewModel.uiState.collect { uiState ->
                LoggerUtil.devDebugLogger(TAG, "uiState.update: ${uiState.update}")
                try {
                    // Only flagged states are applied; finishUpdate runs after each of them, even
                    // when availableDateTimes is null.
                    if (uiState.update) {
                        LoggerUtil.devDebugLogger(TAG, "uiState availableDateTimes size: ${uiState.availableDateTimes?.size}")
                        LoggerUtil.devDebugLogger(TAG, "uiState selectedDateTime: ${uiState.selectedDateTime.toPostCreateFragmentDisplayString()}")
                        uiState.availableDateTimes?.let {
                            // Listeners come off first so the programmatic scrolls below do not
                            // feed selections back into the view model.
                            removeListener()
                            updateDateWheelView(uiState)
                            updateHourWheelView(uiState)
                            updateMinuteWheelView(uiState)
                            updateHeader(uiState)
                            // The 500 ms delay matches the 500 ms scroll duration passed to
                            // setSelectedPosition; the Handler is not tied to the lifecycle, so an
                            // exception here, such as binding being null after the view is gone,
                            // is swallowed.
                            Handler(Looper.getMainLooper()).postDelayed({
                                try {
                                    addListener(uiState)
                                } catch (e: Exception) {
                                }
                            }, 500)

                        }
                        viewModel.finishUpdate()
                    }
                } catch (e: Exception) {
                    LoggerUtil.devDebugLogger(TAG, "e: $e")
                    // Any failure while applying a state restarts the picker from the current
                    // time, dropping the caller's default.
                    viewModel.initialize(LocalDateTime.now(), null, true)
                }
            }
        }
    }

    private fun updateDateWheelView(uiState: SchedulePickerUIState) {
        LoggerUtil.devDebugLogger(TAG, "=====updateDateWheelView(${uiState.selectedDateTime})=====")
        // The date wheel's data is rebuilt on every update, because its first entry moves as time
        // passes.
        val dateList = uiState.availableDateTimes!!.inDistinctDate()
        if (dateList.isNotEmpty()) {
            binding.dateWheelView.data = dateList
            // Index of the selected day among the distinct days, e.g. the third listed day gives
            // 2.
            val dateIndex = dateList.indexOfFirst { it.toLocalDate() == uiState.selectedDateTime.toLocalDate() }
            LoggerUtil.devDebugLogger(TAG, "selectedDate:${uiState.selectedDateTime.toLocalDate()} ~ position:${dateIndex}")
            LoggerUtil.devDebugLogger(TAG, "selectedDate:${dateList[dateIndex]}")
            binding.dateWheelView.setSelectedPosition(dateIndex, true, 500)
        }
    }

    private fun updateHourWheelView(uiState: SchedulePickerUIState) {
        LoggerUtil.devDebugLogger(TAG, "=====updateHourWheelView(${uiState.selectedDateTime})=====")
        // Used only as a gate: the hour wheel keeps all 24 hours, and this only checks that the
        // selected day has slots at all.
        val distinctHours = uiState.availableDateTimes!!.inDistinctHour(uiState.selectedDateTime)
        if (distinctHours.isNotEmpty()) {
            // Because fullHourList is ordered 0..23, the index equals the hour, e.g. hour 14 gives
            // position 14.
            val selectedHourIndex = fullHourList.indexOfFirst { it.hour == uiState.selectedDateTime.hour }
            LoggerUtil.devDebugLogger(TAG, "selectedHour:${uiState.selectedDateTime.hour} ~ position:${selectedHourIndex}")
            LoggerUtil.devDebugLogger(TAG, "selectedHour:${fullHourList[selectedHourIndex].toString()}")
            binding.hourWheelView.setSelectedPosition(selectedHourIndex, true, 500)
            LoggerUtil.devDebugLogger(TAG, "hour should scroll to $selectedHourIndex")
        }

    }

    private fun updateMinuteWheelView(uiState: SchedulePickerUIState) {
        LoggerUtil.devDebugLogger(TAG, "=====updateMinuteWheelView(${uiState.selectedDateTime})=====")
        // Gate: there is at least one slot in the selected day and hour.
        val distinctMinutes = uiState.availableDateTimes!!.inDistinctMinute(uiState.selectedDateTime)
        if (distinctMinutes.isNotEmpty()) {

            // Index is minute / 10, e.g. minute 40 gives position 4.
            val selectedHourIndex = fullMinuteList.indexOfFirst { it.minute == uiState.selectedDateTime.minute }
            LoggerUtil.devDebugLogger(TAG, "selectedMinute:${uiState.selectedDateTime.minute} ~ position:${selectedHourIndex}")
            LoggerUtil.devDebugLogger(TAG, "selectedMinute:${fullMinuteList[selectedHourIndex].toString()}")
            binding.minuteWheelView.setSelectedPosition(selectedHourIndex, true, 500)
            LoggerUtil.devDebugLogger(TAG, "minute should scroll to $selectedHourIndex")
        }

    }

    private fun updateHeader(uiState: SchedulePickerUIState) {
        // The listener captures this uiState; it is rebound on every update, so confirm always
        // uses the latest applied state.
        binding.headerConfirm.setOnClickListener {
            //Callback
            LoggerUtil.devDebugLogger(TAG, uiState.selectedDateTime.toPostCreateFragmentDisplayString())
            LoggerUtil.devDebugLogger(TAG, uiState.selectedDateTime.toPostCreateServerString())
            LoggerUtil.devDebugLogger(TAG, uiState.selectedDateTime.toPostCreateServerString().toLocalDateTime().toString())
            // Rechecked at click time because the sheet can stay open until the selected slot has
            // passed; an earlier or equal time shows the alert and keeps the sheet open.
            if (uiState.selectedDateTime.isAfter(LocalDateTime.now())) {
                callback(uiState.selectedDateTime)
                dismiss()
            } else {
                context?.let { context ->
                    val message = getString(R.string.schedule_picker_error_alert_message)
                    val okTitle = getString(R.string.schedule_picker_error_alert_button)
                    CommunityAlertDialogUtil.showAlertWithOneButton(context, message, buttonName = okTitle)
                }
            }
            // Logged on every confirm click, whether the time was accepted or rejected.
            loggingEvent("schedule_post", bundleOf("text" to uiState.selectedDateTime.toFirebaseString() ))
        }

        binding.headerCancel.setOnClickListener { dismiss() }
    }

    // Passing null detaches each wheel's listener until addListener runs again.
    private fun removeListener() {
        binding.dateWheelView.setOnItemSelectedListener(null)
        binding.hourWheelView.setOnItemSelectedListener(null)
        binding.minuteWheelView.setOnItemSelectedListener(null)
    }

    // Each listener sends the wheel's selected entry together with the uiState captured here;
    // re-attaching after each update refreshes that capture.
    private fun addListener(uiState: SchedulePickerUIState) {
        try {
            LoggerUtil.devDebugLogger(TAG, "addListener")
            binding.dateWheelView.setOnItemSelectedListener(object : OnItemSelectedListener {
                override fun onItemSelected(wheelView: WheelView, adapter: ArrayWheelAdapter<*>, position: Int) {
                    LoggerUtil.devDebugLogger(TAG, "dateWheelView 選中:${wheelView.getSelectedItem<LocalDateTime>()}")
                    // A null selected item, such as from an empty wheel, sends nothing.
                    wheelView.getSelectedItem<LocalDateTime>()?.let { selectedDate ->
                        viewModel.updateDate(selectedDate, uiState)
                    }

                }

            })

            binding.hourWheelView.setOnItemSelectedListener(object : OnItemSelectedListener {

                override fun onItemSelected(wheelView: WheelView, adapter: ArrayWheelAdapter<*>, position: Int) {
                    LoggerUtil.devDebugLogger(TAG, "hourWheelView 選中:${wheelView.getSelectedItem<LocalDateTime>()}")
                    wheelView.getSelectedItem<LocalDateTime>()?.let { selectedHour ->
                        viewModel.updateHour(selectedHour, uiState)
                    }

                }
            })

            binding.minuteWheelView.setOnItemSelectedListener(object : OnItemSelectedListener {

                override fun onItemSelected(wheelView: WheelView, adapter: ArrayWheelAdapter<*>, position: Int) {
                    LoggerUtil.devDebugLogger(TAG, "minuteWheelView 選中:${wheelView.getSelectedItem<LocalDateTime>()}")
                    wheelView.getSelectedItem<LocalDateTime>()?.let { selectedMinute ->
                        viewModel.updateMinute(selectedMinute, uiState)
                    }
                }
            })
        } catch (e: Exception) {
            LoggerUtil.devDebugLogger(TAG, "e: $e")
        }
    }

    // Runs once per wheel; the branch is picked by comparing the receiver with each bound wheel.
    private fun WheelView.initDefaultWheelAttrs() = apply {
        textSize = 20F
        showCurtain = false
        visibleItems = 6
        isBoldForSelectedItem = true
        selectedTextColor = Color.parseColor("#333333")
        normalTextColor = Color.parseColor("#eaeaea")

        // Vibrates for 10 ms on every position change, including the programmatic scrolls from
        // state updates.
        setOnItemPositionChangedListener { wheelView, oldPosition, newPosition ->
            SystemHardwareUtil.vibrationStart(context, 10L)
        }

        // Entries for the current day show "今天"; "today" is read from now() each time an item is
        // formatted.
        if (this == binding.dateWheelView) {
            curvedArcDirection = WheelView.CurvedArcDirection.LEFT
            textAlign = Paint.Align.RIGHT
            setTextFormatter {
                val date = (it as LocalDateTime)
                if (date.toLocalDate() == LocalDateTime.now().toLocalDate()) {
                    "今天"
                } else {
                    val dayOfWeekString = date.dayOfWeek.getDisplayName(TextStyle.NARROW, Locale.TAIWAN)
                    "${date.monthValue}月${date.dayOfMonth}日 周$dayOfWeekString"
                }
            }
        } else if (this == binding.hourWheelView) {
            // Second cyclic view: Hour selection
            curvedArcDirection = WheelView.CurvedArcDirection.RIGHT
            textAlign = Paint.Align.LEFT
            // Cyclic, so scrolling past 23 wraps to 00.
            isCyclic = true
            data = fullHourList
            setTextFormatter {
                val date = (it as LocalDateTime)
                date.hour.toString().padStart(2, '0')
            }
        } else if (this == binding.minuteWheelView) {
            // Third cyclic view: Minute selection
            curvedArcDirection = WheelView.CurvedArcDirection.RIGHT
            textAlign = Paint.Align.LEFT
            // Cyclic, so scrolling past 50 wraps to 00.
            isCyclic = true
            data = fullMinuteList
            setTextFormatter {
                val date = (it as LocalDateTime)
                date.minute.toString().padStart(2, '0')
            }
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Every state change, such as from a drag, is forced back to expanded and
            // non-hideable, so the sheet cannot be collapsed or dragged away.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Custom reaction to bottom sheet state change
                dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                dialog.behavior.isHideable = false
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        // Opens fully expanded rather than at the peek height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED

        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding; later binding access throws until onCreateView runs again.
        _binding = null
    }

    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        // Each event carries both the page bundle and the passed values, merged by PushLogUtil.
        val bundleOfBundles = PushLogUtil.mergeBundle(listOf(pageFBBundle(), passedValue))
        PushLogUtil.getInstance(requireContext()).event(eventName, bundleOfBundles)

    }

    override fun pageFBBundle(): Bundle {
        // Fixed page-level parameters attached to every event logged from this sheet.
        return bundleOf("channel" to "sampleportal", "sv" to "comm_create")
    }


}
