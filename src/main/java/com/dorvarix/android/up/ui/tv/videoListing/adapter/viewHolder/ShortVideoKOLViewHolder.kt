/*
 * Binds an Author to a short-video KOL row: it shows a follow button only when a profile link
 * exists, loads the avatar through ImageUtils.imagePathVerify, sets the name, and shows a
 * description only when one is present. The adapter builds holders through create and assigns
 * mListener, which receives follow taps.
 */
package com.dorvarix.android.up.ui.tv.videoListing.adapter.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Author
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemShortVideoKolBinding
import com.dorvarix.android.up.ui.tv.videoListing.adapter.ShortVideoKOLAdapter
import com.dorvarix.android.up.util.ImageUtils

class ShortVideoKOLViewHolder(val binding: ItemShortVideoKolBinding, var context: Context) :
    BaseViewHolder2(binding.root) {

    /**
     * The owning adapter sets this after creation; while it is null, follow taps do nothing.
     */
    var mListener: ShortVideoKOLAdapter.ShortVideoKOLListener? = null

    /**
     * Only Author items are bound; any other item type leaves the views unchanged.
     */
    override fun onBind(position: Int, item: Any?) {
        if (item is Author) {
            if (item.profile_link.isNullOrEmpty()) {
                binding.ivKOLFollowBtn.visibility = View.GONE
            } else {
                binding.ivKOLFollowBtn.visibility = View.VISIBLE
                // The listener is read when the button is tapped, not when the row is bound, so a
                // listener set after binding still receives the call; the link and name fall back
                // to empty strings.
                binding.ivKOLFollowBtn.setOnClickListener {
                    mListener?.onKOLFollowClicked(item.profile_link ?: "", item.name ?: "")
                }
            }
            setSimpleDraweeViewImage(binding.sdvKOLIcon, 
                ImageUtils.imagePathVerify(item.image ?: ""),
                true
            )
            binding.tvKOLName.text = item.name ?: ""
            // A null or empty description makes the text view GONE, so it takes no space in the
            // row.
            if (item.brief_description1.isNullOrEmpty()) {
                binding.tvKOLDesc.visibility = View.GONE
            } else {
                binding.tvKOLDesc.text = item.brief_description1
                binding.tvKOLDesc.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, context: Context): ShortVideoKOLViewHolder {
            val binding = ItemShortVideoKolBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ShortVideoKOLViewHolder(binding, context)
        }
    }
}
