/*
 * Shows a horizontal strip of place tags above a two-column paged grid of places, and reports
 * screen views and taps through push logging. onViewCreated logs the screen view, then initView
 * builds both lists, observes the view model's manual-tag response and requests the tags. When a
 * successful response arrives, the selection is applied to the tag strip and the grid is filled
 * either from the view model's cached paging data or by a fresh paging binding. Tag list,
 * selection and cache live in the view model, whose owner is getFragment() when that returns
 * non-null. Paging load states drive the loading hint, the empty views and a scroll back to the
 * top after each refresh.
 */
package com.dorvarix.android.up.ui.placeDB.landing

import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentPlacedbListingBinding
import com.dorvarix.android.up.ui.calandar.calandarList.adapter.LoadStateAdapter
import com.dorvarix.android.up.ui.placeDB.landing.adapter.PlaceDBListingAdapter
import com.dorvarix.android.up.ui.placeDB.landing.adapter.PlaceDBTagAdapter
import com.dorvarix.android.up.ui.placeDB.landing.`object`.PlaceDBTagList
import com.dorvarix.android.up.ui.placeDB.landing.`object`.toPlaceDBTagList
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

@AndroidEntryPoint
open class PlaceDBListingFragment : Hilt_PlaceDBListingFragment(), PushLogCallBack {
    /**
     * Assigned in onCreateView; reading binding before that throws a NullPointerException because
     * of the !! below.
     */
    private var _binding: FragmentPlacedbListingBinding? = null

    val binding get() = _binding!!

    /**
     * Created in initRecyclerView only when context is non-null, which is why every use goes
     * through a safe call.
     */
    var listingPagingAdapter: PlaceDBListingAdapter? = null

    @Inject
    lateinit var pushLogUtil: PushLogUtil

    var tagAdapter: PlaceDBTagAdapter? = null

    open val placeDBListingVM: PlaceDBListingVM by viewModels({ getFragment() ?: this })

    /**
     * Copied into the listing adapter once in initRecyclerView, so an override must hold its value
     * by the time the view is created.
     */
    open var onClickGotoPreviewPage = true

    /**
     * Used for every event except "sv", which reports scrollScreenName instead.
     */
    open val screenName: String
        get() = "place_main"
    open val scrollScreenName: String
        get() = "place_main_scroll"

    open fun enableLocationFlow(): Boolean = false

    /**
     * Read by the load-state listener when the list comes back empty; true also shows the bottom
     * button that opens the place DB main page.
     */
    open fun enableEmptyGotoPlaceDBMainBtn() = false

    /**
     * Adds channel and screen name, plus per-event extras, to each known event, then merges
     * passedValue last so its keys override the defaults. For example, pingTabOnClick("Food")
     * sends "item_tap" with channel, screen_name, segment and item = "Food". Unknown event names
     * are forwarded unchanged.
     */
    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        Log.d("PlaceDBListingFragment", "eventName: $eventName passedValue: $passedValue")

        when (eventName) {
            "share" -> {
                val bundleData = Bundle().apply {
                    putString("channel", "ulifestyle")
                    putString("screen_name", screenName)
                }
                // The view model's current tags value, so the event records the category selected
                // when it fired.
                bundleData.putString("place_category", placeDBListingVM.tags)
                bundleData.putString("device_id", SystemUtils.getUUID(context))
                bundleData.putAll(passedValue)
                pushLogUtil.event(eventName, bundleData)
            }
            "item_tap" -> {
                val bundleData = Bundle().apply {
                    putString("channel", "ulifestyle")
                    putString("screen_name", screenName)
                    putString("segment", segment)
                }
                bundleData.putAll(passedValue)
                pushLogUtil.event(eventName, bundleData)
            }

            "place_tap" -> {
                val bundleData = Bundle().apply {
                    putString("channel", "ulifestyle")
                    putString("screen_name", screenName)
                }
                bundleData.putString("place_category", placeDBListingVM.tags)
                bundleData.putString("segment", segment)
                bundleData.putAll(passedValue)
                pushLogUtil.event(eventName, bundleData)
            }
            "sv" -> {
                // Scroll views are reported under scrollScreenName rather than screenName.
                val bundle = Bundle().apply {
                    putString("channel", "ulifestyle")
                    putString("screen_name", scrollScreenName)
                    putString("segment", segment)
                    putString("device_id", SystemUtils.getUUID(context))
                }
                bundle.putAll(passedValue)
                pushLogUtil.event(eventName, bundle)
            }
            "bookmark_tap" -> {
                val bundleData = Bundle().apply {
                    putString("channel", "ulifestyle")
                    putString("screen_name", screenName)
                }
                bundleData.putString("place_category", placeDBListingVM.tags)
                bundleData.putString("device_id", SystemUtils.getUUID(context))
                bundleData.putAll(passedValue)
                pushLogUtil.event(eventName, bundleData)
            }
            else -> {
                // No channel or screen name is added here; the caller's bundle is sent as is.
                pushLogUtil.event(eventName, passedValue)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Observes with viewLifecycleOwner so the observer is removed with the view. Null or
     * unsuccessful responses are ignored, leaving both lists untouched.
     */
    open fun viewModelBinding() {
        placeDBListingVM.manualTagResponseLiveData.observe(viewLifecycleOwner) {
            it?.let {
                if (it.isSuccessful) {
                    // A null body gives a null tag list, which still goes on to clear the strip
                    // and fill the grid.
                    val placeDBTagList = it.body()?.toPlaceDBTagList()
                    selectedFirstPositionWhenInit(placeDBTagList)
                    setDataToList()
                }
            }
        }
    }

    /**
     * Stores the new list on the view model before setSelectedTag runs, then reapplies
     * currentSelectedItem instead of a fixed index, so the selection kept by the view model is
     * restored in the strip.
     */
    open fun selectedFirstPositionWhenInit(placeDBTagList: PlaceDBTagList?) {
        placeDBListingVM.tagList = placeDBTagList
        placeDBListingVM.setSelectedTag(placeDBListingVM.currentSelectedItem, true)
        tagAdapter?.placeDbTagList = placeDBTagList
        tagAdapter?.notifyDataSetChanged()
        // Logs an empty string when the list, the item or its text is null.
        pingTabOnClick(tagAdapter?.placeDbTagList?.placeTabList?.get(placeDBListingVM.currentSelectedItem)?.displayText ?: "")
    }

    /**
     * Runs in a coroutine because submitData suspends. Cached PagingData is resubmitted so
     * returning to the page shows the loaded items again; otherwise the view model attaches a new
     * paging stream to the adapter.
     */
    open fun setDataToList() {
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            if (placeDBListingVM.cachePostListPagingData != null) {
                Log.d("PlaceDBListingFragment", "placeDBListingVM.cachePostListPagingData != null")
                listingPagingAdapter?.submitData(placeDBListingVM.cachePostListPagingData!!)
            } else {
                Log.d("PlaceDBListingFragment", "placeDBListingVM.cachePostListPagingData == null")
                placeDBListingVM.pagingAdapterListDataBinding(listingPagingAdapter)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        _binding = FragmentPlacedbListingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so coming back from the back stack logs another screen
        // view.
        pingGAScreenView()

        initView()
    }

    override fun pageFBBundle(): Bundle = Bundle()

    /**
     * Order matters: adapters are built before the tag observer is registered, and getTags runs
     * last, after the observer is in place to receive the response.
     */
    open fun initView() {
        placeDBListingVM.pushLogCallBack = this

        binding.placeDBListingEmptyBottom.root.setOnClickListener {
            com.dorvarix.android.up.util.InternalDeepLink().goPlaceDBMainV2Fragment()
        }

        initRecyclerView()

        viewModelBinding()

        Log.d("PlaceDBListingFragment", "initView")

        getTags()
    }

    open fun getTags() {
        placeDBListingVM.getManualTags()
    }

    /**
     * Called each time an empty result is shown; sets the hint text, icon, Lottie asset and empty
     * message.
     */
    open fun setupEmptyViewAnimation() {
        binding.placeDBListingEmptyBottom.searchResultLastHint.apply {
            text = "探索更多好去處景點"
        }
        binding.placeDBListingEmptyBottom.leftIcon.apply {
            setImageDrawable(this@PlaceDBListingFragment.context?.let {
                ContextCompat.getDrawable(
                    it, R.drawable.placedb_empty_icon
                )
            })
        }

        binding.placeDBListingEmpty.noBookmarkLottie.apply {
            setAnimation("place_db_v1.json")
        }
        binding.placeDBListingEmpty.noBookmarkText.apply {
            text = getString(R.string.empty_place_placeDB)
        }
    }

    /**
     * Only the source refresh state is watched. While it is loading, the empty view is hidden.
     * Afterwards, emptiness is judged from the adapter's snapshot of loaded items, not from the
     * item count of the concat adapter.
     */
    open fun setAdapter() {
        listingPagingAdapter?.addLoadStateListener { loadState ->
            if (loadState.source.refresh is LoadState.Loading) {
                binding.loadingHint.visibility = View.VISIBLE
                binding.placeDBListingEmpty.root.visibility = View.GONE
            } else {
                binding.loadingHint.visibility = View.GONE
                val isListEmpty = listingPagingAdapter?.snapshot()?.isEmpty() == true
                if (isListEmpty) {
                    // An empty failure listener replaces Lottie's default one, which throws when
                    // the animation cannot be loaded.
                    binding.placeDBListingEmpty.noBookmarkLottie.setFailureListener { }
                    setupEmptyViewAnimation()
                    binding.placeDBListingEmpty.root.visibility = View.VISIBLE

                    if (enableEmptyGotoPlaceDBMainBtn())
                        binding.placeDBListingEmptyBottom.root.visibility = View.VISIBLE
                    else
                        binding.placeDBListingEmptyBottom.root.visibility = View.GONE
                } else {
                    binding.placeDBListingEmpty.root.visibility = View.GONE
                    binding.placeDBListingEmptyBottom.root.visibility = View.GONE
                }
            }
        }

        val concatAdapter = listingPagingAdapter?.run {
            // The returned ConcatAdapter, holding the paging adapter with its load state header
            // and footer, is set on the RecyclerView.
            withLoadStateHeaderAndFooter(
                header = LoadStateAdapter { retry() },
                footer = LoadStateAdapter { retry() }
            )
        }

        // Stays null if the paging adapter was never created.
        binding.rvPlaceDBListingContent.adapter =
            concatAdapter
    }

    /**
     * All setup needs a context; without one, neither adapter is created and neither list gets an
     * adapter.
     */
    private fun initRecyclerView() {
        context?.let {
            val categoryLayoutManager =
                LinearLayoutManager(it, RecyclerView.HORIZONTAL, false)
            tagAdapter =
                PlaceDBTagAdapter()
            listingPagingAdapter =
                PlaceDBListingAdapter(it, requireActivity())
            listingPagingAdapter?.apply {
                pushLogCallback = this@PlaceDBListingFragment
            }

            listingPagingAdapter?.onClickGotoPreviewPage = onClickGotoPreviewPage

            // Both the old and the new positions are rebound so the old highlight clears and the
            // new one appears.
            tagAdapter?.mListener = object : PlaceDBTagAdapter.TagClickListener {
                override fun onTagClicked(position: Int) {
                    // Store a copy of current selection
                    val lastSelection = placeDBListingVM.currentSelectedItem
                    // Select the new tag on the view model
                    val isSelected = placeDBListingVM.setSelectedTag(position)
                    // Notify item changed on the last selection position and current
                    // selection so both of them can be re-binded
                    tagAdapter?.notifyItemChanged(lastSelection)
                    tagAdapter?.notifyItemChanged(position)

                    binding.rvPlaceDBListingCategory.scrollToPosition(position)
                    // The grid is reloaded only when setSelectedTag returns true; the tap is
                    // logged in every case.
                    if (isSelected) {
                        // Dropping the cache keeps a later setDataToList from resubmitting the
                        // previous tag's items.
                        placeDBListingVM.cachePostListPagingData = null
                        placeDBListingVM.pagingAdapterListDataBinding(listingPagingAdapter)
                        binding.rvPlaceDBListingContent.scrollToPosition(0)
                    }
                    pingTabOnClick(tagAdapter?.placeDbTagList?.placeTabList?.get(position)?.displayText ?: "")
                }
            }

            binding.rvPlaceDBListingCategory.apply {
                layoutManager = categoryLayoutManager
                adapter = tagAdapter
            }

            setAdapter()

            binding.rvPlaceDBListingContent.apply {
                // Two columns, each item padded equally.
                layoutManager = GridLayoutManager(it, 2)
                val spacingInPixels =
                    ScreenInfoUtil.convertDpToPixel(5f, it).toInt()
                addItemDecoration(
                    // Even spacing around each grid item
                    object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(
                            outRect: Rect,
                            view: View,
                            parent: RecyclerView,
                            state: RecyclerView.State
                        ) {
                            outRect.set(spacingInPixels, spacingInPixels, spacingInPixels, spacingInPixels)
                        }
                    }
                )
            }
            // distinctUntilChangedBy suppresses emissions where only append or prepend changed, so
            // the grid scrolls to the top once per completed refresh, not on every page load.
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                listingPagingAdapter?.loadStateFlow
                    // Only emit when the REFRESH LoadState changes.
                    ?.distinctUntilChangedBy { it.refresh }
                    // Only react to cases where REFRESH completes i.e., NotLoading.
                    ?.filter { it.refresh is LoadState.NotLoading }
                    ?.collectLatest {
                        binding.rvPlaceDBListingContent.scrollToPosition(0)
                    }
            }
        }

        // Scroll state is restored only once the adapter has items, since paged data arrives
        // asynchronously after recreation.
        listingPagingAdapter?.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    /**
     * Routed through loggingEvent so the tab tap gets channel, screen name and segment.
     */
    private fun pingTabOnClick(tab: String) {
        val bundle = Bundle().apply {
            putString("item", tab)
        }
        loggingEvent("item_tap", bundle)
    }

    /**
     * Uses PushLogUtil.getInstance and its sv method directly rather than the injected pushLogUtil
     * or loggingEvent, so this screen view reports screenName, not scrollScreenName.
     */
    open fun pingGAScreenView() {
        val bundle = Bundle().apply {
            putString("channel", "ulifestyle")
            putString("screen_name", screenName)
            putString("segment", segment)
            putString("device_id", SystemUtils.getUUID(context))
        }
        PushLogUtil.getInstance(requireContext()).sv(bundle)
    }

    /**
     * Sent as "segment" with item taps, place taps, scroll views and the screen view.
     */
    open val segment: String?
        get() = "發現"

    companion object {
        fun create(): PlaceDBListingFragment {
            return PlaceDBListingFragment()
        }
    }
}
