/*
 * Callback that stores a time picked in the schedule sheet by passing it to the fragment's view
 * model.
 */
package com.dorvarix.android.up.ui.community.postCreateV2

import java.time.LocalDateTime

internal class ScheduleTimeSelectedListener(
    private val fragment: CmuPostCreateFragmentV2
) : Function1<@kotlin.ParameterName(name = "time") LocalDateTime, Unit> {
    override fun invoke(time: LocalDateTime) {
        fragment.viewModel.setScheduleTime(time)
    }
}
