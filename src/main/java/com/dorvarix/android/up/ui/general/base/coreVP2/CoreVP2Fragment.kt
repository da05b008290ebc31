/*
 * Shows detail pages in a ViewPager2 with loading, error and disconnect overlays, and leaves the
 * data source and data binding to subclasses. When the view is created, it checks connectivity,
 * asks the subclass for a CoreVP2Inf and passes it to CoreVP2VM, which publishes the page list
 * through vp2ListLD. The fragment observes that list and builds or refreshes the CoreVP2Adapter.
 * When the list changes, it may jump to the page that matches the entry item. The adapter reads
 * per-page data and the ad manager from the view model, so pages get their shared data from there.
 */
package com.dorvarix.android.up.ui.general.base.coreVP2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.dorvarix.android.up.base.BaseThemeFragment
import com.dorvarix.android.up.database.ad.AdvDBM
import com.dorvarix.android.up.databinding.FragmentCoreVp2Binding
import com.dorvarix.android.up.ui.combinedDetail.CombinedDetailDataModel
import com.dorvarix.android.up.ui.contentDetail.videoDetail.IShortPlayerCoreControl
import com.dorvarix.android.up.util.ConnectivityUtil
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.widget.setSafeOnClickListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

abstract class CoreVP2Fragment : BaseThemeFragment(), IShortPlayerCoreControl {
    private var _binding: FragmentCoreVp2Binding? = null
    /**
     * Non-null view of _binding. It throws if read before onCreateView or after onDestroyView, so
     * every helper that touches views must run only while the view exists.
     */
    val binding get() = _binding!!
    /**
     * Scoped to this fragment through viewModels(), so the list and page data outlive
     * configuration changes of the view.
     */
    internal val coreVP2VM: CoreVP2VM by viewModels()

    /**
     * Stays null until initViewPager2 runs; scrollToPosition and goNextPage do nothing while it is
     * null.
     */
    private var coreVP2Adapter: CoreVP2Adapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCoreVp2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Waits until the view lifecycle is at least CREATED, then uses the current connectivity
        // to choose between loading data and showing the disconnect overlay.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            if (ConnectivityUtil.isConnected(context)) {
                setupCoreVP2Inf()
            } else {
                disconnectShow()
            }
        }
        super.onViewCreated(view, savedInstanceState)

        LoggerUtil.devInfoLogger(
            "CoreVP2",
            "check CoreVP2Fragment init onViewCreated ${coreVP2VM.vp2ListLD.value}"
        )


        initHeader()
        initDisconnectPopUpSetting()
        // Attaches an adapter at once with the list the view model already holds, or an empty one,
        // so the pager has an adapter before vp2ListLD first emits.
        initViewPager2(detailCoreVP2ItemList = coreVP2VM.vp2ListLD.value ?: arrayListOf())
        doDataBinding()
        initVP2Data()

    }

    /**
     * Hides the loading indicator, shows the disconnect overlay and binds its retry button again;
     * the pager's visibility is left as it was.
     */
    fun disconnectShow() {
        binding.fragmentVP2CoreView.coreVP2Loading.visibility = View.GONE
        binding.fragmentVP2CoreView.llDisconnectPopup.visibility = View.VISIBLE
        binding.fragmentVP2CoreView.coreDisconnectPopup.disconnectLayout.visibility = View.VISIBLE
        initDisconnectPopUpSetting()
    }

    /**
     * The retry button reloads only when connectivity is back; otherwise a tap only logs.
     */
    private fun initDisconnectPopUpSetting() {
        binding.fragmentVP2CoreView.coreDisconnectPopup.disconnectBtn.setOnClickListener {
            LoggerUtil.devDebugLogger("CombinedDetailPage", "check disconnect click")
            if (ConnectivityUtil.isConnected(context))
                setupCoreVP2Inf()
        }
    }

    /**
     * Hides the disconnect overlay and shows the pager. The loading indicator is visible only
     * while the view model's list is null or empty.
     */
    private fun setupCoreVP2Inf() {
        binding.fragmentVP2CoreView.coreDisconnectPopup.disconnectLayout.visibility = View.GONE
        binding.fragmentVP2CoreView.llDisconnectPopup.visibility = View.GONE
        if (coreVP2VM.vp2ListLD.value.isNullOrEmpty()) {
            binding.fragmentVP2CoreView.coreVP2Loading.visibility = View.VISIBLE
        } else {
            binding.fragmentVP2CoreView.coreVP2Loading.visibility = View.GONE
        }
        binding.fragmentVP2CoreView.coreVP2.visibility = View.VISIBLE
        // Launched in the view model's scope, so the request keeps running if the view is
        // destroyed and stops only when the view model is cleared. A null result from the subclass
        // leaves the view model untouched.
        coreVP2VM.viewModelScope.launch {
            getCoreVP2Inf()?.let {
                LoggerUtil.devDebugLogger(
                    "CoreVP2Fragment",
                    "check setupCoreVP2Inf ${it.requestEntryData()}"
                )
                coreVP2VM.setCoreVP2Inf(it)
            }
        }
    }

    /**
     * Subclass hook. A non-null callback is registered on the pager each time initViewPager2 runs,
     * and the default null registers nothing.
     */
    open fun registerOnPageChangeCallback(): ViewPager2.OnPageChangeCallback? {
        return null
    }

    private fun initHeader() {
        val headerBack = binding.fragmentVP2CoreView.headerBack
        headerBack.setSafeOnClickListener {
            navBackPressed()
        }
    }

    fun getVP2(): ViewPager2 {
        return binding.fragmentVP2CoreView.coreVP2
    }


    /**
     * Each emitted page list is checked against the subclass's entry data. Missing or empty entry
     * data shows the disconnect overlay, an empty list shows the error text, and a non-empty list
     * hides the header and feeds the adapter.
     */
    private fun initVP2Data() {


        viewLifecycleOwner.lifecycleScope.launch {


            // collectLatest cancels work on an older list if a newer one arrives while
            // getCoreVP2Inf is suspended. Collection stops with the view lifecycle.
            coreVP2VM.vp2ListLD.asFlow().collectLatest {
                getCoreVP2Inf()?.let { inf ->
                    val acEntry = inf.requestEntryData()
                    if (acEntry == null || acEntry.checkDataEmpty()) {
                        disconnectShow()
                    } else {
                        binding.fragmentVP2CoreView.coreVP2Loading.visibility = View.GONE
                        if (it.isNullOrEmpty()) {
                            binding.fragmentVP2CoreView.coreErrorLayout.visibility = View.VISIBLE
                            binding.fragmentVP2CoreView.coreErrorText.text = "error"
                        } else {
                            binding.fragmentVP2CoreView.header.visibility = View.GONE

                            updateCoreVP2AdapterData(it)


                        }

                    }
                }


            }

        }

    }

    /**
     * Creates the pager adapter on first use. After that, it replaces the adapter's list and
     * redraws all pages only when the adapter reports that the list differs, so re-emitting the
     * same list does not reset the pages.
     */
    fun updateCoreVP2AdapterData(detailCoreVP2ItemList: List<DetailCoreVP2Item>) {
        if (coreVP2Adapter == null) {
            initViewPager2(detailCoreVP2ItemList)
        }
        coreVP2Adapter?.let {
            if (!it.isSameDataList(detailCoreVP2ItemList)) {
                it.detailCoreVP2ItemList = detailCoreVP2ItemList
                it.notifyDataSetChanged()
                // The jump to the entry page happens only after a real list change, and only when
                // the view model allows it.
                if (coreVP2VM.checkShouldRunSetFirstPageFlow()) {
                    setFirstPage()
                }
            }
        }
    }

    /**
     * Open so subclasses can supply their own adapter; the default wires in the child fragment
     * manager and the view lifecycle.
     */
    open fun getCoreVP2Adapter(detailCoreVP2ItemList: List<DetailCoreVP2Item>): CoreVP2Adapter {
        val adapter = CoreVP2Adapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            iShortPlayerCoreControl = this@CoreVP2Fragment,
            coreVP2AdapterInf = object : CoreVP2AdapterInf {
                // These are getters, so each read returns the view model's current page data map
                // and ad manager rather than values captured when the adapter was built.
                override val detailCoreDataMap: HashMap<DetailCoreVP2Item, CombinedDetailDataModel>
                    get() = coreVP2VM.pageDataList

                override val DFPAdvDBM: AdvDBM?
                    get() = coreVP2VM.advDBM
            }
        )
        adapter.detailCoreVP2ItemList = detailCoreVP2ItemList
        return adapter
    }

    /**
     * Replaces any existing adapter on the pager, and adds the callback from
     * registerOnPageChangeCallback again on every call.
     */
    private fun initViewPager2(detailCoreVP2ItemList: List<DetailCoreVP2Item>) {
        coreVP2Adapter = getCoreVP2Adapter(detailCoreVP2ItemList)

        binding.fragmentVP2CoreView.coreVP2.adapter = coreVP2Adapter
        registerViewPager2VisitMonitor(
            this@CoreVP2Fragment,
            binding.fragmentVP2CoreView.coreVP2,
            childFragmentManager
        )
        registerOnPageChangeCallback()?.let {
            binding.fragmentVP2CoreView.coreVP2.registerOnPageChangeCallback(it)
        }
    }

    // Scrolls to the page that matches the entry item
    private fun setFirstPage() {
        // Example: a "CmuPost" entry whose postId equals that of the third list item gives
        // position 2, and the pager jumps there without animation. Short video, video and article
        // entries match on the article id instead. Any other display type, a null entry or a null
        // list gives -1, and the pager does not scroll.
        val entryDetailItem = coreVP2VM.getEntryDetailItem()
        val position = entryDetailItem?.let {
            when (it.displayType) {
                "CmuPost" -> {
                    coreVP2VM.vp2ListLD.value?.let { vp2List ->
                        vp2List.indexOfFirst { item ->
                            item.postId == it.postId
                        }

                    } ?: -1
                }
                "ShortVideo", "Video", "Article" -> {
                    coreVP2VM.vp2ListLD.value?.let { vp2List ->
                        vp2List.indexOfFirst { item ->
                            item.channelArticleV3PM?.articleId == it.channelArticleV3PM?.articleId
                        }
                    } ?: -1
                }
                else -> -1
            }
        } ?: -1
        LoggerUtil.devInfoLogger("TAG", "setFirstPage  $position")
        if (position != -1) {
            scrollToPosition(position, false)
        }

    }

    /**
     * Does nothing until an adapter exists, so early calls are dropped rather than queued.
     */
    fun scrollToPosition(pos: Int, smoothScroll: Boolean) {
        LoggerUtil.devInfoLogger("TAG", "scrollToPosition  $pos")
        coreVP2Adapter?.let {
            binding.fragmentVP2CoreView.coreVP2.setCurrentItem(pos, smoothScroll)
        }
    }

    fun goNextPage() {
        coreVP2Adapter?.let {
            // The move runs 300 ms later on the pager's message queue, and any exception it throws
            // is ignored.
            if (binding.fragmentVP2CoreView.coreVP2.currentItem < it.itemCount) {
                binding.fragmentVP2CoreView.coreVP2.postDelayed({
                    try {
                        binding.fragmentVP2CoreView.coreVP2.setCurrentItem(
                            binding.fragmentVP2CoreView.coreVP2.currentItem + 1
                        )
                    } catch (ex: Exception) {
                        // ignore exception
                    }
                }, 300L)
            }
        }
    }

    /**
     * onDestroy and onDestroyView both clear the binding, so any view access after either one
     * throws.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Called both at setup and on every list emission. If it returns null, setup does nothing and
     * that emission is skipped.
     */
    abstract suspend fun getCoreVP2Inf(): CoreVP2Inf<*>?

    abstract fun doDataBinding()
}
