/*
 * Shows a paged list of community posts for one slider page or one bookmark folder, switchable
 * between a single-column full-post list and a two-column staggered image grid. The newInstance
 * factories build the arguments, and onViewCreated passes them to the view model and sets up the
 * header, filters, bus observers and pull-to-refresh. initRecyclerView then collects a PagingData
 * stream from the parent slider view model and caches it per slider position. For the nearby page
 * type with no coordinates, it asks for location permission, takes one network-provider fix,
 * stores it in both view models and reloads. Filter picks arriving over LiveDataBus rewrite the
 * view model's selection and force a reload, while analytics bundles are built in
 * getPostListingGenFirebase and routed through loggingEvent.
 */
package com.dorvarix.android.up.ui.community.postListing

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.Pager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentCmuPostListingBinding
import com.dorvarix.android.up.ui.community.bookmark.BookmarkMasterFragmentPageModel
import com.dorvarix.android.up.ui.community.locationThemeFilter.`object`.CmuLocationThemeFilterBottomSheetClickData
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateTagDetail
import com.dorvarix.android.up.ui.community.postCreateV2.themeListing.CmuPostCreateThemeListingFragment
import com.dorvarix.android.up.ui.community.postCreateV2.themeListing.data.PostCreateThemeClickData
import com.dorvarix.android.up.ui.community.postListing.adapter.CmuPostListAdapter
import com.dorvarix.android.up.ui.community.postListing.adapter.CmuPostListLoadStateAdapter
import com.dorvarix.android.up.ui.community.postListing.adapter.CmuPostListingFrom
import com.dorvarix.android.up.ui.community.postListing.adapter.CmuPostListingType
import com.dorvarix.android.up.ui.community.postListingSlider.CmuPostListingSliderVM
import com.dorvarix.android.up.ui.community.postListingSlider.adapter.CmuPostListingSliderAdapter
import com.dorvarix.android.up.ui.community.postListingSlider.model.CmuTagItem
import com.dorvarix.android.up.ui.general.adapter.CmuHashtagAdapter
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.view.cmuFollowView.ICmuFollowView
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.LocationPermissionUtil
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogConstant
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import javax.inject.Inject

/**
 * The list adapter and the hashtag adapter both receive this fragment as their pushLogCallBack, so
 * their events pass through loggingEvent and pageFBBundle. The class is open, and
 * initRecyclerView, initHeader, setPostListingAdapterFrom, getScreenName and the view-model
 * properties can be overridden by subclasses.
 */
@AndroidEntryPoint
open class CmuPostListingFragment : Hilt_CmuPostListingFragment(),
    ICmuFollowView, PushLogCallBack {

    companion object {
        /**
         * Key for a value stored in the raw argument bundle next to the generated args. Only the
         * bookmark factory writes it, and getPostListingGenFirebase reads it back for
         * "Bookmark_In" pages.
         */
        const val SEGMENT = "segment"

        /**
         * Bookmark entry point: the tag item is an empty string and the slider position is 0, so
         * this page's PagingData is cached under key 0. The folder identifiers are copied from the
         * page model.
         */
        @JvmStatic
        fun newInstance(
            bookmarkMasterFragmentPageModel: BookmarkMasterFragmentPageModel,
            segment: String,
            pageType: String
        ): CmuPostListingFragment {
            val fragment = CmuPostListingFragment()
            val builder = CmuPostListingFragmentArgs.Builder()
            builder.setTagItem("")
            builder.setPageType(pageType)
            builder.setSliderPosition(0)
            builder.setBookmarkUserId(bookmarkMasterFragmentPageModel.bookMarkUserId)
            builder.setBookmarkFolderId(bookmarkMasterFragmentPageModel.bookMarkFolderId)
            builder.setBookmarkFolderType(bookmarkMasterFragmentPageModel.bookMarkFolderType)
            val bundle = builder.build().toBundle()
            // Written after toBundle() so the segment lands in the same arguments bundle that
            // navArgs reads. It is not part of the generated args class.
            bundle.putString(SEGMENT, segment)
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Tag entry point: the CmuTagItem is serialized to a JSON string so it fits a string
         * argument. sliderPosition later keys parentVM.cachePostListPagingData and is compared
         * with parentVM.targetPosition to decide delayed loading.
         */
        @JvmStatic
        fun newInstance(
            tag: CmuTagItem,
            pageType: String,
            sliderPosition: Int
        ): CmuPostListingFragment {
            val fragment = CmuPostListingFragment()

            val builder = CmuPostListingFragmentArgs.Builder()
            builder.setTagItem(InternalDeepLink.convertModelToJsonString(tag, CmuTagItem::class.java))
            builder.setPageType(pageType)
            builder.setSliderPosition(sliderPosition)
            fragment.arguments = builder.build().toBundle()
            return fragment
        }
    }

    val args: CmuPostListingFragmentArgs by navArgs()
    open val viewModel: CmuPostListingVM by viewModels()
    /**
     * Scoped to the fragment returned by getFragment(), so every page sharing that owner sees the
     * same coordinates, adapter type, title and PagingData cache. getFragment() must be non-null
     * when this is first read, because the !! throws otherwise.
     */
    open val parentVM: CmuPostListingSliderVM by viewModels(ownerProducer = { getFragment()!! })
    private var _binding: FragmentCmuPostListingBinding? = null
    /**
     * Only valid between onCreateView and onDestroy. _binding is cleared in onDestroy, so any
     * access after that throws.
     */
    open val binding get() = _binding!!
    private var pagingSource: Pager<Int, GenAdapterModel>? = null
    /**
     * Both jobs are kept so each initRecyclerView call can cancel the previous collectors before
     * starting new ones. Without this, two collectors would submit data to the same adapter.
     */
    private var pagingDataJob: Job? = null
    private var loadStateJob: Job? = null
    /**
     * Adds an 8dp gap on the right of each suggested hashtag, converted to pixels. For example, at
     * density 2.0 the gap is 16 px.
     */
    private val hashTagItemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // space between suggested hashtags
            outRect.right = (8 * view.resources.displayMetrics.density).toInt()
        }
    }
    /**
     * Adds 4dp on every side of a grid cell, which is 12 px at density 3.0, giving 24 px between
     * neighbouring cells. Only the grid layout adds this decoration.
     */
    private val itemDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // space around grid cells
            val space = (4 * view.resources.displayMetrics.density).toInt()
            outRect.set(space, space, space, space)
        }
    }
    /**
     * Holds the most recent one-shot layout listener registered by initRecyclerView for the image
     * grid.
     */
    var viewTreeObserver: ViewTreeObserver.OnGlobalLayoutListener? = null
    @Inject lateinit var preferencesUtils : PreferencesUtils
    var cmuPostListingAdapter: CmuPostListAdapter? = null
    lateinit var firebaseAnalytics: FirebaseAnalytics

    var permissionUtil: LocationPermissionUtil = LocationPermissionUtil(this)
    /**
     * True while a location request is pending. The load-state collector in initRecyclerView keeps
     * the progress bar visible while this is set.
     */
    internal var callingGPS = false
    private var fromLocationButton = false
    /**
     * The last permission result, which the location callback also sets to true once a fix
     * arrives. onResume retries location only while this is false.
     */
    private var allGrand = false
    /**
     * Set when permission is refused or the network provider is off. onResume retries the location
     * request only after such a failure.
     */
    private var tryGPSPermissionFail = false

    private var locationManager: LocationManager? = null
    var networkLocationListener: LocationListener? = null
    /**
     * Requests fine and coarse location together. If both are granted, it hides the no-permission
     * panel, shows progress and starts a network location request. Otherwise it shows the panel
     * and records the failure so onResume can retry later, for example after the user returns from
     * app settings.
     */
    private fun checkLocationPermission(){

        permissionUtil.deviceLocationPermissionCallBack(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
            ),
            object : LocationPermissionUtil.OnLocationPermissionGrandCallback {
                override fun appPermissionGrandStatus(
                    allGrant: Boolean,
                    permissionList: Set<Map.Entry<String, Boolean>>
                ) {
                    allGrand = allGrant
                    if(allGrant){
                        Log.d("PlaceDBnearByListingFragment","allGrant")
                        binding.clNoPermission.visibility = View.GONE
                        callingGPS = true
                        binding.postListingProgressBar.visibility = View.VISIBLE
                        initLocationManager()
                        getLocation()
                    }else{
                        Log.d("PlaceDBnearByListingFragment","allGrant fail")
                        binding.clNoPermission.visibility = View.VISIBLE
                        tryGPSPermissionFail = true
                    }
                }
            })

    }

    /**
     * Opens the system details page for this app's package so the user can grant location there.
     * onResume re-checks the permission when the user comes back.
     */
    private fun gotoAppSetting (){

        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", activity?.packageName, null)
        startActivity(intent)
    }

    @SuppressLint("MissingPermission")
    private fun initLocationManager() {
        if (locationManager == null) {
            locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        }
    }

    /**
     * Returns true when there is no context, or when coarse and fine are both denied. If either
     * one is granted, the method returns false, which lets onResume retry the request.
     */
    private fun checkIfPermissionIsDenied(): Boolean {
        return context == null || (ActivityCompat.checkSelfPermission(
            context!!,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_DENIED
                && ActivityCompat.checkSelfPermission(
            context!!,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_DENIED)
    }
    @SuppressLint("MissingPermission")
    private fun getLocation() {

        val gpsEnabled: Boolean = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
        val networkEnabled: Boolean = locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ?: false

        networkLocationListener = LocationListener { location ->
            viewModel.currentLocation = location
            viewModel.locationPermissionGranded = true
            Log.d("LocationContainer", "network location: $location")
            viewModel.gpsLat = viewModel.currentLocation?.latitude.toString()
            viewModel.gpsLong = viewModel.currentLocation?.longitude.toString()
            // Copying the coordinates into the shared parent view model lets sibling pages created
            // later read them in onViewCreated instead of requesting location again.
            parentVM.lat = viewModel.gpsLat
            parentVM.long = viewModel.gpsLong
            // Here run makes the listener itself the receiver, so removeUpdates(this) unregisters
            // it. Dropping the manager afterwards makes the request one-shot even though it was
            // registered for repeated updates.
            networkLocationListener?.run {
                allGrand = true
                locationManager?.removeUpdates(this)
                locationManager = null
                Log.d("LocationContainer", "remove!!")
            }
            createSelectedItem()
            clearDisplayLogList()
            initRecyclerView(true)
            callingGPS = false
            binding.postListingProgressBar.visibility = View.GONE
        }
        if (networkEnabled) {
            binding.clNoPermission.visibility = View.GONE
            networkLocationListener?.run {
                // Asks for updates at most every 5000 ms with no minimum distance. No Looper is
                // passed, so callbacks arrive on the calling thread's looper, which here is the
                // main thread, and that lets the listener touch views.
                locationManager?.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    5000,
                    0.0f,
                    this
                )
            }
        } else {
            // With the network provider disabled no fix will ever arrive, so the progress bar is
            // hidden, the panel is shown and the failure is flagged for onResume.
            binding.clNoPermission.visibility = View.VISIBLE
            binding.postListingProgressBar.visibility = View.GONE
            tryGPSPermissionFail = true
        }
    }

    private fun createSelectedItem() {
        // If the current main-tag text is null or empty, the filter label shows a fixed fallback
        // string instead.
        binding.tvCmuLocationListingFilter.text =
            if (viewModel.tagItem.currentSelectedMainTagText.isNullOrEmpty()) "所有主題"
            else viewModel.tagItem.currentSelectedMainTagText
        Log.d("CmuPostListingFragment","viewModel.tagItem: ${viewModel.tagItem}")
        // Builds a selected, "all"-level tag detail from the tag item and stores it as
        // selectedMainTag, so the theme picker opened from the location filter starts with it
        // preselected. If mainTagId is null, currentSelectedId becomes an empty string.
        val postCreateTagDetail = PostCreateTagDetail()
        postCreateTagDetail.id = viewModel.tagItem.mainTagId
        postCreateTagDetail.name = viewModel.tagItem.currentSelectedMainTagText
        postCreateTagDetail.isSelected = true
        // isTagDetailAll marks this as the "all" choice under the main tag, not a narrower subtag.
        postCreateTagDetail.isTagDetailAll = true
        viewModel.selectedMainTag = postCreateTagDetail
        viewModel.currentSelectedId = postCreateTagDetail.id ?: ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only when no binding is held. Because _binding survives until onDestroy, a
        // recreated view reuses the old hierarchy, including the RecyclerView and its adapter.
        if (_binding == null) {
            _binding = FragmentCmuPostListingBinding.inflate(inflater, container, false)
        }

        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, because the header, the filters and getScreenName all read
        // viewModel.tagItem.
        viewModel.getFragmentArgs(args, arguments)
        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(requireContext())
        // Location pages always start with the full-post list, while other pages follow the layout
        // type currently held by the parent.
        if(args.pageType == "PageType_LatLong_inside_in" || args.pageType == "Location_In"){
            viewModel.currentAdapterType = CmuPostListingType.CmuFullPost
        }else{
            viewModel.setCurrentAdapterTypeByParent(parentVM.adapterTypeLD.value)
        }
        initHeader()
        initSecondLayerFilter()
        initLiveDataBus()
        initLiveData()
        initRefreshLayout()
        initOnClick()
        // Coordinates come from the parent first, so a fix obtained by a sibling page is reused. A
        // new location request is made only for the nearby page when no latitude is known.
        viewModel.gpsLat = parentVM.lat ?: ""
        viewModel.gpsLong = parentVM.long ?: ""
        if(args.pageType == "PageType_LatLong_inside_in" &&
            viewModel.gpsLat.isEmpty() &&
            viewModel.gpsLat.isEmpty()){
            Log.d("onViewCreated","gpsLatLong empty call GPS")
            checkLocationPermission()
        }
        // When delayed loading is enabled and this is the parent's target page, the cache is
        // dropped and a fresh stream is loaded. Otherwise, location pages without a selection get
        // a default main tag, and the list is built keeping any cached PagingData for this slider
        // position.
        if(preferencesUtils.cmuDelayLoadingStatus && args.sliderPosition == parentVM.targetPosition){
            viewModel.shouldDelayReload = true
            initRecyclerView(true)
        }else{
            if(viewModel.selectedMainTag == null ){
                if(args.pageType == "PageType_LatLong_inside_in" || args.pageType == "Location_In"){
                    createSelectedItem()
                }
            }
            Log.d("CmuPostListingFragment","viewModel.selectedMainTag: ${viewModel.selectedMainTag}")
            initRecyclerView(false)
        }
    }

    private fun initOnClick() {
        // Both toggles write the shared parent state first, so sibling pages created later start
        // with the same layout. updateListingType does nothing if the type is already selected.
        binding.cmuATFFull.setOnClickListener {
            Log.d("CmuPostListingFragment","CmuPostListingType.CmuFullPost")
            parentVM._adapterTypeState.value = CmuPostListingType.CmuFullPost
            adapterTypeFilterSwitch(parentVM._adapterTypeState.value)
            updateListingType(parentVM._adapterTypeState.value)
            val bundle = getPostListingGenFirebase()
            bundle.putString("view_type","post")
            loggingEvent("view_type_tap",bundle)
        }
        // Unlike the full-post toggle, this one logs with a bundle holding only view_type.
        // loggingEvent then merges it with the general page bundle.
        binding.cmuATFImage.setOnClickListener {
            Log.d("CmuPostListingFragment","CmuPostListingType.CmuImagePost")
            parentVM._adapterTypeState.value = CmuPostListingType.CmuImagePost
            adapterTypeFilterSwitch(parentVM._adapterTypeState.value)
            updateListingType(parentVM._adapterTypeState.value)
            var bundle = Bundle()
            bundle.putString("view_type","grid")
            loggingEvent("view_type_tap",bundle)
        }

        // Sends the user from the no-permission panel to the app settings screen.
        binding.tvCmuCustomContainerFooterMore.setOnClickListener {
            fromLocationButton = true
            gotoAppSetting()
        }
    }

    /**
     * Acts only when the RecyclerView's adapter is a CmuPostListingSliderAdapter. It then forwards
     * the layout type to the child page found under tag "f" plus the position. Any exception
     * thrown here is caught.
     */
    private fun updateAdapterListingType(
        listType: CmuPostListingType,
        viewPagerPosition: Int
    ) {
        try{

            LoggerUtil.devInfoLogger(
                "TAG",
                "updateAdapterListingType run"
            )

            if (binding.refreshRV.recyclerView.adapter is CmuPostListingSliderAdapter) {
                (binding.refreshRV.recyclerView.adapter as CmuPostListingSliderAdapter)
                val fragment = childFragmentManager.findFragmentByTag("f$viewPagerPosition")
                if (fragment != null && fragment is CmuPostListingFragment) {
                    fragment.updateListingType(listType)
                }
            }}catch (e:Exception){
            e.stackTrace
        }
    }

    /**
     * Swaps the two toggle cards: the selected one gets the color_757575 background with
     * cmu_background text, and the other gets the reverse. A null type is styled as the image
     * grid.
     */
    private fun adapterTypeFilterSwitch(listType: CmuPostListingType?) {
        Log.d("CmuPostListingFragment","adapterTypeFilterSwitch: $listType")
        if (listType == CmuPostListingType.CmuFullPost) {
            binding.cmuATFFull.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_757575
                )
            )
            binding.cmuATFFullText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.cmu_background
                )
            )
            binding.cmuATFImage.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.cmu_background
                )
            )
            binding.cmuATFImageText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_757575
                )
            )
        } else {
            binding.cmuATFImage.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_757575
                )
            )
            binding.cmuATFImageText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.cmu_background
                )
            )
            binding.cmuATFFull.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.cmu_background
                )
            )
            binding.cmuATFFullText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.color_757575
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d("CmuPostListingFragment","onResume")
        val bundle = getPostListingGenFirebase()
        // A screen-view event "sv" is logged on every resume with the current page bundle.
        firebaseAnalytics.logEvent("sv",bundle)

        // For the nearby page with no latitude, location is retried only after an earlier failure.
        // The retry needs the last result to be not all-granted and at least one location
        // permission to be held now. For example, after granting only coarse location in settings,
        // the request starts again; if the checks fail, the no-permission panel stays visible.
        if(args.pageType == "PageType_LatLong_inside_in" &&
            viewModel.gpsLat.isEmpty() &&
            viewModel.gpsLat.isEmpty()){

            val isPermissionDenied: Boolean = checkIfPermissionIsDenied()
            if (tryGPSPermissionFail) {
                if (!allGrand && !isPermissionDenied) {
                    binding.postListingProgressBar.visibility = View.VISIBLE
                    binding.clNoPermission.visibility = View.GONE
                    initLocationManager()
                    getLocation()
                    Log.d("onViewCreated","gpsLatLong empty call GPS")
                } else {
                    binding.clNoPermission.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The header-showing instance clears the whole shared cache, so every page under the same
        // parent loads fresh data next time.
        if(args.isShowHeader){
            parentVM.cachePostListPagingData.clear()
        }
        // Unregisters any pending location listener so no callback touches the binding after it is
        // nulled. After a fix the manager is already null and the listener already removed, so
        // this step is skipped.
        networkLocationListener?.let { locationManager?.removeUpdates(it) }
        _binding = null

    }

    private fun updateListingLayoutManager(listType: CmuPostListingType?) {
        // The linear layout removes only the grid spacing. The grid layout first removes every
        // decoration, so repeated switches never stack spacing, and then uses two vertical
        // staggered columns.
        if (listType == CmuPostListingType.CmuFullPost) {
            binding.refreshRV.recyclerView.layoutManager =
                LinearLayoutManager(requireContext())
            //clear itemDecoration
            binding.refreshRV.recyclerView.removeItemDecoration(itemDecoration)
        } else {
            //clear itemDecoration
            while (binding.refreshRV.recyclerView.itemDecorationCount > 0) {
                binding.refreshRV.recyclerView.removeItemDecorationAt(0)
            }
            val layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            binding.refreshRV.recyclerView.layoutManager = layoutManager
            binding.refreshRV.recyclerView.addItemDecoration(itemDecoration)
        }
    }

    fun updateListingType(listType: CmuPostListingType) {
        // Does nothing when the type is unchanged. Otherwise the adapter's analytics bundle is
        // rebuilt because its view_type value changes with the layout, and the list reloads
        // without the cache.
        if (listType != viewModel.currentAdapterType) {
            viewModel.currentAdapterType = listType
            cmuPostListingAdapter?.setDisplayLayoutType(viewModel.currentAdapterType)
            updateListingLayoutManager(listType)
            val bundle = getPostListingGenFirebase()
            cmuPostListingAdapter?.genBundle = bundle
            firebaseAnalytics.logEvent("view_type_tap", bundle)
            initRecyclerView(true)
        }
    }

    private fun initRefreshLayout() {
        // Pull-to-refresh clears the display log and rebuilds the list while dropping the cached
        // PagingData.
        binding.refreshRV.listener = object : RefreshRecyclerView.RefreshRecyclerViewListener {
            override fun onRefresh() {
                clearDisplayLogList()
                initRecyclerView(true)
            }
        }
    }

    /**
     * The default origin is Normal, and subclasses override this to tag the adapter differently.
     * It is called once, right after the adapter is created.
     */
    open fun setPostListingAdapterFrom(){
        cmuPostListingAdapter?.cmuPostListingFrom = CmuPostListingFrom.Normal
    }
    /**
     * When defaultInitAdapter is true, this page's cached PagingData is removed so a new stream is
     * collected. For example, a pull-to-refresh removes the cache entry, and the cache miss below
     * then calls pagingAdapterListData again. The adapter and its load-state header and footer are
     * created only once per fragment instance, and later calls reuse them.
     */
    open fun initRecyclerView(defaultInitAdapter: Boolean) {
        if(defaultInitAdapter){
            binding.refreshRV.recyclerView.invalidate()
            parentVM.cachePostListPagingData.remove(args.sliderPosition)
        }
        if(cmuPostListingAdapter == null) {
            cmuPostListingAdapter = CmuPostListAdapter(requireContext())
            cmuPostListingAdapter?.setDisplayLayoutType(viewModel.currentAdapterType)
            setPostListingAdapterFrom()
            // PREVENT_WHEN_EMPTY makes RecyclerView wait to restore its scroll position until the
            // adapter holds items.
            cmuPostListingAdapter?.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            cmuPostListingAdapter?.firebaseAnalytics = firebaseAnalytics
            cmuPostListingAdapter?.genBundle = getPostListingGenFirebase()
            cmuPostListingAdapter?.appSyncRepoImpl = viewModel.appSyncRepoImpl
            cmuPostListingAdapter?.pushLogCallBack = this
            cmuPostListingAdapter?.addLoadStateListener { loadState ->
                LoggerUtil.devInfoLogger(
                    "TAG",
                    "post listing load state : ${loadState.refresh} itemCount : ${cmuPostListingAdapter?.itemCount}"
                )
            }

            binding.refreshRV.recyclerView.adapter = cmuPostListingAdapter?.withLoadStateHeaderAndFooter(
                header = CmuPostListLoadStateAdapter(cmuPostListingAdapter!!),
                footer = CmuPostListLoadStateAdapter(cmuPostListingAdapter!!)
            )
        }
        updateListingLayoutManager(viewModel.currentAdapterType)

        // Update data
        pagingDataJob?.cancel()
        // Runs in the view lifecycle scope, so it is cancelled when the view is destroyed. On a
        // cache miss, every emission is stored under the slider position before it is submitted.
        // On a hit, the stored PagingData is submitted once.
        pagingDataJob = viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            if(parentVM.cachePostListPagingData[args.sliderPosition] == null){
                parentVM.pagingAdapterListData(this@CmuPostListingFragment,requireContext(),viewModel)
                    .collect { pagingData ->
                        parentVM.cachePostListPagingData[args.sliderPosition] = pagingData
                        cmuPostListingAdapter?.submitData(pagingData)
                    }
            }else{
                cmuPostListingAdapter?.submitData(parentVM.cachePostListPagingData[args.sliderPosition]!!)
            }
        }

        loadStateJob?.cancel()
        // The progress bar is hidden only when the refresh is not loading and no location request
        // is pending. This keeps it visible across the location wait.
        loadStateJob = viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            cmuPostListingAdapter?.loadStateFlow
                ?.collectLatest { loadStates ->
                    // keep the progress bar while a location request is still running
                    if (loadStates.refresh !is LoadState.Loading && !callingGPS) {
                        binding.postListingProgressBar.visibility = View.GONE
                    }
                }
        }

        //for image post to display top of short view
        if (viewModel.currentAdapterType == CmuPostListingType.CmuImagePost) {
            // A one-shot layout listener scrolls the grid to its first item after the next layout
            // pass and then removes itself. Any exception from the binding access is caught.
            viewTreeObserver = object : ViewTreeObserver.OnGlobalLayoutListener { override fun onGlobalLayout() {
                try {
                    binding.refreshRV.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    binding.refreshRV.recyclerView.scrollToPosition(0)
                } catch (e: Exception) {
                }
            } }
            binding.refreshRV.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(viewTreeObserver)
        }
        // Clearing all scroll listeners first ensures repeated initRecyclerView calls leave
        // exactly one scroll listener attached.
        binding.refreshRV.recyclerView.clearOnScrollListeners()
        binding.refreshRV.recyclerView.addOnScrollListener(rvVideoCellHelper.scrollToPlayVideoListenerOnRV)
    }

    /**
     * "MainLand_In" maps to the topic or follow listing depending on
     * tagItem.isNonUserIdDefaultCase, and "Bookmark_In" maps to bookmark. The three location page
     * types map to comm_location, and any other type maps to the topic listing.
     */
    open fun getScreenName(): Bundle {
        val bundle = Bundle()
        if(args.pageType == "MainLand_In"){
            if(viewModel.tagItem.isNonUserIdDefaultCase){
                bundle.putString("screen_name","comm_topic_listing")
            } else{
                bundle.putString("screen_name","comm_follow_listing")
            }
        }else if(args.pageType == "Bookmark_In"){
            bundle.putString("screen_name","bookmark")
        }else if(args.pageType == "Location_In" || args.pageType == "PageType_LatLong_in" ||args.pageType == "PageType_LatLong_inside_in" ){
            bundle.putString("screen_name","comm_location")
        }else{
            bundle.putString("screen_name","comm_topic_listing")
        }
        return bundle
    }

    /**
     * Starts from a fixed channel value merged with the screen name, then adds a segment or
     * location field by page type, a view_type, and the parent title when it is non-empty. For
     * example, a "Location_In" page in grid mode gets screen_name comm_location, location set to
     * the district, and view_type grid.
     */
    fun getPostListingGenFirebase(): Bundle {
        val bundle = Bundle()
        bundle.putString("channel","northwind")
        val tempBundle = PushLogUtil.mergeBundle(
            listOf(
                bundle,
                getScreenName()
            )
        )

        when(args.pageType){
            "Bookmark_In" ->{
                // If the key is absent, the fixed default label is used. The elvis operator covers
                // the nullable return type.
                tempBundle.putString("segment", arguments?.getString(SEGMENT, "社群") ?: "社群")
            }
            "Location_In" ->{
                tempBundle.putString("location",viewModel.district)
            }
            "PageType_LatLong_inside_in" ->{
                // The nearby page logs a fixed location label instead of a district.
                tempBundle.putString("location","附近")
            }
            "PageType_LatLong_in" ->{
                tempBundle.putString("location",viewModel.district)
            }
            else -> {
                tempBundle.putString("segment",viewModel.tagItem.displayName)
            }
        }

        if (viewModel.currentAdapterType == CmuPostListingType.CmuImagePost) {
            tempBundle.putString("view_type","grid")
        }else{
            tempBundle.putString("view_type","post")
        }

        if(parentVM.title.isNotEmpty()){
            tempBundle.putString(PushLogConstant.cmuMainTopic,parentVM.title)
        }
        return tempBundle
    }

    private fun initLiveData() {
        // Each emission re-applies section visibility by page type and rebuilds the suggested
        // hashtag row from the new list.
        viewModel.hashtagSuggestionBarForThemeLD.observe(viewLifecycleOwner) {
            initSecondLayerFilter()
            initSuggestedHashTagRV(it)
        }
    }

    private fun initLiveDataBus() {

        // All bus observers are bound to the view lifecycle, so they stop when the view is
        // destroyed. For reactions, pIsLiked decides whether the reaction is added or removed, and
        // the completion callbacks are empty.
        LiveDataBus.get().with(
            "cmuListingReactionOnClick",
            CmuPostListDataModel::class.java
        ).observe(
            viewLifecycleOwner
        ) { it ->
            if (it.pIsLiked) {
                viewModel.addReaction(it) { }
            } else {
                viewModel.removeReaction(it) { }
            }
        }

        // Finds the first snapshot item whose itemData equals the posted model and notifies that
        // position so its header redraws. Position 0 is used only when there is no adapter or
        // snapshot.
        LiveDataBus.get().with("CmuPostHeaderFollowClick", CmuPostListDataModel::class.java)
            .observe(viewLifecycleOwner) { it ->
                // refresh the item whose post header follow button was clicked
                val returnData = cmuPostListingAdapter?.snapshot()
                    ?.firstOrNull { genAdapterModel -> genAdapterModel?.itemData == it }
                val genAdapterModelIndex = cmuPostListingAdapter?.snapshot()?.indexOf(returnData)
                cmuPostListingAdapter?.notifyItemChanged(genAdapterModelIndex ?: 0)
            }

        // A category picked in the bottom sheet replaces the selection fields and reloads without
        // the cache. The event bundle holds only main_topic, which loggingEvent merges with its
        // fixed channel and screen name.
        LiveDataBus.get().with("cmuLocationThemeFilterBottomSheetClick", CmuLocationThemeFilterBottomSheetClickData::class.java)
            .observe(viewLifecycleOwner) {
                if ( it!= null){
                    binding.tvCmuLocationListingFilter.text = it.categoryName ?: ""
                    viewModel.currentSelectedId = it.categoryId ?: ""
                    viewModel.currentSelectedName = it.categoryName ?: ""
                    viewModel.unusedFields = it.itemDataModel?.unusedFields ?: arrayListOf()
                    viewModel.hashtagSuggestion = it.itemDataModel?.hashtagSuggestion
                    clearDisplayLogList()
                    initRecyclerView(true)
                    val bundle = Bundle()
                    bundle.putString("main_topic", viewModel.currentSelectedName ?: "")
                    loggingEvent("topic_select",bundle)
                }
            }

        // Also stores selectedList and selectedMainTag, so reopening the picker from the filter
        // shows the same choice. It reloads without the cache and logs with the full page bundle
        // plus main_topic.
        LiveDataBus.get().with("cmuPostCreateThemeListingClick", PostCreateThemeClickData::class.java)
            .observe(viewLifecycleOwner) {
                Log.d("CmuPostListingFragment","LiveDataBusConstant.cmuPostCreateThemeListingClick: $it")
                val item = it.currentItem
                binding.tvCmuLocationListingFilter.text = item?.name ?: ""
                viewModel.currentSelectedId = item?.id ?: ""
                viewModel.currentSelectedName = item?.name ?: ""
                viewModel.unusedFields = item?.unusedFields ?: arrayListOf()
                viewModel.hashtagSuggestion = item?.hashtagSuggestion ?: arrayListOf()
                viewModel.selectedList = it.selectedList ?: arrayListOf()
                viewModel.selectedMainTag = it.currentItem
                clearDisplayLogList()
                initRecyclerView(true)
                val bundle = getPostListingGenFirebase()
                bundle.putString("main_topic", viewModel.currentSelectedName ?: "")
                loggingEvent("topic_select",bundle)
            }

    }


    /**
     * The header is shown only when args.isShowHeader is set. The back button calls
     * navBackPressed, and the title comes from tagItem.mainTagName.
     */
    open fun initHeader(){
        if(args.isShowHeader){
            binding.postListingHeader.visibility = View.VISIBLE
            binding.postListingHeader.findViewById<AppCompatImageView>(R.id.headerBack)?.setOnClickListener {
                navBackPressed()
            }
            binding.postListingHeader.findViewById<TextView>(R.id.headerMainText)?.text = viewModel.tagItem.mainTagName
        }else{
            binding.postListingHeader.visibility = View.GONE
        }
    }

    /**
     * The image-post display event is passed to sendDisplayLogForCmuImagePost with the model
     * parcelled under PushLogConstant.Model. "topic_list_open", "topic_select" and "create_tap"
     * are merged with a fixed channel and comm_location screen name whatever the page type. Any
     * other event name is merged with the full page bundle.
     */
    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        val channelBundle = Bundle()
        channelBundle.putString("channel","northwind")
        channelBundle.putString("screen_name","comm_location")

        if(eventName == PushLogConstant.CustomCmuImagePostDisplayEvent){
            sendDisplayLogForCmuImagePost(passedValue.getParcelable<CmuPostListDataModel>(PushLogConstant.Model))
        }else if (eventName == "topic_list_open"){
            val combineBundle = PushLogUtil.mergeBundle(
                listOf(
                    channelBundle,
                    passedValue
                )
            )
            PushLogUtil.getInstance(requireContext()).event(eventName, combineBundle)
        }else if (eventName == "topic_select"){
            val combineBundle = PushLogUtil.mergeBundle(
                listOf(
                    channelBundle,
                    passedValue
                )
            )
            PushLogUtil.getInstance(requireContext()).event(eventName, combineBundle)
        }else if (eventName == "create_tap"){
            val combineBundle = PushLogUtil.mergeBundle(
                listOf(
                    channelBundle,
                    passedValue
                )
            )
            PushLogUtil.getInstance(requireContext()).event(eventName, combineBundle)
        }else{
            val combineBundle = PushLogUtil.mergeBundle(listOf(getPostListingGenFirebase(),passedValue))
            PushLogUtil.getInstance(requireContext()).event(eventName, combineBundle)
        }
    }

    /**
     * Lays out the hashtags in a single horizontal row. Existing decorations are removed before
     * the spacing is added, so each refresh leaves exactly one.
     */
    private fun initSuggestedHashTagRV(dataList: List<String>) {
        binding.cmuTagSuggestedHashTagRV.layoutManager =
            StaggeredGridLayoutManager(1,StaggeredGridLayoutManager.HORIZONTAL)

        //clear itemDecoration
        while (binding.cmuTagSuggestedHashTagRV.itemDecorationCount > 0) {
            binding.cmuTagSuggestedHashTagRV.removeItemDecorationAt(0)
        }

        binding.cmuTagSuggestedHashTagRV.addItemDecoration(hashTagItemDecoration)

        LoggerUtil.devInfoLogger("TAG","check tag result : ${args.pageType} ${viewModel.tagItem.displayName} || $dataList")
        // A tap logs "hashtag_tap" with the position formatted by PushLogUtil and the hashtag
        // text, then opens the hashtag detail page.
        binding.cmuTagSuggestedHashTagRV.adapter = CmuHashtagAdapter(dataList){hashtagText,position->
            val bundle = Bundle()
            bundle.putString("position",PushLogUtil.getRowOrPositionIndex(position))
            bundle.putString("hashtag_name", hashtagText)
            loggingEvent("hashtag_tap",bundle)
            InternalDeepLink(binding.root).goCmuHashTagDetailFragment("", hashtagText)
        }.
        apply {
            this.pushLogCallBack = this@CmuPostListingFragment
        }
    }
    /**
     * "ThemeLand_In" shows the app bar and hashtag row but hides the follow filter. The three
     * location types show the app bar and the filter, and any other type hides the app bar.
     * initLiveData calls this again on each suggestion update.
     */
    private fun initSecondLayerFilter() {
        when(args.pageType){
            "ThemeLand_In" -> {
                binding.abl.visibility = View.VISIBLE
                binding.cmuFollowFilterLayout.visibility = View.GONE
                binding.cmuTagSuggestedHashTagRV.visibility = View.VISIBLE
            }
            "Location_In","PageType_LatLong_inside_in","PageType_LatLong_in" ->{
                binding.abl.visibility = View.VISIBLE
                binding.cmuFollowFilterLayout.visibility = View.VISIBLE
                // Opens the theme picker in MAIN_TAG_ALL mode, seeded with the current main tag
                // and the selected list (an empty list if null), then logs "topic_list_open".
                binding.clCmuLocationListingFilter.setOnClickListener {
                    InternalDeepLink(requireView()).goCmuPostCreateThemeListingFragment(
                        CmuPostCreateThemeListingFragment.ThemeListingType.MAIN_TAG_ALL,
                        viewModel.selectedMainTag,
                        viewModel.selectedList?: arrayListOf())
                    val bundle = getPostListingGenFirebase()
                    loggingEvent("topic_list_open",bundle)
                }
            }
            else -> {
                binding.abl.visibility = View.GONE
            }
        }
    }

    /**
     * Returns a freshly built page bundle, so callers such as the adapters get the current page
     * type, view type and selection each time.
     */
    override fun pageFBBundle(): Bundle {
        return getPostListingGenFirebase()
    }
}
