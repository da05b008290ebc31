/*
 * Draws one sub-tab cell of the calendar list from a CalendarSubTabItem: its title, an optional
 * icon-font glyph in a chosen colour, a selected or unselected background, and a tap handler.
 * onBind keeps the item only when it has that type, and then initView and setupIconView set every
 * view from it. getTextColor works out the glyph colour. Taps are posted on the LiveDataBus key
 * "calendarSubTabClick" rather than sent through an adapter listener.
 */
package com.dorvarix.android.up.ui.calandar.calandarList.holder

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.CellCalendarListSubTabBinding
import com.dorvarix.android.up.ui.calandar.calandarList.`object`.CalendarSubTabItem
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus

class CalendarListSubTabHolder(val binding: CellCalendarListSubTabBinding, val context: Context) : BaseViewHolder2(binding.root) {

    var subTabItem: CalendarSubTabItem? = null

    /**
     * Items of any other type leave the cell as it was last bound.
     */
    override fun onBind(position: Int, item: Any?) {
        if (item is CalendarSubTabItem) {
            subTabItem = item
            initView()
        }
    }

    private fun initView() {
        subTabItem?.let {
            setupIconView()
        }
    }
    private fun setupIconView() {
        // An empty title clears whatever text the recycled cell already shows.
        if (!subTabItem?.title.isNullOrEmpty()) {
            binding.tvCellCalendarSubTabText.text = subTabItem?.title
        } else {
            binding.tvCellCalendarSubTabText.text = ""
        }
        if (subTabItem?.iconFonts != null) {
            if (!subTabItem?.iconFonts?.android.isNullOrEmpty()) {
                val typeFaceNormal = Typeface.createFromAsset(context.assets, "ul_native_app_icon.ttf")
                binding.tvCellCalendarSubTabIcon.typeface = typeFaceNormal
                val hexCode = subTabItem?.iconFonts?.android ?: ""
                try {
                    // The code is read as hex: for example "0xE900" becomes "E900", then 59648,
                    // then that single character of the icon font. Text that is not hex throws,
                    // and the icon is hidden.
                    binding.tvCellCalendarSubTabIcon.text = hexCode.removePrefix("0x").toInt(16).toChar().toString()
                    binding.tvCellCalendarSubTabIcon.visibility = View.VISIBLE
                    // With no colour code, the glyph keeps whatever text colour the view already
                    // has.
                    if (!subTabItem?.iconFonts?.colorCode.isNullOrEmpty()) {
                        binding.tvCellCalendarSubTabIcon.setTextColor(getTextColor(subTabItem?.iconFonts?.colorCode))
                    }
                } catch (cnfe: Exception) {
                    binding.tvCellCalendarSubTabIcon.visibility = View.GONE
                }
            } else {
                binding.tvCellCalendarSubTabIcon.visibility = View.GONE
            }
        } else {
            binding.tvCellCalendarSubTabIcon.visibility = View.GONE
        }
        if (subTabItem?.isSelected == true) {
            binding.llCellCalendarSubTab.background = context.resources.getDrawable(R.drawable.calandar_list_sub_tab_enable)
        } else {
            binding.llCellCalendarSubTab.background = context.resources.getDrawable(R.drawable.calandar_list_sub_tab_disable)
        }
        // The listener is set again on every bind, and position is read at tap time.
        binding.llCellCalendarSubTab.setOnClickListener {
            LiveDataBus.get().with("calendarSubTabClick").postValue(position)
        }
    }

    /**
     * Falls back to the fixed default when the code is empty or Color.parseColor rejects it.
     */
    private fun getTextColor(colorCode: String?): Int {
        var color = Color.parseColor("#FF5745")
        if (!colorCode.isNullOrEmpty()) {
            try {
                color = Color.parseColor(colorCode)
            } catch (ise: Exception) {
            }
        }
        return color
    }

    companion object {
        fun create(parent: ViewGroup): CalendarListSubTabHolder {
            val view = CellCalendarListSubTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CalendarListSubTabHolder(view, parent.context)
        }
    }

}
