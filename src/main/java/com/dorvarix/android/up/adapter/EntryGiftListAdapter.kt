/*
 * Feeds gift slider items to EntryGiftItemViewHolder, passing each one together with the layout
 * type in an options map. Whenever the last item is bound, it logs a Firebase slider_end event.
 * That event describes a detail screen when an article id or type is known, and a listing screen
 * under channelName otherwise.
 */
package com.dorvarix.android.up.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.entrylist.EntryGiftItemViewHolder
import com.dorvarix.android.up.databinding.ItemEntryGiftItemBinding

class EntryGiftListAdapter(private val mContext: Context, private val giftList: List<SliderItem>? = null, private val channelName: String?, private val articleId: String?, private val articleType: String?, private val layoutType: String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val TAG = EntryGiftListAdapter::class.simpleName
    private val inflater: LayoutInflater = LayoutInflater.from(mContext)
    private val firebaseAnalytics: FirebaseAnalytics

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return EntryGiftItemViewHolder(ItemEntryGiftItemBinding.inflate(this.inflater, parent, false), mContext, channelName, articleId, articleType)
    }

    override fun getItemCount(): Int {
        // With no list, six rows are shown, and each is bound with a null sliderItem.
        return if (giftList != null) giftList.size else 6
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is EntryGiftItemViewHolder) {
            val options = HashMap<String, Any?>()
            options["layoutType"] = layoutType
            options["sliderItem"] = giftList?.get(position)
            holder.onBind(position, options)
            // Compares against the last index of the list. With a null list the target is -1, so
            // no row matches and no event is logged. Because the check runs on every bind,
            // scrolling back to the last item logs the event again.
            if (position == (giftList?.size ?: 0) - 1) {
                val bundle = Bundle()
                // Either article value on its own is enough to choose the detail form.
                if (articleId != null || articleType != null) {
                    bundle.putString("channel", "ulifestyle")
                    bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "detail")
                    bundle.putString("content_type", articleType)
                    bundle.putString("content_id", articleId)
                    bundle.putString("section", "\u7cbe\u5f69\u79ae\u9047")
                    firebaseAnalytics.logEvent("slider_end", bundle)
                } else {
                    bundle.putString("channel", "ulifestyle")
                    bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "listing")
                    bundle.putString("main_tab", channelName)
                    bundle.putString("section", "\u7cbe\u5f69\u79ae\u9047")
                    firebaseAnalytics.logEvent("slider_end", bundle)
                }
            }
        }
    }

    /**
     * Returns the position of the item in the data set
     *
     * @param position The position of the item within the adapter's data set
     * @return The id of the item at the specified position.
     */
    override fun getItemId(position: Int): Long {
        // The position itself serves as the id.
        return position.toLong()
    }

    /**
     * Return the view type of the item at `position` for the purposes
     * of view recycling.
     *
     * @param position position to query
     */
    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so holders are not reused between positions.
        // onCreateViewHolder ignores the type and builds the same holder for every position.
        return position
    }

    init {
        firebaseAnalytics = FirebaseAnalytics.getInstance(mContext)
    }
}
