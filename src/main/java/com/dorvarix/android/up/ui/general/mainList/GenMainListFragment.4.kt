package com.dorvarix.android.up.ui.general.mainList

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.R
import com.dorvarix.android.up.database.menu.MenuHelper
import com.dorvarix.android.up.database.menu.model.MenuDBM
import com.dorvarix.android.up.databinding.FragmentGenMainListBinding
import com.dorvarix.android.up.ui.general.mainList.adapter.GenListAdapter
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.DFPViewHolder
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.NotificationAlertVH
import com.dorvarix.android.up.ui.general.view.cmuFollowView.ICmuFollowView
import com.dorvarix.android.up.ui.main.MainActivity
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GenMainListFragment : Hilt_GenMainListFragment(), PushLogCallBack,
    ICmuFollowView {

    private var _binding: FragmentGenMainListBinding? = null

    var lastCheckingViewHolder: GenBaseViewHolder? = null

    /**
     * Share flow flag, reset to false in [onResume].
     */
    var onShareFlow: Boolean = false
    var pagingAdapter: GenListAdapter? = null
    var genOnScrollListener: RecyclerView.OnScrollListener? = null

    private var enableHeader: Boolean = false

    lateinit var preferencesUtils: PreferencesUtils
    var firebaseAnalytics: FirebaseAnalytics? = null

    var currentMenuDBM: MenuDBM? = null
    /**
     * Ad views keyed by Int; each is destroyed and the map emptied when the view or fragment goes
     * away.
     */
    private val adMap = mutableMapOf<Int, AdManagerAdView>()

    enum class GenListingType {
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

    private fun initHeader(){
        binding.genHeader.visibility = if(enableHeader) View.VISIBLE else View.GONE
        val headerName = gmlViewModel.pageBundleLiveData.value?.getString("headerName") ?: ""
        val tagText = gmlViewModel.pageBundleLiveData.value?.getString("tagText") ?: ""
        LoggerUtil.devInfoLogger("TAG","check ColumnArt initHeader $headerName, $tagText ")
        // Tag text takes precedence over header name; if both are empty the header text keeps
        // whatever the layout set.
        if(tagText.isNotEmpty()){
            binding.genHeaderText.text = tagText
        }else if(headerName.isNotEmpty()){
            binding.genHeaderText.text = headerName
        }

        binding.genHeaderBack.setOnClickListener {
            // Closing the activity finishes the whole host screen, not only this fragment.
            requireActivity().finish()
            requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right)
        }
    }


    private fun isShowNoNetwork(isShow: Boolean) {
        if (isShow) {
            binding.GenDisconnect.disconnectLayout.visibility = View.VISIBLE
            // Retry rebuilds the adapter content instead of only hiding the banner; the banner is
            // hidden through a later call with false.
            binding.GenDisconnect.disconnectBtn.setOnClickListener {
                refreshAdapterInRecyclerView()
            }
        } else {
            binding.GenDisconnect.disconnectLayout.visibility = View.GONE
        }
    }

    /**
     *  Show NoResult layout or set empty message logic
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    internal fun isShowNoResult(isShow: Boolean, pageType: Int ) {
        if (isShow) {
            // Only the search page types use the search empty layout; the merchant feed types get
            // the feed empty layout, and every other type shows nothing extra.
            if (pageType == GenListingType.SearchArticle.ordinal
                || pageType == GenListingType.SearchChannel.ordinal
                || pageType == GenListingType.SearchArticleOnly.ordinal
                || pageType == GenListingType.SearchVideoOnly.ordinal
                || pageType == GenListingType.CmuSearchArticle.ordinal) {

                binding.GenSearchResult.noSearchResultLayout.visibility = View.VISIBLE
                FrescoUtil.setSimpleDraweeViewResourceGif(binding.GenSearchResult.nonSearchResultIcon, R.drawable.search_empty.toString())

                /**
                 * [ CMU - 動態搜尋] No result UI
                 */
                if(pageType == GenListingType.CmuSearchArticle.ordinal){
                    // The CMU search type shows the empty icon and layout but hides the
                    // explore-more button.
                    binding.GenSearchResult.noSearchResult.visibility = View.GONE
                }

                /* If page type is search video,
                Text -> 探索 UTV 更多, uses UTV icon
                else uses Home icon
                */
                if (pageType == GenListingType.SearchVideoOnly.ordinal){
                    binding.GenSearchResult.exploreMoreText.setText(R.string.UTV_more)
                    FrescoUtil.setSimpleDraweeViewImageWithResource(binding.GenSearchResult.leftIcon, R.drawable.utv_outlined.toString(), false)
                }
                else{
                    FrescoUtil.setSimpleDraweeViewImageWithResource(binding.GenSearchResult.leftIcon, R.drawable.home_outlined.toString(), false)
                }

                binding.GenSearchResult.noSearchResult.setOnClickListener {
                    requireActivity().finish()
                    val intent = Intent(requireContext(), MainActivity::class.java)
                    // Without the extra, MainActivity opens on its default screen; the video
                    // search type asks it to show TVMainFragment instead.
                    if (pageType == GenListingType.SearchVideoOnly.ordinal){
                        intent.putExtra("displayFragmentType", "TVMainFragment")
                    }

                    startActivity(intent)
                    requireActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }

                binding.GenSearchResult.noSearchResultRightIcon.typeface = Typeface.createFromAsset(requireContext().assets, "ul_native_app_icon.ttf")
                binding.GenSearchResult.noSearchResultRightIcon.text = "\ue802"
                // Raised above sibling views so the empty state is not covered by the list.
                binding.GenSearchResult.noSearchResultLayout.bringToFront()
            }
            else if(pageType == GenListingType.MerchantFeed.ordinal || pageType == GenListingType.MerchantProfileFeed.ordinal){
                FrescoUtil.setSimpleDraweeViewResourceGif(binding.GenNoFeed.nonFeedResultIcon, R.drawable.feed_empty.toString())
                binding.GenNoFeed.noFeedLayout.visibility = View.VISIBLE
            }
        } else{
            // Hiding clears both empty layouts regardless of page type, so the caller need not
            // remember which one was shown.
            binding.GenSearchResult.noSearchResultLayout.visibility = View.GONE
            binding.GenNoFeed.noFeedLayout.visibility = View.GONE
        }
    }

    internal fun isShowNoBookMarkView(isShow: Boolean){
        if(isShow){
            // An empty failure listener keeps a failed animation load from reaching Lottie's
            // default handling.
            binding.GenNoBookmark.noBookmarkLottie.setFailureListener { _ -> }
            binding.GenNoBookmark.noBookmarkLottie.setAnimation("bookmark_empty_post.json")
            binding.GenNoBookmark.noBookmarkText.text = getString(R.string.bookmark_integrated_empty_post)
            binding.GenNoBookmark.noBookmarkLayout.visibility = View.VISIBLE
        }else{
            binding.GenNoBookmark.noBookmarkLayout.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        LoggerUtil.devInfoLogger("TAG", "GenMainListFragment onResume")

        // isVisible is false while the fragment is hidden, so ad, view holder and menu refresh
        // work is skipped for pages resumed in the background.
        if(this.isVisible) {
            val signatureCode = gmlViewModel.pageBundleLiveData.value?.getString("signatureCode") ?: ""
            currentMenuDBM = MenuHelper.searchBySignatureCode(requireContext(), signatureCode)
            // page visibility for ad calls
            pagingAdapter?.setPageVisibleCallAd(this.isVisible)
            val recyclerView = binding.refreshRV.recyclerView
            try {
                // A StaggeredGridLayoutManager is not a LinearLayoutManager, so this cast throws
                // and the outer catch skips the whole visible-item pass for grid pages; only the
                // posted requestLayout below handles them.
                val linearLayoutManager: LinearLayoutManager? = recyclerView.layoutManager as LinearLayoutManager?
                linearLayoutManager?.let {
                    val rv = binding.refreshRV.recyclerView

                    // The range is inclusive and both ends come from the layout manager; with no
                    // visible item both return NO_POSITION, so the loop runs once with -1 and
                    // findViewHolderForAdapterPosition returns null, which matches neither branch.
                    for (position in it.findFirstVisibleItemPosition()..it.findLastVisibleItemPosition()) {
                        val currentViewHolder = rv.findViewHolderForAdapterPosition(position)
                        if (currentViewHolder is DFPViewHolder) {
                            // An ad slot whose ad_layout has no children is rebound through the
                            // adapter so it requests a fresh ad; a filled slot keeps its loaded ad
                            // and is only resumed, avoiding a second request.
                            if ((currentViewHolder.itemView.findViewById<RelativeLayout>(R.id.ad_layout)?.childCount
                                    ?: 0) == 0) {
                                /**
                                 * Only notifyItemChanged when adView is empty
                                 */
                                pagingAdapter?.notifyItemChanged(position)
                            } else {
                                // Resume the paused ad view
                                currentViewHolder.resumeAds()
                            }
                        } else if (currentViewHolder is NotificationAlertVH) {
                            pagingAdapter?.notifyItemChanged(position)
                        }
                    }
                }

                /**
                 * Request layout again for StaggeredGridLayoutManager.
                 */
                binding.refreshRV.recyclerView.post {
                    try {
                        (binding.refreshRV.recyclerView.layoutManager as? StaggeredGridLayoutManager)?.requestLayout()
                    } catch (e: Exception) {
                    }
                }
            } catch (e: Exception) {
            }
        }

        // onShareFlow is reset to false when checking
        if (onShareFlow) {
            // The flag is cleared on every resume, so it only ever marks the single return from a
            // share flow.
            onShareFlow = false
        }

        gmlViewModel.updateAutoPlayStatus(preferencesUtils, requireContext())
        gmlViewModel.personalPageLoginStatusCheckUp(preferencesUtils)

        // Runs once the view lifecycle is resumed, so the video holder is cleared and playback
        // re-evaluated against the current layout rather than the one left in onPause.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            if (lastCheckingViewHolder != null) {
                (binding.refreshRV.recyclerView.findViewHolderForAdapterPosition(lastCheckingViewHolder!!.absoluteAdapterPosition) as? GenBaseViewHolder)?.setToClearVideo()
                resetPlayer()
            }
            lastCheckingViewHolder = null
            // Replaying an idle scroll state makes the scroll listeners re-check visible cells as
            // if the user had just stopped scrolling, without any real scroll taking place.
            genOnScrollListener?.onScrollStateChanged(binding.refreshRV.recyclerView, RecyclerView.SCROLL_STATE_IDLE)
            if(checkPageTypeCanPlayVideo()) {
                rvVideoCellHelper.scrollToPlayVideoListenerOnRV.onScrollStateChanged(binding.refreshRV.recyclerView, RecyclerView.SCROLL_STATE_IDLE)
            }
        }
        // The SearchArticleOnly page type logs no "sv" event on resume.
        if(gmlViewModel.pageType != GenListingType.SearchArticleOnly.ordinal) {
            firebaseAnalytics?.logEvent("sv", genGABundle())
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onPause() {
        LoggerUtil.devInfoLogger("TAG", "GenMainListFragment onPause")
        super.onPause()

        val recyclerView = binding.refreshRV.recyclerView
        try {
            val linearLayoutManager: LinearLayoutManager? = recyclerView.layoutManager as LinearLayoutManager?
            linearLayoutManager?.let {
                val rv = binding.refreshRV.recyclerView

                for (position in it.findFirstVisibleItemPosition()..it.findLastVisibleItemPosition()) {
                    val currentViewHolder = rv.findViewHolderForAdapterPosition(position)
                    if (currentViewHolder is DFPViewHolder) {
                        currentViewHolder.pauseAds()
                    }
                }

                // Clearing the active video here means a page coming back in onResume starts with
                // no holder marked as playing.
                lastCheckingViewHolder?.let { oldVH ->
                    (recyclerView.findViewHolderForAdapterPosition(oldVH.absoluteAdapterPosition) as? GenBaseViewHolder)?.setToClearVideo()
                    resetPlayer()
                }
                lastCheckingViewHolder = null
            }
        } catch (e: Exception) {
        }
    }


    override fun onDestroyView() {
        rvVideoCellHelper.onVideoCellDestroy()
        LoggerUtil.devInfoLogger("TAG", "GenMainListFragment onDestroyView ${currentMenuDBM?.chiName}")
        // Ad views are destroyed both here and in onDestroy; clearing the map after each pass
        // means the second pass finds nothing and never destroys a view twice.
        adMap.forEach { (_key, adView) ->
            adView.destroy()
        }
        adMap.clear()
        super.onDestroyView()
        // The binding is dropped after super so nothing in the teardown above loses access to the
        // views.
        _binding = null
    }

    override fun onDestroy() {
        LoggerUtil.devInfoLogger("TAG", "GenMainListFragment onDestroy ${currentMenuDBM?.chiName}")
        adMap.forEach { (_key, adView) ->
            adView.destroy()
        }
        adMap.clear()
        // Dropping the cached paging data only when the fragment itself is destroyed lets a
        // recreated view reuse the list after a plain view teardown.
        gmlViewModel.setCachePostListPagingData(null)
        super.onDestroy()
        _binding = null
    }
}
