package com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemMainlistrevampGiftBinding
import com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter.ChannelArticleV2ItemAdapter

/**
 * The article's gift entry row (layout item_entry_list): a title and a "view more" link / arrow,
 * both reporting [ChannelArticleV2ItemAdapter.ChannelArticleV2ItemListener.onGiftViewMoreOnClicked].
 * [articleId] and [articleTag] are set by the adapter when it creates the row.
 */
class GiftV2ViewHolder(val binding: ItemMainlistrevampGiftBinding) : BaseViewHolder2(binding.root) {

    var articleId: String = ""
    var articleTag: String? = null
    var mListener: ChannelArticleV2ItemAdapter.ChannelArticleV2ItemListener? = null

    init {
        val entry = binding.mainlistrevampGiftContainer
        entry.entryListTitle.setText(R.string.entry_gift_text)
        try {
            entry.entryArrow.typeface = Typeface.createFromAsset(binding.root.context.assets, "ul_native_app_icon.ttf")
        } catch (e: RuntimeException) {
            // the icon font is an asset; without it the arrow keeps the default font
        }
        entry.entryArrow.text = 0xe802.toChar().toString()
        entry.entryListReadMore.setOnClickListener { mListener?.onGiftViewMoreOnClicked() }
        entry.entryArrow.setOnClickListener { mListener?.onGiftViewMoreOnClicked() }
    }

    override fun onBind(position: Int, item: Any?) {
        binding.mainlistrevampGiftContainer.entryListLayout.visibility = View.VISIBLE
    }

    companion object {
        fun create(parent: ViewGroup): GiftV2ViewHolder =
            GiftV2ViewHolder(
                ItemMainlistrevampGiftBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
    }
}
