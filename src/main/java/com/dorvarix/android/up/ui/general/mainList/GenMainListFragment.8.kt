package com.dorvarix.android.up.ui.general.mainList

import android.os.Bundle
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.ui.community.bookmark.BookmarkMasterFragmentPageModel
import com.dorvarix.android.up.ui.general.view.cmuFollowView.ICmuFollowView
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GenMainListFragment : Hilt_GenMainListFragment(), PushLogCallBack,ICmuFollowView {

    /**
     * Fragments must be built through these factories, because the framework recreates them with
     * the empty constructor and only the arguments Bundle survives.
     */
    companion object {
        fun newInstance(
            entryListingType: GenListingType,
            videoMenuSliderItem: SliderItem,
            segment: String = ""
        ): GenMainListFragment {
            return GenMainListFragment().apply {
                arguments = Bundle().apply {
                    // The listing type is stored by ordinal, so reordering or inserting constants
                    // in GenListingType changes what an existing saved Bundle decodes to.
                    putInt("entryListingType", entryListingType.ordinal)
                    putParcelable("videoMenuSliderItem", videoMenuSliderItem)
                    putString("segment",segment)
                    // This factory always shows the header; the bookmark factory lets the caller
                    // choose, and the other factories leave "showHeader" unset.
                    putBoolean("showHeader",true)
                }
            }
        }

        fun newInstance(
            bookmarkMasterFragmentPM: BookmarkMasterFragmentPageModel,
            segment: String,
            entryListingType: GenListingType,
            showHeader:Boolean
        ): GenMainListFragment {
            return GenMainListFragment().apply {
                arguments = Bundle().apply {
                    putString("bookmarkFolderId", bookmarkMasterFragmentPM.bookMarkFolderId)
                    putString("bookmarkFolderType", bookmarkMasterFragmentPM.bookMarkFolderType)
                    putString("bookmarkUserId", bookmarkMasterFragmentPM.bookMarkUserId)
                    putString("segment", segment)
                    // Only an entryType of exactly "Deeplink" sets this flag; any other value,
                    // including null, stores false.
                    putBoolean("bookmarkIsShareDeeplink", bookmarkMasterFragmentPM.entryType == "Deeplink")
                    putInt("entryListingType", entryListingType.ordinal)
                    putBoolean("showHeader", showHeader)
                }
            }
        }

        fun newInstance(
            title: String,
            url: String,
            headerName: String,
            signatureCode: String,
            entryListingType: GenListingType,
            tagText: String,
            tagType: String,
            tagClickType: String,
            segment: String,
        ): GenMainListFragment {
            return GenMainListFragment().apply {
                arguments = Bundle().apply {
                    putString("name", title)
                    putString("url", url)
                    putString("headerName", headerName)
                    putString("signatureCode", signatureCode)
                    putInt("entryListingType", entryListingType.ordinal)
                    putString("tagText", tagText)
                    putString("tagType", tagType)
                    putString("segment", segment)
                    putString("tagClickType", tagClickType)
                }
            }
        }

        fun newInstance(
            fbChannelName: String,
            entryListingType: GenListingType,
            tagText: String,
            tagType: String,
            tagClickType: String,
            segment: String,
            ): GenMainListFragment {
            return GenMainListFragment().apply {
                arguments = Bundle().apply {
                    putInt("entryListingType", entryListingType.ordinal)
                    putString("tagText", tagText)
                    putString("fbChannelName", fbChannelName)
                    putString("tagType", tagType)
                    putString("segment", segment)
                    putString("tagClickType", tagClickType)
                }
            }
        }

        /**
         * This factory stores no "segment", so a reader of that key gets its default.
         */
        fun newInstance(
            entryListingType: GenListingType,
            tagText: String,
            tagType: String,
            merchantId: String
        ): GenMainListFragment {
            return GenMainListFragment().apply {
                arguments = Bundle().apply {
                    putInt("entryListingType", entryListingType.ordinal)
                    putString("tagText", tagText)
                    putString("tagType", tagType)
                    putString("merchantId", merchantId)
                }
            }
        }

        /**
         * Same keys as the four-argument merchant factory, plus "owner" and "segment".
         */
        fun newInstance(
            entryListingType: GenListingType,
            tagText: String,
            tagType: String,
            merchantId: String,
            owner: String,
            segment: String,
        ): GenMainListFragment {
            return GenMainListFragment().apply {
                arguments = Bundle().apply {
                    putInt("entryListingType", entryListingType.ordinal)
                    putString("tagText", tagText)
                    putString("tagType", tagType)
                    putString("merchantId", merchantId)
                    putString("owner", owner)
                    putString("segment", segment)
                }
            }
        }
    }

    /**
     * Constants are passed through arguments by ordinal; append new values at the end and never
     * reorder, or restored fragments read the wrong type.
     */
    enum class GenListingType{
        MainList,
        CmuGridPostInMainList,
        CmuSearchArticle,
        SearchChannel,
        SearchArticle,
        SearchColumnArticle,
        Bookmark,
        MerchantFeed,
        MerchantProfileFeed,
        VideoCatalogListing,
        SearchArticleOnly,
        SearchVideoOnly,
    }

    /**
     * This must be assigned before it is read, or an UninitializedPropertyAccessException is
     * thrown. Only the first factory puts "videoMenuSliderItem" in the arguments.
     */
    private lateinit var videoMenuSliderItem: SliderItem

}
