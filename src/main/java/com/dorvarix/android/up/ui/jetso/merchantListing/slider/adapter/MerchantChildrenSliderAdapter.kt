/*
 * RecyclerView adapter that shows one row per merchant tag and leaves all per-row rendering to
 * MerchantChildrenSliderViewHolder. Each bind hands the holder its position plus a string-keyed
 * map holding the whole tag list, the click listener and the non-selected colour. updateAdapter
 * replaces the list and redraws every row.
 */
package com.dorvarix.android.up.ui.jetso.merchantListing.slider.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.databinding.ItemMerchantChildrenBinding
import com.dorvarix.android.up.ui.jetso.merchantListing.listing.MerchantTag
import com.dorvarix.android.up.ui.jetso.merchantListing.listing.adapter.viewHolder.MerchantChildrenSliderViewHolder

class MerchantChildrenSliderAdapter(
    private var mContext: Context,
    private var tagList: List<MerchantTag>? = null,
    private val callback: TagSliderListener?
): RecyclerView.Adapter<RecyclerView.ViewHolder?>()  {

    private val TAG = MerchantChildrenSliderAdapter::class.simpleName
    private val mLayoutInflater: LayoutInflater = LayoutInflater.from(mContext)
    /**
     * Colour string passed to each holder on bind; a change shows only on rows bound afterwards.
     */
    var itemNonSelectedColor = "#F5F5F5"

    /**
     * Declared as a fun interface so a lambda can be passed as the callback.
     */
    fun interface TagSliderListener {
        fun tagSliderOnClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemMerchantChildrenBinding.inflate(mLayoutInflater, parent, false)
        return MerchantChildrenSliderViewHolder(binding, mContext)
    }

    override fun getItemCount(): Int {
        // A null list counts as empty and gives zero rows.
        return tagList?.let { tagList?.size } ?: run { 0 }
    }

    fun updateAdapter(tagList: List<MerchantTag>) {
        this.tagList = tagList
        // Full refresh, because no per-item diff is computed.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other type is left unbound.
        if (holder is MerchantChildrenSliderViewHolder) {
            // The holder gets these values only through these string keys, so the keys and value
            // types must match what its onBind reads.
            val map = HashMap<String, Any?>().apply {
                set("tagList", tagList)
                set("callback", callback)
                set("itemNonSelectedColor", itemNonSelectedColor)
            }
            holder.onBind(position, map)
        }
    }


}
