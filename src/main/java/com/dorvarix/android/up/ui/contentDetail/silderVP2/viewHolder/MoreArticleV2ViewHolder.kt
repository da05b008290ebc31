/*
 * Shows a related-article list inside one row of the article detail pager. The static create
 * inflates the row layout and builds the holder. Each onBind that receives a
 * RecommendV2ViewHolderDataModel stores it, then initView gives the inner RecyclerView a vertical
 * linear layout and a new RelatedArticleV2Adapter that reads its rows from that same model.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemMainlistrevampMoreArticleBinding
import com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter.RelatedArticleV2Adapter
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.RecommendV2ViewHolderDataModel

class MoreArticleV2ViewHolder(
    val binding: ItemMainlistrevampMoreArticleBinding,
    var context: Context,
    var activity: Activity
) : BaseViewHolder2(binding.root) {

    /**
     * Replaced on every bind by initView, so no adapter state carries over from a row this holder
     * showed earlier.
     */
    private var adapter: RelatedArticleV2Adapter? = null

    var dataModel: RecommendV2ViewHolderDataModel? = null

    companion object {
        fun create(parent: ViewGroup, activity: Activity): MoreArticleV2ViewHolder {
            val binding = ItemMainlistrevampMoreArticleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return MoreArticleV2ViewHolder(binding, parent.context, activity)
        }
    }

    /**
     * An item of any other type leaves the view and the stored model unchanged.
     */
    override fun onBind(position: Int, item: Any?) {
        if (item is RecommendV2ViewHolderDataModel) {
            dataModel = item
            initView()

        }
    }

    /**
     * Builds a new layout manager and adapter on each bind, not just the first.
     */
    private fun initView() {
        binding.moreArticleRecyclerView.layoutManager = LinearLayoutManager(context)

        adapter = RelatedArticleV2Adapter(context, activity)
        binding.moreArticleRecyclerView.adapter = adapter
        // The model is set only after the adapter is attached, so the refresh call below is what
        // makes the list draw the new data.
        adapter?.recommendV2ViewHolderDataModel = dataModel
        adapter?.notifyDataSetChanged()
    }
}
