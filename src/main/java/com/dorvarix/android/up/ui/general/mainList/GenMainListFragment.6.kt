/*
 * Shows a paged list in a RecyclerView whose layout depends on the page type held by the
 * fragment-scoped view model. appendDataToRecyclerView sets the layout manager, attaches
 * pagingAdapter with load-state header and footer, and resets item decorations. It then launches
 * view-lifecycle coroutines that call appendDataWhenStarted2 through 7 while the fragment is
 * started. On each resume it re-registers the scroll listeners, and MainList and
 * VideoCatalogListing pages also get the video helper. pagingAdapter and appDateInUtil must be set
 * before that call, or no adapter is attached.
 */
package com.dorvarix.android.up.ui.general.mainList

import android.app.ProgressDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.OnScrollListener
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorvarix.android.up.R
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.RVVideoCellHelper
import com.dorvarix.android.up.ui.general.mainList.adapter.GenListAdapter
import com.dorvarix.android.up.ui.general.mainList.adapter.GenListLoadStateAdapter
import com.dorvarix.android.up.ui.general.view.cmuFollowView.ICmuFollowView
import com.dorvarix.android.up.util.GlobalRVSetting
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GenMainListFragment() :
    Fragment(R.layout.fragment_gen_main_list), PushLogCallBack, ICmuFollowView {

    companion object {}

    /**
     * Page types are compared by ordinal against gmlViewModel.pageType, so reordering entries
     * changes which stored number means which page; for example 1 selects the two-column staggered
     * grid.
     */
    enum class GenListingType {
        MainList,//0
        CmuGridPostInMainList,//1
        CmuSearchArticle,//2
        SearchChannel,//3
        SearchArticle,//4
        SearchColumnArticle, //5
        Bookmark, //6
        MerchantFeed, //7
        MerchantProfileFeed, //8
        VideoCatalogListing, //9
        SearchArticleOnly, //10
        SearchVideoOnly //11
    }

    /**
     * Shared with the activity and its other fragments, unlike gmlViewModel and weGameViewModel,
     * which belong to this fragment alone.
     */
    val appCMUViewModel: AppCMUViewModel by activityViewModels()
    val gmlViewModel: GenMainListViewModel by viewModels()
    private val binding by viewBinding(FragmentGenMainListBinding::bind)
    /**
     * Attached only when non-null and the RecyclerView has no adapter yet.
     */
    var pagingAdapter: GenListAdapter? = null
    var appDateInUtil: AppDateInUtil? = null
    private var recyclerViewStateHasRestored: Boolean = false
    /**
     * Re-added after every resume because that step clears all scroll listeners first.
     */
    var genOnScrollListener: OnScrollListener? = null


    /**
     * Lazy, so requireContext runs at first use, in the resumed block. The lambdas read state at
     * call time. Channel-hidden follows the fragment's hidden state only when isChannelName is
     * false, and is true otherwise, null included. The follow check gives false while catListStore
     * is null.
     */
    private val rvVideoCellHelper: RVVideoCellHelper by lazy {
        RVVideoCellHelper(
            context = requireContext(),
            isChannelHidden = { if(appSettingViewModel.isChannelName.value == false) isHidden else true },
            onPlayStateStateChange = {
               catListStore?.updateMetaForKeys(videoPlayState = it)
            },
            isLogin = {this.userStateViewModel.isLogin.value},
            checkIsFollow = { hashID ->
                catListStore?.checkIsFollow(hashID)?:false
            },
            isFragmentResume = {this.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)}
        )
    }
    private val needRemoveViewByList: List<Int> = listOf(
        ArticleAdapterHelper.ViewType.ARROW_TOP_VIEW.layoutId,
    )


    var catListStore: GenDateDecorator? = null

    @Inject
    lateinit var directUpLanguageUtil: DirectUpLanguageUtil

    val userStateViewModel: UserStateViewModel by activityViewModels()
    val appSettingViewModel: AppSettingViewModel by activityViewModels()


    //WeGame viewModel
    val weGameViewModel: WeGameViewModel by viewModels()
    /**
     * Built on first access from the current context and cannot be dismissed by the user.
     */
    val progressDialog: ProgressDialog by lazy {
        ProgressDialog(this.context).apply { setCancelable(false) }
    }
    @Inject
    lateinit var epgUtils: EPGUtil
    /**
     * Posted, so the staggered grid re-lays out after the current frame; other layout managers are
     * left alone.
     */
    fun refreshLayoutManager() {
        try {
            binding.refreshRV.recyclerView.post {
                if (binding.refreshRV.recyclerView.layoutManager is StaggeredGridLayoutManager) {
                    LoggerUtil.devInfoLogger("TAG", "check refreshLayoutManager run")
                    val layoutManager = ((binding.refreshRV.recyclerView.layoutManager) as? StaggeredGridLayoutManager)
                    layoutManager?.requestLayout()
                }
            }
        }catch (e:Exception){
        }
    }
    /**
     * May run more than once: the guards below keep the adapter from being wrapped again and
     * decorations from stacking.
     */
    private fun appendDataToRecyclerView() {
            // A new layout manager is set on every call; the grid has 2 vertical columns.
            if (gmlViewModel.pageType == GenListingType.CmuGridPostInMainList.ordinal){
                binding.refreshRV.recyclerView.layoutManager =
                    StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
            }else{
                binding.refreshRV.recyclerView.layoutManager =
                    LinearLayoutManager(requireContext())
            }

        pagingAdapter?.let {
            // Without this check a second call would wrap the adapter in another ConcatAdapter and
            // reset the list.
            if (binding.refreshRV.recyclerView.adapter == null) {
                it.appDateInUtil = appDateInUtil
                var loadStateHeaderAndFooter: ConcatAdapter? = null
                // Header and footer are separate load-state adapters given the same paging
                // adapter; the ConcatAdapter orders them header, items, footer.
                GenListLoadStateAdapter(it).let { header ->
                    loadStateHeaderAndFooter =
                        it.withLoadStateHeaderAndFooter(header, GenListLoadStateAdapter(it))
                }
                binding.refreshRV.recyclerView.adapter = loadStateHeaderAndFooter
            }
        }

        try {
            // Removing index 0 until the count is zero clears every decoration, so only the global
            // one remains.
            while (binding.refreshRV.recyclerView.itemDecorationCount > 0){
                binding.refreshRV.recyclerView.removeItemDecorationAt(0)
            }
            binding.refreshRV.recyclerView.addItemDecoration(GlobalRVSetting.itemDecoration)
        }catch (e:Exception){
        }

        // VideoCatalogListing pages skip appendDataWhenStarted2; the later steps run for every
        // page type.
        if (gmlViewModel.pageType != GenListingType.VideoCatalogListing.ordinal) {
            val viewLifecycleOwner = viewLifecycleOwner
            // The view lifecycle scope cancels the block when the view is destroyed, and
            // whenStarted suspends it while the fragment is below STARTED.
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                this@GenMainListFragment.whenStarted {
                    appendDataWhenStarted2(this@GenMainListFragment)
                }
            }
        }

            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                LoggerUtil.devInfoLogger("TAG", "check launch when start")
                this@GenMainListFragment.whenStarted {
                    appendDataWhenStarted3(this@GenMainListFragment)
                }
            }
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                this@GenMainListFragment.whenStarted {
                    appendDataWhenStarted4(this@GenMainListFragment)
                }
            }
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                this@GenMainListFragment.whenStarted {
                    appendDataWhenStarted5(this@GenMainListFragment)
                }
            }
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                this@GenMainListFragment.whenStarted {
                    appendDataWhenStarted6(this@GenMainListFragment)
                }
            }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            this@GenMainListFragment.whenStarted {
                appendDataWhenStarted7(this@GenMainListFragment)
            }
        }

        // Once resumed, re-register the scroll listeners; video pages also get the autoplay listener.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            LoggerUtil.devInfoLogger("TAG", "run scrollToPlayVideoListenerOnRV checking launchWhenResumed")
            // Clearing first keeps repeated resumes from adding the same listener twice; it also
            // drops listeners added anywhere else.
            binding.refreshRV.recyclerView.clearOnScrollListeners()
            genOnScrollListener?.also { binding.refreshRV.recyclerView.addOnScrollListener(it) }

            // Only MainList and VideoCatalogListing pages autoplay video while scrolling.
            if(checkPageTypeCanPlayVideo()) {
                rvVideoCellHelper.checkWithPositionLineLogic(
                    heroScrollView = binding.GenVideoCaptureHero,
                    centerView = binding.GenVideoCaptureLine,
                )
                binding.refreshRV.recyclerView.addOnScrollListener(rvVideoCellHelper.scrollToPlayVideoListenerOnRV)
            }
        }
    }


    private fun checkPageTypeCanPlayVideo(): Boolean {
        return gmlViewModel.pageType == GenListingType.MainList.ordinal
                || gmlViewModel.pageType == GenListingType.VideoCatalogListing.ordinal
    }


    /**
     * Only logs the change; the video helper reads isHidden itself when it needs it.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        LoggerUtil.devInfoLogger("TAG", "GenMainListFragment onHiddenChanged $hidden")
    }


}
