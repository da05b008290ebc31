/*
 * Holds the tags stored in SettingsObject.clickedItemTag to say which settings row was tapped.
 */
package com.dorvarix.android.up.ui.settings.constants

object SettingsClickTags {
    //Account Settings
    const val EDIT_ACCOUNT_TAG = "edit_account"
    const val MANAGE_INTERESTS_TAG = "manage_interests"
    const val SUBSCRIBE_EMAIL_TAG = "subscribe_email"
    const val RESET_PASSWORD_TAG = "reset_password"

    //App Settings
    const val PUSH_NOTIFICATION_TAG = "push_notification"
    const val VIDEO_PLAYBACK_SETTINGS_TAG = "video_playback_settings"
    /**
     * This value equals SettingsSubMenuClickTags.ABOUT_US_TAG, so the raw strings alone cannot
     * tell the top-level row from the sub-menu row.
     */
    const val ABOUT_US_TAG = "about_us"
    const val ABOUT_COMMUNITY_TAG = "about_community"
    const val ABOUT_UU_FUN_TAG = "about_uu_fun"
    const val REFERRAL_TAG = "referral"
    const val FEEDBACK_TAG = "feedback"

    //Logout
    const val LOGOUT_TAG = "logout"
}
