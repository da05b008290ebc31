/*
 * Reuses the scope stored in the view's tag; otherwise it creates one, which is cached and bound
 * to detachment only if the view is attached.
 */
@file:JvmName("ViewCoroutineScopeKt")

package com.dorvarix.android.up.widget

import android.view.View
import com.dorvarix.android.up.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

val View.viewScope: CoroutineScope
    get() {
        val tag = getTag(R.id.viewCoroutineScope)
        if (tag is CoroutineScope) return tag

        return ViewCoroutineScope().also { newScope ->
            if (isAttachedToWindow) {
                addOnAttachStateChangeListener(newScope)
                setTag(R.id.viewCoroutineScope, newScope)
            } else {
                // A detached view gets an uncached, already-cancelled scope, so coroutines
                // launched from it do not run.
                newScope.cancel()
            }
        }
    }
