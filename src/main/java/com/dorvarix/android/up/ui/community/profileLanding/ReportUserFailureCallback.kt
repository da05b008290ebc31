/*
 * Reports a failed user report to the caller by invoking its callback with false.
 */
package com.dorvarix.android.up.ui.community.profileLanding

fun CmuProfileLandingVM.reportUserFailureCallback(reportUserCallback: (result: Boolean) -> Unit)
{
    val result = false
    reportUserCallback(result)
}
