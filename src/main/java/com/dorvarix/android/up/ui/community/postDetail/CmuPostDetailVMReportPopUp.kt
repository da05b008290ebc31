package com.dorvarix.android.up.ui.community.postDetail

import android.content.Context
import com.dorvarix.android.up.util.ToPageUtil

/**
 * Sends the user from the report pop-up to the login page.
 */
fun reportPopUpToLogin(context: Context) {
    ToPageUtil.toLoginPage(context)
}
