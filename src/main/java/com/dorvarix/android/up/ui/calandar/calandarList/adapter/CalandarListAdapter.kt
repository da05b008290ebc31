/*
 * Shows calendar articles in a RecyclerView from a plain nullable list, and picks each row's
 * holder from its position. A null or empty list gives only EMPTY rows. A filled list gives one
 * row per article plus footerCount extra rows, and the first row can be a pinned article.
 * getItemViewType and getItemCount read the same fields, so mList, footerCount and
 * mEnableFirstPromoteItem should be set before notifying a change.
 */
package com.dorvarix.android.up.ui.calandar.calandarList.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.JetSoCalendarArticle
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.database.uFunEvent.UFunEventDBM
import com.dorvarix.android.up.ui.calandar.calandarList.holder.CalendarListArticleHolder
import com.dorvarix.android.up.ui.calandar.calandarList.holder.CalendarListArticlePinnedHolder
import com.dorvarix.android.up.ui.calandar.calandarList.holder.CalendarListEmptyHolder
import com.dorvarix.android.up.ui.calandar.calandarList.holder.CalendarListFooterHolder
import com.dorvarix.android.up.ui.general.viewHolder.GeneralMissionItemVH
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

class CalandarListAdapter(context: Context) : RecyclerView.Adapter<BaseViewHolder2>() {

    var context: Context = context
    val mLayoutInflater: LayoutInflater = LayoutInflater.from(context)

    var mListener: CalendarListAdapterListener? = null
    var pushLogCallBack: PushLogCallBack? = null

    /**
     * These view type codes are compared in onCreateViewHolder and returned by getItemViewType, so
     * they must stay distinct from one another.
     */
    var CONTENT_FIRST: Int = 0
    var CONTENT: Int = 1
    var FOOTER: Int = 2
    var EMPTY: Int = 3

    var mList: List<JetSoCalendarArticle>? = null


    /**
     * Number of rows added after a non-empty list; getItemViewType gives FOOTER only to the last
     * of them.
     */
    var footerCount = 1

    /**
     * Number of rows shown when mList is null or empty; each is bound with null.
     */
    var emptyCount = 1

    /**
     * When true and the list is non-empty, position 0 uses the pinned holder instead of the normal
     * article holder.
     */
    var mEnableFirstPromoteItem: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return when (viewType) {
            CONTENT_FIRST -> CalendarListArticlePinnedHolder.create(parent)
            CONTENT -> CalendarListArticleHolder.create(parent)
            FOOTER -> CalendarListFooterHolder.create(parent)
            // Any unknown view type falls back to the empty holder.
            EMPTY -> CalendarListEmptyHolder.create(parent)
            else -> CalendarListEmptyHolder.create(parent)
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder2,
        position: Int
    ) {
        // Any exception from this assignment is ignored, so binding still goes ahead.
        try {
            holder.pushLogCallBack = pushLogCallBack
        } catch (e: Exception) {
        }

        // Rows past the list's end get null. For example, with 3 articles and footerCount 1,
        // position 3 is bound with null.
        if (mList.isNullOrEmpty()) {
            holder.onBind(holder.absoluteAdapterPosition, null)
        } else {
            if (position < mList!!.size) {
                holder.onBind(holder.absoluteAdapterPosition, mList?.get(position))
            } else {
                holder.onBind(holder.absoluteAdapterPosition, null)
            }
        }

        // Listeners are assigned after onBind has run. The empty holder gets none.
        when (holder) {
            is CalendarListArticlePinnedHolder -> {
                holder.mListener = mListener
            }
            is CalendarListArticleHolder -> {
                holder.mListener = mListener
            }
            is CalendarListFooterHolder -> {
                holder.mListener = mListener
            }
        }

    }

    override fun getItemCount(): Int {
        return if (mList.isNullOrEmpty()) {
            emptyCount
        } else {
            // For example, 3 articles with footerCount 1 gives 4 rows.
            mList!!.size + footerCount
        }
    }

    override fun getItemViewType(
        position: Int
    ): Int {

        // The footer is checked first, so with a single article and footerCount 1, position 1 is
        // FOOTER and position 0 is CONTENT_FIRST or CONTENT.
        if (footerCount > 0 && !mList.isNullOrEmpty() && position >= itemCount - 1) {
            return FOOTER
        }

        if (mList.isNullOrEmpty()) {
            return EMPTY
        }

        if (mEnableFirstPromoteItem && !mList.isNullOrEmpty() && position == 0) {
            return CONTENT_FIRST
        }

        return CONTENT
    }


    /**
     * Host callbacks for article, footer and tab actions. The mission-item click comes with an
     * empty body, so subclasses may leave it out.
     */
    abstract class CalendarListAdapterListener : GeneralMissionItemVH.GeneralMissionItemListener {
        abstract fun onArticleClicked(
            pos: Int,
            isPinnedArticle: Boolean,
            obj: JetSoCalendarArticle,
            postType: JetSoCalendarArticle.POSTTYPE
        )

        override fun onGeneralMissionItemClick(
            isSuccess: Boolean,
            position: Int,
            uFunEventDBM: UFunEventDBM
        ) {
        }

        abstract fun onArticleShare(
            pos: Int,
            isPinnedArticle: Boolean,
            obj: JetSoCalendarArticle,
            postType: JetSoCalendarArticle.POSTTYPE
        )

        abstract fun onArticleBookmarkClicked(
            isPinnedArticle: Boolean,
            pinObject: JetSoCalendarArticle,
            position: Int
        )

        abstract fun onBottomTabClicked(onClickUrl: String)
        abstract fun onGetRewardsClicked()
        abstract fun onAddToCalendarClicked(model: JetSoCalendarArticle)
        abstract fun onChangeTabClicked()
    }

}
