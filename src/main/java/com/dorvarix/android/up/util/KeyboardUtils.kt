/*
 * Tracks soft-keyboard visibility for an activity by comparing the window's visible frame with the
 * root view's height on every global layout, and offers static helpers to show or hide the
 * keyboard. Each listener gets its own instance, kept in a static map keyed by the listener.
 * Adding the same listener again first detaches its previous instance, so one listener never
 * receives callbacks from two instances. An instance registers itself on the content view's first
 * child when it is constructed and unregisters when it is removed.
 */
package com.dorvarix.android.up.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager

class KeyboardUtils private constructor(
    val act: Activity,
    private var mCallback: SoftKeyboardListener?
) : ViewTreeObserver.OnGlobalLayoutListener {

    interface SoftKeyboardListener {
        fun onToggleSoftKeyboard(isVisible: Boolean)
    }

    private val mScreenDensity: Float
    private val mRootView: View
    /**
     * Null until the first report, so the first layout always calls back, whatever the state;
     * after that, only changes are reported.
     */
    private var prevValue: Boolean? = null
    private var keyboardHeight = -1

    init {
        val contentView = act.findViewById<View>(android.R.id.content) as ViewGroup
        mRootView = contentView.getChildAt(0)
        mRootView.viewTreeObserver.addOnGlobalLayoutListener(this)
        mScreenDensity = act.resources.displayMetrics.density
    }

    // The keyboard counts as visible when the hidden part of the window exceeds MAGIC_NUMBER dp.
    override fun onGlobalLayout() {
        val r = Rect()
        mRootView.getWindowVisibleDisplayFrame(r)
        val heightDiff = mRootView.rootView.height - (r.bottom - r.top)
        // With density 3.0, a hidden part of 900 px is 300 dp, which is over 200, so the keyboard
        // counts as visible; 450 px is 150 dp, so it counts as hidden.
        val isVisible = heightDiff / mScreenDensity > MAGIC_NUMBER
        if (mCallback != null && (prevValue == null || isVisible != prevValue)) {
            prevValue = isVisible
            mCallback!!.onToggleSoftKeyboard(isVisible)
        }
    }

    private fun removeListener() {
        // The callback is cleared before unregistering, so a layout pass that is already under way
        // reports nothing.
        mCallback = null
        mRootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    companion object {
        private const val MAGIC_NUMBER = 200
        private val sListenerMap = HashMap<SoftKeyboardListener?, KeyboardUtils>()

        fun addKeyboardToggleListener(act: Activity, listener: SoftKeyboardListener?) {
            removeKeyboardToggleListener(listener)
            sListenerMap[listener] = KeyboardUtils(act, listener)
        }

        fun removeKeyboardToggleListener(listener: SoftKeyboardListener?) {
            if (sListenerMap.containsKey(listener)) {
                val keyboardUtils = sListenerMap[listener]
                keyboardUtils!!.removeListener()
                sListenerMap.remove(listener)
            }
        }

        fun removeAllKeyboardToggleListeners() {
            // Each instance is detached before the map is cleared.
            for (l in sListenerMap.keys) sListenerMap[l]!!.removeListener()
            sListenerMap.clear()
        }

        fun toggleKeyboardVisibility(context: Context) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }

        fun forceCloseKeyboard(activeView: View) {
            val imm = activeView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(activeView.windowToken, 0)
        }

        fun hiddenKeyboard(activity: Activity) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            if (imm.isAcceptingText) {
                imm.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
            }
        }
    }
}
