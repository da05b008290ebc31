/*
 * Binds one SubTagDBM into a grid-tag row: the tag name, its square image loaded through
 * FrescoUtil, and a start margin that only the first adapter position widens to 16dp. A tap goes
 * to the GenListOnClickListener when one was given. Otherwise it opens the search result slider
 * page with the tag name as keyword. Any exception during binding is caught and ignored.
 */
package com.dorvarix.android.up.adapter.holder

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.database.menu.model.SubTagDBM
import com.dorvarix.android.up.databinding.ItemGridTagBinding
import com.dorvarix.android.up.ui.general.mainList.adapter.GenListAdapter
import com.dorvarix.android.up.ui.search.searchResultSlider.SearchResultSliderPM
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil

class HotTagItemViewHolder(val binding: ItemGridTagBinding, private val mContext: Context, private val mainTab: String,val genListOnClickListener: GenListAdapter.GenListOnClickListener?) :
    BaseViewHolder2(binding.root) {
    private val TAG: String? = HotTagItemViewHolder::class.simpleName
    private var firebaseAnalytics: FirebaseAnalytics? = PushLogUtil.getFirebaseAnalytics(itemView.context)
    /**
     * Captured once from the inflated layout params, before any bind changes them, so a row
     * recycled away from position 0 can get its original margin back. It is 0 if the params are
     * not RecyclerView.LayoutParams.
     */
    private val defaultMarginStart: Int =
        (itemView.layoutParams as? RecyclerView.LayoutParams)?.marginStart ?: 0

    companion object {
        fun create(
            parent: ViewGroup,
            context: Context,
            mainTab: String,
            genListOnClickListener: GenListAdapter.GenListOnClickListener?
        ): HotTagItemViewHolder {
            val binding =
                ItemGridTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HotTagItemViewHolder(binding, context, mainTab,genListOnClickListener)
        }
    }

    /**
     * Opens the search result slider with the tag name as keyword, tabType tag and isOnlyContent
     * set. It is used only when no GenListOnClickListener was passed in.
     */
    private fun tabOnClick(tabName: String) {
        firebaseAnalytics =
            PushLogUtil.getFirebaseAnalytics(itemView.context)
        if (itemView.context != null) {
            ToPageUtil.toSearchResultSliderPage(
                mContext, SearchResultSliderPM().apply {
                    pageType = "general"
                    keyword = tabName
                    tabType = "tag"
                    tagClickType = "search"
                    isOnlyContent = true
                }
            )
        }
    }



    override fun onBind(position: Int, item: Any?) {
        try {
            if (item is SubTagDBM) {
                // Reads absoluteAdapterPosition rather than the position argument. Both branches
                // write the margin back on every bind, because a holder that once sat at position
                // 0 may be reused further along.
                if (absoluteAdapterPosition == 0) {
                    val layoutParams =
                        itemView.layoutParams as RecyclerView.LayoutParams
                    layoutParams.marginStart =
                        ScreenInfoUtil.convertDpToPixel(16f, mContext).toInt()
                    itemView.layoutParams = layoutParams
                } else {
                    val layoutParams =
                        itemView.layoutParams as RecyclerView.LayoutParams
                    layoutParams.marginStart = defaultMarginStart
                    itemView.layoutParams = layoutParams
                }

                binding.gridTagText.text = item.tagName

                itemView.setOnClickListener {
                    if (genListOnClickListener != null)
                        // A null tagName is passed on as an empty string on both click paths.
                        genListOnClickListener.onGridTagClick(item.tagName?:"")
                    else
                        tabOnClick(item.tagName?:"")
                }
                // The image is loaded only when a URL is present; a null or empty URL clears the
                // image.
                if (!item.tagSquareImageURL.isNullOrEmpty()) {
                    FrescoUtil.setSimpleDraweeViewNormalCase(
                        binding.gridTagImage,
                        item.tagSquareImageURL
                    )
                } else {
                    binding.gridTagImage.setImageURI(null as Uri?)
                }
            }
        } catch (e: Exception) {
            e.stackTrace
        }
    }
}
