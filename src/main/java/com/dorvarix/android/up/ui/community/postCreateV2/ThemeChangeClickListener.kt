/*
 * Click handler for changing the post's theme. When the data model says a warning is due, a
 * two-button dialog must be confirmed before going to theme selection. Otherwise it goes straight
 * there.
 */
package com.dorvarix.android.up.ui.community.postCreateV2

import android.view.View
import com.dorvarix.android.up.data.model.shouldShowChooseThemePopup
import com.dorvarix.android.up.util.CommunityAlertDialogUtil

internal class ThemeChangeClickListener(
    private val postCreateUIState: PostCreateUIState,
    private val fragment: CmuPostCreateFragmentV2
) : Function1<@kotlin.ParameterName(name = "view") View, Unit> {
    override fun invoke(view: View) {
        if (postCreateUIState.postCreateDataModel.shouldShowChooseThemePopup()) {
            // The dialog warns that changing the theme drops the location, rating and spending
            // records, and cancelling only dismisses it.
            CommunityAlertDialogUtil.showAlertWithTwoButton(
                fragment.requireContext(),
                "確定更改？", "更改主題將失去地點、評分及消費紀錄",
                "確認",
                customPositiveClickListener = { dialog, _ ->
                    dialog.dismiss()
                    fragment.gotoChooseThemeTag()
                },
                "取消",
                customNegativeClickListener = { dialog, _ -> dialog.dismiss() }
            )
        } else fragment.gotoChooseThemeTag()
    }
}
