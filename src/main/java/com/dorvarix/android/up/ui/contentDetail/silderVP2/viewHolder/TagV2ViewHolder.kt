/*
 * Shows a list of tag strings as a row of items laid out from the start edge by
 * FlexboxLayoutManager inside a RecyclerView. onBind stores the data model and its tag list, sets
 * a new layout manager, then builds a fresh TagViewFlexBoxAdapter over the tags. mListener reaches
 * the adapter only when it is set before onBind or setRecyclerView runs, so the owner must assign
 * it first.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemMainlistrevampTagBinding
import com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter.ChannelArticleV2ItemAdapter
import com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter.TagViewFlexBoxAdapter
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.TagV2ViewHolderDataModel

class TagV2ViewHolder(val binding: ItemMainlistrevampTagBinding, val context: Context) :
    BaseViewHolder2(binding.root) {

    var mTagV2ViewHolderDataModel: TagV2ViewHolderDataModel? = null
    var mTagList: List<String>? = null
    var mListener: ChannelArticleV2ItemAdapter.ChannelArticleV2ItemListener? = null

    /**
     * If item is not a TagV2ViewHolderDataModel, the model and tags from the previous bind are
     * kept and shown again.
     */
    override fun onBind(position: Int, item: Any?) {
        if (item is TagV2ViewHolderDataModel) {
            mTagV2ViewHolderDataModel = item
            // A null tagList becomes an empty list, so setRecyclerView still runs and replaces any
            // tags left from a recycled row.
            mTagList = item.tagList ?: listOf()
        }

        initRecyclerView()

        mTagList?.let {
            setRecyclerView(it)
        }
    }

    private fun initRecyclerView() {
        val layoutManager = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.FLEX_START
        }
        binding.flexBoxRecyclerView.layoutManager = layoutManager
    }

    fun setRecyclerView(tagList: List<String>) {
        // A new adapter is built on every bind. The listener is copied only here, so later changes
        // to mListener do not reach an adapter that already exists.
        val flexBoxAdapter = TagViewFlexBoxAdapter(context, tagList)
        mListener?.let {
            flexBoxAdapter.mListener = it
        }
        binding.flexBoxRecyclerView.adapter = flexBoxAdapter
    }

    companion object {
        fun create(parent: ViewGroup): TagV2ViewHolder {
            return TagV2ViewHolder(
                binding = ItemMainlistrevampTagBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                context = parent.context
            )
        }
    }
}
