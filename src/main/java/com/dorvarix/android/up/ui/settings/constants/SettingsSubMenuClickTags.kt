/*
 * Holds the tags for the rows of the about-us sub-menu list.
 */
package com.dorvarix.android.up.ui.settings.constants

object SettingsSubMenuClickTags {
    const val ABOUT_US_TAG = "about_us"
    const val DISCLAIMER_TAG = "disclaimer"
    const val T_AND_C_TAG = "t_and_c"
    const val POLICY_TAG = "policy"
}
