/*
 * Clears a RecyclerView's recycled view pool before setting an adapter, so pooled view holders are
 * not reused with it.
 */
package com.dorvarix.android.up.helper

import androidx.recyclerview.widget.RecyclerView

object RVHelper {

    fun resetAdapter(rv: RecyclerView, adapter: RecyclerView.Adapter<*>) {
        rv.recycledViewPool.clear() // 清空 RecycledViewPool
        rv.adapter = adapter // 重新設置 Adapter
    }
}
