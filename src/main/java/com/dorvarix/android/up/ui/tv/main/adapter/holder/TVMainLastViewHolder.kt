/*
 * Holds the last row of the TV main list, whose "more" view opens the all-video-series TV section
 * through an internal deep link. create inflates the row binding, onBind makes the holder the
 * click listener, and onClick sends a tap on that view to the section screen.
 */
package com.dorvarix.android.up.ui.tv.main.adapter.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemTvMainLastBinding
import com.dorvarix.android.up.ui.tv.main.adapter.TVMainAdapter
import com.dorvarix.android.up.util.InternalDeepLink

class TVMainLastViewHolder(
    val binding: ItemTvMainLastBinding,
    var context: Context,
    var tvMainAdapter: TVMainAdapter?
) : BaseViewHolder2(binding.root), View.OnClickListener {

    companion object {
        /**
         * Inflates with the parent's context and attachToRoot false, since the list attaches the
         * row itself; the passed context is only stored.
         */
        fun create(parent: ViewGroup, context: Context, tvMainAdapter: TVMainAdapter?): TVMainLastViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ItemTvMainLastBinding.inflate(layoutInflater, parent, false)
            return TVMainLastViewHolder(binding, context, tvMainAdapter)
        }
    }

    override fun onBind(position: Int, item: Any?) {
        // Set again on every bind; the holder is the listener, so taps arrive at onClick below.
        binding.tvMainMore.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Only the "more" view opens the section.
        if(v==binding.tvMainMore){
            InternalDeepLink(binding.root).goTVSectionFragment(
                "/ulifestyle-app/functionalslider?category=videoSeries&layout=allVideoSeries&tagId=all"
            )
        }
    }
}
