/*
 * Drives a community-feed container cell where the user picks a district or a nearby GPS option
 * from a horizontal header list, and the matching posts appear in a two-column staggered grid. A
 * header tap goes through the LocationListListener into callApiByLocationSelect. That either runs
 * the district search or, for the location option, checks permissions, gets one network fix in
 * getLocation and then runs the lat/long search. Both search paths fill the shared adapter and
 * switch the loading, empty-message and grid views on the container binding. The selected
 * district, selection type, coordinates, cached posts and a pending-permission flag live on the
 * LocationCellViewModel so a rebind can restore them, and customFlowOfCell uses that flag to
 * resume the location flow after the user comes back from a settings screen. The footer either
 * opens the app settings page or opens a full listing page chosen by the current selection type.
 */
package com.dorvarix.android.up.ui.general.viewHolder.container

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.findFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.facebook.drawee.drawable.ScalingUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemBaseContainerBinding
import com.dorvarix.android.up.ui.community.mainLanding.detail.CmuSearchFragment
import com.dorvarix.android.up.ui.community.postListingSlider.model.CmuTagItem
import com.dorvarix.android.up.ui.general.adapter.CmuPostFeedAdapter
import com.dorvarix.android.up.ui.general.adapter.LocationListAdapter
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.LocationListingModel
import com.dorvarix.android.up.ui.general.viewHolder.LocationItemVH
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.BaseCellViewModel
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.LocationCellViewModel
import com.dorvarix.android.up.util.CommunityAlertDialogUtil
import com.dorvarix.android.up.util.DistanceUtil
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.ScreenInfoUtil

/**
 * Container cell whose behaviour depends on the LocationCellViewModel captured in getBindItemData;
 * most steps that read cellVM are skipped through safe calls when it is null.
 */
class LocationContainer(binding: ItemBaseContainerBinding, parentView: ViewGroup, context: Context) :
    BaseContainer<BaseCellViewModel>(binding, parentView, context) {
    /**
     * Set true by checkLocationPermissionGranted when either location permission is held and by
     * the first network fix; reset to false by showLocationDisabledLayout. The footer click reads
     * it to choose between app settings and the listing page.
     */
    var locationPermissionGranded = false
    /**
     * Cached by initLocationManager and set back to null after the first network fix, so the next
     * location request looks the service up again.
     */
    private var locationManager: LocationManager? = null
    /**
     * Reassigned from the parent view's fragment by several helpers; grantPermission uses it to
     * issue the runtime permission request.
     */
    private var fragment: CmuSearchFragment? = null

    /**
     * Per-cell state holder for the selected district, selection type, coordinates, cached posts
     * and saved header scroll state; only getBindItemData assigns it.
     */
    var cellVM: LocationCellViewModel? = null
    /**
     * Created lazily in rvAdapter and reused across binds; resetAdapterData and callDistrictAPI
     * replace its whole data list.
     */
    var adapter: CmuPostFeedAdapter? = null
    /**
     * Created once by rvLayoutManager as a two-column vertical staggered grid and reused on later
     * binds.
     */
    var lm: RecyclerView.LayoutManager? = null
    var locationListingModel: LocationListingModel? = null
    var locationListAdapter: LocationListAdapter? = null
    var listener: LocationListListener? = null
    var networkLocationListener: LocationListener? = null
    /**
     * Last fix delivered to a location listener; its latitude and longitude are copied as strings
     * into cellVM before the lat/long search runs.
     */
    private var currentLocation: Location? = null

    /**
     * Only a LocationCellViewModel replaces cellVM; any other model type leaves the previous value
     * in place.
     */
    override fun getBindItemData(cellViewModel: BaseCellViewModel) {
        if (cellViewModel is LocationCellViewModel) {
            this.cellVM = cellViewModel
        }
        LoggerUtil.devInfoLogger("TAG", "getBindItemData ${isAutoScrollBanner()} $position")
    }

    /**
     * Sets the header title. When the header data list is a LocationListingModel, it also builds a
     * horizontal list of location choices, with a new layout manager, adapter and click listener
     * on every call.
     */
    override fun headerSetUp(binding: ItemBaseContainerBinding) {
        binding.containerHeaderLayout.titleLayout.visibility = View.VISIBLE
        binding.containerHeaderLayout.headerTitle.text = cellVM?.containerHeaderDataModel?.title ?: ""
        binding.containerHeaderLayout.headerTitle.visibility = View.VISIBLE

        val list = cellVM?.containerHeaderDataModel?.dataList
        if (list is LocationListingModel) {
            val listingModel = cellVM?.containerHeaderDataModel?.dataList as LocationListingModel
            val linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            binding.containerHeaderLayout.locationList.layoutManager = linearLayoutManager
            locationListAdapter = LocationListAdapter(listingModel, cellVM)
            // Old scroll listeners are removed first because this method runs on every rebind, and
            // listeners tied to earlier layout managers would otherwise pile up.
            binding.containerHeaderLayout.locationList.clearOnScrollListeners()
            binding.containerHeaderLayout.locationList.addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Saving the layout manager state when scrolling stops lets a later bind
                        // restore the exact horizontal offset instead of scrolling to the
                        // selection again.
                        cellVM?.headerRVLayoutManagerState = linearLayoutManager.onSaveInstanceState()
                    }
                }

            })
            // The location option fetches nothing until device location is on and at least one
            // location permission is held. A district option is selected and searched at once.
            listener = object: LocationListListener {
                override fun onLocationClicked(
                    district: String,
                    locationEnumEnum: LocationItemVH.LocationItemEnum
                ) {
                    cellVM?.grandPermissionResponse = false
                    Log.d("LocationContainer", "grandPermissionResponse false")
                    onLocationClickedGA(district)
                    binding.containerRVScrollableHost.visibility = View.VISIBLE
                    binding.containerRV.visibility = View.VISIBLE
                    Log.d("LocationContainer", "tvEmptyMessage gone")
                    binding.tvEmptyMessage.visibility = View.GONE
                    //當用戶點選「就近GPS」<<<如果還未得到location permission>>>，需要彈出AlertDialog先向user取得permission
                    if (locationEnumEnum == LocationItemVH.LocationItemEnum.Location) {
                        Log.d("LocationContainer", "grandPermissionResponse location")
                        // Makes sure the location manager exists before the permission check can
                        // lead on to getLocation.
                        initLocationManager()

                        // Passes only if device location is on and coarse or fine permission is
                        // granted.
                        if (checkAllPermissionPassed()) {
                            cellVM?.selectedDistrict = district
                            locationListAdapter?.setUpLocation(district)
                            locationListAdapter?.notifyDataSetChanged()
                            cellVM?.currentSelectedType = LocationSelectedType.LatLong
                            callApiByLocationSelect(district, locationEnumEnum)
                            Log.d("LocationContainer", "grandPermissionResponse api")
                        } else {
                            locationListAdapter?.notifyDataSetChanged()

                            // The type is set to LatLong even though no fetch runs, so a later
                            // footer click sees LatLong without permission and sends the user to
                            // the app settings page.
                            cellVM?.currentSelectedType = LocationSelectedType.LatLong
                            // Permission is requested first. The device-location popup appears
                            // only when permission is already held but location services are off,
                            // and the disabled message is shown in both cases.
                            if (checkIfPermissionIsDenied()) {
                                grantPermission()
                                Log.d("LocationContainer", "grandPermissionResponse checkIfPermissionIsDenied")
                            } else if (!isDeviceLocationEnable()) {
                                showDeviceLocationErrorPopup()
                                Log.d("LocationContainer", "grandPermissionResponse showDeviceLocationErrorPopup")
                            }
                            // Runs even after a permission request is issued, so the grid stays
                            // hidden until a later fix makes it visible again through
                            // callLatLongAPI.
                            showLocationDisabledLayout()
                            Log.d("LocationContainer", "grandPermissionResponse no permission")
                        } // end if
                    } else {
                        // A district option becomes the selected district at once, and the adapter
                        // highlights it before the district search starts.
                        cellVM?.selectedDistrict = district
                        locationListAdapter?.setUpLocation(district)
                        locationListAdapter?.notifyDataSetChanged()

                        if (locationEnumEnum == LocationItemVH.LocationItemEnum.Location) {
                            cellVM?.currentSelectedType = LocationSelectedType.LatLong
                        } else {
                            cellVM?.currentSelectedType = LocationSelectedType.District
                        }
                        callApiByLocationSelect(district, locationEnumEnum)
                        Log.d("LocationContainer", "OnClick: $district")
                    }
                }
            }
            locationListAdapter?.listener = listener

            binding.containerHeaderLayout.locationList.adapter = locationListAdapter
            // Looks up the entry matching the stored selection so the highlight survives
            // rebinding; with no stored or matching district nothing is highlighted.
            val currentPosition = listingModel.list?.find {
                it.district == cellVM?.selectedDistrict
            }
            if (currentPosition != null) {
                if (listingModel.list != null) {
                    val index = listingModel.list?.indexOf(currentPosition)
                    // A state saved by an earlier idle scroll wins over scrolling. For example, if
                    // the user scrolled the header and the cell is rebound, the old offset returns
                    // instead of a jump to the selected item at, say, index 3.
                    if (cellVM?.headerRVLayoutManagerState != null) {
                        linearLayoutManager
                            .onRestoreInstanceState(cellVM?.headerRVLayoutManagerState)
                    } else {
                        // index cannot be null here: the list is non-null and currentPosition was
                        // found in it.
                        binding.containerHeaderLayout.locationList.smoothScrollToPosition(index!!)
                    }
                    locationListAdapter?.setUpLocation(currentPosition.district ?: "")
                    locationListAdapter?.notifyDataSetChanged()
                }
            }
            binding.containerHeaderLayout.locationList.visibility = View.VISIBLE
        }
    }



    /**
     * Routes a selection to a search. The location option needs a granted permission and then
     * fetches a fix; any other option searches by district name, and a null or empty name does
     * nothing.
     */
    private fun callApiByLocationSelect(district: String?, locationEnumEnum: LocationItemVH.LocationItemEnum?) {
        if (locationEnumEnum == LocationItemVH.LocationItemEnum.Location) {
            // Also refreshes locationPermissionGranded as a side effect.
            if (checkLocationPermissionGranted()) {
                // get long lat
                Log.d("LocationContainer", "permission granted")
                getLocation()
            } else {
                Log.d("LocationContainer", "permission request")
                grantPermission()
            }
        } else {
            // Get Data By API
            if (!district.isNullOrEmpty()) {
                callDistrictAPI(district)
            }
        }
    }

    /**
     * No background image or colour is drawn behind this container.
     */
    override fun getContainerBGLayerImagePath(): String {
        return ""
    }

    override fun getContainerBGLayerColor(): Int {
        return 0
    }

    override fun getContainerBGLayerImageScaleType(): ScalingUtils.ScaleType {
        return ScalingUtils.ScaleType.FIT_XY
    }


    /** footerSetUp **/
    override fun isDisplayFooterView(): Boolean {
        return true
    }

    /**
     * The footer label is set on every bind because showLocationDisabledLayout can replace it.
     */
    override fun footerSetUp(binding: ItemBaseContainerBinding) {
        binding.containerFooterLayout.tvCmuCustomContainerFooterMore.text = "查看更多"
        binding.containerFooterLayout.tvCmuCustomContainerFooterMore.visibility = View.VISIBLE
        binding.containerFooterLayout.tvCmuCustomContainerFooterMore.setOnClickListener {

            // Without permission in LatLong mode, the flag is raised before leaving for app
            // settings so that customFlowOfCell retries the location fetch when it next runs.
            if (cellVM?.currentSelectedType == LocationSelectedType.LatLong && !locationPermissionGranded) {
                cellVM?.grandPermissionResponse = true
                gotoAppLocationPermissionSettingPage()
            } else {
                gotoMorePage()
            }
        }
    }

    override fun isDisplayHeaderView(): Boolean = true

    override fun isDisplayDivideLine(): Boolean = true

    /** rv **/
    override fun rvLayoutManager(): RecyclerView.LayoutManager {
        if (lm == null) {
            lm = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        }
        return lm as RecyclerView.LayoutManager
    }

    override fun rvItemDecoration(): RecyclerView.ItemDecoration? {
        return object : RecyclerView.ItemDecoration() {

            /**
             * The dp sizes are converted to pixels once per decoration instance, not once per
             * item.
             */
            val outLinePix: Int =
                ScreenInfoUtil.convertDpToPixel(15f, context).toInt()

            val inLinePix: Int =
                ScreenInfoUtil.convertDpToPixel(6f, context).toInt()


            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                try {

                    // Offsets are set only for staggered-grid children. For any other layout
                    // manager, or if the layout params cast throws, outRect is left as it was
                    // passed in.
                    if (parent.layoutManager is StaggeredGridLayoutManager) {
                        val layoutParams: StaggeredGridLayoutManager.LayoutParams =
                            view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                        // In the two-column grid, span 0 gets 15dp left and 6dp right, and span 1
                        // gets 6dp left and 15dp right. Every item gets 6dp top and bottom, which
                        // gives 15dp outer margins and a 12dp gap between columns.
                        outRect.set((if (layoutParams.spanIndex % 2 == 0) outLinePix else inLinePix),
                            inLinePix,
                            (if (layoutParams.spanIndex % 2 == 0) inLinePix else outLinePix),
                            inLinePix)
                    }

                } catch (e: java.lang.Exception) {

                }
            }
        }
    }

    /**
     * Reuses the adapter but reloads it from a copy of cachePostList on every call, so cached
     * posts reappear after rebinding; a null cache loads an empty list.
     */
    override fun rvAdapter(): RecyclerView.Adapter<out BaseViewHolder2> {
        if (adapter == null) {
            adapter = CmuPostFeedAdapter(context)
        }
        resetAdapterData(cellVM?.cachePostList?.toMutableList() ?: ArrayList())
        return adapter as RecyclerView.Adapter<out BaseViewHolder2>
    }

    override fun rvOnScrollListener(): RecyclerView.OnScrollListener? = null

    override fun isAutoScrollBanner(): Boolean {
        return false
    }

    override fun runAutoCollectFlow(): Boolean {
        return false
    }


    /**
     * Runs on each bind. With no cached posts and a stored district, it fetches that district and
     * then rebuilds the grid; otherwise it resumes a pending location flow.
     */
    override fun customFlowOfCell(binding: ItemBaseContainerBinding) {
        adapter?.setIsFullListType(false)
        Log.d("LocationContainer", "customFlowOfCell")
        if (cellVM?.cachePostList == null && cellVM?.selectedDistrict?.isNotEmpty() == true) {
            cellVM?.searchCommunityPostByDistrict(cellVM?.selectedDistrict ?: ""){
                rvSetUp()
            }
        } else {
            // grandPermissionResponse is raised before the user is sent to app or device settings.
            // This branch then rechecks everything on return and fetches a fix once both checks
            // pass.
            if (cellVM?.grandPermissionResponse == true) {
                Log.d("LocationContainer", "grandPermissionResponse true")
                if (checkAllPermissionPassed()) {
                    getLocation()
                } else {
                    if (checkIfPermissionIsDenied()) {
                        grantPermission()
                        Log.d("LocationContainer", "grandPermissionResponse checkIfPermissionIsDenied")
                    } else if (!isDeviceLocationEnable()) {
                        showDeviceLocationErrorPopup()
                        Log.d("LocationContainer", "grandPermissionResponse showDeviceLocationErrorPopup")
                    }
                    showLocationDisabledLayout()
                    Log.d("LocationContainer", "grandPermissionResponse no permission")
                } // end if
                // Cleared after one attempt so later binds do not repeat the permission request or
                // the popup.
                cellVM?.grandPermissionResponse = false
            }
        }
    }
    /**
     * Fetches posts for a district and fills the adapter directly with the Bookmark display type
     * instead of going through resetAdapterData. The loading view is hidden whether or not the
     * result is null, and a null result leaves the list and all visibility unchanged.
     */
    private fun callDistrictAPI(district: String) {
        cellVM?.run {
            binding.rlLoading.visibility = View.VISIBLE
            searchCommunityPostByDistrict(district) {
                it?.apply {

                    forEach { item ->
                        item.displayType = "Bookmark"
                        item.isResizeImageLayout = true
                        item.isDisplayTitleInfo = true
                    }
                    adapter?.dataList = it.toMutableList()
                    adapter?.notifyDataSetChanged()


                    Log.d("LocationContainer", "tvEmptyMessage gone")
                    binding.tvEmptyMessage.visibility = View.GONE
                    binding.containerRVScrollableHost.visibility = View.VISIBLE
                    binding.containerFooterLayout.tvCmuCustomContainerFooterMore.text = "查看更多"
                    binding.containerFooterLayout.tvCmuCustomContainerFooterMore.visibility = View.VISIBLE
                }
                binding.rlLoading.visibility = View.GONE
            }
        }
    }



    /**
     * Searches by the coordinates stored in cellVM from the last fix (empty strings if there is
     * none), on the first page and with no tag. A non-null result goes through resetAdapterData so
     * each post gets a distance.
     */
    private fun callLatLongAPI() {
        cellVM?.run {
            binding.rlLoading.visibility = View.VISIBLE
            searchCommunityPostLatLong(
                lat = gpsLat?:"",
                long = gpsLong?:"",
                tagId = "",
                page = 0) {
                if (it != null) {
                    resetAdapterData(it.toMutableList())
                    Log.d("LocationContainer", "tvEmptyMessage gone")
                    binding.tvEmptyMessage.visibility = View.GONE
                    binding.containerRVScrollableHost.visibility = View.VISIBLE
                    binding.containerFooterLayout.tvCmuCustomContainerFooterMore.text = "查看更多"
                    binding.containerFooterLayout.tvCmuCustomContainerFooterMore.visibility = View.VISIBLE
                }

                binding.rlLoading.visibility = View.GONE
            }
        }
    }


    /**
     * Display type is District only in District mode and LatLong for any other type, including
     * null. A distance from the stored coordinates to the post's coordinates is computed only in
     * LatLong mode, so in District or LatLongInside mode gpsDistance becomes an empty string. Null
     * input is ignored.
     */
    private fun resetAdapterData(postList: MutableList<CmuPostListDataModel>?) {
        postList?.apply {
            forEach { item ->
                item.displayType =
                    if (cellVM?.currentSelectedType == LocationSelectedType.District) {
                        "District"
                    } else {
                        "LatLong"
                    }
                item.isResizeImageLayout = true
                item.isDisplayTitleInfo = true
                var distance = ""
                val curLocation = cellVM?.currentSelectedType
                if (curLocation == LocationSelectedType.LatLong ) {
                    // Distance is only shown for the lat/long type.
                    val currentLocation = DistanceUtil.getLocationByLatLong(
                        cellVM?.gpsLat?:"", cellVM?.gpsLong?:"")
                    val targetLocation = DistanceUtil.getLocationByLatLong(
                        item.pLatitude?:"", item.pLongitude?:"")
                    distance = DistanceUtil
                        .getDistanceByLocation(currentLocation, targetLocation)
                }
                item.gpsDistance = distance
            }
            adapter?.dataList = this
            adapter?.genBundle = pushLogBundle
            adapter?.genBundle = pushLogBundle
            adapter?.firebaseAnalytics = firebaseAnalytics
            adapter?.genAdapterModel = containerGenAdapterModel
            adapter?.notifyDataSetChanged()  // Tell the Adapter that data is ready to refresh.
        }
    }

    private fun showLocationPrompt() {

        val title = context.resources.getString(
            R.string.location_permission_title)
        val understand = context.resources.getString(
            R.string.location_permission_subtitle)
        val yesAnswer = context.resources.getString(R.string.permission_ok_always)
        val yesOnceAnswer = context.resources.getString(R.string.permission_ok_once)
        val noAnswer = context.resources.getString(R.string.permission_not_ok)
        CommunityAlertDialogUtil.showAlertWithOptions(
            context,
            title,
            understand,
            option1 = yesAnswer,
            option1OnClick = {
            },
            option2 = yesOnceAnswer,
            option2OnClick = {
            },
            option3 = noAnswer,
            option3OnClick = {

            }
        )
    }

    /**
     * Switches the cell to the empty-message state: it hides the grid, shows the
     * permission-disabled text and relabels the footer. Because the flag is now false, a footer
     * click in LatLong mode leads to app settings.
     */
    private fun showLocationDisabledLayout() {
        locationPermissionGranded = false

        Log.d("LocationContainer", "tvEmptyMessage visible")
        binding.tvEmptyMessage.visibility = View.VISIBLE
        binding.tvEmptyMessage.text = context.resources
            .getString(R.string.location_permission_disabled_subtitle)
        binding.containerFooterLayout.tvCmuCustomContainerFooterMore.visibility = View.VISIBLE
        binding.containerRVScrollableHost.visibility = View.GONE
        binding.containerFooterLayout.tvCmuCustomContainerFooterMore.text = "設定"
    }

    interface LocationRequestGPSPermissionListener {
        fun onRequestGPSPermission()
    }

    /**
     * As a fun interface it can be written as a lambda; headerSetUp builds one and passes it to
     * LocationListAdapter.
     */
    fun interface LocationListListener {
        fun onLocationClicked(district: String, locationEnumEnum: LocationItemVH.LocationItemEnum)
    }

    // Requests the location permissions through the hosting fragment.
    private fun grantPermission() {
        // Clears the pending flag and asks for fine and coarse access through the hosting
        // fragment, so the result comes back to that fragment. Any exception, such as findFragment
        // finding no fragment for the view, is caught and nothing is requested.
        try {
            cellVM?.grandPermissionResponse = false
            fragment = parentView.findFragment()
            fragment?.requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                134
            )
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Offers to open the device location settings. Choosing it raises grandPermissionResponse so
     * the next customFlowOfCell rechecks and fetches a fix; cancel only closes the dialog.
     */
    private fun showDeviceLocationErrorPopup() {
        CommunityAlertDialogUtil.showAlertWithTwoButton(
            context,
            context.resources.getString(
                R.string.location_permission_disabled_title),
            "請同步開啟位置設定",
            context.resources.getString(R.string.setting),
            { dialog, which ->
                cellVM?.grandPermissionResponse = true

                gotoDeviceLocationSettingPage()
                dialog.dismiss()
            },
            context.resources.getString(R.string.cancel),
            { dialog, which ->
                dialog.dismiss()
            }
        )
    }

    /**
     * True only when location services are on and at least one of coarse or fine permission is
     * granted.
     */
    private fun checkAllPermissionPassed() : Boolean {
        return isDeviceLocationEnable() && !checkIfPermissionIsDenied()
    }

    /**
     * True only when both coarse and fine are not granted. For example, coarse granted and fine
     * denied gives false, so approximate access counts as enough.
     */
    private fun checkIfPermissionIsDenied(): Boolean {
        fragment = parentView.findFragment()

        return (ActivityCompat.checkSelfPermission(context,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ) !=
                PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Reads the system location switch through a new service lookup each time instead of the
     * cached locationManager.
     */
    private fun isDeviceLocationEnable(): Boolean {
        val locationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    /**
     * Requests updates from the network provider only, at most every 5000 ms with no minimum
     * distance, and takes the first delivered fix as the result. When the network provider is off,
     * the disabled layout is shown instead.
     */
    @SuppressLint("MissingPermission")
    private fun getLocation() {
        initLocationManager()

        locationManager?.isProviderEnabled(
            LocationManager.GPS_PROVIDER)
        val isNetworkEnabled = locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ?: false
        val locationListener: LocationListener = LocationListener { location ->
            this.currentLocation = location
            Log.d("LocationContainer", "gps location: $location")
            cellVM?.gpsLat = currentLocation?.latitude.toString()
            cellVM?.gpsLong = currentLocation?.longitude.toString()
            callLatLongAPI()
        }

        // Any listener from an earlier request is unregistered before a new one replaces it.
        networkLocationListener?.let { locationManager?.removeUpdates(it) }
        // This listener stores the fix, marks permission as granted, removes itself and drops the
        // manager. It then hides the loading view and runs the lat/long search once.
        networkLocationListener = LocationListener { location ->
            this.currentLocation = location

            locationPermissionGranded = true
            Log.d("LocationContainer", "network location: $location")
            cellVM?.gpsLat = currentLocation?.latitude.toString()
            cellVM?.gpsLong = currentLocation?.longitude.toString()
            // Only a single fix is needed, so the listener is removed after the first update.
            networkLocationListener?.let {
                locationManager?.removeUpdates(it)
                locationManager = null
                Log.d("LocationContainer", "remove!!")

            }

            binding.rlLoading.visibility = View.GONE
            callLatLongAPI()
        }

        if (isNetworkEnabled) {
            Log.d("LocationContainer", "location: hasNetwork")
            // The loading view stays visible until the first fix arrives; the lat/long search then
            // shows it and hides it again.
            binding.rlLoading.visibility = View.VISIBLE
            networkLocationListener?.let {
                locationManager?.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER, 5000, 0f,
                    it)}
        } else {
            showLocationDisabledLayout()
        }

    }

    /**
     * Opens the system location-source settings from the hosting activity; nothing starts when no
     * activity is found.
     */
    private fun gotoDeviceLocationSettingPage() {
        getActivity()?.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    private fun gotoAppLocationPermissionSettingPage() {
        Log.d("LocationContainer", "permission gotoAppLocationPermissionSettingPage")
        gotoAppSetting()
    }

    /**
     * Builds an application-details settings intent for this package and starts it from the app's
     * current activity; when that activity is null it only logs.
     */
    private fun gotoAppSetting() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", getActivity()?.packageName, null)
        intent.data = uri
        val app = context.applicationContext as EpcApp
        if (app.currentActivity != null) {
            app.currentActivity?.startActivity(intent)
            Log.d("LocationContainer", "permission EpcApp().currentActivity not null")
        } else {
            Log.d("LocationContainer", "permission EpcApp().currentActivity null")
        }
    }

    /**
     * Gets the activity through the CmuSearchFragment that contains parentView; findFragment
     * throws if the view has no fragment.
     */
    private fun getActivity(): Activity? {
        val fragment = parentView.findFragment<CmuSearchFragment>()
        return fragment.activity
    }


    /**
     * shared function
     */
    private fun initLocationManager() {
        // Creates the manager only once, from the activity, and keeps it until a network fix
        // clears it.
        fragment = parentView.findFragment()
        if (locationManager == null) {
            locationManager =
                getActivity()?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        }
    }

    /**
     * Sets locationPermissionGranded as a side effect of the check, so the footer sees the latest
     * result.
     */
    private fun checkLocationPermissionGranted(): Boolean {
        fragment = parentView.findFragment()
        locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        // Like checkIfPermissionIsDenied, holding either coarse or fine access counts as
        // granted here.
        locationPermissionGranded = (ActivityCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED || ActivityCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED)
        return locationPermissionGranded
    }

    /**
     * Logs a see_all event with the container title as the section before the footer navigates.
     */
    private fun onMoreButtonClickedGA() {
        pushLogCallBack?.loggingEvent(
            "see_all",
            bundleOf(
                "channel" to "ulifestyle",
                "screen_name" to "comm_main",
                "section" to cellVM?.containerHeaderDataModel?.title
            ))
    }

    /**
     * Logs every header tap with the tapped district, taps on the location option included.
     */
    private fun onLocationClickedGA(district: String) {
        pushLogCallBack?.loggingEvent(
            "location_tap",
            bundleOf(
                "channel" to "ulifestyle",
                "screen_name" to "comm_main",
                "location" to district,
                "section" to cellVM?.containerHeaderDataModel?.title
            ))
    }

    /**
     * Opens the listing page for the current selection. District passes the district as tag and
     * filter with page type Location_In, and LatLongInside does the same with its own page type.
     * LatLong passes the stored coordinates instead, and a null type logs the event but opens
     * nothing.
     */
    private fun gotoMorePage() {
        onMoreButtonClickedGA()
        val model = CmuTagItem()
        model.isNonUserIdDefaultCase = true
        when (cellVM?.currentSelectedType) {
            LocationSelectedType.District -> {
                model.mainTagName = cellVM?.selectedDistrict?:""
                InternalDeepLink(binding.root).goCmuPostListingFragment(
                        model,
                        0,
                        true,
                        "Location_In",
                        "",
                    null,
                    null,
                    cellVM?.selectedDistrict?:""
                )
            }
            LocationSelectedType.LatLongInside -> {
                model.mainTagName = cellVM?.selectedDistrict?:""
                InternalDeepLink(binding.root).goCmuPostListingFragment(
                    model,
                    0,
                    true,
                    "PageType_LatLong_inside_in",
                    "",
                    null,
                    null,
                    cellVM?.selectedDistrict?:""
                )
            }
            LocationSelectedType.LatLong -> {
                model.mainTagName = "附近"
                InternalDeepLink(binding.root).goCmuPostListingFragment(
                    model,
                    0,
                    true,
                    "PageType_LatLong_in",
                    "",
                    cellVM?.gpsLat?:"",
                    cellVM?.gpsLong?:""
                )
            }
            else -> {}
        }
    }

    /**
     * Selection kinds kept on the cell view model. They decide the posts' display type, whether
     * distances are computed and which listing page the footer opens.
     */
    enum class LocationSelectedType {
        LatLong,
        District,
        LatLongInside
    }
}
