/*
 * Lays out the list in recommendV2ViewHolderDataModel as RecyclerView rows, where each item's
 * itemType picks between an ad holder and an article cell. getItemViewType reads the type,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder fills it with the item data
 * or the activity's fixed ad. A null model or a null list gives no rows.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.RecommendV2ViewHolderDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.MoreArticleV2CellViewHolder
import com.dorvarix.android.up.ui.contentDetail.slider.ChannelArticleActivity
import com.dorvarix.android.up.ui.general.viewHolder.DFPViewHolder
import com.dorvarix.android.up.util.LoggerUtil.Companion.devInfoLogger
import com.dorvarix.android.up.util.dfp.ADUtil

class RelatedArticleV2Adapter(
                              val mContext: Context,var activity : Activity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Ordinals serve as view type ids, so related_article is 0 and ad is 1.
     */
    enum class ITEM_TYPE {
        related_article,
        ad
    }

    var recommendV2ViewHolderDataModel: RecommendV2ViewHolderDataModel? = null

    var mLayoutInflater: LayoutInflater

    private var adUtil = ADUtil.getInstance(mContext)

    private var screenWidth = 0

    /**
     * screenWidth is the real display's width in pixels, read once when the adapter is built.
     */
    init {
        mLayoutInflater = LayoutInflater.from(mContext)
        val windowManager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getRealSize(size)
        screenWidth = size.x
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // Only a view type equal to the ad ordinal gets an ad holder, and any other value, such as
        // 0 or 5, gets an article cell.
        if (viewType == ITEM_TYPE.ad.ordinal) {
            devInfoLogger("TAG","loadDFP: onCreateViewHolder")
            return DFPViewHolder.create(parent)

        } else {
            return MoreArticleV2CellViewHolder.create(parent,activity)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is MoreArticleV2CellViewHolder) {

            holder.onBind(
                position,
                recommendV2ViewHolderDataModel?.list?.getOrNull(position)?.itemData
            )

        } else if (holder is DFPViewHolder) {

            // The ad holder receives articleFixedAD2 only inside a ChannelArticleActivity, and in
            // any other activity it is bound with null.
            if (activity is ChannelArticleActivity) holder.onBind(position,(activity as? ChannelArticleActivity)?.articleFixedAD2) else holder.onBind(position,null)

        }

    }

    override fun getItemViewType(position: Int): Int {

        val item = recommendV2ViewHolderDataModel?.list?.getOrNull(position)?.itemType

        devInfoLogger("TAG","loadDFP: getItemViewType ${position} ${item}")

        // A missing item or a null itemType falls back to 0, the related article type.
        return recommendV2ViewHolderDataModel?.list?.getOrNull(position)?.itemType ?: ITEM_TYPE.related_article.ordinal
    }

    override fun getItemCount(): Int {
        return recommendV2ViewHolderDataModel?.list?.size ?: 0
    }
}
