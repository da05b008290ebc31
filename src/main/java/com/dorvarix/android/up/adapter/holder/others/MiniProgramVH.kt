/*
 * Renders one entry tile as a title plus an icon, and opens the matching page when the tile is
 * tapped. The tile can be either a SliderItem or a MiniProgram. onBind stores the item in the
 * field for its type and makes the root view the click target. onClick reads those fields back and
 * hands off to the clickInMiniWebPage overload for each stored type. Navigation needs the
 * application's current activity, taken from EpcApp, and does nothing when there is none.
 */
package com.dorvarix.android.up.adapter.holder.others

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.MiniProgram
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemEntryMpItemBinding
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ToPageUtil

class MiniProgramVH(val binding: ItemEntryMpItemBinding, private val context: Context) : BaseViewHolder2(binding.root), View.OnClickListener
{
    companion object
    {
        // A cellWidth of 0 keeps the width from the inflated layout; any other value overrides the
        // root's layout width, so 240 makes the tile 240 pixels wide.
        fun create(parent: ViewGroup, context: Context, cellWidth: Int): MiniProgramVH
        {
            // Inflating with parent but without attaching gives the root layout params built for
            // parent, which the width override can then edit.
            val binding = ItemEntryMpItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            if (cellWidth != 0)
            {
                binding.root.layoutParams.width = cellWidth
            }
            return MiniProgramVH(binding, context)
        }

        fun create(parent: ViewGroup, context: Context): MiniProgramVH
        {
            val binding = ItemEntryMpItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MiniProgramVH(binding, context)
        }
    }

    var currentItem: SliderItem? = null
    var miniProgram: MiniProgram? = null


    // Any item that is neither a SliderItem nor a MiniProgram leaves the views and both stored
    // fields as they were.
    override fun onBind(position: Int, item: Any?)
    {
        try
        {
            if (item is SliderItem)
            {
                currentItem = item
                binding.mpItemTitle.text = item.title
                binding.root.setOnClickListener(this)

                // With a null or empty image the icon is cleared, so a recycled holder does not
                // show an earlier item's picture.
                binding.moreItemContainer.visibility = View.GONE
                binding.mpItemIcon.visibility = View.VISIBLE
                binding.mpItemIcon.setImageURI(null as Uri?)
                item.image?.let { image ->
                    if (image.isNotEmpty())
                    {
                        binding.moreItemContainer.visibility = View.GONE
                        binding.mpItemIcon.visibility = View.VISIBLE
                        FrescoUtil.setSimpleDraweeViewNormalCase(binding.mpItemIcon, item.image)
                    }
                }
            }
            else if (item is MiniProgram)
            {
                miniProgram = item
                binding.mpItemTitle.text = item.title
                binding.root.setOnClickListener(this)
                binding.moreItemContainer.visibility = View.GONE
                binding.mpItemIcon.setImageURI(null as Uri?)
                // The icon is made visible and loaded only when imageUrl is non-empty; otherwise
                // it stays cleared from the call above.
                item.imageUrl.let { image ->
                    if (image.isNotEmpty())
                    {
                        binding.moreItemContainer.visibility = View.GONE
                        binding.mpItemIcon.visibility = View.VISIBLE
                        FrescoUtil.setSimpleDraweeViewNormalCase(binding.mpItemIcon, item.imageUrl)
                    }
                }
            }
        }
        catch (e: java.lang.Exception)
        {
            e.stackTrace
        }

    }

    private fun clickInMiniWebPage(item: SliderItem, position: Int)
    {
        val epcApp = context.applicationContext as EpcApp
        val activity = epcApp.currentActivity
        if (activity != null)
        {
            // A null landingPageApi is passed on as an empty string rather than skipping the call.
            ToPageUtil.toNormalDeepLink(item.landingPageApi ?: "", activity)
        }
    }

    private fun clickInMiniWebPage(item: MiniProgram, position: Int)
    {
        val epcApp = context.applicationContext as EpcApp
        val activity = epcApp.currentActivity
        if (activity != null)
        {
            // The whole MiniProgram goes to ToPageUtil, whereas the SliderItem overload passes
            // only a link.
            ToPageUtil.toMiniProgramWebPage(activity, item)
        }
    }

    override fun onClick(v: View?)
    {
        try
        {
            // Only taps on the root view navigate, since it is the one view given this listener.
            // Each stored field that is non-null triggers its own overload.
            if (v == binding.root)
            {
                currentItem?.let {
                    clickInMiniWebPage(it, position)
                }
                miniProgram?.let {
                    clickInMiniWebPage(it, position)
                }
            }
        }
        catch (e: Exception)
        {
            // A failure during navigation is logged and swallowed, so the tap does not crash the
            // list.
            Log.e("MiniProgramVH", "Navigation on tap failed", e)
        }
    }
}
