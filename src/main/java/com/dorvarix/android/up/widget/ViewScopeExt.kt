package com.dorvarix.android.up.widget

import android.view.View
import kotlinx.coroutines.CoroutineScope

/**
 * The view's coroutine scope ([viewScope]), for callers that ask for it as a function.
 */
@JvmName("viewScopeOf")
fun View.getViewScope(): CoroutineScope = viewScope

fun getViewScope(view: View): CoroutineScope = view.viewScope
