/*
 * Shows a user's bookmarked JetSo items as a paged list with pull-to-refresh, and logs analytics
 * for taps, shares and bookmark taps. The arguments built by newInstance go to the view model in
 * onCreate. onViewCreated wires the refresh listener, then initRV builds the adapter chain once
 * and starts collecting paging data. A load-state listener on the paging adapter switches between
 * the progress bar, the empty-state animation and the list, and each pull-to-refresh calls
 * initRV(false), which keeps the adapters and restarts only the data collector. Events sent
 * through loggingEvent are merged with the same page bundle that onResume logs as a screen view.
 */
package com.dorvarix.android.up.ui.jetso.bookmark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.JetSoCalendarArticle
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentJetSoBookmarkBinding
import com.dorvarix.android.up.ui.calandar.calandarList.adapter.CalandarListAdapter
import com.dorvarix.android.up.ui.community.bookmark.BookmarkMasterFragmentPageModel
import com.dorvarix.android.up.ui.jetso.bookmark.adapter.JetSoBookmarkAdapter
import com.dorvarix.android.up.ui.jetso.bookmark.adapter.JetSoBookmarkFooterAdapter
import com.dorvarix.android.up.ui.jetso.bookmark.adapter.JetSoBookmarkRecyclerLoadStateAdapter
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

/**
 * The fragment itself is handed to the paging adapter as its PushLogCallBack in initRV.
 */
class JetSoBookmarkFragment : Fragment(), PushLogCallBack {
    companion object {
        /**
         * SEGMENT is read back in pageFBBundle, while the three bookmark keys reach the view model
         * only through the whole arguments bundle.
         */
        const val DATA_BookmarkUserId = "bookmarkUserId"
        const val DATA_BookmarkFolderType = "bookmarkFolderType"
        const val DATA_BookmarkFolderId = "bookmarkFolderId"
        const val SEGMENT = "segment"

        @JvmStatic
        fun newInstance(bookmarkMasterFragmentPM: BookmarkMasterFragmentPageModel, segment: String): JetSoBookmarkFragment {
            // Values go into fragment arguments rather than fields so they survive recreation; a
            // null page-model field is stored as a null string.
            val fragment = JetSoBookmarkFragment()
            val bundle = Bundle()
            bundle.putString(DATA_BookmarkUserId, bookmarkMasterFragmentPM.bookMarkUserId)
            bundle.putString(DATA_BookmarkFolderType, bookmarkMasterFragmentPM.bookMarkFolderType)
            bundle.putString(DATA_BookmarkFolderId, bookmarkMasterFragmentPM.bookMarkFolderId)
            bundle.putString(SEGMENT, segment)
            fragment.arguments = bundle
            return fragment
        }
    }


    private var _binding: FragmentJetSoBookmarkBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so any callback touching the view
     * must run only while the view exists.
     */
    private val binding: FragmentJetSoBookmarkBinding get() = _binding!!

    private var bookmarkMasterFragmentPM: BookmarkMasterFragmentPageModel? = null

    private val viewModel: JetSoBookmarkVM by viewModels()

    private lateinit var preferencesUtils: PreferencesUtils
    private lateinit var pushLogUtil: PushLogUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including after recreation, so the view model always receives
        // the restored arguments.
        arguments?.let {
            viewModel.setArguments(it)
        }
        preferencesUtils = PreferencesUtils.getInstance(requireContext())
        pushLogUtil = PushLogUtil.getInstance(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentJetSoBookmarkBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initRefreshLayout()
        initRV(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to avoid holding a
        // destroyed view hierarchy.
        _binding = null
    }

    /**
     * Only share, article tap and bookmark tap do any work; the other callbacks are intentionally
     * empty.
     */
    private val calendarListAdapterListener = object : CalandarListAdapter.CalendarListAdapterListener() {
        override fun onGetRewardsClicked() {
            //Do nothing
        }

        override fun onAddToCalendarClicked(model: JetSoCalendarArticle) {
            //Do nothing
        }

        override fun onArticleShare(
            pos: Int,
            isPinnedArticle: Boolean,
            obj: JetSoCalendarArticle,
            postType: JetSoCalendarArticle.POSTTYPE
        ) {
            try {
                // Nothing is logged when the fragment is detached or the item has no id; for
                // example, a postId of "" skips the event.
                if (context != null && !obj.postId.isNullOrEmpty()) {
                    val bundle = bundleOf(
                        "row" to PushLogUtil.getRowOrPositionIndex(pos),
                        "gift_name" to obj.title,
                        "gift_id" to obj.postId,
                        "merchant_id" to obj.merchantId
                    )
                    loggingEvent("share", bundle)
                }
            } catch (e: Exception) {
                //Do nothing
            }
        }

        override fun onChangeTabClicked() {
            //Do nothing
        }

        override fun onArticleClicked(
            pos: Int,
            isPinnedArticle: Boolean,
            pinObj: JetSoCalendarArticle,
            postType: JetSoCalendarArticle.POSTTYPE
        ) {
            try {
                if (context != null && !pinObj.postId.isNullOrEmpty()) {
                    val bundle = bundleOf(
                        "row" to PushLogUtil.getRowOrPositionIndex(pos),
                        "gift_name" to pinObj.title,
                        "gift_id" to pinObj.postId,
                        "merchant_id" to pinObj.merchantId
                    )
                    loggingEvent("gift_tap", bundle)
                    ToPageUtil.jetSoToPage(requireContext(), "rewardDetail", pinObj.postId!!, "", "")
                }
            } catch (e: Exception) {
                //Do nothing
            }
        }

        override fun onArticleBookmarkClicked(isPinnedArticle: Boolean, pinObject: JetSoCalendarArticle, position: Int) {
            // Logs only when the item arrives with isBookmarked true. Null title, id or merchant
            // are left out of the bundle instead of being stored as null.
            if (pinObject.isBookmarked) {
                val bundle = Bundle()
                bundle.putString("row", PushLogUtil.getRowOrPositionIndex(position))
                pinObject.title?.let {
                    bundle.putString("gift_name", it)
                }
                pinObject.postId?.let {
                    bundle.putString("gift_id", it)
                }
                pinObject.merchantId?.let {
                    bundle.putString("merchant_id", it)
                }
                loggingEvent("bookmark_tap", bundle)
            }
        }

        override fun onBottomTabClicked(onClickUrl: String) {
            //Do nothing
        }
    }

    /**
     * These fields persist across refreshes; they stay null until the first initRV(true).
     */
    private var pagingAdapter: JetSoBookmarkAdapter? = null
    private var footerAdapter: JetSoBookmarkFooterAdapter? = null
    private var dataJob: Job? = null

    private fun initRV(firstInit: Boolean) {
        // True only from onViewCreated. A refresh passes false and skips straight to restarting
        // the collector.
        if (firstInit) {
            val jetSoAdapter = JetSoBookmarkAdapter(
                calendarListAdapterListener,
            )
            this.pagingAdapter = jetSoAdapter
            jetSoAdapter.pushLogCallBack = this
            jetSoAdapter.addLoadStateListener { loadState ->
                if (loadState.source.refresh is LoadState.Loading) {
                    binding.progressBar.isVisible = true
                    binding.jetSoNoBookmark.root.isVisible = false
                } else {
                    binding.progressBar.isVisible = false
                    // Reached for any non-loading refresh state, Error included, so a failed first
                    // load with no items also shows the empty state.
                    if (pagingAdapter?.snapshot()?.isEmpty() == true) {
                        // Replaces Lottie's default failure handling with a no-op, so a failed
                        // animation load is ignored.
                        binding.jetSoNoBookmark.noBookmarkLottie.setFailureListener { }
                        binding.jetSoNoBookmark.noBookmarkLottie.setAnimation("bookmark_empty_jetso.json")
                        binding.jetSoNoBookmark.noBookmarkText.text = getString(R.string.bookmark_integrated_empty_jetSo)
                        binding.jetSoNoBookmark.root.isVisible = true
                        binding.refreshRV.isVisible = false
                    } else {
                        binding.jetSoNoBookmark.root.isVisible = false
                        binding.refreshRV.isVisible = true
                    }
                }
            }
            // Both load-state adapters observe the same paging adapter, so its retry and loading
            // rows appear above and below the items.
            val headerAdapter = JetSoBookmarkRecyclerLoadStateAdapter(pagingAdapter!!)
            val footerAdapter = JetSoBookmarkRecyclerLoadStateAdapter(pagingAdapter!!)
            // The returned adapter wraps jetSoAdapter with the load-state rows and is added to the
            // ConcatAdapter below, ahead of bookmarkFooterAdapter.
            val loadStateAdapter = jetSoAdapter.withLoadStateHeaderAndFooter(headerAdapter, footerAdapter)

            val bookmarkFooterAdapter = JetSoBookmarkFooterAdapter()
            this.footerAdapter = bookmarkFooterAdapter

            // Order sets the layout: paged items with their load-state rows come first, and the
            // bookmark footer row is always last.
            val concatAdapter = ConcatAdapter()
            concatAdapter.addAdapter(loadStateAdapter)
            concatAdapter.addAdapter(bookmarkFooterAdapter)
            // A ConcatAdapter takes the strictest policy of its children, so PREVENT here stops
            // the whole list from restoring saved scroll state.
            bookmarkFooterAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT

            binding.refreshRV.recyclerView.adapter = concatAdapter
            binding.refreshRV.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        }

        binding.refreshRV.recyclerView.invalidate()
        // The pull indicator is closed right away, before new data arrives; loading progress then
        // comes from the load-state listener.
        binding.refreshRV.finishRefresh()

        // Runs on every call, first set-up and each pull-to-refresh; the previous collector is
        // cancelled first and collectors end with the view, so only one pushes data at a time.
        dataJob?.cancel()
        // pagingAdapterListData is called anew on each run. collectLatest abandons a pending
        // submitData when a newer PagingData is emitted.
        dataJob = viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.pagingAdapterListData(requireContext()).collectLatest { pagingData ->
                pagingAdapter?.submitData(pagingData)
            }
        }
    }

    private fun initRefreshLayout() {
        binding.refreshRV.listener = object : RefreshRecyclerView.RefreshRecyclerViewListener {
            // Each pull re-runs initRV(false), reusing the adapters and replacing only the data
            // flow.
            override fun onRefresh() {
                initRV(false)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning from a reward detail page records another screen
        // view.
        pushLogUtil.sv(pageFBBundle())
    }

    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        // The page bundle is listed first and the event-specific values second.
        val mergedBundle = PushLogUtil.mergeBundle(listOf(pageFBBundle(), passedValue))
        pushLogUtil.event(eventName, mergedBundle)
    }

    override fun pageFBBundle(): Bundle {
        // Falls back to the default literal both when there are no arguments and when the key is
        // missing or null.
        val segment = arguments?.getString(SEGMENT, "優惠") ?: "優惠"
        return PushLogUtil.genNormalSVBundle(
            null,
            "bookmark",
            bundleOf("segment" to segment)
        )
    }
}
