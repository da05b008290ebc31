/*
 * Shows a merchant page as one RecyclerView whose rows come from the adapterListLD list in
 * NewMerchantPageVM. onViewCreated sets up the collapsing app bar, then initRV starts the API
 * calls and attaches the adapter, then bindingLiveData observes the list, then initListener wires
 * the header buttons. User actions arrive through newMerchantPageListener: it changes the view
 * model's shared list, selection and flags, shows the LoadingLayer, and asks the view model for
 * data. The observer then hides the loading layer, pushes the list to the adapter and may scroll
 * to a sticky header. Reaching the end of the list loads the next page through the page and
 * isLoading fields, and every analytics event passes through loggingEvent.
 */
package com.dorvarix.android.up.ui.jetso.newMerchantPage

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.up.databinding.FragmentNewMerchantPageBinding
import com.dorvarix.android.up.model.MerchantListingM
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.jetso.giftbox.GiftBoxAdapter
import com.dorvarix.android.up.ui.jetso.merchantListing.listing.MerchantTag
import com.dorvarix.android.up.ui.jetso.merchantListing.listing.adapter.MerchantListingAdapter
import com.dorvarix.android.up.ui.jetso.newMerchantPage.adapter.NewMerchantPageAdapter
import com.dorvarix.android.up.ui.jetso.newMerchantPage.model.MerchantPinItem
import com.dorvarix.android.up.util.ShareUtils
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.LoadingLayer
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView
import com.dorvarix.android.up.widget.stickyHeader.StickyHeadersLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

@AndroidEntryPoint
class NewMerchantPageFragment : Hilt_NewMerchantPageFragment(), PushLogCallBack {

    private var _binding: FragmentNewMerchantPageBinding? = null
    /**
     * Throws NullPointerException whenever _binding is null, such as before onCreateView assigns
     * it.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModels<NewMerchantPageVM>()
    /**
     * Lives across view recreation: initRV builds an adapter only while this is null, and
     * pull-to-refresh nulls it to force a new one.
     */
    private var newPageAdapter: NewMerchantPageAdapter? = null
    /**
     * Assigned in onCreate; onResume and loggingEvent read it, so they throw
     * UninitializedPropertyAccessException if they run before onCreate.
     */
    private lateinit var pushLogUtil: PushLogUtil

    /**
     * Passed to the adapter, so rows and tabs report clicks, tab changes and nested scroll state
     * back to this fragment.
     */
    private val newMerchantPageListener = object : NewMerchantPageListener() {
            @SuppressLint("NotifyDataSetChanged")
            override fun merchantListTabChanged(merchantTag: MerchantTag) {
                /**
                 * on All Merchant RV Tab changed
                 */
                //change cached tag
                newPageAdapter?.updateAllMerchantSelectedMerchantTag(merchantTag)
                //remove merchant listing card
                viewModel.adapterListLD.value?.removeIf {
                    // Edits the list held by the LiveData in place, which emits no new value. Only
                    // merchant rows whose data is a MerchantListingM are dropped, so header rows
                    // stay.
                    it.itemType == NewMerchantPageAdapter.ItemType.MERCHANT_ITEM.ordinal &&
                            it.itemData is MerchantListingM
                }
                viewModel.adapterListLD.value?.firstOrNull {
                    it.itemType == NewMerchantPageAdapter.ItemType.ALL_MERCHANT_STICKY_HEADER.ordinal
                }?.let {
                    // The sticky header row keeps the tag list as its itemData; the safe cast
                    // turns any other data into null, which skips the reselection.
                    val list = it.itemData as? List<MerchantTag>
                    list?.forEach { tag ->
                        tag.isSelected = false
                        tag.children?.forEach { subTag ->
                            subTag.isSelected = false
                        }
                    }
                    // Every tag and sub tag was cleared above, so only the tag whose id matches
                    // the chosen one ends up selected. Each sub tag takes the flag of the child
                    // of the chosen tag that has the same id.
                    list?.forEach { tag ->
                        if (tag.id == merchantTag.id) {
                            tag.isSelected = true
                            tag.children?.forEach { subTag ->
                                subTag.isSelected = merchantTag.children?.firstOrNull { subTag2 ->
                                    subTag2.id == subTag.id
                                }?.isSelected ?: false
                            }
                        }
                    }
                }
                //reset and refresh
                LoadingLayer.getInstance().show(fragment = this@NewMerchantPageFragment)
                // The loading layer shown here is hidden by the adapterListLD observer on the next
                // emission.
                viewModel.refreshAllMerchant(merchantTag)
            }

            override fun merchantListRVScrolled(childrenRVState: Parcelable?) {
                /**
                 * on All Merchant RV Tab Scrolled state record
                 */
                newPageAdapter?.updateAllMerchantChildrenRVState(childrenRVState)
            }

            override fun merchantJetsoTabChanged(merchantPinItem: MerchantPinItem, updatePosition: Int) {
                //reset and refresh
                viewModel.selectedMerchantPinItem = merchantPinItem
                // Makes the next observer pass scroll to JETSO_STICKY_HEADER; the observer clears
                // the flag once it has used it.
                viewModel.isLoadedJetsoContent = true
                LoadingLayer.getInstance().show(fragment = this@NewMerchantPageFragment)
                viewModel.callMerchantJetso(merchantPinItem)
                newPageAdapter?.updateJetsoTabSelectedPosition(updatePosition)
            }

            override fun onItemClicked(sliderItem: SliderItem, position: Int) {
                ToPageUtil.jetSoToPage(
                    requireContext(),
                    destination = "rewardDetail",
                    link = sliderItem.id ?: "",
                    originalCoinPrice = "",
                    originalContractualCoinPrice = ""
                )
                // Row position relative to the first JETSO_STICKY_HEADER; for example, position 7
                // with the header at 5 gives 2. With no list or no such header, the !! throws, the
                // exception is swallowed, and rvIndex stays 0.
                var rvIndex = 0
                try {
                    rvIndex = position - viewModel.adapterListLD.value!!.indices.firstOrNull {
                        viewModel.adapterListLD.value!![it].itemType == NewMerchantPageAdapter.ItemType.JETSO_STICKY_HEADER.ordinal
                    }!!
                } catch (_: Exception) {
                }
                loggingEvent("gift_tap", bundleOf(
                    "section" to "精選商戶優惠",
                    "item" to viewModel.selectedMerchantPinItem?.title.toString(),
                    "merchant_id" to sliderItem.merchantId.toString(),
                    "gift_name" to sliderItem.title.toString(),
                    "gift_id" to sliderItem.id.toString(),
                    "position" to PushLogUtil.getRowOrPositionIndex(rvIndex)
                ))
            }

            override fun onBookmarkClicked(sliderItem: SliderItem, position: Int) {

            }

            override fun merchantJetsoViewAllClicked() {
                /**
                 * on click view all to merchant profile or reward list
                 */
                viewModel.selectedMerchantPinItem?.let {
                    // A non-empty postId opens the merchant profile; otherwise the reward list
                    // opens. The event is logged in both cases, and nothing happens if no pin item
                    // is selected.
                    if (it.postId != null && it.postId!!.isNotEmpty())
                        ToPageUtil.toMerchantProfilePage(requireContext(), pageId = it.postId!!, userId = it.userId?:"")
                    else
                        ToPageUtil.toRewardListPage(requireContext(), false, true, "", "price", "all", "", false)

                    loggingEvent("see_all_gift", bundleOf(
                        "section" to "精選商戶優惠",
                        "item" to it.title.toString()
                    ))
                }
            }

            override fun onDefaultClick(viewHolderPos: Int, currentItem: MerchantListingM?) {
                try {
                    // A null item opens pageId "0". Any exception is swallowed, and it also skips
                    // the logging below.
                    ToPageUtil.toMerchantProfilePage(requireActivity(), pageId = (currentItem?.id ?: 0).toString(), userId = currentItem?.userId ?: "")
                    loggingEvent("merchant_tap", bundleOf(
                        "merchant_id" to currentItem?.id.toString(),
                        "merchant_name" to currentItem?.name.toString(),
                        "section" to "所有商戶",
                        "segment" to viewModel.selectedMerchantTag?.name.toString(),
                        "tab" to (viewModel.selectedMerchantTag?.children?.firstOrNull {
                                                                // The tab value is the name of the first selected
                                                                // child of the selected tag, or an empty string.
                                                                it.isSelected == true
                                                            }?.name ?: "")
                    ))
                } catch (ex: Exception) {

                }
            }
        }

    /**
     * Loads the next page when the user stops scrolling near the end of the list.
     */
    private val recyclerViewOnScrollListener = object : RecyclerView.OnScrollListener() {
            private var isScrolledDown = false

            var state: Int? = RecyclerView.SCROLL_STATE_IDLE

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only the latest delta counts; a dy of 0 is treated as not scrolling down.
                isScrolledDown = dy > 0
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE && isScrolledDown) {
                    try {
                        (binding.refreshRV.recyclerView.layoutManager as LinearLayoutManager).let {
                            //call if not loading and scroll to the last item, and not finish page all item
                            if (!viewModel.isLoading && it.childCount + it.findFirstVisibleItemPosition() >= it.itemCount - 3
                                && viewModel.page != -1
                            ) {
                                LoadingLayer.getInstance().show(fragment = this@NewMerchantPageFragment)
                                // The page number is raised before the call, so the view model
                                // fetches the next page.
                                viewModel.page++
                                viewModel.callMerchantListing()
                                // Blocks further requests until the observer clears the flag when
                                // the next list arrives.
                                viewModel.isLoading = true
                            }
                        }
                    } catch (ex: Exception) {
                    }
                }
            }
        }

    companion object {
        const val DEFAULT_MAP = "DefaultMap"
        @JvmStatic
        fun newInstance(defaultMap: HashMap<String, String>? = null) =
            NewMerchantPageFragment().apply {
                arguments = Bundle().apply {
                    // The map may be null; onCreate reads it back under the same key.
                    putSerializable(DEFAULT_MAP, defaultMap)
                }
            }
    }
    /***********************************************************
     * Override : Lifecycle , PushLog
     **********************************************************/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // An unchecked cast: a missing or differently typed value leaves defaultMap null.
            viewModel.defaultMap = it.getSerializable(DEFAULT_MAP) as? HashMap<String, String?>
        }
        pushLogUtil = PushLogUtil.getInstance(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNewMerchantPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initRV runs before bindingLiveData, so the adapter exists before the first value is
        // observed.
        initAppBarScroll()
        //view init
        initRV()
        //observe
        bindingLiveData()
        //listener
        initListener()
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, not only the first time.
        pushLogUtil.sv(
            PushLogUtil.genNormalSVBundle(
                channel = null,
                screenName = "merchant_reward",
                extraBundle = null
            )
        )
    }
    /***********************************************************
     * Public : Push Log Function
     **********************************************************/
    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        // Starts from the same screen bundle that onResume sends; passedValue is then merged into
        // it.
        var dataBundle = PushLogUtil.genNormalSVBundle(
            channel = null,
            screenName = "merchant_reward",
            extraBundle = null
        )
        // Bookmark events also carry the section and the title of the selected pin item.
        if (eventName == "bookmark_tap" || eventName == "bookmark_delete"){
            val bundle = bundleOf(
                "section" to "精選商戶優惠",
                "item" to viewModel.selectedMerchantPinItem?.title.toString()
            )
            dataBundle.putAll(bundle)
        }
        dataBundle = PushLogUtil.mergeBundle(listOf(dataBundle, passedValue))
        pushLogUtil.event(eventName, dataBundle)
    }
    override fun pageFBBundle(): Bundle {
        // Returns no extra parameters.
        return Bundle()
    }
    /***********************************************************
     * Private Function
     **********************************************************/
    @SuppressLint("NotifyDataSetChanged")
    private fun initRV() {

        // Requests data on every call, including each pull-to-refresh.
        viewModel.callAllApiParallel(requireContext())

        if (newPageAdapter == null)
            newPageAdapter = NewMerchantPageAdapter(requireContext(), newMerchantPageListener, this@NewMerchantPageFragment)
        // Each call installs a new sticky-header layout manager, which the observer and the scroll
        // listener cast to LinearLayoutManager.
        binding.refreshRV.recyclerView.layoutManager = StickyHeadersLinearLayoutManager<NewMerchantPageAdapter>(context)
        binding.refreshRV.recyclerView.adapter = newPageAdapter

        binding.refreshRV.recyclerView.addOnScrollListener(recyclerViewOnScrollListener)
        binding.refreshRV.recyclerView.setHasFixedSize(true)

        binding.refreshRV.setListener(object : RefreshRecyclerView.RefreshRecyclerViewListener{
            override fun onRefresh() {
                // A refresh drops the adapter and resets the view model, then rebuilds through
                // initRV, which requests the data again.
                newPageAdapter = null
                viewModel.reset()
                initRV()
            }
        })
    }

    private fun bindingLiveData(){
        viewModel.adapterListLD.observe(viewLifecycleOwner){ it: MutableList<GenAdapterModel>? ->
            try {
                // Runs on every emission, even an empty one: it hides the loading layer, ends the
                // paging lock and stops the refresh spinner.
                LoadingLayer.getInstance().hide(fragment = this@NewMerchantPageFragment)
                viewModel.isLoading = false
                binding.refreshRV.finishRefresh()
                // The paging listener is detached while the list is swapped and the scroll is
                // started, and it is attached again after the update.
                binding.refreshRV.recyclerView.removeOnScrollListener(recyclerViewOnScrollListener)

                /**
                 * update recyclerView only while it is not computing layout
                 */
                if (!binding.refreshRV.recyclerView.isComputingLayout && !(it.isNullOrEmpty())) {
                    newPageAdapter?.setDataList(it)

                    //smooth to target tab
                    var targetPosition: Int? = null
                    if (viewModel.isLoadedAllMerchantContent) {
                        targetPosition = it.indices.firstOrNull { index ->
                            it[index].itemType == NewMerchantPageAdapter.ItemType.ALL_MERCHANT_STICKY_HEADER.ordinal
                        }
                        viewModel.isLoadedAllMerchantContent = false
                    }
                    // Checked second, so if both flags are set the jetso header wins. Each flag is
                    // cleared once it has been checked.
                    if (viewModel.isLoadedJetsoContent) {
                        targetPosition = it.indices.firstOrNull { index ->
                            it[index].itemType == NewMerchantPageAdapter.ItemType.JETSO_STICKY_HEADER.ordinal
                        }
                        viewModel.isLoadedJetsoContent = false
                    }

                    if (targetPosition != null) {
                        // SNAP_TO_START brings the header to the top of the list, and the app bar
                        // collapses with animation so the header is in view.
                        val smoothScroller = smoothScroller(requireContext())
                        smoothScroller.targetPosition = targetPosition
                        (binding.refreshRV.recyclerView.layoutManager as LinearLayoutManager).startSmoothScroll(smoothScroller)
                        binding.appBar.setExpanded(false, true)
                    }
                }
                binding.refreshRV.recyclerView.addOnScrollListener(recyclerViewOnScrollListener)
            } catch (_: Exception) {
            }
        }
    }

    private fun initListener(){
        // The cast assumes NewMerchantPageActivity is the host; any other activity throws
        // ClassCastException.
        binding.headerBack.setOnClickListener {
            (requireActivity() as NewMerchantPageActivity).outThisPage()
        }

        binding.headerShare.setOnClickListener {
            // Share opens only when a share message exists, but the share event is logged either
            // way.
            viewModel.shareMessage?.let {
                ShareUtils(requireContext())
                    .showSystemShareDialogWithCallBack(
                        ShareUtils.genShareMsgString(it.title, it.url, it.remark),
                        it.url
                    )
            }
            loggingEvent("share", bundleOf())
        }
    }

    private fun initAppBarScroll(){
        // Visibility is all or nothing, not a fade. With a range of 300 and an offset of -250, 1 -
        // 0.833 = 0.167 < 0.2, so the small name and banner are shown. A range of 0 with an offset
        // of 0 gives NaN, which fails the test and hides them.
        val appBarLayoutListener = AppBarLayout.OnOffsetChangedListener {appBarLayout, verticalOffset ->
            //alpha = 1-(顯示/總共)
            if ((1-(abs(verticalOffset)/appBarLayout.totalScrollRange.toFloat()))<0.2f)
            {
                binding.merchantProfileNameSmall.alpha = 1F
                binding.merchantProfileBannerSmall.alpha = 1F
            }else
            {
                binding.merchantProfileNameSmall.alpha = 0F
                binding.merchantProfileBannerSmall.alpha = 0F
            }
        }
        binding.appBar.addOnOffsetChangedListener(appBarLayoutListener)
    }
    /**
     * A new scroller is built for each jump, because a smooth scroller instance cannot be started
     * twice.
     */
    private fun smoothScroller(context: Context): RecyclerView.SmoothScroller = object: LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int = LinearSmoothScroller.SNAP_TO_START
    }

    /***********************************************************
     * Abstract Listener Class
     **********************************************************/
    abstract class NewMerchantPageListener  : GiftBoxAdapter.ItemClickListener, MerchantListingAdapter.MerchantListingOnClickListener{
        /**
         * Adds page-level callbacks to the gift box and merchant listing click interfaces, so a
         * single object serves every row type in the adapter.
         */
        abstract fun merchantListTabChanged(merchantTag: MerchantTag)
        abstract fun merchantListRVScrolled(childrenRVState: Parcelable?)
        abstract fun merchantJetsoTabChanged(merchantPinItem: MerchantPinItem, updatePosition: Int)
        abstract fun merchantJetsoViewAllClicked()
    }
}
