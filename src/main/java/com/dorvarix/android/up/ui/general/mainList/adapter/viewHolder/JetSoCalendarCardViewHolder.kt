/*
 * Binds a calendar article model into a horizontal card. The card shows a title, an image whose
 * aspect ratio depends on the card type, an optional date label, an optional ranking badge from 1
 * to 5, and margins that depend on list position. create inflates the layout and fixes its width,
 * and onBind fills the views each time the holder is reused. The isToDayCard flag is read during
 * onBind, so it must be set before binding for the date label to follow it.
 */
package com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.ItemJetsoCalendarCardBinding
import com.dorvarix.android.up.ui.general.mainList.adapter.JetSoCalendarCardAdapter.Companion.CARD_TYPE
import com.dorvarix.android.up.ui.general.mainList.adapter.JetSoCalendarCardAdapter.JetSoCalendarCardOnClickListener
import com.dorvarix.android.up.ui.general.mainList.adapter.model.JetSoCalendarArticleModel
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ScreenInfoUtil

/**
 * cardType is fixed at construction, so one holder keeps either the article or the non-article
 * image shape for its whole life.
 */
class JetSoCalendarCardViewHolder(val binding: ItemJetsoCalendarCardBinding,
                                  val context: Context,
                                  private val jetSoCalendarCardOnClickListener: JetSoCalendarCardOnClickListener,
                                  private val cardType: CARD_TYPE
):
    GenBaseViewHolder(binding.root) {
    /**
     * Starts as true, which keeps the date label hidden; the label can show only after this is set
     * to false.
     */
    var isToDayCard = true

    companion object {
        fun create(parent: ViewGroup,
                   context: Context,
                   jetSoCalendarCardOnClickListener: JetSoCalendarCardOnClickListener,
                   customWidthHorizontal: Int,
                   cardType: CARD_TYPE): JetSoCalendarCardViewHolder {
            val binding =
                ItemJetsoCalendarCardBinding.inflate(LayoutInflater.from(parent.context),
                    parent,
                    false)

            // Because inflate is given the parent, the root already has layout params here, and
            // only their width is overridden.
            binding.root.layoutParams.width = customWidthHorizontal

            return JetSoCalendarCardViewHolder(binding, context, jetSoCalendarCardOnClickListener, cardType)
        }
    }

    override fun onBind(position: Int, item: Any?) {
        try{
            // Items of any other type leave the views showing whatever the previous bind set.
            if(item is JetSoCalendarArticleModel) {
                binding.jsCalCardTitle.text = item.title

                // ARTICLE cards get a 16:9 image and every other card type gets a square one.
                if(cardType == CARD_TYPE.ARTICLE){
                    val params = binding.jsCalCardImage.layoutParams as ConstraintLayout.LayoutParams
                    params.dimensionRatio = "16:9"
                } else {
                    val params = binding.jsCalCardImage.layoutParams as ConstraintLayout.LayoutParams
                    params.dimensionRatio = "1:1"
                }

                setSimpleDraweeViewImage(binding.jsCalCardImage, item.bgImageUrl, false)

                // Both conditions are needed: an empty label or a today card hides the view with
                // GONE, so it takes no space.
                if(item.dateLabel.isNotEmpty() && !isToDayCard){
                    binding.jsCalCardDateLabel.visibility = View.VISIBLE
                    binding.jsCalCardDateLabel.text = item.dateLabel
                }else{
                    binding.jsCalCardDateLabel.visibility = View.GONE
                }

                // The listener is set again on each bind so a click reports the item currently
                // shown, not the one from an earlier reuse.
                binding.root.setOnClickListener {
                    jetSoCalendarCardOnClickListener.onDefaultClick(item)
                }

                val giftRankingIcon = listOf(
                    R.drawable.ranking_icon_1,
                    R.drawable.ranking_icon_2,
                    R.drawable.ranking_icon_3,
                    R.drawable.ranking_icon_4,
                    R.drawable.ranking_icon_5
                )

                if(item.position.isNotEmpty()){
                    binding.giftRankImg.visibility = View.VISIBLE
                    try{
                        // The rank is one-based: "3" gives index 2, which is ranking_icon_3. A
                        // value such as "0", "6" or non-numeric text throws, and the catch below
                        // hides the badge.
                        val position = item.position.toInt()
                        val params = binding.giftRankImg.layoutParams
                        // JETSO cards get the 26dp badge height and all other types get 32dp.
                        if(cardType == CARD_TYPE.JETSO) {
                            params.height = context.resources.getDimension(R.dimen.dp_26).toInt()
                        }else{
                            params.height = context.resources.getDimension(R.dimen.dp_32).toInt()
                        }
                        binding.giftRankImg.layoutParams = params
                        FrescoUtil.setSimpleDraweeViewImageWithResource(binding.giftRankImg, giftRankingIcon[position-1].toString(), false)
                    }catch(e: Exception){
                        binding.giftRankImg.visibility = View.GONE
                    }
                }else{
                    binding.giftRankImg.visibility = View.GONE
                }

                // The margins are rewritten on every bind because holders are recycled, so a
                // holder first used at index 0 gets its start margin set back to 0 at any later
                // index.
                with(binding.root) {
                    // first card gets an extra start margin
                    val params = layoutParams as RecyclerView.LayoutParams
                    val holderContext = this@JetSoCalendarCardViewHolder.context
                    params.setMargins(
                        (if(position == 0) ScreenInfoUtil.convertDpToPixel(16f, holderContext) else ScreenInfoUtil.convertDpToPixel(0f, holderContext)).toInt(),
                        params.topMargin,
                        ScreenInfoUtil.convertDpToPixel(12f, holderContext).toInt(),  //inner spacing
                        params.bottomMargin
                    )
                    layoutParams = params
                }
            }
        }catch(e: Exception){
            e.stackTrace
        }
    }
}
