/*
 * Specializes a shared place-listing fragment for bookmarked places. It supplies its own view
 * model, a fixed screen name and segment, and a bookmark-specific empty state. It hides the
 * category tags and loads the list at once. The companion builds instances whose arguments carry
 * the bookmark owner, folder type, folder id and segment.
 */
package com.dorvarix.android.up.ui.placeDB.bookmark.listing

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.dorvarix.android.up.R
import com.dorvarix.android.up.ui.community.bookmark.BookmarkMasterFragmentPageModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlaceDBBookmarkListingFragment : Hilt_PlaceDBBookmarkListingFragment() {

    /**
     * Obtained through viewModels(), so it is scoped to this fragment and kept across
     * configuration changes.
     */
    override val placeDBListingVM: PlaceDBBookmarkListingVM by viewModels()

    override val screenName: String
        get() = "bookmark"

    override var onClickGotoPreviewPage: Boolean = false

    override val segment: String
        get() = "景點"


    // no category tags for bookmarks: hide them and load the list directly
    override fun getTags() {
        binding.rvPlaceDBListingCategory.visibility = View.GONE
        setDataToList()
    }

    /**
     * Returns an empty bundle, so this screen adds no extra values to the page bundle.
     */
    override fun pageFBBundle(): Bundle {
        return Bundle()
    }

    override fun setupEmptyViewAnimation() {
        // change here for empty page
        binding.placeDBListingEmpty.noBookmarkLottie.setAnimation("bookmark_empty_place.json")
        binding.placeDBListingEmpty.noBookmarkText.text =
            getString(R.string.bookmark_integrated_empty_place)
    }

    companion object {
        const val SEGMENT = "segment"
        const val DATA_BookmarkUserId = "bookmarkUserId"
        const val DATA_BookmarkFolderType = "bookmarkFolderType"
        const val DATA_BookmarkFolderId = "bookmarkFolderId"

        @JvmStatic
        fun newInstance(
            bookmarkMasterFragmentPM: BookmarkMasterFragmentPageModel,
            segment: String
        ): PlaceDBBookmarkListingFragment {
            // Values are stored under the companion keys, which any reader of these arguments must
            // use to get them back.
            val bundle = Bundle()
            bundle.putString(
                DATA_BookmarkUserId,
                bookmarkMasterFragmentPM.bookMarkUserId
            )
            bundle.putString(
                DATA_BookmarkFolderType,
                bookmarkMasterFragmentPM.bookMarkFolderType
            )
            bundle.putString(
                DATA_BookmarkFolderId,
                bookmarkMasterFragmentPM.bookMarkFolderId
            )
            bundle.putString(SEGMENT, segment)
            val fragment = PlaceDBBookmarkListingFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
