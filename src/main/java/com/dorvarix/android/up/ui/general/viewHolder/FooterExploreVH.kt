/*
 * Binds the last row of a list, where the bound item is a category string, to a "more" link for
 * that category. For the three known categories it shows the link and its divider, sets an icon,
 * and writes a hint made of a shared prefix string followed by the category text. Any other value
 * hides the link and the divider. Tapping the link opens a different page for each category.
 */
package com.dorvarix.android.up.ui.general.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemRewardListLastBinding
import com.dorvarix.android.up.util.ToPageUtil

/**
 * The context passed in, not the parent view's, is used for drawables, strings and page
 * navigation.
 */
class FooterExploreVH(
    private val itemRewardListLastBinding: ItemRewardListLastBinding,
    val context: Context
):BaseViewHolder2(itemRewardListLastBinding.root) {

    companion object {
        /**
         * Inflates with attachToParent false, since the RecyclerView attaches item views itself.
         */
        fun create(parent: ViewGroup, context: Context): FooterExploreVH {
            val itemRewardListLastBinding = ItemRewardListLastBinding.inflate(
                LayoutInflater.from(parent.context), parent, false)
            return FooterExploreVH(itemRewardListLastBinding, context)
        }
        /**
         * These values are compared against the bound item and also appended to the visible hint,
         * so they double as user-facing text.
         */
        const val Type_Reward = "獎賞"
        const val Type_News = "消息"
        const val Type_Merchant = "商戶"
    }

    override fun onBind(position: Int, item: Any?) {
        try {
            // A null or non-String item throws here; the outer catch swallows it, and the views
            // keep whatever state an earlier bind left.
            val type: String = item as String
            when (type)
            {
                Type_Reward ->
                {
                    itemRewardListLastBinding.moreJetSoLine.visibility = View.VISIBLE
                    itemRewardListLastBinding.moreJetSo.visibility = View.VISIBLE
                    itemRewardListLastBinding.leftIcon.setImageDrawable(ContextCompat.getDrawable(context,
                        R.drawable.explore_jetso)
                    )
                    // For example, an item equal to Type_Reward shows the jetSo_more text with
                    // that constant appended.
                    itemRewardListLastBinding.searchResultLastHint.text = context.resources.getString(R.string.jetSo_more)+type
                }
                Type_Merchant ->
                {
                    itemRewardListLastBinding.moreJetSoLine.visibility = View.VISIBLE
                    itemRewardListLastBinding.moreJetSo.visibility = View.VISIBLE
                    itemRewardListLastBinding.leftIcon.setImageDrawable(ContextCompat.getDrawable(context,
                        R.drawable.explore_merchant)
                    )
                    itemRewardListLastBinding.searchResultLastHint.text = context.resources.getString(R.string.jetSo_more)+type
                }
                Type_News ->
                {
                    itemRewardListLastBinding.moreJetSoLine.visibility = View.VISIBLE
                    itemRewardListLastBinding.moreJetSo.visibility = View.VISIBLE
                    itemRewardListLastBinding.leftIcon.setImageDrawable(ContextCompat.getDrawable(context,
                        R.drawable.explore_article)
                    )
                    itemRewardListLastBinding.searchResultLastHint.text = context.resources.getString(R.string.jetSo_more)+type
                }
                else ->
                {
                    // Only the link and the divider are hidden; the icon and hint keep their
                    // previous contents.
                    itemRewardListLastBinding.moreJetSo.visibility = View.GONE
                    itemRewardListLastBinding.moreJetSoLine.visibility = View.GONE
                }
            }

            // The listener is replaced on each bind, so a recycled holder navigates for its
            // current item; an unknown type matches no branch, and a tap does nothing.
            itemRewardListLastBinding.moreJetSo.setOnClickListener {
                try {
                    val type: String = item as String
                    when (type)
                    {
                        Type_Reward ->
                        {
                            // Opens the main page with the target fragment named as a string.
                            ToPageUtil.toMainPage(context,"JetSoFragment")
                        }
                        Type_Merchant ->
                        {
                            ToPageUtil.toMerchantListPage(context)
                        }
                        Type_News ->
                        {
                            ToPageUtil.toJetSoCalendarPage(context)
                        }
                    }

                }catch (e: Exception) {}
            }

        } catch (e: Exception) {
            e.stackTrace
        }

    }

}
