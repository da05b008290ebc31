package com.dorvarix.android.up.ui.general.mainList

import android.os.Bundle
import androidx.core.os.bundleOf
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.search.searchResultSlider.SearchResultSliderPM
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GenMainListFragment() {

    /**
     * Logs a "tag_tap" analytics event shaped by the current page type, then always opens the
     * search result slider for the tapped tag, even when no page type matched.
     */
    private suspend fun trackArtHotTagClick(
        searchTagName: String,
        tagPos: Int,
        tagName: String,
        currentItem: MCListingModel?
    ) {
        // A null adapter gives an empty list, so the position lookup below still runs with no
        // items.
        val dataList = pagingAdapter?.snapshot()?.toMutableList()
            ?: mutableListOf()
        val ePosition =
            gmlViewModel.getFirebasePosition(currentItem, dataList)
        // Analytics logging, view model reads and navigation run on the main thread; the snapshot
        // and position lookup above stay on the caller's dispatcher.
        withContext(Dispatchers.Main) {
            val pageType = gmlViewModel.getPageType()
            val bundle = Bundle()
            // Page types are compared by enum ordinal, so reordering GenListingType changes which
            // branch a stored page type selects.
            if (pageType == GenListingType.MainList.ordinal) bundle.apply {
                putString("screen_name", "listing")
                putString(
                    "main_tab",
                    searchTagName
                )
                putString(
                    "position",
                    PushLogUtil.getRowOrPositionIndex(tagPos)
                )
                putString("tab", tagName)
                putString("row", PushLogUtil.getRowOrPositionIndex(ePosition))
                putString("channel", "ulifestyle")
                firebaseAnalytics!!.logEvent("tag_tap", this)
            } else if (pageType == GenListingType.CmuSearchArticle.ordinal) {
                // A missing page bundle or key logs an empty string rather than skipping the
                // event.
                val name: String = gmlViewModel.pageBundleLiveData.value?.getString("name") ?: ""
                bundle.apply {
                    putString("segment", name)
                    putString("tab", tagName)
                    putString("screen_name", "comm_content_listing")
                    putString("channel", "ulifestyle")
                    firebaseAnalytics!!.logEvent("tag_tap", this)
                }
            } else if (pageType == GenListingType.SearchArticle.ordinal) {
                val tagType: String = gmlViewModel.pageBundleLiveData.value?.getString("tagType") ?: ""
                // The tag type match ignores case, so "Keyword" also logs the "keyword" screen.
                if (tagType.equals("keyword", true))
                    bundle.putString("screen_name", "keyword")
                else
                    bundle.putString("screen_name", "tab")
                bundle.apply {
                    putString("position", PushLogUtil.getRowOrPositionIndex(tagPos))
                    putString("tab", tagName)
                    putString("row", PushLogUtil.getRowOrPositionIndex(ePosition))
                    putString("channel", "ulifestyle")
                    firebaseAnalytics!!.logEvent("tag_tap", this)
                }
            } else if (pageType == GenListingType.SearchArticleOnly.ordinal || pageType == GenListingType.SearchVideoOnly.ordinal) {
                val tagText: String = gmlViewModel.pageBundleLiveData.value?.getString("tagText") ?: ""
                PushLogUtil.getInstance(requireContext()).searchResultTagTap(bundleOf(
                    "channel" to "ulifestyle",
                    "screen_name" to "keyword",
                    "query" to tagText,
                    "segment" to if (pageType == GenListingType.SearchArticleOnly.ordinal) "文章" else "影片",
                    "tab" to tagName
                ))
            } else if (pageType == GenListingType.MerchantFeed.ordinal || pageType == GenListingType.MerchantProfileFeed.ordinal) {
                bundle.apply {
                    putString("screen_name", "merchant_detail")
                    val name: String = gmlViewModel.pageBundleLiveData.value?.getString("tagText") ?: ""
                    putString(
                        "merchant_name",
                        name
                    )
                    val mid: String = gmlViewModel.pageBundleLiveData.value?.getString("merchantId") ?: ""
                    putString("merchant_id", mid)
                    putString("segment", "動態")
                    putString("title", currentItem?.desc ?: "")
                    putString("content_id", currentItem?.standardDocumentId ?: "")
                    putString("channel", "ulifestyle")
                    firebaseAnalytics!!.logEvent("tag_tap", this)
                }
            } else if (pageType == GenListingType.Bookmark.ordinal) {
                val screenNameVal = "bookmark"
                val nameVal = "影片文章"
                PushLogUtil.getInstance(requireContext()).run {
                    bookmarkArticleTapOnTag(
                        screenNameVal,
                        tagName,
                        tagPos,
                        ePosition,
                        nameVal
                    )
                }
            }

            // Once the fragment is detached, navigation is skipped, but the analytics event above
            // has already been logged.
            if (activity == null) return@withContext
            // Tag taps always open a general tag search limited to content, whatever the source
            // page.
            val sri = SearchResultSliderPM().apply {
                this.pageType = "general"
                this.keyword =tagName
                this.tabType = "tag"
                this.tagClickType = "search"
                this.onlyContent = true
            }
            ToPageUtil.toSearchResultSliderPage(requireContext(), sri)
        }
    }
}
