/*
 * Renders search history entries as tappable tags in a flexbox, with a delete-all button and an
 * optional collapse toggle. onBind stores the bound list in originalList, shows or hides the
 * section, then calls drawToView, which rebuilds the flexbox from that list. The toggle flips
 * isCollapse and calls drawToView again, so the collapse state lives on the holder.
 */
package com.dorvarix.android.up.ui.search.main.adapter.holder

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexboxLayout.LayoutParams
import com.dorvarix.android.up.R
import com.dorvarix.android.up.database.searchHistory.SearchHistoryDBM
import com.dorvarix.android.up.databinding.ItemSearchHistoryBinding
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.search.main.adapter.SearchRemAdapter

class SearchHistoryViewHolder (
    val binding: ItemSearchHistoryBinding,
    val context: Context,
    val searchRemOnClickListener : SearchRemAdapter.SearchRemOnClickListener?,
    var enableCollapse : Boolean = false
    ): GenBaseViewHolder(binding.root) {

    /**
     * Kept so the toggle can redraw without a new bind; each list bind replaces it.
     */
    private var originalList : List<Any>? = null
    /**
     * Starts collapsed and is changed only by the toggle, so it is not reset when the holder is
     * rebound to new data.
     */
    var isCollapse = true
    private var searchCollapseMaxItem = 4
    private var hotCollapseMaxItem = 8

    companion object {
        fun create(
            parent: ViewGroup, context: Context,
            searchRemOnClickListener: SearchRemAdapter.SearchRemOnClickListener?,
            enableCollapse: Boolean = false
        ): SearchHistoryViewHolder {
            val binding =
                ItemSearchHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return SearchHistoryViewHolder(binding, context, searchRemOnClickListener, enableCollapse)
        }
    }

    override fun onBind(position: Int, obj: Any?) {
        try {
            // Anything that is not a list, including null, hides the title, delete button and
            // flexbox.
            if (obj is List<*>) {
                originalList = obj as List<Any>

                // An empty list hides the same views and returns before any drawing.
                if (obj.isEmpty()) {
                    hiddenView()
                    return
                } else {
                    binding.searchHistoryLayout.visibility = View.VISIBLE
                }

                binding.searchHistoryTitle.visibility = View.VISIBLE
                binding.removeSearchHistory.visibility = View.VISIBLE
                // The delete button's text is drawn with an icon font from assets, loaded again on
                // each bind.
                binding.removeSearchHistory.typeface =
                    Typeface.createFromAsset(context.assets, "ul_native_app_icon.ttf")
                binding.removeSearchHistory.text = "\uE84B"
                binding.searchHistoryFlexbox.visibility = View.VISIBLE

                drawToView()

                binding.removeSearchHistory.setOnClickListener {
                    searchRemOnClickListener?.onSearchHistoryDeleteAllClick()
                }

            } else {
                hiddenView()
            }
        }catch (e : Exception) {

        }

    }



    private fun drawToView() {

        // Clearing first keeps repeated draws, such as each toggle tap, from stacking duplicate
        // tags.
        binding.searchHistoryFlexbox.removeAllViews()

        originalList?.let { originalList ->
            val listDisplay = if(enableCollapse && isCollapse)  {
                val maxIndex: Int = Math.min(originalList.size, searchCollapseMaxItem)
                originalList.subList(0, maxIndex)
            } else {
                originalList
            }

            listDisplay.forEachIndexed { index, any ->

                if (any is SearchHistoryDBM) {
                    val view = createTagTextView(any.searchKey ?: "")
                    binding.searchHistoryFlexbox.addView(view)

                    view.setOnClickListener {
                        val str = if (it is TextView) {
                            it.text.toString()
                        } else {
                            ""
                        }
                        // The position is 1-based, so the first tag reports 1. The text is read
                        // back from the tapped TextView, not from the entry.
                        searchRemOnClickListener?.onSearchHistoryDefaultClick(index + 1,str)
                    }
                }
            }

            // The toggle appears only when collapse is enabled and the full list has more than
            // four entries, the same count as searchCollapseMaxItem. So it is never shown when
            // collapsing would hide nothing.
            if (enableCollapse) {
                if (originalList.count() > 4) {
                    val expandCollapseV = createImageView()
                    binding.searchHistoryFlexbox.addView(expandCollapseV)
                }
            }
        }
    }

    // The return TextView with proper padding and margin and stlye
    private fun createTagTextView(displayText : String): TextView {
        // Setting the parameters of the TextView
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, 100)
        // Sizes are raw pixels: a fixed 100 px height, 35 px side padding and 4 by 6 px margins.
        // These do not scale with screen density.
        val tv = TextView(context)

        // Set padding for text inside the container
        tv.setPadding(35, 0, 35, 0)

        params.alignSelf = AlignItems.FLEX_START
        // With no shrink or grow, each tag keeps its text width and the flexbox wraps it to a new
        // line instead of squeezing it.
        params.flexShrink = 0.0f
        tv.text = displayText
        tv.maxLines = 1
        params.flexGrow = 0.0f
        tv.gravity = Gravity.CENTER
        tv.setTextColor(context.resources.getColor(R.color.ul_default_black))
        tv.setTextSize(16.0f)

        tv.setBackground(context.resources.getDrawable(R.drawable.search_history_shape))
        params.setMargins(4, 6, 4, 6)
        // Setting the parameters of the TextView
        tv.setLayoutParams(params)
        return tv
    }

    // The return ImageView toggling between collapsed and expanded list
    private fun createImageView(): ImageView {
        // Setting the parameters of the ImageView
        val params = LayoutParams(LayoutParams.WRAP_CONTENT, 100)

        val imageV = ImageView(context)

        if (isCollapse) {
            imageV.setImageResource(R.drawable.grey_down_btn)
        } else {
            imageV.setImageResource(R.drawable.grey_up_btn)
        }

        params.alignSelf = AlignItems.FLEX_START
        params.flexShrink = 0.0f
        params.flexGrow = 0.0f
        params.setMargins(4, 6, 4, 6)
        // Setting the parameters of the ImageView
        imageV.setLayoutParams(params)
        // Flipping the state and redrawing replaces this view with a new one showing the opposite
        // arrow.
        imageV.setOnClickListener {
            isCollapse = !isCollapse
            drawToView()
        }
        return imageV
    }

    /**
     * Only the inner views are hidden; the outer searchHistoryLayout keeps whatever visibility it
     * had.
     */
    private fun hiddenView() {
        binding.searchHistoryTitle.visibility = View.GONE
        binding.removeSearchHistory.visibility = View.GONE
        binding.searchHistoryFlexbox.visibility = View.GONE
    }
}
