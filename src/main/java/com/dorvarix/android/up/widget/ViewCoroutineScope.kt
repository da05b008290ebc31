/*
 * A coroutine scope tied to a view's window attachment. Coroutines run on the main dispatcher
 * under a supervisor job, so one failing child does not cancel the others, and all of them are
 * cancelled on detach.
 */
package com.dorvarix.android.up.widget

import android.view.View
import com.dorvarix.android.up.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

internal class ViewCoroutineScope : CoroutineScope, View.OnAttachStateChangeListener {
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {
        coroutineContext.cancel()
        // Clearing the tag makes the next viewScope read create a fresh scope.
        v.setTag(R.id.viewCoroutineScope, null)
        v.removeOnAttachStateChangeListener(this)
    }
}
