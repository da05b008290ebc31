/*
 * The flag is read whenever RecyclerView asks whether it may scroll vertically, so with it off,
 * drags and flings in the list do nothing.
 */
package com.dorvarix.android.up.widget.DisableScrollLayoutManager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Vertical LinearLayoutManager whose scrolling can be switched off.
 */
class DisableScrollLayoutManager(context: Context?) : LinearLayoutManager(context) {
    private var isScrollEnabled = true

    fun setScrollEnable(enable: Boolean) {
        isScrollEnabled = enable
    }

    override fun canScrollVertically(): Boolean = isScrollEnabled && super.canScrollVertically()
}
