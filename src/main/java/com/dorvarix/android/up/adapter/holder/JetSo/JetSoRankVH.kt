/*
 * Shows one ranking entry (a SliderItem) in a reusable list cell, and turns a tap on it into an
 * analytics event followed by deep-link navigation. onBind first stores the item and sets the
 * layout for the CellType, then fills the title and images from that stored item. Subclasses can
 * change the layout and click behaviour through the open hooks titleMaxLine, hideUpDown,
 * normalViewEnableLongLine, pingOnClickGA and itemClickAction. onClick reads the same sliderItem
 * field that onBind last wrote, so a tap always acts on the most recently bound item.
 */
package com.dorvarix.android.up.adapter.holder.JetSo

import android.app.Activity
import android.content.Context
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemJetsoRankItemBinding
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.JetSoSliderViewModel
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil

/**
 * cellType picks the layout branch in onBind and the section label sent with tap events.
 */
open class JetSoRankVH(open val binding: ItemJetsoRankItemBinding, open val context : Context, open var cellType: CellType): BaseViewHolder2(binding.root), View.OnClickListener{
    enum class CellType{
        Normal, Food, Place
    }
    companion object {
        fun create(
            parent: ViewGroup,
            context: Context,
            viewItemWidth: Int?,
            cellType: CellType = CellType.Normal
        ): JetSoRankVH {
            // The view is inflated without attaching it to the parent, because the RecyclerView
            // adds the holder's view itself.
            val binding = ItemJetsoRankItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

            // A null width keeps the width from the layout file; for example, 300 sets the root to
            // 300 px.
            viewItemWidth?.let {
                binding.root.layoutParams.width = viewItemWidth
            }

            return JetSoRankVH(binding, context, cellType)
        }
    }

    var generalFunctionalSlider: GeneralFunctionalSlider? = null
    open var sliderItem: SliderItem? = null
    var maxItemNumber: Int = 0

    override fun onBind(position: Int, item: Any?) {

        try {
            // Any other item type leaves sliderItem unchanged, so a recycled holder keeps showing
            // its previous entry.
            if (item is SliderItem) {
                sliderItem = item
            }

            when (cellType) {
                CellType.Normal, CellType.Place -> {
                    // The image is cleared first so a recycled cell does not briefly show the last
                    // item's picture; Normal and Place cells never show it.
                    binding.ivRankImage.setImageDrawable(null)
                    Log.d("JetSoRankVH", "Normal")
                    binding.ivRankImage.visibility = View.GONE
                    binding.tvBoarder.visibility = View.GONE
                    // The first row (position 0) gets an 18sp title and every other row gets 15sp.
                    if(position != 0) {
                        binding.rankTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    }else{
                        binding.rankTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    }

                    if(hideUpDown()){
                        binding.rankIconStatus.visibility = View.GONE
                    }else{
                        binding.rankIconStatus.visibility = View.VISIBLE
                    }
                }
                CellType.Food -> {
                    binding.ivRankImage.setImageDrawable(null)
                    Log.d("JetSoRankVH", "Food")
                    binding.rankTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    // A missing image URL is passed on as an empty string.
                    setSimpleDraweeViewImage(binding.ivRankImage, ImageUtils.imagePathVerify(sliderItem?.image ?: ""), true)
                    binding.ivRankImage.visibility = View.GONE
                    binding.ivRankImage.visibility = View.VISIBLE
                    // With the default hook returning false, Food cells always show the border and
                    // hide the up/down icon.
                    if(!normalViewEnableLongLine(position)){
                        binding.tvBoarder.visibility = View.VISIBLE
                        binding.rankIconStatus.visibility = View.GONE
                    }else{
                        if(hideUpDown()){
                            binding.rankIconStatus.visibility = View.GONE
                        }else{
                            binding.rankIconStatus.visibility = View.VISIBLE
                        }
                        binding.tvBoarder.visibility = View.GONE
                    }
                }
            }

            binding.rankTitle.text = sliderItem?.title ?: ""
            // The rank-number icon and the up/down status icon come from separate fields of the
            // item.
            setSimpleDraweeViewImage(binding.rankIconNum, ImageUtils.imagePathVerify(sliderItem?.rankingIconUrl ?: ""), false
            )
            setSimpleDraweeViewImage(binding.rankIconStatus, ImageUtils.imagePathVerify(sliderItem?.rank?.rightIcon ?: ""), false)
            setSimpleDraweeViewImage(binding.bgImg, ImageUtils.imagePathVerify(sliderItem?.backgroundColourImg ?: ""), true)


            // maxLines is set only when the long line shows, so otherwise the title keeps the
            // maxLines it already had.
            if(normalViewEnableLongLine(position)){
                binding.tvRankItemLongLine.visibility = View.VISIBLE
                binding.rankTitle.maxLines = titleMaxLine
            }else{
                binding.tvRankItemLongLine.visibility = View.GONE
            }

            // The holder itself is the click listener, and onClick handles only the root view.
            binding.root.setOnClickListener(this)

        } catch (e: Exception) {

        }
    }
    open val titleMaxLine: Int
        get() {
            return 1
        }
    /**
     * Returning true hides the up/down icon for every cell type; Food cells hide it only when the
     * long line is enabled.
     */
    open fun hideUpDown(): Boolean {
        return false
    }

    /**
     * This controls the long divider, and for Food cells it also chooses between the border and
     * the up/down icon.
     */
    open fun normalViewEnableLongLine(position: Int): Boolean {
        return false
    }

    override fun onClick(v: View?) {
        when(v) {
            binding.root -> {
                Log.d("JetSoRankVH", "onClick root")
                // The event is logged before the app resolves an Activity, so a tap is recorded
                // even when no navigation follows.
                pingOnClickGA()
                // Navigation needs an Activity, which comes from the one the app tracks as
                // current; when it is null, nothing opens.
                val currActivity = (context.applicationContext as EpcApp).currentActivity
                if (currActivity != null) {
                    itemClickAction(currActivity)
                    // The bundle is only built here; the tap event itself is logged in pingOnClickGA
                    bundleOf(
                        "row" to PushLogUtil.getRowOrPositionIndex(absoluteAdapterPosition),
                        "item" to (sliderItem?.title ?: ""),
                        "url" to (sliderItem?.deeplink ?: ""),
                        "section" to gaSection,
                        "text" to (((baseCellViewModel as? JetSoSliderViewModel)?.containerItem?.title) ?: "")
                    )
                }
            }
        }
    }

    /**
     * Normal cells fall through to the else label.
     */
    private val gaSection
        get() = when(cellType) {
            CellType.Place -> "好去處排行榜"
            CellType.Food -> "美食排行榜"
            else -> "著數排行榜"
        }

    /**
     * row comes from absoluteAdapterPosition, and text is the container title only when the bound
     * view model is a JetSoSliderViewModel, otherwise it is empty.
     */
    open fun pingOnClickGA() {
        val bundle = bundleOf(
            "row" to PushLogUtil.getRowOrPositionIndex(absoluteAdapterPosition),
            "item" to (sliderItem?.title ?: ""),
            "url" to (sliderItem?.deeplink ?: ""),
            "section" to gaSection,
            "text" to (((baseCellViewModel as? JetSoSliderViewModel)?.containerItem?.title) ?: "")
        )
        // When pushLogCallBack is null, no event is sent.
        pushLogCallBack?.loggingEvent("ranking_item_tap", bundle)
    }

    open fun itemClickAction(activity: Activity) {
        // An item without a deep link passes an empty string to ToPageUtil.
        val deepLink = sliderItem?.deeplink ?: ""
        ToPageUtil.toNormalDeepLink(deepLink,activity)
    }
}
