/*
 * Binds JetSoCalendarArticleModel items to horizontal cards, using one card width worked out at
 * construction from the screen width and the card type. Each holder is created with that width,
 * the click listener and the card type, and before every bind it gets the adapter's current
 * isToDayCard flag. A bind that throws is logged and its holder is hidden instead of crashing.
 */
package com.dorvarix.android.up.ui.general.mainList.adapter

import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.ui.general.mainList.adapter.model.JetSoCalendarArticleModel
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.JetSoCalendarCardViewHolder
import kotlin.math.roundToInt

class JetSoCalendarCardAdapter(
    val context: Context,
    var dataList: MutableList<JetSoCalendarArticleModel>?,
    private val jetSoCalendarCardOnClickListener: JetSoCalendarCardOnClickListener,
    private val cardType: CARD_TYPE,
) : RecyclerView.Adapter<GenBaseViewHolder>() {

    /**
     * Read only during binding, so a change shows up only on items that are bound again.
     */
    var isToDayCard: Boolean = true
    /**
     * Uses the whole display width rather than the parent's; on a 1080 px wide screen ARTICLE
     * gives 1080 / 1.3 ≈ 830.8, rounded to 831, and JETSO gives 1080 / 2.5 = 432.
     */
    var customWidthHorizontal = setCustomWidthHorizontal(cardType)

    private fun setCustomWidthHorizontal(cardType: CARD_TYPE): Int {
        val displayMetrics = Resources.getSystem().displayMetrics
        var customeWidth = 0
        when (cardType) {
            CARD_TYPE.ARTICLE -> customeWidth =
                (displayMetrics.widthPixels / 1.3).roundToInt()
            CARD_TYPE.JETSO -> customeWidth =
                (displayMetrics.widthPixels / 2.5).roundToInt()
        }
        return customeWidth
    }

    companion object {
        /**
         * Chooses both the width divisor and the cardType handed to each holder.
         */
        enum class CARD_TYPE {
            ARTICLE, JETSO
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenBaseViewHolder {
        return JetSoCalendarCardViewHolder.create(
            parent,
            context,
            jetSoCalendarCardOnClickListener,
            customWidthHorizontal,
            cardType = cardType
        )
    }

    override fun onBindViewHolder(holder: GenBaseViewHolder, position: Int) {
        try {
            // A recycled holder may have been hidden by an earlier failed bind, so it is made
            // visible again first.
            holder.itemView.visibility = View.VISIBLE
            if (holder is JetSoCalendarCardViewHolder) {
                holder.isToDayCard = isToDayCard
            }
            // Any exception during binding, including an out-of-range position, is logged and
            // hides the holder so it does not show stale content.
            holder.onBind(position, dataList?.get(position))
        } catch (e: Exception) {
            Log.e("JetSoCalendarCardAdapter", "onBindViewHolder failed at position $position", e)
            holder.itemView.visibility = View.INVISIBLE
        }
    }

    override fun getItemCount(): Int {
        // A null list counts as zero items.
        return dataList?.size ?: 0
    }

    /**
     * Card clicks are sent here; the bookmark callback also carries the adapter position of the
     * card.
     */
    interface JetSoCalendarCardOnClickListener {
        fun onDefaultClick(
            jetSoCalendarArticleModel: JetSoCalendarArticleModel
        )

        fun onCalendarBtnClick(
            jetSoCalendarArticleModel: JetSoCalendarArticleModel
        )

        fun onBookmarkBtnClick(
            jetSoCalendarArticleModel: JetSoCalendarArticleModel,
            position: Int
        )
    }
}
