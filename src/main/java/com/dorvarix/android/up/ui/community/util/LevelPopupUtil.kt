/*
 * Shows the level-up alert for a logged-in user only when a new level is reported, and stores that
 * level before the dialog so the same level later shows nothing.
 */
package com.dorvarix.android.up.ui.community.util

import android.content.Context

import com.dorvarix.android.up.util.CommunityAlertDialogUtil
import com.dorvarix.android.up.util.PreferencesUtils

class LevelPopupUtil {

    companion object {
        fun showLevelPopup(
            level: Int?,
            preferencesUtils: PreferencesUtils,
            context: Context,
            viewCallBack: (() -> Unit)?
        ) {
            val currentLevel = preferencesUtils.cmuCurrentUserLevel
            if (level != null && preferencesUtils.isLogin) {
                // The check is strictly greater: with a stored level of 3, level 4 stores 4 and
                // alerts, while level 3 or lower, a null level or a logged-out user changes
                // nothing.
                if (level > currentLevel) {
                    preferencesUtils.cmuCurrentUserLevel = level
                    CommunityAlertDialogUtil.showLevelUpAlert(
                        level,
                        context,
                        viewCallBack
                    )
                }
            }
        }
    }

}
