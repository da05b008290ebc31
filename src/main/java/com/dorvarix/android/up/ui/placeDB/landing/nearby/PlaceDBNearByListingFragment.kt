/*
 * Shows a place listing centred on the device's position. On first view it asks the permission
 * helper for fine and coarse location. When the result is a full grant, it gets a LocationManager
 * and registers a network-provider listener. The first fix is written into the view model as
 * currentLocation, lat and long, then the listener is removed and the paging adapter is refreshed.
 * onResume repeats this path while no fix has arrived. A permission banner shows whenever
 * permission is refused or the network provider is off, and its button opens the app's system
 * settings page.
 */
package com.dorvarix.android.up.ui.placeDB.landing.nearby

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.ui.placeDB.landing.`object`.toPlaceDBTagList
import com.dorvarix.android.up.util.LocationPermissionUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PlaceDBNearByListingFragment : Hilt_PlaceDBNearByListingFragment() {

    companion object {
        fun create(): PlaceDBNearByListingFragment {
            return PlaceDBNearByListingFragment()
        }
    }


    override val placeDBListingVM: PlaceDBNearByListingVM by viewModels()
    private var locationManager: LocationManager? = null
    override var onClickGotoPreviewPage: Boolean = false
    /**
     * Set from the permission callback and set to true once the first fix arrives; while it is
     * false, onResume retries the location request.
     */
    private var allGrand: Boolean = false
    var permissionUtil: LocationPermissionUtil = LocationPermissionUtil(this)
    var networkLocationListener: LocationListener? = null


    override fun initView() {
        // Starts the permission request during view setup; its answer comes later through the
        // callback built in checkLocationPermission.
        checkLocationPermission()
        super.initView()
        binding.tvPlaceDBListingLocationBtn.setOnClickListener {
            gotoAppSetting()
        }
    }

    override fun onResume() {
        super.onResume()
        Log.d("PlaceDBNearByListingFragment", "onResume!")
        val permissionDenied: Boolean = checkIfPermissionIsDenied()
        Log.d("PlaceDBNearByListingFragment", "onResume! allGrand: $allGrand permissionDenied: $permissionDenied permissionUtil.isDeviceLocationEnable(): ${permissionUtil.isDeviceLocationEnable()}")
        // Covers returning from settings. If a permission was granted there, allGrand is still
        // false but permissionDenied is false, so location starts here. After a fix, allGrand is
        // true and nothing is redone.
        if (!allGrand && !permissionDenied) {
            Log.d("PlaceDBNearByListingFragment", "onResume! inside")
            if (!permissionUtil.isDeviceLocationEnable()) {
                permissionUtil.showDeviceLocationErrorPopup()
                Log.d("PlaceDBNearByListingFragment", "onResume! inside device location")
            } else {
                Log.d("PlaceDBNearByListingFragment", "onResume! inside getLocation")
                initLocationManager()
                getLocation()
            }
        }
    }

    override fun onDestroy() {
        // Stops the location service from calling into a destroyed fragment; after the first fix
        // locationManager is already null, so this does nothing.
        networkLocationListener?.let { locationManager?.removeUpdates(it) }
        super.onDestroy()
    }

    private fun gotoAppSetting() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", activity?.packageName, null)
        intent.data = uri

        // Settings are opened through the activity that the application class tracks; when none is
        // tracked, only a log line is written.
        if ((this@PlaceDBNearByListingFragment.context?.applicationContext as EpcApp).currentActivity != null) {
            (this@PlaceDBNearByListingFragment.context?.applicationContext as EpcApp).currentActivity?.startActivity(
                intent
            )
            Log.d(
                "LocationContainer",
                "permission EpcApp().currentActivity not null"
            )
        } else {
            Log.d("LocationContainer", "permission EpcApp().currentActivity null")
        }
    }

    override fun getTags() {
        placeDBListingVM.getTag()
    }

    override fun viewModelBinding() {
        placeDBListingVM.placeTypeLiveData.observe(viewLifecycleOwner, Observer {
            // Only a non-null, successful response selects the first tag and loads the list; other
            // responses are ignored here.
            if (it != null) {
                if (it.isSuccessful) {
                    selectedFirstPositionWhenInit(it.body()?.toPlaceDBTagList())
                    setDataToList()
                }
            }
        })
    }

    override fun pageFBBundle(): Bundle {
        return Bundle()
    }

    override val segment: String
        get() = "附近"

    private fun getLocation() {

        locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled = locationManager?.isProviderEnabled(
            LocationManager.NETWORK_PROVIDER) ?: false
        // Drops a listener left by an earlier call, so calls from both onResume and the permission
        // callback never leave two listeners registered.
        networkLocationListener?.let { locationManager?.removeUpdates(it) }
        networkLocationListener = LocationListener {
            placeDBListingVM.currentLocation = it
            placeDBListingVM.locationPermissionGranded = true
            Log.d(
                "LocationContainer",
                "network location: $it"
            )
            // lat and long are kept as decimal strings taken straight from the fix, for example a
            // latitude of 25.03 becomes "25.03".
            placeDBListingVM.lat =
                placeDBListingVM.currentLocation?.latitude.toString() ?: ""

            placeDBListingVM.long =
                placeDBListingVM.currentLocation?.longitude.toString() ?: ""
            // Only the first fix is needed, so stop listening afterwards
            if (networkLocationListener != null) {
                allGrand = true
                locationManager?.removeUpdates(networkLocationListener!!)
                // Clearing the manager makes the next initLocationManager call fetch it again from
                // the activity.
                locationManager = null
                Log.d("LocationContainer", "remove!!")
            }
            // Reloads the paged list so its requests use the coordinates just stored.
            listingPagingAdapter?.refresh()
        }

        if (networkEnabled) {
            binding.clPlaceDBListingLocationPermission.visibility = View.GONE
            networkLocationListener?.let {
                // Asks for network fixes at most every 5000 ms with no minimum distance; only the
                // first is used, because the listener removes itself.
                locationManager?.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    5000,
                    0f,
                    it
                )
            }

        }else{
            // Permission may be held, yet the banner still shows when the network provider is off,
            // since no fix can be requested.
            binding.clPlaceDBListingLocationPermission.visibility = View.VISIBLE
        }


    }

    @SuppressLint("ServiceCast")
    private fun initLocationManager() {
        // The manager is kept across calls until a received fix clears it.
        if (locationManager == null) {
            locationManager =
                activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        }
    }

    private fun checkLocationPermission() {
        permissionUtil.deviceLocationPermissionCallBack(
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            object : LocationPermissionUtil.OnLocationPermissionGrandCallback {
                @SuppressLint("ServiceCast")
                override fun appPermissionGrandStatus(
                    allGrant: Boolean,
                    permissionList: Set<Map.Entry<String, Boolean>>
                ) {

                    // Stores the result so onResume knows whether a retry is still needed.
                    allGrand = allGrant
                    if (allGrant) {
                        Log.d("PlaceDBnearByListingFragment", "allGrant")
                        binding.clPlaceDBListingLocationPermission.visibility = View.GONE
                        initLocationManager()
                        getLocation()
                    } else {
                        Log.d("PlaceDBnearByListingFragment", "allGrant fail")
                        binding.clPlaceDBListingLocationPermission.visibility = View.VISIBLE
                    }

                }
            })

    }


    /**
     * True when the system location switch is on and at least one location permission is held.
     */
    private fun checkAllPermissionPassed(): Boolean {
        return isDeviceLocationEnable() && !checkIfPermissionIsDenied()
    }
    /**
     * True only when both coarse and fine are denied, so holding either counts as not denied. With
     * no attached context it reports denied.
     */
    private fun checkIfPermissionIsDenied(): Boolean {
        return context?.let { context ->
            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_DENIED &&
                ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_DENIED
            ) {
                true
            } else false
        } ?: true
    }

    private fun isDeviceLocationEnable(): Boolean {
        // Reads the system-wide location switch rather than a single provider.
        return LocationManagerCompat.isLocationEnabled(context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
    }

    /**
     * True only when a context is attached and both coarse and fine are granted. Unlike
     * checkIfPermissionIsDenied, holding just one gives false.
     */
    private fun checkLocationPermissionGranted(): Boolean {
        var result = false
        context?.let { context ->
                locationManager?.isProviderEnabled(
                    LocationManager.NETWORK_PROVIDER)
                if (ActivityCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    result = true
                }
        }
        return result
    }
}
