/*
 * Shows the closing row of a reward list. The companion create inflates the layout and gives it
 * staggered-grid params that span all columns. onBind keeps the RewardListPM it receives. Unless
 * the pageType is JetSoPageIn, onBind shows a link row with a hint text and an icon-font glyph and
 * wires the link to onClick, which opens the main page at JetSoFragment. On a JetSoPageIn page the
 * link and its divider line are hidden instead.
 */
package com.dorvarix.android.up.ui.reward.holder

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemRewardListLastBinding
import com.dorvarix.android.up.ui.reward.RewardListPM
import com.dorvarix.android.up.util.ToPageUtil

class ListLastViewHolder(val binding: ItemRewardListLastBinding, val context: Context) : BaseViewHolder2(binding.root),View.OnClickListener  {

    companion object {
        fun create(parent: ViewGroup, context: Context): ListLastViewHolder {
            val binding = ItemRewardListLastBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            // Let the item span all columns of a staggered grid
            try {
                // The layout params set at inflation are replaced by staggered-grid ones. Any
                // failure is swallowed, and the item then keeps its inflated params.
                val layoutParams: StaggeredGridLayoutManager.LayoutParams =
                    StaggeredGridLayoutManager.LayoutParams(
                        StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT,
                        StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT
                    )
                layoutParams.isFullSpan = true
                binding.root.layoutParams = layoutParams
            } catch (e: Exception) {
            }

            return ListLastViewHolder(binding, context)
        }
    }

    /**
     * This value is kept across binds: an object that is not a RewardListPM leaves the earlier
     * value in place. While it is null, the page counts as not JetSoPageIn, so the link is shown.
     */
    var rewardListPM: RewardListPM? = null
    override fun onBind(position: Int, `object`: Any?) {
        if(`object` is RewardListPM){
            rewardListPM = `object`
        }

        if(rewardListPM?.pageType!=RewardListPM.PageType.JetSoPageIn){
            binding.moreJetSoLine.visibility=View.VISIBLE
            binding.moreJetSo.visibility=View.VISIBLE
            binding.searchResultLastHint.text=context.resources.getString(R.string.jetSo_more)+"獎賞"
            // The typeface is loaded from the asset font file on every bind, and the glyph text
            // set next only renders correctly in that font.
            binding.rightIcon.typeface = Typeface.createFromAsset(context.assets, "ul_native_app_icon.ttf")
            binding.rightIcon.text = "\ue802"
            binding.moreJetSo.setOnClickListener(this)
        }else{
            binding.moreJetSo.visibility=View.GONE
            binding.moreJetSoLine.visibility=View.GONE
        }
    }

    override fun onClick(v: View?) {
        ToPageUtil.toMainPage(context, "JetSoFragment")
    }

}
