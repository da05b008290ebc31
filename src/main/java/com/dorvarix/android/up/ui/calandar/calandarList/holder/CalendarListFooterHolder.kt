/*
 * Binds the calendar list's footer row, whose one tappable view passes the footer's deeplink to
 * the adapter's listener. create inflates the binding for a parent. onBind attaches the click
 * handler and then stores the bound footer object. The handler reads that object only when tapped,
 * so the order of the two steps inside onBind does not matter.
 */
package com.dorvarix.android.up.ui.calandar.calandarList.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCalandarListFooterBinding
import com.dorvarix.android.up.ui.calandar.calandarList.adapter.CalandarListAdapter
import com.dorvarix.android.up.ui.calandar.calandarList.`object`.CalendarListFooterObject

class CalendarListFooterHolder(val binding: ItemCalandarListFooterBinding, val context: Context) : BaseViewHolder2(binding.root) {
    /**
     * Set by the owner after the holder is created; while it is null, taps do nothing.
     */
    var mListener: CalandarListAdapter.CalendarListAdapterListener? = null
    var calendarListFooterObject: CalendarListFooterObject? = null
    override fun onBind(position: Int, item: Any?) {
        try {
            initView()
            if (item is CalendarListFooterObject) {
                calendarListFooterObject = item
            }
        } catch (e: Exception) {
        }
    }

    private fun initView() {
        binding.sdvCalendarListFooterChangeTab.setOnClickListener {
            mListener?.onBottomTabClicked(calendarListFooterObject?.buttonDeeplink ?: "")
        }
    }

    companion object {
        fun create(parent: ViewGroup): CalendarListFooterHolder {
            val view = ItemCalandarListFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CalendarListFooterHolder(view, parent.context)
        }
    }
}
