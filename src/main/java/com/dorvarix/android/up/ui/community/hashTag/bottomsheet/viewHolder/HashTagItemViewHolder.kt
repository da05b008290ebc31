/*
 * Binds one hashtag suggestion row. onBind stores the model and its list position, then initView
 * fills the title and post count and sets a click that sends the hashtag's id and name on the
 * LiveDataBus key "CmuMentionBottomSheetClick". Whatever observes that key, not this holder, acts
 * on the choice.
 */
package com.dorvarix.android.up.ui.community.hashTag.bottomsheet.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.CellHashtagItemBinding
import com.dorvarix.android.up.ui.community.hashTag.bottomsheet.`object`.HashTagItemDataModel
import com.dorvarix.android.up.ui.community.mention.data.CmuMentionBottomSheetClickData
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus

class HashTagItemViewHolder(val binding: CellHashtagItemBinding, val context: Context) :
    BaseViewHolder2(binding.root) {

    var hashTagItemObject: HashTagItemDataModel? = null

    var mPosition = -1

    override fun onBind(position: Int, obj: Any?) {
        // Null or other object types are ignored, so the views keep whatever they last showed.
        if (obj != null && obj is HashTagItemDataModel) {
            hashTagItemObject = obj
            mPosition = position
            initView()
        }
    }

    private fun initView() {
        hashTagItemObject?.let { cmuHashTagMentionObject ->
            binding.tvCmuHashTagItemTitle.text = "#" + cmuHashTagMentionObject.hashTagName
            // A count of zero shows the fixed empty text; any other count comes first, so 12 shows
            // as "12帖文".
            binding.tvCmuHashTagItemPostNum.text = if (cmuHashTagMentionObject.numOfPost == 0) {
                "未有帖文"
            } else {
                "${cmuHashTagMentionObject.numOfPost}帖文"
            }

            // Each bind replaces the listener, so a reused holder sends the current item.
            // mPosition is the position at bind time, not at click time.
            binding.clCmuHashTagItem.setOnClickListener {
                // postValue can be called off the main thread. If several clicks post before
                // dispatch, observers get only the last value.
                LiveDataBus.get().with("CmuMentionBottomSheetClick").postValue(
                    CmuMentionBottomSheetClickData(
                        mPosition,
                        cmuHashTagMentionObject.hashTagId,
                        cmuHashTagMentionObject.hashTagName
                    )
                )
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, context: Context): HashTagItemViewHolder {
            // The view is not attached to the parent here; RecyclerView attaches it itself.
            val binding = CellHashtagItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return HashTagItemViewHolder(binding, context)
        }
    }
}
