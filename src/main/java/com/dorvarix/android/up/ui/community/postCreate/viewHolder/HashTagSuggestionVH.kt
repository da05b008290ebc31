/*
 * Binds one hashtag suggestion row. It shows the tag name with a leading '#' and forwards taps to
 * a listener set from outside. It hides the row when the model's isShow is false or the item is
 * not a HashTagSuggestionModel.
 */
package com.dorvarix.android.up.ui.community.postCreate.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemHashTagSuggestionBinding
import com.dorvarix.android.up.ui.community.postCreate.adapter.HashTagSuggestionAdapter
import com.dorvarix.android.up.ui.community.postCreate.`object`.HashTagSuggestionModel

class HashTagSuggestionVH(
	val binding: ItemHashTagSuggestionBinding,
	val context: Context
) : BaseViewHolder2(binding.root) {
	/**
	 * Set after creation; while it is null, taps on the row do nothing.
	 */
	var hashTagSuggestionListener: HashTagSuggestionAdapter.HashTagSuggestionListener? = null

	companion object {
		fun create(parent: ViewGroup): HashTagSuggestionVH {
			val binding = ItemHashTagSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
			return HashTagSuggestionVH(binding, parent.context)
		}
	}

	override fun onBind(position: Int, item: Any?) {
		try {
			val hashTagSuggestModel = item as HashTagSuggestionModel
			binding.hashTagTV.text = "#" + hashTagSuggestModel.hashTagName
			binding.root.setOnClickListener {
				// Passes the position captured at bind time, not the holder's current adapter
				// position.
				hashTagSuggestionListener?.onClick(hashTagSuggestModel, position)
			}
			binding.root.visibility = when {
				hashTagSuggestModel.isShow -> View.VISIBLE
				else -> View.GONE
			}
		} catch (e: Exception) {
			binding.root.visibility = View.GONE
		}
	}
}
