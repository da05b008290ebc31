/*
 * Defines the about-us sub-menu rows as SettingsObject entries with only a title and a click tag.
 */
package com.dorvarix.android.up.ui.settings.data

import com.dorvarix.android.up.R
import com.dorvarix.android.up.ui.settings.constants.SettingsSubMenuClickTags

object SettingsSubMenuItemsData {
    /**
     * None of these four rows sets iconSrc, so each keeps the default null. The order here is the
     * order in which the rows are listed.
     */
    val aboutUs: List<SettingsObject> = listOf(
        SettingsObject(
            titleSrc = R.string.about_us,
            clickedItemTag = SettingsSubMenuClickTags.ABOUT_US_TAG
        ),
        SettingsObject(
            titleSrc = R.string.disclaimer,
            clickedItemTag = SettingsSubMenuClickTags.DISCLAIMER_TAG
        ),
        SettingsObject(
            titleSrc = R.string.t_and_c,
            clickedItemTag = SettingsSubMenuClickTags.T_AND_C_TAG
        ),
        SettingsObject(
            titleSrc = R.string.policy,
            clickedItemTag = SettingsSubMenuClickTags.POLICY_TAG
        )
    )
}
