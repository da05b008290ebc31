package com.dorvarix.android.up.ui.community.postCreateV2

import android.view.View

/**
 * No-op [Function1] taking a view.
 */
internal class NoOpViewListener2: Function1<@kotlin.ParameterName(name = "view") View, Unit> {
    /**
     * Does nothing when invoked, for callers that require a view callback.
     */
    override fun invoke(view: View) {}
}
