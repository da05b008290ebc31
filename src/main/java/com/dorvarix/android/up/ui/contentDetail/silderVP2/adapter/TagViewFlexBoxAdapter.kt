/*
 * Shows a list of tag strings as clickable items, at first capped at TAG_LIMIT, with an expand
 * control on the last shown item that switches between the capped and the full list. The inner
 * holder reads and writes the adapter's currentTagLimit and tagList directly, so a toggle changes
 * getItemCount and then rebinds every row. Clicking a tag reports it to the listener and then
 * opens the search result page for that tag.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.TagViewItemBinding
import com.dorvarix.android.up.ui.search.searchResultSlider.SearchResultSliderPM
import com.dorvarix.android.up.util.ToPageUtil

class TagViewFlexBoxAdapter(val context: Context, val tagList: List<String>) :
    RecyclerView.Adapter<TagViewFlexBoxAdapter.TagItemViewHolder>() {

    companion object {
        const val TAG_LIMIT = 3
    }

    /**
     * Copied into each holder only when the holder is created, so a listener set after holders
     * exist does not reach them.
     */
    var mListener: ChannelArticleV2ItemAdapter.ChannelArticleV2ItemListener? = null

    var currentTagLimit = TAG_LIMIT

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TagItemViewHolder {
        val viewItem = TagViewItemBinding.inflate(LayoutInflater.from(context), parent, false)

        return TagItemViewHolder(this, viewItem).apply {
            this@TagViewFlexBoxAdapter.mListener?.let {
                this.mListener = it
            }
        }
    }

    override fun onBindViewHolder(holder: TagItemViewHolder, position: Int) {
        holder.onBind(position, tagList[position])
    }

    /**
     * Returns the smaller of currentTagLimit and the tag count; 5 tags with a limit of 3 give 3
     * rows, while 2 tags give 2.
     */
    override fun getItemCount(): Int {
        return if (currentTagLimit < tagList.size) {
            currentTagLimit
        } else {
            tagList.size
        }
    }

    inner class TagItemViewHolder(
        val adapter: TagViewFlexBoxAdapter,
        val binding: TagViewItemBinding
    ) : BaseViewHolder2(binding.root), View.OnClickListener {

        var mListener: ChannelArticleV2ItemAdapter.ChannelArticleV2ItemListener? = null

        override fun onBind(position: Int, item: Any?) {
            if (item is String) {
                binding.tagItem.text = item
                // The expand control is shown only when the list is cut short and this is the last
                // shown row; with 5 tags and a limit of 3 that is position 2.
                if (currentTagLimit < tagList.size) {
                    if (absoluteAdapterPosition == itemCount - 1) {
                        binding.tvExtend.visibility = View.VISIBLE
                    }
                }
            }

            binding.tagItem.setOnClickListener(this)
            binding.tvExtend.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            when (view) {
                /*Toggle between the limited and the full tag list*/
                binding.tvExtend -> {
                    // If every tag is already shown, go back to the cap; otherwise show all. With
                    // 5 tags, 3 shown becomes 5, and the next click returns to 3.
                    currentTagLimit = if (itemCount == tagList.size) {
                        TAG_LIMIT
                    } else {
                        tagList.size
                    }
                    binding.tvExtend.visibility = View.GONE
                    adapter.notifyDataSetChanged()
                }
                binding.tagItem -> {
                    // The reported position is 1-based, so the first tag is sent as 1.
                    mListener?.onRelatedTagClickedGA(
                        binding.tagItem.text.toString(),
                        absoluteAdapterPosition + 1
                    )
                    onClickTagRedirect(binding.tagItem.text.toString())
                }
            }
        }

        private fun onClickTagRedirect(tagName: String){

            // Requests a general search restricted to content, with the tag text as keyword and
            // the tab set to tags.
            val pm = SearchResultSliderPM()
            pm.pageType = "general"
            pm.keyword = tagName
            pm.tabType = "tag"
            pm.tagClickType = "search"
            pm.onlyContent = true
            ToPageUtil.toSearchResultSliderPageIntent(context, pm)
        }
    }
}
