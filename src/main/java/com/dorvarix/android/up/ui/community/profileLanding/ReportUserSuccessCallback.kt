/*
 * Reports a successful user report to the caller by invoking its callback with true.
 */
package com.dorvarix.android.up.ui.community.profileLanding

fun CmuProfileLandingVM.reportUserSuccessCallback(reportUserCallback: (result: Boolean) -> Unit)
{
    val result = true
    reportUserCallback(result)
}
