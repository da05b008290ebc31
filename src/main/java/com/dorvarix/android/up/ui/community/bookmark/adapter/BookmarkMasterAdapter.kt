/*
 * Builds the four pages of the bookmark tab pager, one listing fragment per bookmark category, and
 * hands each page the same page model and its own segment type from getFBBookmarkSegmentType. The
 * BookmarkMasterFragmentType constants 0 to 3 act as page positions. getItem, getPageTitle and
 * getPageTitleSegmentForLog each switch on those same constants, so adding a tab means updating
 * getCount and all three. Any position outside 0 to 3 falls back to the article page and its
 * title. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
 */
package com.dorvarix.android.up.ui.community.bookmark.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.dorvarix.android.up.helper.BookmarkHelper
import com.dorvarix.android.up.helper.getFBBookmarkSegmentType
import com.dorvarix.android.up.ui.community.bookmark.BookmarkMasterFragmentPageModel
import com.dorvarix.android.up.ui.community.postListing.CmuPostListingFragment
import com.dorvarix.android.up.ui.general.mainList.GenMainListFragment
import com.dorvarix.android.up.ui.jetso.bookmark.JetSoBookmarkFragment
import com.dorvarix.android.up.ui.placeDB.bookmark.listing.PlaceDBBookmarkListingFragment

class BookmarkMasterAdapter(
    fragmentManager: FragmentManager,
    val bookmarkMasterFragmentPM: BookmarkMasterFragmentPageModel,
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * This count must match the four BookmarkMasterFragmentType constants. A larger count would
     * add pages that the else branches build as article listings.
     */
    override fun getCount(): Int = 4

    /**
     * FragmentPagerAdapter calls this only when its fragment manager holds no fragment yet for the
     * position, so each page is built once and then reused.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            BookmarkMasterFragmentType.article -> {
                GenMainListFragment.newInstance(
                    bookmarkMasterFragmentPM,
                    getFBBookmarkSegmentType(BookmarkHelper.BookmarkType.Article),
                    GenMainListFragment.GenListingType.Bookmark,
                    false
                )
            }
            // The community page also receives the fixed string "Bookmark_In" as its third
            // argument.
            BookmarkMasterFragmentType.cmu -> {
                CmuPostListingFragment.newInstance(
                    bookmarkMasterFragmentPM,
                    getFBBookmarkSegmentType(BookmarkHelper.BookmarkType.Community),
                    "Bookmark_In",
                )
            }
            BookmarkMasterFragmentType.jetSo -> {
                JetSoBookmarkFragment.newInstance(
                    bookmarkMasterFragmentPM,
                    getFBBookmarkSegmentType(
                        BookmarkHelper.BookmarkType.JetSo
                    )
                )
            }
            BookmarkMasterFragmentType.place -> {
                PlaceDBBookmarkListingFragment.newInstance(
                    bookmarkMasterFragmentPM,
                    getFBBookmarkSegmentType(
                        BookmarkHelper.BookmarkType.Place
                    )
                )
            }
            else -> GenMainListFragment.newInstance(
                bookmarkMasterFragmentPM,
                getFBBookmarkSegmentType(BookmarkHelper.BookmarkType.Article),
                GenMainListFragment.GenListingType.Bookmark,
                false
            )
        }
    }

    /**
     * These titles are shown on the tabs, for example position 2 gives "優惠".
     */
    override fun getPageTitle(position: Int): CharSequence {
        return when (position) {
            BookmarkMasterFragmentType.article -> "影片/文章"
            BookmarkMasterFragmentType.cmu -> "社群"
            BookmarkMasterFragmentType.jetSo -> "優惠"
            BookmarkMasterFragmentType.place -> "景點"
            else -> "影片/文章"
        }
    }

    /**
     * This uses the same mapping as getPageTitle, except that the article label drops the slash
     * for logging. Position 0 gives "影片文章" here, while the tab shows "影片/文章".
     */
    fun getPageTitleSegmentForLog(position: Int): CharSequence {
        return when (position) {
            BookmarkMasterFragmentType.article -> "影片文章"
            BookmarkMasterFragmentType.cmu -> "社群"
            BookmarkMasterFragmentType.jetSo -> "優惠"
            BookmarkMasterFragmentType.place -> "景點"
            else -> "影片文章"
        }
    }
}
