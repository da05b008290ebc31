/*
 * Connects a BlurView to the blur of the whole window for an activity or a fragment.
 */
package com.dorvarix.android.up.util

import android.app.Activity
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import eightbitlab.com.blurview.BlurView
import eightbitlab.com.blurview.RenderScriptBlur

class BlurViewUtil {
    companion object {
        /**
         * The blur source is the window's root view. A null radius becomes 20f.
         */
        fun blurViewSetUp(activity: Activity, view: BlurView, radius: Float?) {
            view.setupWith(activity.window.decorView.rootView as ViewGroup, RenderScriptBlur(activity))
                .setBlurRadius(radius ?: 20f)
        }

        /**
         * requireActivity needs the fragment to be attached when this runs.
         */
        fun blurViewSetUp(fragment: Fragment, view: BlurView, radius: Float?) {
            view.setupWith(fragment.requireActivity().window.decorView.rootView as ViewGroup, RenderScriptBlur(fragment.requireActivity()))
                .setBlurRadius(radius ?: 20f)
        }
    }
}
