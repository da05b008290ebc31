/*
 * Sends the user to the login page through ToPageUtil.
 */
package com.dorvarix.android.up.ui.community.profileLanding

import android.content.Context

import com.dorvarix.android.up.util.ToPageUtil

fun reportUserLoginRedirect(context: Context) {
    ToPageUtil.toLoginPage(context)
}
