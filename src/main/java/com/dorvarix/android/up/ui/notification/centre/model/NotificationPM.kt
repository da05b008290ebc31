/*
 * Holds the page's show type, defaulting to the NORMAL ordinal.
 */
package com.dorvarix.android.up.ui.notification.centre.model

import com.dorvarix.android.up.ui.notification.centre.NotificationCentreFragment

data class NotificationPM(var showType: Int = NotificationCentreFragment.SHOW_TYPE.NORMAL.ordinal)
