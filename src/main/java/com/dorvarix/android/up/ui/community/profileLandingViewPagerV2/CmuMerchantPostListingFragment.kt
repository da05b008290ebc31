/*
 * Shows a merchant's posts in a two-column staggered grid, fed by a paging adapter built from the
 * profile landing view model passed to the constructor. onViewCreated sets up the adapter,
 * pull-to-refresh and load-state handling, then starts loading: cached paging data is submitted if
 * the view model holds it, otherwise the view model binds fresh data to the adapter. A load-state
 * listener picks between the visitor empty view, the owner empty view with a create-post button,
 * or no empty view, and refreshes once when the merchant's post count says posts should exist. A
 * bus event switches the adapter's display type, reloads the list and logs an analytics event,
 * with the fragment also acting as the adapter's push-log callback.
 */
package com.dorvarix.android.up.ui.community.profileLandingViewPagerV2

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.CmuMerchantPostListingBinding
import com.dorvarix.android.up.ui.community.postListing.adapter.CmuPostListingType
import com.dorvarix.android.up.ui.community.profileLanding.CmuProfileLandingVM
import com.dorvarix.android.up.ui.community.profileLanding.adapter.CmuProfileListAdapter
import com.dorvarix.android.up.ui.community.profileLandingV2.viewModel.MerchantProfileLandingVM
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.SocialLoginUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter

/**
 * The view models come only through the constructor, and when cmuProfileLandingVM is null no
 * adapter is created, so every adapter call below does nothing.
 */
@AndroidEntryPoint
class CmuMerchantPostListingFragment(var cmuProfileLandingVM: CmuProfileLandingVM? = null, var gaBundle: Bundle? = null,var merchantProfileLandingVM: MerchantProfileLandingVM? = null, ) : Hilt_CmuMerchantPostListingFragment(),
    PushLogCallBack {

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var _binding: CmuMerchantPostListingBinding? = null
    private var cmuProfileListAdapter: CmuProfileListAdapter? = null
    /**
     * Set once the empty-list retry has fired and never reset, so the retry happens at most once
     * per fragment instance.
     */
    private var tryRefresh: Boolean = false
    @Inject lateinit var preferencesUtils: PreferencesUtils
    @Inject lateinit var pushLogUtil: PushLogUtil
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private val itemDecoration = object : RecyclerView.ItemDecoration() {}

    companion object {

        fun newInstance(
            cmuProfileLandingVM: CmuProfileLandingVM?,
            gaBundle: Bundle?,
            merchantProfileLandingVM: MerchantProfileLandingVM?
        ) =
            CmuMerchantPostListingFragment(cmuProfileLandingVM, gaBundle,merchantProfileLandingVM)

    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = CmuMerchantPostListingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before initView, which hands this lateinit field to the adapter and would throw
        // if it were unset.
        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(requireContext())
        initView()
        viewModelBinding()
    }

    private fun initView() {

        val manager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.rvMerchantPostListing.recyclerView.layoutManager = manager


        cmuProfileListAdapter = cmuProfileLandingVM?.let {
            CmuProfileListAdapter(
                requireContext(),
                it
            )
        }
        cmuProfileListAdapter?.firebaseAnalytics = firebaseAnalytics
        // When gaBundle is supplied, "segment" is written into that same Bundle object, so the
        // caller's bundle gains the key too.
        val bundle = gaBundle ?: Bundle()
        bundle.putString("segment", "帖文")
        cmuProfileListAdapter?.genBundle = bundle
        cmuProfileListAdapter?.pushLogCallBack = this
        binding.rvMerchantPostListing.recyclerView.adapter = cmuProfileListAdapter
        binding.rvMerchantPostListing.recyclerView.addItemDecoration(itemDecoration)

        cmuProfileListAdapter?.notifyDataSetChanged()



        // Pull-to-refresh reloads the paging source through the adapter rather than calling
        // fetchPageData again.
        binding.rvMerchantPostListing.setListener(object :
            RefreshRecyclerView.RefreshRecyclerViewListener {
            override fun onRefresh() {
                cmuProfileListAdapter?.refresh()
            }
        })


        // Called after the adapter and its listeners are attached, so the first load states reach
        // the listener below.
        fetchPageData()


        // Hides the progress bar each time a refresh settles into NotLoading;
        // distinctUntilChangedBy on refresh ignores append-only changes, and an Error refresh
        // leaves the bar visible.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            cmuProfileListAdapter?.loadStateFlow?.distinctUntilChangedBy { it.refresh }
                ?.filter { it.refresh is LoadState.NotLoading }
                ?.collectLatest {
                    binding.pbCmuMerchantPostListing.isVisible = false
                }
        }


        cmuProfileListAdapter?.addLoadStateListener { loadState ->
            // The adapter can outlive the view (the view model keeps submitting to it), so load
            // states that arrive after onDestroyView are ignored.
            if (_binding == null) return@addLoadStateListener

            // Empty views are decided only once the refresh is done and append reports no more
            // pages, meaning the whole list has been loaded.
            if (loadState.refresh is LoadState.NotLoading &&
                loadState.append.endOfPaginationReached &&
                cmuProfileListAdapter?.itemCount != null
            ) {

                if (cmuProfileListAdapter?.itemCount == 0) {
                    // Falls back to 0 when the merchant view model, its state or the merchant info
                    // is missing, which leads to the empty view.
                    val postCount = merchantProfileLandingVM?.uiState?.value?.merchantInfo?.postCount ?: 0

                    // Example: postCount 5 with 0 items triggers one refresh and sets tryRefresh;
                    // if the list is still empty afterwards, this branch does nothing, so no empty
                    // view is shown.
                    if (postCount > 0) {
                        // Retry once when the merchant has posts but the list came back empty
                        if (!tryRefresh) {
                            cmuProfileListAdapter?.refresh()
                            tryRefresh = true
                        }
                    } else {
                        // The "owner" flag is read from the caller's gaBundle, not from the bundle
                        // built in getProfileLandingFirebase.
                        if (gaBundle?.getString("owner") == "1") {
                            this.showSelfEmptyView()
                        } else {
                            this.showEmptyView()
                        }
                    }
                } else {
                    this.hideAllEmptyView()
                }
            } else {
                // While loading, or while more pages remain, both empty views stay hidden.
                this.hideAllEmptyView()
            }
        }
    }

    private fun showEmptyView() {
        // The drawable resource ID is passed to ImageUtils as its decimal string.
        ImageUtils.setUpImageFromResources(
            R.drawable.community_empty.toString(),
            binding.sdvSearchResultVPEmpty, true, true
        )
        binding.clSearchResultVPEmpty.isVisible = true
    }

    private fun showSelfEmptyView() {
        binding.clSearchResultVPSelfEmpty.isVisible = true
        // A new click listener is set each time the view is shown, replacing the previous one.
        binding.ivSearchResultVPSelfEmptyCreatePost.setOnClickListener {
            InternalDeepLink(requireView()).goCmuPostCreateFragment(
                "", null
            )
        }
    }

    private fun hideAllEmptyView() {
        binding.clSearchResultVPEmpty.isVisible = false
        binding.clSearchResultVPSelfEmpty.isVisible = false
    }

    private fun fetchPageData() {
        Log.d("CmuMerchantPostListingFragment", "fetchPageData")
        // Stays visible until the collector in initView sees the refresh reach NotLoading.
        binding.pbCmuMerchantPostListing.isVisible = true



        // Uses an empty id when the view model has no page model.
        cmuProfileLandingVM?.let {
            it.genAdapterItemType(
                it.pageModel?.searchUserId ?: ""
            )
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Reusing the cached PagingData avoids building a new paging source when the view is
            // recreated.
            if (cmuProfileLandingVM?.cachePostListPagingData != null) {
                Log.d("CmuProfileLandingFragment", "viewModel.cachePostListPagingData != null")
                cmuProfileListAdapter?.submitData(cmuProfileLandingVM?.cachePostListPagingData!!)
            } else {
                Log.d("CmuProfileLandingFragment", "viewModel.cachePostListPagingData == null")
                cmuProfileLandingVM?.pagingAdapterListDataBinding(requireContext(),cmuProfileListAdapter)
            }
        }
    }

    private fun viewModelBinding() {
        // Observed with viewLifecycleOwner, so events stop once the view is destroyed.
        LiveDataBus.get().with("cmuPostListingChangeAdapterType", CmuPostListingType::class.java)
            .observe(viewLifecycleOwner) {
                try {

                    binding.pbCmuMerchantPostListing.isVisible = true

                    // The new type is stored on the view model, and notifyDataSetChanged rebinds
                    // existing items in that layout before refresh reloads the data.
                    cmuProfileLandingVM?.currentAdapterType = it

                    cmuProfileListAdapter?.notifyDataSetChanged()
                    cmuProfileListAdapter?.refresh()

                    getProfileLandingFirebase().also { bundle ->
                        bundle.putString("view_type", if (it == CmuPostListingType.CmuFullPost) "post" else "grid")
                        /**add merchant_id and merchant_name**/
                        bundle.putString("merchant_id",merchantProfileLandingVM?.uiState?.value?.merchantInfo?.merchantId?:"")
                        bundle.putString("merchant_name",merchantProfileLandingVM?.uiState?.value?.merchantInfo?.name?:"")
                        loggingEvent("view_type_tap", bundle)
                    }
                } catch (e: Exception) {
                    // Any exception inside the handler is swallowed; the string built here is
                    // discarded.
                    e.toString()
                }
            }
    }


    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        Log.d("CmuMerchantPostListingFragment", "loggingEvent: $eventName")
        // The passed values are merged on top of an empty Bundle, so only passedValue contributes
        // keys.
        val value = PushLogUtil.mergeBundle(listOf(Bundle(), passedValue))
        pushLogUtil.event(eventName, value)
    }

    /**
     * Returns an empty Bundle, so this fragment adds no page-level keys.
     */
    override fun pageFBBundle(): Bundle = Bundle()

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun getProfileLandingFirebase(isPutUserName: Boolean = true): Bundle {
        return Bundle().also {
            it.putString("channel", "ulifestyle")
            it.putString("screen_name", "comm_merchant_detail")
            val searchingUserId = cmuProfileLandingVM?.pageModel?.searchUserId ?: ""
            // The owner is "0" when the searched user id counts as a search-user case, and "1"
            // otherwise.
            if (SocialLoginUtil.cmuCheckIsSearchUserCase(searchingUserId, preferencesUtils)) {
                it.putString("owner", "0")

            } else {
                it.putString("owner", "1")
            }
            // Only the default true is used here, so "username" is always added, as an empty
            // string if the view model or name is missing.
            if (isPutUserName) {
                val userName = cmuProfileLandingVM?.userName ?: ""
                it.putString("username", userName)
            }
        }
    }


}
