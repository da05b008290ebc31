/*
 * Specialises the community profile listing for keyword search results and for post- or user-based
 * listings. Three factory methods pack the listing type and filters into the arguments bundle and
 * set a few fields directly on the new instance. When the empty state is shown, the plain text
 * view is hidden and an animated image appears with a button that leads back to the community
 * landing page. Hiding the empty state clears both. The screen name is fixed, and the step before
 * a default follow click redirects is left empty.
 */
package com.dorvarix.android.up.ui.community.profileListing

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorvarix.android.up.R
import com.dorvarix.android.up.ui.interest.InterestActivity
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.ToPageUtil

class CmuSearchResultProfileListingFragment : CmuProfileListingFragment() {

    companion object {

        /**
         * Search Result Fragment
         */
        @JvmStatic
        fun newInstance(
            type: CmuProfileFragmentListType,
            searchText: String,
            segment: String
        ): CmuSearchResultProfileListingFragment {

            // Keyword-search variant: it flags the instance as a search result, hides the list
            // header and turns on the empty view. The segment is kept as a plain field rather than
            // in the arguments bundle.
            return CmuSearchResultProfileListingFragment().apply {
                searchResultListingCase = true
                arguments = CmuProfileListingFragmentArgs.Builder().apply {
                    // The listing type is stored as the enum's string form, upper-cased.
                    setListingType(type.toString().uppercase())
                    setListingShowHeader(false)
                    setSearchKeyword(searchText)
                    setEnableEmptyView(true) // enable empty view
                }.build().toBundle()
                this.segment = segment
            }
        }

        @JvmStatic
        fun newInstance(
            type: CmuProfileFragmentListType,
            postId: String,
            searchUserId: String,
            interestCallback: InterestActivity.FollowListener?
        ): CmuSearchResultProfileListingFragment {

            return CmuSearchResultProfileListingFragment().apply {
                searchResultListingCase = false
                arguments = CmuProfileListingFragmentArgs.Builder().apply {
                    setListingType(type.toString().uppercase())
                    setPostId(postId)
                    setSearchUserId(searchUserId)
                }.build().toBundle()

                // Only a non-null listener replaces the instance's existing interestCallback
                // value.
                interestCallback?.let { this.interestCallback = it }
            }
        }

        @JvmStatic
        fun newInstance(
            type: CmuProfileFragmentListType,
            postId: String,
            searchUserId: String,
            enableGotoBadge: Boolean = true
        ): CmuSearchResultProfileListingFragment {

            // enableGotoBadge defaults to true, so callers that omit it get the badge option
            // enabled.
            return CmuSearchResultProfileListingFragment().apply {
                searchResultListingCase = false
                arguments = CmuProfileListingFragmentArgs.Builder().apply {
                    setListingType(type.toString().uppercase())
                    setPostId(postId)
                    setSearchUserId(searchUserId)
                    setEnableBadge(enableGotoBadge)
                }.build().toBundle()
            }
        }

        private fun setLoadingColor(swipeRefreshLayout: SwipeRefreshLayout?) {
            swipeRefreshLayout?.setColorSchemeResources(
                android.R.color.holo_red_light,
                android.R.color.holo_blue_light,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light
            )
        }
    }

    override fun showEmptyView() {
        binding.apply {
            profileEmptyListingTv.visibility = View.GONE
            // The drawable is passed as its resource ID converted to a string, and isGifCase asks
            // the helper to treat it as an animated image.
            ImageUtils.setUpImageFromResources(
                resStringPath = R.drawable.community_empty_alpha.toString(),
                simpleDraweeView = sdvSearchResultVPEmpty,
                isWrapContent = false,
                isGifCase = true
            )
            clSearchResultVPEmpty.visibility = View.VISIBLE
            // The listener is set again on every call, replacing the previous one. With no
            // attached context, the click does nothing.
            includeGotoCmu.root.setOnClickListener {
                context?.let {
                    ToPageUtil.toMainPage(
                        context = it,
                        fragmentName = "CmuMainLandingFragment"
                    )
                }
            }

        }
    }

    override fun hideEmptyView() {
        binding.apply {
            profileEmptyListingTv.visibility = View.GONE
            clSearchResultVPEmpty.visibility = View.GONE
        }
    }

    override fun getRelatedUserScreenName(): String {
        return "keyword_scroll"
    }

    /**
     * Empty, so no extra step runs before the redirect for a default follow click in this listing.
     */
    override fun onCmuFollowDefaultClickBeforeRedirect() {
    }
}
