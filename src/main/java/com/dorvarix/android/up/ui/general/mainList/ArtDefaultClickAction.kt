/*
 * Handles a tap on one listing item: it passes the adapter's current snapshot and the tapped item
 * to the view model, which emits the list to show in the article detail view. For each emission it
 * switches to the main thread, logs a tap event whose fields depend on the view model's page type,
 * and then opens the detail page. run() suspends, so it must be called from a coroutine, and it
 * returns only when the view model's flow completes.
 */
package com.dorvarix.android.up.ui.general.mainList

import android.os.Bundle

import com.dorvarix.android.up.ui.general.mainList.GenMainListFragment.GenListingType
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.util.pushLog.PushLogUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds the fragment whose adapter, view model and navigation it uses, the tapped item, and the
 * tab name that is logged as mainTab on main list pages.
 */
class ArtDefaultClickAction(
    private val fragment: GenMainListFragment,
    private val currentItem: MCListingModel,
    private val searchTagName : String) {
    /**
     * Each value emitted by genArtListForDetail produces one log call and one navigation attempt.
     */
    suspend fun run() {
        // With no paging adapter the view model gets an empty list rather than null; the copy is
        // mutable and separate from the adapter's snapshot.
        var adapter = fragment.pagingAdapter?.snapshot()?.toMutableList() ?: mutableListOf()
        fragment.gmlViewModel.genArtListForDetail(currentItem, adapter).collect {
            // Logging needs requireContext() and navigation needs the activity, so this work runs
            // on the main thread.
            withContext(Dispatchers.Main) {
                // The emitted map is read by key, and a missing or null key falls back to 0, an
                // empty title or an empty list.
                var currentPosition = it["currentPosition"] as Int? ?: 0
                var articleTitle = it["articleTitle"] as String? ?: ""
                // The element type is not checked here; non-MCListingModel entries are dropped
                // before navigation.
                var mcListingModels = it["mcListingModels"] as ArrayList<*>? ?: ArrayList<Any>()

                // pageType is an Int compared with GenListingType ordinals, so only the first
                // matching branch below logs.
                val pageType = fragment.gmlViewModel.pageType
                val scottBundle = Bundle()
                if (pageType == GenListingType.MainList.ordinal) {
                    // An empty firebaseSectionForListingLog is sent as a null section, not as an
                    // empty string.
                    PushLogUtil.getInstance(fragment.requireContext()).contentTap(
                        "ulifestyle",
                        "listing",
                        PushLogUtil.getRowOrPositionIndex(currentPosition),
                        title = currentItem.desc,
                        contentId = currentItem.standardDocumentId,
                        mainTab = searchTagName,
                        contentType = PushLogUtil.getContentType(currentItem.postType,currentItem.short_video),
                        section = currentItem.firebaseSectionForListingLog?.takeIf { it.isNotEmpty() }
                    )
                } else if (pageType == GenListingType.CmuSearchArticle.ordinal) {
                    // The community search name comes from the page bundle and is an empty string
                    // when the bundle or key is absent.
                    val name = (fragment.gmlViewModel.pageBundleLiveData.value as Bundle?)?.getString("name") ?: ""

                    PushLogUtil.getInstance(fragment.requireContext()).contentTap(
                        screenName = "comm_content_listing",
                        title = currentItem.desc,
                        contentId = currentItem.standardDocumentId,
                        segment = name,
                        contentType = PushLogUtil.getContentType(currentItem.postType,currentItem.short_video)
                    )
                } else if (pageType == GenListingType.SearchChannel.ordinal) {
                    // Unlike the other branches, this one passes the raw postType as contentType
                    // instead of going through getContentType.
                    PushLogUtil.getInstance(fragment.requireContext()).contentTap(
                        "ulifestyle",
                        fragment.getScreenName(),
                        PushLogUtil.getRowOrPositionIndex(currentPosition),
                        title = currentItem.desc,
                        contentType =  currentItem.postType,
                        contentId = currentItem.standardDocumentId,)
                } else if (pageType == GenListingType.SearchArticle.ordinal) {
                    // Search tab pages
                    val tagType = (fragment.gmlViewModel.pageBundleLiveData.value as Bundle?)?.getString("tagType") ?: ""
                    // The match ignores case, so a tagType of "Keyword" gives "keyword", while ""
                    // or any other value gives "tab".
                    var subTabName = if (tagType.equals("keyword", true)) "keyword" else "tab"
                    PushLogUtil.getInstance(fragment.requireContext()).contentTap(
                        currentItem.fireBaseChannelName,
                        subTabName,
                        PushLogUtil.getRowOrPositionIndex(currentPosition),
                        title = currentItem.desc,
                        contentType = currentItem.postType,
                        contentId = currentItem.standardDocumentId)
                } else if (pageType == GenListingType.SearchColumnArticle.ordinal) {
                    // The column search text is logged as mainTab and is empty when missing.
                    val tagText = (fragment.gmlViewModel.pageBundleLiveData.value as Bundle?)?.getString("tagText") ?: ""
                    PushLogUtil.getInstance(fragment.requireContext()).contentTap(
                        currentItem.fireBaseChannelName,
                        "column_article",
                        PushLogUtil.getRowOrPositionIndex(currentPosition),
                        title = currentItem.desc,
                        contentType = currentItem.postType,
                        mainTab = tagText,
                        contentId = currentItem.standardDocumentId)
                } else if (pageType == GenListingType.SearchArticleOnly.ordinal || pageType == GenListingType.SearchVideoOnly.ordinal) {
                    // The keyword stays null when the bundle has no tagText, and it is passed
                    // through as the query.
                    val keyword = (fragment.gmlViewModel.pageBundleLiveData.value as Bundle?)?.getString("tagText")
                    // Only "article" and "video" map to a segment label; any other postType,
                    // including null, gives a null segment.
                    val tabName = when(currentItem.postType) {
                        "article" -> "文章"
                        "video"-> "影片"
                        else-> null
                    }
                    // A null aiTag is logged as an empty section.
                    PushLogUtil.getInstance(fragment.requireContext()).contentTap(
                        screenName = "keyword",
                        row = PushLogUtil.getRowOrPositionIndex(currentPosition),
                        title = currentItem.desc,
                        contentId = currentItem.standardDocumentId,
                        segment = tabName,
                        contentType = PushLogUtil.getContentType(currentItem.postType,currentItem.short_video),
                        section = fragment.gmlViewModel.aiTag ?: "",
                        query = keyword
                    )
                } else if (pageType == GenListingType.MerchantFeed.ordinal || pageType == GenListingType.MerchantProfileFeed.ordinal) {
                    // Both merchant fields may be null when the page bundle lacks them.
                    val tagText = (fragment.gmlViewModel.pageBundleLiveData.value as Bundle?)?.getString("tagText")
                    val merchantId = (fragment.gmlViewModel.pageBundleLiveData.value as Bundle?)?.getString("merchantId")
                    PushLogUtil.getInstance(fragment.requireContext()).contentTap(
                        screenName = "merchant_detail",
                        title = currentItem.desc,
                        contentId = currentItem.standardDocumentId,
                        segment = "動態",
                        contentType = PushLogUtil.getContentType(currentItem.postType,currentItem.short_video),
                        merchantName = tagText,
                        merchantId = merchantId
                    )
                } else if (pageType == GenListingType.VideoCatalogListing.ordinal) {
                } else if (pageType == GenListingType.Bookmark.ordinal) {
                    // VideoCatalogListing pages log nothing; bookmark taps replace null postType,
                    // desc and id with empty strings.
                    PushLogUtil.getInstance(fragment.requireContext()).bookmarkArticleContentTap(
                        "bookmark",
                        PushLogUtil.getRowOrPositionIndex(currentPosition),
                        currentItem.postType ?: "",
                        currentItem.desc ?: "",
                        currentItem.standardDocumentId ?: "",
                        "影片文章"
                    )
                }

                // Community search article page: tag the item with the search name
                if (pageType == GenListingType.CmuSearchArticle.ordinal) {
                    // The name is read from the bundle again and copied onto the item before
                    // navigation, so the detail page receives these tab names.
                    val name = (fragment.gmlViewModel.pageBundleLiveData.value as Bundle?)?.getString("name") ?: ""
                    currentItem.fireBaseSubTabName = name
                    currentItem.fireBaseMainTabName = name
                }
                // When the fragment has no activity, nothing is opened; the filtered list is
                // copied into a new ArrayList for the detail page.
                fragment.activity?.let { it1 ->
                    fragment.toArticleDetailPage(
                        it1,
                        currentItem,
                        ArrayList(mcListingModels.filterIsInstance<MCListingModel>()), articleTitle, false
                    )
                }
            }
        }
    }
}
