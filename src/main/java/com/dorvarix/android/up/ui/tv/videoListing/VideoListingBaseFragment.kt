/*
 * Shows a horizontal row of video category tabs and, under it, a child fragment chosen by the
 * selected tab. When the view is created, the fragment observes the view model's slider data and
 * then asks the view model to load it. Each load rebuilds listOfTagObject from the titled slider
 * items, marks currentSelectedPosition and installs the matching child through replaceFragment. A
 * "最新" tab gets a most-updated listing, and every other tab gets a catalog listing built from its
 * slider item. Tab clicks, logo and title clicks, and "load more" in the most-updated child all
 * follow the same steps: deselect the old tab, select the new one, replace the child and log a
 * screen view. The segment field set by replaceFragment is added by pageFBBundle to each analytics
 * event sent afterwards.
 */
package com.dorvarix.android.up.ui.tv.videoListing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.tv.VideoLandingContainerItem
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseThemeFragment
import com.dorvarix.android.up.databinding.FragmentVideoListingBaseBinding
import com.dorvarix.android.up.ui.general.mainList.GenMainListFragment
import com.dorvarix.android.up.ui.tv.videoListing.adapter.VideoListingBaseFragmentAdapter
import com.dorvarix.android.up.ui.tv.videoListing.adapter.VideoListingTagAdapter
import com.dorvarix.android.up.ui.tv.videoListing.data.VideoListType
import com.dorvarix.android.up.ui.tv.videoListing.data.VideoListTypeObject
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.ULEncryptUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil

class VideoListingBaseFragment: BaseThemeFragment(), PushLogCallBack {

    private var _binding: FragmentVideoListingBaseBinding? = null
    /**
     * Throws if read outside the span from onCreateView to onDestroyView, because _binding is null
     * there.
     */
    private val binding: FragmentVideoListingBaseBinding get() = _binding!!
    private lateinit var provider: ViewModelProvider
    private var videoListingBaseFragmentAdapter: VideoListingBaseFragmentAdapter? = null
    private var videoListingTagAdapter: VideoListingTagAdapter? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Replaced with a new list on each slider emission, and the same instance is handed to the tag
     * adapter, so tab positions and indexes here line up.
     */
    var listOfTagObject: MutableList<VideoListTypeObject> = mutableListOf()
    private lateinit var preferencesUtils: PreferencesUtils
    private lateinit var ulEncryptUtil: ULEncryptUtil
    private lateinit var retrofitUtil: RetrofitUtil
    /**
     * Display text of the tab whose child was last installed; pageFBBundle adds it to every event
     * when it is non-empty.
     */
    private var segment: String = ""
    /**
     * Index into listOfTagObject of the highlighted tab.
     */
    var currentSelectedPosition = 0
    /**
     * Scoped to this fragment, so a new instance of the fragment gets a new view model.
     */
    val videoListingBaseVM: VideoListingBaseVM by viewModels()


    companion object {
        const val TAG = "VideoListingBaseFragment"

        @JvmStatic
        fun newInstance() = VideoListingBaseFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isShowBottomNavBar = true
        isFullScreenStyle = false
        isDarkTheme = true
        provider = EpcApp().getAppViewModelProvider(requireActivity())
        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(requireContext())
        preferencesUtils = PreferencesUtils.getInstance(requireContext())
        ulEncryptUtil = ULEncryptUtil.getInstance(requireContext())
        retrofitUtil = RetrofitUtil.getInstance(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentVideoListingBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupLiveData()
        initView()
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view hierarchy is gone at this point, so the binding is dropped and binding must not
        // be read until the next onCreateView.
        _binding = null
    }

    private fun setupLiveData() {
        // Observing with viewLifecycleOwner delivers data only while the view is started and
        // removes the observer when the view is destroyed. initView has already set the tag
        // adapter by then, even though it runs after this registration.
        videoListingBaseVM.videoListingFunctionalSliderLiveData.observe(viewLifecycleOwner) { slider ->
            slider?.let { data ->
                listOfTagObject = mutableListOf()
                // With null or empty sliderItems nothing below runs, so the child fragment already
                // in the container stays.
                if(data.sliderItems != null && data.sliderItems!!.isNotEmpty()){
                    for (item in data.sliderItems!!) {
                        // Untitled or null items are skipped, so tab indexes count titled items
                        // only. For example, five items with one blank title give four tabs,
                        // indexed 0 to 3.
                        if (item != null && !item.title.isNullOrEmpty()) {
                            // The "最新" tab shows the most-updated listing, all others a catalog listing
                            listOfTagObject.add(VideoListTypeObject(
                                displayText = item.title,
                                sliderItem = item,
                                type = if (item.title.equals("最新", false)) {
                                    VideoListType.Update
                                } else {
                                    VideoListType.Normal
                                }
                            ))
                        }
                    }
                    videoListingTagAdapter?.tagList = listOfTagObject
                    videoListingTagAdapter?.notifyDataSetChanged()
                    // Marks the remembered tab on the freshly built list, because the old
                    // VideoListTypeObject instances and their isSelected flags were thrown away
                    // above. An index beyond a shorter new list falls back to the first tab.
                    if (currentSelectedPosition >= listOfTagObject.size) currentSelectedPosition = 0
                    // If every item lacked a title, the list is empty and this call does nothing,
                    // because setRecyclerViewItemSelected checks for an empty list.
                    setRecyclerViewItemSelected(currentSelectedPosition, true)
                    // The selected index survives a reload and is kept inside the new list above.
                    if (!listOfTagObject.isNullOrEmpty() && listOfTagObject[currentSelectedPosition] != null) {
                        replaceFragment(listOfTagObject[currentSelectedPosition])
                        pingGAScreenView(listOfTagObject[currentSelectedPosition].displayText ?: "")
                    }
                }
            }
        }

    }


    private fun replaceFragment(videoListTypeObject: VideoListTypeObject?) {
        // segment is set before the transaction, so the screen-view event sent right after this
        // call already carries the new segment.
        videoListTypeObject?.let { fragment ->
            segment = fragment.displayText ?: ""
            when (fragment.type) {
                VideoListType.Update -> {
                    childFragmentManager.beginTransaction().run {
                        // A new child is created on every call, so selecting the same tab again
                        // rebuilds it and drops its state.
                        replace(R.id.videoListingBaseContainer, createVideoListingMostUpdateFragment(), "UpdateFragment")
                        commit()
                    }
                }
                else -> {
                    // A catalog tab without a slider item starts no transaction: the old child
                    // stays, while segment has already moved to this tab.
                    fragment.sliderItem?.let {
                        childFragmentManager.beginTransaction().run {
                            replace(
                                R.id.videoListingBaseContainer,
                                GenMainListFragment.newInstance(
                                    GenMainListFragment.GenListingType.VideoCatalogListing,
                                    it,
                                    segment
                                ), "UpdateFragment"
                            )
                            // commit() schedules the replacement asynchronously instead of running
                            // it at once.
                            commit()
                        }
                    }
                }
            }
        }
    }

    private fun createVideoListingMostUpdateFragment(): VideoListingMostUpdateFragment {
        val updateFragment = VideoListingMostUpdateFragment()
        // Lets the most-updated child move the tab bar to another category when its "load more" is
        // tapped.
        updateFragment.mListener = object : VideoListingMostUpdateFragment.VideoListingMostUpdateListener() {
            override fun onListingLoadMoreClicked(videoLandingContainerItem: VideoLandingContainerItem?) {
                // Matches the container title against tab display text, and the first match wins.
                // No match gives -1, which is ignored.
                val findSliderItem = listOfTagObject.indexOfFirst { it?.displayText == videoLandingContainerItem?.title }
                if (findSliderItem >= 0) {
                    // Deselects the old tab before currentSelectedPosition changes. If both
                    // indexes are equal, the tab ends up selected because selection runs second.
                    setRecyclerViewItemSelected(currentSelectedPosition, false)
                    setRecyclerViewItemSelected(findSliderItem, true, true)
                    replaceFragment(listOfTagObject[findSliderItem])
                    pingGAScreenView(listOfTagObject[findSliderItem]?.displayText ?: "")
                    currentSelectedPosition = findSliderItem
                }
            }
        }
        return updateFragment
    }

    private fun initView() {
        getVideoListingSlider()
        binding.bookMarkIcon.setOnClickListener {
            loggingEvent("bookmark",pageFBBundle())
            ToPageUtil.toBookMarkPage(requireActivity())
        }
        binding.tvVideoListingBaseSearch.setOnClickListener {
            // context is null when the fragment is detached, and then no navigation happens.
            context?.let { InternalDeepLink(requireView()).goSearchMainFragment(true, "", null) }
            pingGAEventSearchBarClick()
        }
        binding.ivVideoListingBaseLogo.setOnClickListener {
            pingGAEventLogoClick()
            // The logo and the title both reset to the first tab.
            refreshGoToMostUpdateFragment()
        }
        binding.tvVideoListingBaseTitle.setOnClickListener {
            pingGAEventLogoClick()
            refreshGoToMostUpdateFragment()
        }
        context?.let {
            binding.rvVideoListingBaseTab.layoutManager = LinearLayoutManager(it, LinearLayoutManager.HORIZONTAL, false)
            videoListingTagAdapter = VideoListingTagAdapter(it).also { tAdapter ->
                tAdapter.mListener = object : VideoListingTagAdapter.VideoListingTagListener() {
                    // position comes from the adapter, which shares listOfTagObject, so it indexes
                    // the same tab.
                    override fun onTabClicked(position: Int, videoDetailTypeObject: VideoListTypeObject) {
                        setRecyclerViewItemSelected(currentSelectedPosition, false)
                        setRecyclerViewItemSelected(position, true, true)
                        if (!listOfTagObject.isNullOrEmpty()) {
                            listOfTagObject[position]?.let { fragment ->
                                replaceFragment(fragment)
                                pingGAScreenView(fragment.displayText ?: "")
                                // Updated only after the child is replaced, so the deselect at the
                                // start of the next click targets this tab.
                                currentSelectedPosition = position
                                pingGAEventCategoryTab(fragment.displayText ?: "")
                            }
                        }
                    }
                }
            }
            binding.rvVideoListingBaseTab.adapter = videoListingTagAdapter
        }
    }

    private fun refreshGoToMostUpdateFragment() {
        setRecyclerViewItemSelected(currentSelectedPosition, false)
        // Index 0 is the first titled slider item, which is the most-updated listing only if the
        // "最新" item comes first.
        currentSelectedPosition = 0
        setRecyclerViewItemSelected(currentSelectedPosition, true, true)
        if (!listOfTagObject.isNullOrEmpty() && listOfTagObject[currentSelectedPosition] != null) {
            replaceFragment(listOfTagObject[currentSelectedPosition])
            pingGAScreenView(listOfTagObject[currentSelectedPosition].displayText ?: "")
        }
    }

    /**
     * Sets the flag on the shared tab object and redraws just that row. Only the empty list is
     * checked, so position must lie within listOfTagObject.
     */
    private fun setRecyclerViewItemSelected(position: Int, isSelected: Boolean, scrollToPosition: Boolean = false) {
        if (!listOfTagObject.isNullOrEmpty()) {
            listOfTagObject[position]?.isSelected = isSelected
            videoListingTagAdapter?.notifyItemChanged(position)
            // Scrolls only when selecting with the flag set, so the tab picked on data load is
            // highlighted without scrolling.
            if (isSelected && scrollToPosition) {
                binding.rvVideoListingBaseTab.scrollToPosition(position)
            }
        }
    }

    private fun getVideoListingSlider(){
        videoListingBaseVM.getVideoListingFunctionalSlider()
    }


    /**
     * Logs event "sv". The segment key set from the argument has the same key as the one
     * pageFBBundle may have added, so it replaces that value.
     */
    private fun pingGAScreenView(segment: String) {
        val bundleFB = pageFBBundle()
        if (!segment.isNullOrEmpty()) {
            bundleFB.putString("segment", segment)
        }
        firebaseAnalytics?.logEvent("sv", bundleFB)
    }

    private fun pingGAEventLogoClick() {
        val bundleFB = pageFBBundle()
        // Adds the location to the page fields, and both the logo and the title send this same
        // value.
        bundleFB.putString("location", "logo")
        firebaseAnalytics.logEvent("tv_tap", bundleFB)
    }

    private fun pingGAEventSearchBarClick() {
        val eventValues = pageFBBundle()
        eventValues ?: return
        firebaseAnalytics.logEvent("search_tap", eventValues)
    }

    /**
     * Sent for user tab clicks only, after the screen-view event for the same tab.
     */
    private fun pingGAEventCategoryTab(segment: String) {
        val bundleFB = pageFBBundle()
        if (!segment.isNullOrEmpty()) {
            bundleFB.putString("segment", segment)
        }
        bundleFB ?: return
        firebaseAnalytics.logEvent("segment_tap", bundleFB)
    }

    /**
     * Merges the page fields with the caller's bundle before logging. Any exception is caught, so
     * a logging failure never reaches the click handler that called it.
     */
    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        try {
            val fullBundle = PushLogUtil.mergeBundle(listOf(pageFBBundle(), passedValue))
            firebaseAnalytics.logEvent(eventName,fullBundle)
        }catch (_: java.lang.Exception){}
    }
    /**
     * Returns a new Bundle on each call, so callers can add keys without affecting other events.
     */
    override fun pageFBBundle(): Bundle {
        val bundle = Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name", "video_listing")
        val segmentValue = this@VideoListingBaseFragment.segment
        if (!segmentValue.isNullOrEmpty()) {
            bundle.putString("segment", segmentValue)
        }
        return bundle
    }
}
