/*
 * Shows a post's tags in a single CmuTagView, with main tags first and sub tags after them. It
 * then routes each tag click back to the matching CmuPostDetailTag through the item listener.
 * setupView is open so that a subclass can lay the same binding out differently.
 */
package com.dorvarix.android.up.ui.community.postDetail.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuPostDetailTagBinding
import com.dorvarix.android.up.ui.community.postDetail.adapter.CmuPostDetailAdapter
import com.dorvarix.android.up.ui.community.postDetail.`object`.CmuPostDetailTag
import com.dorvarix.android.up.ui.community.postDetail.`object`.PostDetailDataModel
import com.dorvarix.android.up.ui.general.view.CmuTagView

open class CmuPostDetailTagViewHolder(val binding: ItemCmuPostDetailTagBinding, val context: Context) :
    BaseViewHolder2(binding.root) {

    var postDetailDataModel: PostDetailDataModel? = null
    var mListener: CmuPostDetailAdapter.CmuPostDetailItemOnClickListener? = null

    /**
     * A non-matching item keeps the previous PostDetailDataModel, and setupView redraws from that
     * model.
     */
    override fun onBind(position: Int, item: Any?) {
        if (item is PostDetailDataModel) {
            postDetailDataModel = item
        }
        setupView()
    }

    open fun setupView() {
        var tagNameList = ArrayList<String>()
        postDetailDataModel?.let { postDetailDataModel ->
            var tagList = arrayListOf<CmuPostDetailTag>()
            // Main tags are appended before sub tags. With main [A] and sub [B, C], the names
            // become [A, B, C], and a click at position 2 maps to C.
            if (!postDetailDataModel.mainTagList.isNullOrEmpty()) {
                tagList.addAll(postDetailDataModel.mainTagList)
            }
            if (!postDetailDataModel.subTagList.isNullOrEmpty()) {
                tagList.addAll(postDetailDataModel.subTagList)
            }
            // When both lists are empty, cmuTagView is not touched, so it keeps the tags and
            // listener set during an earlier bind.
            if (tagList.isNotEmpty()) {
                // Tags with a null name are dropped from tagList as well, so the click position
                // and tagList index stay lined up.
                tagList.removeAll { it.name == null }
                tagList.forEach {
                    it.name?.let { it1 -> tagNameList.add(it1) }
                }
                // The listener is replaced on every bind and closes over this bind's tagList.
                // mListener is only read when the click happens.
                binding.cmuTagView.mListener = object : CmuTagView.CmuTagViewListener() {
                    override fun onTagClicked(tagName: String, position: Int) {
                        mListener?.let {
                            // A click with an empty tagName is not forwarded.
                            if (tagList[position] != null && tagName.isNotEmpty()) {
                                it.onTagOnClicked(tagName, tagList[position])
                            }
                        }
                    }
                }
                // The listener is assigned before setupView, so it is already in place when the
                // tag views are built.
                binding.cmuTagView.setupView(tagNameList)
            }

        }
    }


    companion object {
        /**
         * This returns the base layout; the V2 subclass has its own factory on the same binding
         * type.
         */
        fun create(parent: ViewGroup, context: Context): CmuPostDetailTagViewHolder {

            val binding = ItemCmuPostDetailTagBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)

            return CmuPostDetailTagViewHolder(binding, context)
        }
    }
}
