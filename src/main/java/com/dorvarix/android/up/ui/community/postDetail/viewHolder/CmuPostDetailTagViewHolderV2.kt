/*
 * Lays out the tag binding as a single main-tag chip followed by a separate sub-tag strip. The
 * main tag is built by hand with CmuTagView.createTag inside cmuMainTagViewLayout, and the sub
 * tags go through cmuTagView. Clicks from either part reach the same item listener used by the
 * base class. The stored model and listener come from the base class's onBind.
 */
package com.dorvarix.android.up.ui.community.postDetail.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dorvarix.android.up.databinding.ItemCmuPostDetailTagBinding
import com.dorvarix.android.up.ui.community.postDetail.`object`.CmuPostDetailTag
import com.dorvarix.android.up.ui.general.view.CmuTagView
import com.dorvarix.android.up.util.LoggerUtil

class CmuPostDetailTagViewHolderV2(binding: ItemCmuPostDetailTagBinding, context: Context) :
    CmuPostDetailTagViewHolder(binding, context) {
    override fun setupView() {

        var mainTagNameList = ArrayList<String>()
        var subTagNameList = ArrayList<String>()

        postDetailDataModel?.let { postDetailDataModel ->
            var mainTagList = arrayListOf<CmuPostDetailTag>()
            var subTagList = arrayListOf<CmuPostDetailTag>()
            // Main and sub tags are kept in separate copies here, so positions in the sub-tag
            // strip count from 0 within the sub tags alone.
            if (!postDetailDataModel.mainTagList.isNullOrEmpty()) {
                mainTagList.addAll(postDetailDataModel.mainTagList)
            }
            if (!postDetailDataModel.subTagList.isNullOrEmpty()) {
                subTagList.addAll(postDetailDataModel.subTagList)
            }

            LoggerUtil.devInfoLogger("TAG", "postDetail check maintag/ subtag $mainTagList $subTagList")

            if (mainTagList.isNotEmpty()) {
                mainTagList.forEach {
                    it.name?.let { it1 -> mainTagNameList.add(it1) }
                }
                // Old children are removed first, so binding a recycled holder again does not
                // stack extra main-tag views.
                binding.cmuMainTagViewLayout.removeAllViews()
                // getOrNull(0) returns the first entry even when its name is null. Null-named main
                // tags are not filtered out, so such a tag is created with an empty string as its
                // name.
                val targetMainTag = mainTagList.getOrNull(0)

                // Only the first main tag is shown
                targetMainTag?.let { mainTag ->
                    binding.cmuMainTagViewLayout.visibility = View.VISIBLE
                    // The click handler forwards the captured mainTag. mainTagList[position] is
                    // only used in the null check, and for a single main tag position is expected
                    // to be 0.
                    val tagView = CmuTagView.createTag(true, mainTag.name ?: "", 0, context, object : CmuTagView.CmuTagViewListener(){
                        override fun onTagClicked(tagName: String, position: Int) {
                            mListener?.let {
                                if (mainTagList[position] != null && tagName.isNotEmpty()) {
                                    it.onTagOnClicked(tagName, mainTag)
                                }
                            }
                        }
                    })
                    // The tag view wraps its content in both directions within the main-tag
                    // layout.
                    val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    binding.cmuMainTagViewLayout.addView(tagView, params)
                }
            }

            // These views are only ever switched to VISIBLE here. When there are no sub tags, the
            // arrow and the strip keep whatever visibility they had before.
            if (subTagList.isNotEmpty()) {
                binding.cmuTagArrow.visibility = View.VISIBLE
                binding.cmuTagView.visibility = View.VISIBLE
                // Tags with a null name are dropped from subTagList as well, so the click position
                // and subTagList index stay lined up.
                subTagList.removeAll { it.name == null }
                subTagList.forEach {
                    it.name?.let { it1 -> subTagNameList.add(it1) }
                }
                // The listener captures this bind's filtered subTagList, so the click position
                // indexes the same list the names came from.
                binding.cmuTagView.mListener = object : CmuTagView.CmuTagViewListener() {
                    override fun onTagClicked(tagName: String, position: Int) {
                        LoggerUtil.devInfoLogger("TAG", "check onTagClicked: $tagName $position")
                        mListener?.let {
                            if (subTagList[position] != null && tagName.isNotEmpty()) {
                                it.onTagOnClicked(tagName, subTagList[position])
                            }
                        }
                    }
                }
                // setupView receives only the sub-tag names; the main tag is not part of this
                // strip.
                binding.cmuTagView.setupView(subTagNameList)
            }
        }
    }


    companion object {
        /**
         * This factory builds the V2 holder on the same binding type that the base class uses.
         */
        fun create(parent: ViewGroup, context: Context): CmuPostDetailTagViewHolderV2 {

            val binding = ItemCmuPostDetailTagBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)

            return CmuPostDetailTagViewHolderV2(binding, context)
        }
    }
}
