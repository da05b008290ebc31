/*
 * Click handler that shows the schedule picker sheet, preset to the post's current schedule time.
 * The picked time returns through ScheduleTimeSelectedListener to the fragment's view model.
 */
package com.dorvarix.android.up.ui.community.postCreateV2

import android.view.View
import com.dorvarix.android.up.ui.community.postCreateV2.schedule.SchedulePickerBottomSheetFragment

internal class SchedulePickerClickListener(
    private val postCreateUIState: PostCreateUIState,
    private val fragment: CmuPostCreateFragmentV2
) : Function1<@kotlin.ParameterName(name = "view") View, Unit> {
    override fun invoke(view: View) {
        SchedulePickerBottomSheetFragment(
            defaultSelectedTime = postCreateUIState.postCreateDataModel.scheduleTime,
            callback = ScheduleTimeSelectedListener(fragment)
        ).show(fragment.childFragmentManager, null)
    }
}
