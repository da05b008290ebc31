package com.dorvarix.android.up.util

import android.view.View
import androidx.constraintlayout.widget.Group

class ConstraintLayoutUtil {
    companion object {
        /**
         * Set all element in the referenced ids with the same OnClickListener for constraint layout
         */
        fun Group.setAllOnClickListener(listener: View.OnClickListener?) {
            // Each id is looked up from the root view, so a referenced view that cannot be found
            // there would make the call fail. Passing null clears the listeners.
            referencedIds.forEach { id ->
                rootView.findViewById<View>(id).setOnClickListener(listener)
            }
        }
    }
}
