/*
 * Holds string names for settings-related events, grouped under the headings below.
 */
package com.dorvarix.android.up.ui.settings.constants

object SettingEvents {
    const val EVENT_SETTING_TAP = "setting_tap"

    //Logout/ SignOut
    const val EVENT_SIGN_OUT = "sign_out"
    /**
     * This value is the same string as SettingsClickTags.RESET_PASSWORD_TAG.
     */
    const val EVENT_RESET_PASSWORD = "reset_password"
    const val EVENT_ACCOUNT_EDIT = "account_edit"
    const val EVENT_INTEREST_EDIT = "interest_edit"
    const val EVENT_EMAIL_SUBSCRIPTION = "email_subscription"

    //About
    const val EVENT_ABOUT_TAP = "about_tap"
    const val EVENT_FEEDBACK_TAP = "feedback_tap"
}
