/*
 * Records a share of a listing item. It first reports the share to the recommender service, then
 * builds an analytics event named share whose keys depend on which listing screen the fragment
 * shows, and finally opens the system share sheet when the item has a share message. The logged
 * row comes from one of two sources, depending on the screen: firebasePosition, which
 * updateArtSharePosition fills in before calling this, or the adapter position of the clicked view
 * holder. It reads fragment state such as the view model's page type and page bundle, mSegment and
 * videoMenuSliderItem, and it sets onShareFlow before the share sheet opens.
 */
package com.dorvarix.android.up.ui.general.mainList

import android.os.Bundle
import android.text.TextUtils
import androidx.core.os.bundleOf
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.helper.RecommenderAPIHelper
import com.dorvarix.android.up.helper.RecommenderType
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import kotlin.jvm.internal.Ref

internal fun GenMainListFragment.logArtShare(
    currentItem: MCListingModel,
    firebasePosition: Ref.IntRef,
    viewHolderPos: Int,
) {
    // pageType holds the ordinal of a GenListingType, so each branch below matches a constant by
    // its position in that enum. An unmatched type logs no analytics event, but the recommender
    // call and the share sheet still run.
    val pageType = gmlViewModel.pageType
    // This runs for every page type before any analytics are logged, and a null icon, id or post
    // type is sent as an empty string.
    RecommenderAPIHelper.callRecommenderAPI(
        EpcApp.getContext(), currentItem.displayChannelIcon ?: "",
        currentItem.standardDocumentId ?: "",
        RecommenderAPIHelper.convertPostTypeToRecommenderAPIMedium(currentItem.postType ?: ""),
        RecommenderType.Share,
    )

    val bundle = Bundle()
    if (pageType == GenMainListFragment.GenListingType.MainList.ordinal) {
        // 分享 [主選單]
        bundle.putString("screen_name", "listing")
        // The row uses firebasePosition, which is computed against the adapter snapshot, rather
        // than the raw view-holder index.
        bundle.putString("row", PushLogUtil.getRowOrPositionIndex(firebasePosition.element))
        bundle.putString("content_type", currentItem.postType ?: "")
        bundle.putString("main_tab", currentMenuDBM?.chiName ?: "")
        bundle.putString("channel", "ulifestyle")
        bundle.putString("content_id", currentItem.standardDocumentId ?: "")
        bundle.putString("title", currentItem.desc ?: "")
        // The !! operator makes a null firebaseAnalytics throw here, while the SearchChannel
        // branch skips logging through ?. instead.
        firebaseAnalytics!!.logEvent("share", bundle)

    } else if (pageType == GenMainListFragment.GenListingType.CmuSearchArticle.ordinal) {
        // 分享 [社群搜尋分頁]
        val name = (gmlViewModel.pageBundleLiveData?.value as Bundle?)?.getString("name") ?: ""
        // name is read from the page bundle, and it is empty when the bundle or the key is
        // missing.
        bundle.putString("segment", name)
        bundle.putString("screen_name", "comm_content_listing")
        bundle.putString("channel", "ulifestyle")
        bundle.putString("content_id", currentItem.standardDocumentId ?: "")
        bundle.putString("title", currentItem.desc ?: "")
        (firebaseAnalytics!!.logEvent("share", bundle))

    } else if (pageType == GenMainListFragment.GenListingType.SearchChannel.ordinal) {
        //  分享 [精選頻道]
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", getScreenName())
        // This screen logs the clicked holder's adapter position rather than firebasePosition.
        bundle.putString("row", PushLogUtil.getRowOrPositionIndex(viewHolderPos))
        bundle.putString("title", currentItem.desc ?: "")
        bundle.putString("content_id", currentItem.standardDocumentId ?: "")
        bundle.putString(
            "content_type",
            PushLogUtil.getContentType(currentItem.postType, currentItem.short_video))
        firebaseAnalytics?.logEvent("share", bundle)

    } else if (pageType == GenMainListFragment.GenListingType.SearchArticle.ordinal) {
        // 分享 [探索頻道下的tab]
        val type = (gmlViewModel.pageBundleLiveData?.value as Bundle?)?.getString("tagType") ?: ""
        // For example, a tagType of "Keyword" or "KEYWORD" gives the screen_name keyword, while
        // any other value, including a missing one, gives tab.
        if(type.equals("keyword", ignoreCase = true)) {
            bundle.putString("screen_name", "keyword")
        } else {
            bundle.putString("screen_name", "tab")
        }
        bundle.putString("channel", "ulifestyle")
        bundle.putString("content_id", currentItem.standardDocumentId ?: "")
        bundle.putString("title", currentItem.desc ?: "")
        firebaseAnalytics!!.logEvent("share", bundle)

    } else if (pageType == GenMainListFragment.GenListingType.SearchArticleOnly.ordinal ||
        pageType == GenMainListFragment.GenListingType.SearchVideoOnly.ordinal) {
        // 分享 [搜尋結果]
        val query = (gmlViewModel.pageBundleLiveData?.value as Bundle?)?.getString("tagText") ?: ""
        val section = gmlViewModel.aiTag
        // A new local bundle shadows the outer one, so this branch sends its fields through
        // PushLogUtil.searchResultShare rather than firebaseAnalytics, and the outer bundle stays
        // empty. For example, SearchVideoOnly yields the segment 影片 and the content_type video.
        val bundle = bundleOf(
            "channel" to "ulifestyle",
            "screen_name" to "keyword",
            "query" to query,
            "section" to section,
            "segment" to if (pageType == GenMainListFragment.GenListingType.SearchArticleOnly.ordinal) "文章" else "影片",
            "content_type" to if (pageType == GenMainListFragment.GenListingType.SearchArticleOnly.ordinal) "article" else "video",
            "row" to PushLogUtil.getRowOrPositionIndex(viewHolderPos),
        )
        PushLogUtil.getInstance(requireContext()).searchResultShare(bundle)

    } else if (pageType == GenMainListFragment.GenListingType.MerchantFeed.ordinal ||
        pageType == GenMainListFragment.GenListingType.MerchantProfileFeed.ordinal) {
        // 分享 [商戶資訊]
        bundle.putString("screen_name", "merchant_detail")
        // Merchant name and id come from the page bundle keys tagText and merchantId, and each
        // defaults to an empty string.
        val merchantName = (gmlViewModel.pageBundleLiveData?.value as Bundle?)?.getString("tagText") ?: ""
        bundle.putString("merchant_name", merchantName)
        val merchantId = (gmlViewModel.pageBundleLiveData?.value as Bundle?)?.getString("merchantId") ?: ""
        bundle.putString("merchant_id", merchantId)
        // The segment falls back to 動態 when mSegment is null or empty, so merchant screens never
        // log a blank segment.
        if (mSegment.isNullOrEmpty()) {
            bundle.putString("segment", "動態")
        } else {
            bundle.putString("segment", mSegment)
        }
        // owner has no default, so a missing key stores a null value in the bundle.
        bundle.putString("owner", (gmlViewModel.pageBundleLiveData?.value as Bundle?)?.getString("owner"))
        bundle.putString(
            "content_type",
            PushLogUtil.getContentType(currentItem.postType, currentItem.short_video))
        bundle.putString("channel", "ulifestyle")
        bundle.putString("content_id", currentItem.standardDocumentId ?: "")
        bundle.putString("title", currentItem.desc ?: "")
        firebaseAnalytics!!.logEvent("share", bundle)

    } else if (pageType == GenMainListFragment.GenListingType.VideoCatalogListing.ordinal) {
        // 分享 [影片精選清單]
        bundle.putString("screen_name", "video_listing")
        bundle.putString("content_type", "video")
        // Unlike in the merchant branch, mSegment is stored as it is, even when it is null.
        bundle.putString("segment", mSegment)
        // program is added only when videoMenuSliderItem is non-null, and it is an empty string
        // when series_name is null.
        videoMenuSliderItem?.let { item ->
            bundle.putString(
                "program",
                item.series_name ?: "")
        }
        bundle.putString("channel", "ulifestyle")
        bundle.putString("content_id", currentItem.standardDocumentId ?: "")
        bundle.putString("title", currentItem.desc ?: "")
        firebaseAnalytics!!.logEvent("share", bundle)

    } else if (pageType == GenMainListFragment.GenListingType.SearchColumnArticle.ordinal) {
        // 分享 [專欄文章列表]
        bundle.putString("screen_name", "column_article")
        bundle.putString("row", PushLogUtil.getRowOrPositionIndex(firebasePosition.element))
        bundle.putString("content_type", currentItem.postType ?: "")
        // Column articles use the item's own channel name and fall back to ulifestyle.
        bundle.putString(
            "channel",
            currentItem.fireBaseChannelName ?: "ulifestyle")
        bundle.putString("content_id", currentItem.standardDocumentId ?: "")
        bundle.putString("title", currentItem.desc ?: "")
        firebaseAnalytics!!.logEvent("share", bundle)

    } else if (pageType == GenMainListFragment.GenListingType.Bookmark.ordinal) {
        // 書籤收藏頁面 -  分享
        val type = PushLogUtil.getContentType(currentItem.postType, currentItem.short_video)
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", "bookmark")
        bundle.putString("content_type", type)
        bundle.putString("segment", "影片文章")
        bundle.putString("content_id", currentItem.standardDocumentId ?: "")
        bundle.putString("title", currentItem.desc ?: "")

        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", "bookmark")
        bundle.putString("row", PushLogUtil.getRowOrPositionIndex(viewHolderPos))
        bundle.putString("content_type", type)
        bundle.putString("segment", "影片文章")
        bundle.putString("title", currentItem.desc ?: "")
        firebaseAnalytics!!.logEvent("share", bundle)

    }

    val shareMsg = currentItem.shareMsg ?: ""
    val shareUrl = currentItem.shareUrl ?: ""

    // The share sheet opens only when shareMsg is non-empty, and an empty shareUrl is still passed
    // through.
    if (!TextUtils.isEmpty(shareMsg)) {
        // The flag is raised before the dialog is shown and is not cleared here.
        onShareFlow = true
        shareUtils.showSystemShareDialogWithCallBack(shareMsg, shareUrl)
    }
}
