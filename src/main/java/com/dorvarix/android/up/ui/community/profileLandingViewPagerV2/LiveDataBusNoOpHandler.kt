package com.dorvarix.android.up.ui.community.profileLandingViewPagerV2

// Receives the event without acting on it.
internal object LiveDataBusNoOpHandler : (Boolean) -> Unit {
    /**
     * Intentionally empty; both true and false events are ignored.
     */
    override fun invoke(p1: Boolean) {}
}
