/*
 * A suspending function that does nothing and returns at once.
 */
package com.dorvarix.android.up.ui.community.profileLanding

internal suspend fun noOpProfileUpdate() {}
