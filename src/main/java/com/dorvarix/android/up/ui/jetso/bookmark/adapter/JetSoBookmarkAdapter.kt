/*
 * Shows bookmarked calendar articles from paged data in CalendarListArticleHolder rows. Each bind
 * copies the adapter's push-log callback and listener into the holder, switches it to bookmark
 * mode and hides the ranking icon before calling onBind. Because this happens on every bind, a
 * recycled holder always carries these settings. POST_COMPARATOR lets the paging diff decide which
 * rows changed.
 */
package com.dorvarix.android.up.ui.jetso.bookmark.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.JetSoCalendarArticle
import com.dorvarix.android.up.ui.calandar.calandarList.adapter.CalandarListAdapter
import com.dorvarix.android.up.ui.calandar.calandarList.holder.CalendarListArticleHolder
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

class JetSoBookmarkAdapter(var calendarListAdapterListener: CalandarListAdapter.CalendarListAdapterListener): PagingDataAdapter<JetSoCalendarArticle, CalendarListArticleHolder>(POST_COMPARATOR)
{
    /**
     * Read on each bind, so a value set later reaches only rows bound after that.
     */
    var pushLogCallBack: PushLogCallBack? = null

    override fun onBindViewHolder(holder: CalendarListArticleHolder, position: Int) {
        // PagingDataAdapter.getItem returns a nullable item, which is null for placeholders, and
        // it is passed to onBind as is.
        val item = getItem(position)
        holder.pushLogCallBack = pushLogCallBack
        holder.mListener = calendarListAdapterListener
        holder.isBookmarkPage = true
        holder.isShowRankingIcon = false
        holder.onBind(holder.absoluteAdapterPosition,item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarListArticleHolder {
        return CalendarListArticleHolder.create(parent)
    }

    companion object {

        /**
         * Both checks use equals, so an article whose content changes counts as a different item.
         * A null payload means no partial update is offered.
         */
        val POST_COMPARATOR: DiffUtil.ItemCallback<JetSoCalendarArticle> = object: DiffUtil.ItemCallback<JetSoCalendarArticle>() {
            override fun areItemsTheSame(oldItem: JetSoCalendarArticle, newItem: JetSoCalendarArticle): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: JetSoCalendarArticle, newItem: JetSoCalendarArticle): Boolean = oldItem == newItem
            override fun getChangePayload(oldItem: JetSoCalendarArticle, newItem: JetSoCalendarArticle): Any? = null
        }
    }

}
