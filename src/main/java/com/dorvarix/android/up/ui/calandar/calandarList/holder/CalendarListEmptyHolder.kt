/*
 * Fills a row with one animated image and ignores both position and item. On every bind it asks
 * FrescoUtil to show the calendar_empty drawable as a GIF, passing that drawable's resource id
 * converted to text.
 */
package com.dorvarix.android.up.ui.calandar.calandarList.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCalandarListEmptyBinding
import com.dorvarix.android.up.util.FrescoUtil

class CalendarListEmptyHolder(val binding: ItemCalandarListEmptyBinding, val context: Context): BaseViewHolder2(binding.root) {

    companion object {
        fun create(parent: ViewGroup): CalendarListEmptyHolder {
            val binding = ItemCalandarListEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CalendarListEmptyHolder(binding, parent.context)
        }
    }
    override fun onBind(position: Int, item: Any?) {
        FrescoUtil.setSimpleDraweeViewResourceGif(binding.sdvCalendarListEmpty, R.drawable.calendar_empty.toString())
    }
}
