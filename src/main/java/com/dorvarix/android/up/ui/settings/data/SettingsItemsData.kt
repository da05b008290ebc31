/*
 * Defines the rows of the settings screen as SettingsObject lists, each pairing a string resource,
 * a drawable and a click tag. A tap reports the tag, so the tag, not the list index, identifies
 * the row. The account rows are a single shared list. The app rows are rebuilt on each call, so
 * the logout row appears only when asked for.
 */
package com.dorvarix.android.up.ui.settings.data

import com.dorvarix.android.up.R
import com.dorvarix.android.up.ui.settings.constants.SettingsClickTags

object SettingsItemsData {

    /**
     * This list is built once when the object is first used, and every caller gets the same
     * read-only instance with four rows.
     */
    val accSettings: List<SettingsObject> = listOf(
        SettingsObject(
            titleSrc = R.string.edit_acct,
            iconSrc = R.drawable.profile_new,
            clickedItemTag = SettingsClickTags.EDIT_ACCOUNT_TAG
        ),
        SettingsObject(
            titleSrc = R.string.interest_management_text,
            iconSrc = R.drawable.interest_grey,
            clickedItemTag = SettingsClickTags.MANAGE_INTERESTS_TAG
        ),
        SettingsObject(
            titleSrc = R.string.email_push,
            iconSrc = R.drawable.subscription_new,
            clickedItemTag = SettingsClickTags.SUBSCRIBE_EMAIL_TAG
        ),
        SettingsObject(
            titleSrc = R.string.reset_password,
            iconSrc = R.drawable.reset_password,
            clickedItemTag = SettingsClickTags.RESET_PASSWORD_TAG
        )
    )

    /**
     * Each call returns a new list with seven fixed rows, in order from push notifications to
     * feedback. For example, appSettings(false) has size 7, and appSettings(true) has size 8 with
     * LOGOUT_TAG at index 7. The list is mutable underneath but is typed as List to callers.
     */
    fun appSettings(isLogin: Boolean): List<SettingsObject> = mutableListOf(
        SettingsObject(
            titleSrc = R.string.member_push,
            iconSrc = R.drawable.notification_setting_new,
            clickedItemTag = SettingsClickTags.PUSH_NOTIFICATION_TAG
        ),
        SettingsObject(
            titleSrc = R.string.video_play_setting,
            iconSrc = R.drawable.video_setting_new,
            clickedItemTag = SettingsClickTags.VIDEO_PLAYBACK_SETTINGS_TAG
        ),
        SettingsObject(
            titleSrc = R.string.about_us,
            iconSrc = R.drawable.about_us_1st_lv,
            clickedItemTag = SettingsClickTags.ABOUT_US_TAG
        ),
        SettingsObject(
            titleSrc = R.string.ul_setting_about_community,
            iconSrc = R.drawable.icn_community,
            clickedItemTag = SettingsClickTags.ABOUT_COMMUNITY_TAG
        ),
        SettingsObject(
            titleSrc = R.string.ul_setting_about_uu_fun,
            iconSrc = R.drawable.about_ufun,
            clickedItemTag = SettingsClickTags.ABOUT_UU_FUN_TAG
        ),
        SettingsObject(
            titleSrc = R.string.referral_title,
            iconSrc = R.drawable.invite_program,
            clickedItemTag = SettingsClickTags.REFERRAL_TAG
        ),
        SettingsObject(
            titleSrc = R.string.feedback,
            iconSrc = R.drawable.feedback_new,
            clickedItemTag = SettingsClickTags.FEEDBACK_TAG
        )
    ).apply {
        // isLogin is a non-null Boolean, so this test is the same as testing isLogin itself. The
        // logout row is added after all the other rows.
        if (isLogin == true) {
            add(
                SettingsObject(
                    titleSrc = R.string.logout,
                    iconSrc = R.drawable.log_out_new,
                    clickedItemTag = SettingsClickTags.LOGOUT_TAG
                )
            )
        }
    }
}
