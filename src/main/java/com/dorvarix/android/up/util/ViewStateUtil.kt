/*
 * Reports whether an Activity or Fragment is still usable before callers touch it.
 */
package com.dorvarix.android.up.util

import android.app.Activity
import androidx.fragment.app.Fragment

class ViewStateUtil {
    companion object{
        @JvmStatic
        fun checkActOrFragIsRunning( activity: Activity? = null, fragment: Fragment? = null ) : Boolean {
            // The activity wins: if both are passed, the fragment is ignored. Passing neither
            // returns false.
            return if ( activity != null ){
                if ( activity.isDestroyed || activity.isFinishing ){
                    false
                }else {
                    true
                }
            }else if ( fragment != null ){
                // A fragment counts as running only while it is attached and not being removed.
                if ( fragment.isRemoving || (!fragment.isAdded) ){
                    false
                }else {
                    true
                }
            }else {
                false
            }
        }
    }
}
