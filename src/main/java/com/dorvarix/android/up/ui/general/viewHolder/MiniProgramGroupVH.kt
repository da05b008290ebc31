/*
 * Fills a fixed eight-cell grid from a bound list of mini programs. Each cell shows a program's
 * title and icon, and cells past the end of the list are made invisible. onBind stores the list,
 * and setUpMPGroupView walks it, passing each index to initItemViewMap. That method maps indexes 0
 * to 7 onto the grid bindings and calls initItemView. Tapping a cell logs a "tool_tap" event with
 * the title and cell position, then opens the program's web page through the app's current
 * activity. The companion offers two create overloads, one for this grid holder and one for a
 * single MiniProgramVH.
 */
package com.dorvarix.android.up.ui.general.viewHolder

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.facebook.drawee.view.SimpleDraweeView
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.MiniProgram
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.adapter.holder.others.MiniProgramVH
import com.dorvarix.android.up.databinding.ItemEntryMpItemBinding
import com.dorvarix.android.up.databinding.ItemMiniProgramGroupBinding
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil

class MiniProgramGroupVH(
    val binding: ItemMiniProgramGroupBinding,
    val context: Context
) : BaseViewHolder2(binding.root), View.OnClickListener {



    var currentItem: SliderItem? = null
    var miniProgramList: List<MiniProgram>? = null
    var miniProgram: MiniProgram? = null

    override fun onBind(position: Int, data: Any?) {

        try {
            if (data is List<*>) {
                // Elements are not type-checked here. A non-MiniProgram element fails inside
                // setUpMPGroupView, where the onBind try catches it.
                miniProgramList = data as? List<MiniProgram>
                setUpMPGroupView()
            }
        } catch (e: Exception) {
            e.stackTrace
        }
    }


    private fun setUpMPGroupView() {
        // Starting at -1 makes an empty list hide all eight cells. With 3 programs, lastIndex ends
        // at 2 and cells 3 to 7 are hidden. Entries past index 7 match no branch in
        // initItemViewMap and are dropped.
        var lastIndex = -1
        miniProgramList?.forEachIndexed { index, miniProgram ->
            lastIndex = index
            initItemViewMap(index, miniProgram)
        }


        // hide the grid cells after the last program
        if (lastIndex < 7) {
            for (i in lastIndex + 1..7) {
                initItemViewMap(i, null)
            }
        }


    }

    private fun clickInMiniWebPage(item: MiniProgram, pos: Int) {
        var bundle = Bundle()
        bundle.putString("tool", item.title)
        // The position is the grid cell index, not the adapter position of this holder.
        bundle.putString("position", PushLogUtil.getRowOrPositionIndex(pos))
        pushLogCallBack?.loggingEvent("tool_tap", bundle)
        // If there is no current activity, the event is still logged but no page opens.
        val act = (context.applicationContext as EpcApp).currentActivity
        act?.let {
            ToPageUtil.toMiniProgramWebPage(it, item)
        }
    }


    private fun initItemViewMap(pos: Int, mpItem: MiniProgram?) {
        // Any index outside 0 to 7 matches no branch and does nothing.
        when (pos) {
            0 -> initItemView(pos, mpItem, binding.mpGrid1.root)
            1 -> initItemView(pos, mpItem, binding.mpGrid2.root)
            2 -> initItemView(pos, mpItem, binding.mpGrid3.root)
            3 -> initItemView(pos, mpItem, binding.mpGrid4.root)
            4 -> initItemView(pos, mpItem, binding.mpGrid5.root)
            5 -> initItemView(pos, mpItem, binding.mpGrid6.root)
            6 -> initItemView(pos, mpItem, binding.mpGrid7.root)
            7 -> initItemView(pos, mpItem, binding.mpGrid8.root)
        }
    }

    /**
     * Every cell layout uses the same child ids, so each lookup is scoped to that cell's root.
     */
    private fun initItemView(pos: Int, mpItem: MiniProgram?, root: ConstraintLayout) {

        try {
            val itemTitle = root.findViewById<TextView>(R.id.mpItemTitle)
            val itemIcon = root.findViewById<SimpleDraweeView>(R.id.mpItemIcon)
            val moreContainer = root.findViewById<RelativeLayout>(R.id.moreItemContainer)
            when {
                // INVISIBLE rather than GONE keeps the empty cell's space, so the remaining cells
                // keep their grid positions.
                mpItem == null -> root.visibility = View.INVISIBLE
                else -> {
                    root.visibility = View.VISIBLE

                    itemTitle.text = mpItem.title
                    // The listener is replaced on each bind and captures this bind's item and
                    // position. Hidden cells keep their old listener, but invisible views receive
                    // no touches.
                    root.setOnClickListener {
                        clickInMiniWebPage(mpItem, pos)
                    }

                    // With an empty image URL the icon is cleared and the "more" container
                    // hidden, so a reused cell does not show an earlier item's content.
                    if (mpItem.imageUrl.isNotEmpty()) {
                        // The "more" container is hidden in both branches.
                        moreContainer.visibility = View.GONE
                        itemIcon.visibility = View.VISIBLE
                        FrescoUtil.setSimpleDraweeViewNormalCase(
                            itemIcon, mpItem.imageUrl
                        )
                    } else {
                        moreContainer.visibility = View.GONE
                        // Casting null to String? selects the String overload of setImageURI,
                        // which clears the icon.
                        itemIcon.setImageURI(null as String?)
                    }

                }


            }
        } catch (e: Exception) {

        }


    }




    /**
     * Clicks are handled by each cell's own lambda, not by this method.
     */
    override fun onClick(v: View?) {

    }

    companion object {
        /**
         * Inflates the eight-cell grid layout, not attached to the parent.
         */
        fun create(parent: ViewGroup, context: Context, cellWidth: Int): MiniProgramGroupVH {
            val binding = ItemMiniProgramGroupBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )


            return MiniProgramGroupVH(binding, context)
        }

        /**
         * The overload without cellWidth builds a single-entry MiniProgramVH from its own item
         * layout instead of the grid.
         */
        fun create(parent: ViewGroup, context: Context): MiniProgramVH {
            val binding = ItemEntryMpItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return MiniProgramVH(binding, context)
        }
    }
}
