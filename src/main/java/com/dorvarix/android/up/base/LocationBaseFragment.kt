/*
 * Fragment base that asks for location permission and, once it is granted, reads one location fix
 * from the network provider into a shared view model. onCreateView registers the permission
 * callback through checkPermission. The callback stores the result in allGrand and calls getGPS.
 * getGPS either marks the view model GRANTED and starts getLocation, or marks it DENIED and sets
 * the flag that makes onResume check again. After the first fix, getLocation's listener reports
 * the fix, unregisters itself and drops the LocationManager, so the next request must call
 * initLocationManager first.
 */
package com.dorvarix.android.up.base

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.viewModels
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.base.viewModel.LocationBaseVM
import com.dorvarix.android.up.base.viewModel.PermissionStatus
import com.dorvarix.android.up.util.LocationPermissionUtil

open class LocationBaseFragment : BaseThemeFragment() {
    // Base fragment that asks for location permission and gets the location from the network provider

    var launcher: ActivityResultLauncher<Array<String>>? = null
    /**
     * The current network listener, replaced on each getLocation call after the previous one has
     * been unregistered.
     */
    var networkLocationListener: LocationListener? = null

    var permissionUtil = LocationPermissionUtil(this)
    /**
     * While true, onResume checks permission and device location again. getGPS's denied branch
     * sets it, and the granted branch or a received fix clears it.
     */
    var enableOnResumePermissionCheck = false
    var array = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    /**
     * True once the permission callback reported that all permissions were granted, or once
     * onResume found location usable. getGPS branches on it.
     */
    private var allGrand = false

    val locationBaseVM: LocationBaseVM by viewModels<LocationBaseVM>()
    /**
     * Created on demand by initLocationManager and set back to null after the first fix.
     */
    private var locationManager: LocationManager? = null

    open override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registers the permission callback each time the view is created, replacing any earlier
        // launcher.
        checkPermission()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun checkIfPermissionIsDenied(): Boolean {
        val context = context
        // Returns true when there is no context or when both permissions are denied. If coarse is
        // granted and fine is denied, the result is false.
        return (context == null || ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_DENIED
                && ActivityCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_DENIED)
    }

    private fun isDeviceLocationEnable() =
        LocationManagerCompat.isLocationEnabled(context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

    private fun checkLocationPermissionGranted(): Boolean {
        return context?.let {
            locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            ActivityCompat.checkSelfPermission(
                it,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
                    &&
                    ActivityCompat.checkSelfPermission(
                        it,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
        } ?: false
    }


    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        android.util.Log.d("PlaceDBNearByListingFragment", "onResume!")
        if (enableOnResumePermissionCheck) {
            val permissionDenied = checkIfPermissionIsDenied()
            android.util.Log.d(
                "PlaceDBNearByListingFragment",
                "onResume! allGrand: $allGrand permissionDenied: $permissionDenied permissionUtil.isDeviceLocationEnable(): ${permissionUtil.isDeviceLocationEnable()}"
            )
            // Acts only when the fragment is not yet marked granted and at least one permission is
            // held, for example after the user granted it in app settings and came back.
            if (!allGrand && !permissionDenied) {
                android.util.Log.d("PlaceDBNearByListingFragment", "onResume! inside")
                if (!permissionUtil.isDeviceLocationEnable()) {
                    permissionUtil.showDeviceLocationErrorPopup()
                    android.util.Log.d(
                        "PlaceDBNearByListingFragment",
                        "onResume! inside device location"
                    )
                } else {
                    android.util.Log.d("PlaceDBNearByListingFragment", "onResume! inside getLocation")
                    // Set before getGPS so that it takes the granted branch.
                    allGrand = true
                    initLocationManager()
                    getGPS()
                }
            }
        }

        super.onResume()
    }

    private fun initLocationManager() {
        // Keeps an existing manager; after a fix it is null, so a fresh one is fetched here.
        if (locationManager == null) {
            locationManager =
                activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        }
    }

    protected fun removeLocationListener() {
        // A local copy lets the mutable property be smart-cast to non-null.
        val locationListener = networkLocationListener
        if (locationListener != null) {
            locationManager?.removeUpdates(locationListener)
        }
    }

    private fun getLocation() {
        // Unregisters any earlier listener so that repeated calls don't stack listeners on the
        // manager.
        removeLocationListener()
        locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val networkEnabled =
            locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ?: false
        // On each fix this reports the location and marks permission GRANTED, then tears down the
        // listener so only the first fix is kept.
        networkLocationListener = LocationListener {
            // location received, no further permission check needed on resume
            enableOnResumePermissionCheck = false
            // update location to container
            locationBaseVM.getGPSSuccess(it)
            locationBaseVM.setPermissionGranded(PermissionStatus.GRANTED)
            android.util.Log.d(
                "LocationContainer",
                "network location: $it"
            )
            // Reads the field to get this same listener, so it can be removed from inside its own
            // callback.
            networkLocationListener?.let { currentListener ->
                allGrand = true
                locationBaseVM.locationIsLoading(false)
                locationManager?.removeUpdates(currentListener)
                // After this, removeLocationListener does nothing until initLocationManager runs
                // again.
                locationManager = null
                android.util.Log.d(
                    "LocationContainer",
                    "remove!!"
                )
            }

        }

        // Asks for updates at most every 5000 ms with a 0 m minimum distance. With the network
        // provider off, it reports DENIED and never starts loading.
        if (networkEnabled) {
            // get Network location
            locationBaseVM.locationIsLoading(true)
            networkLocationListener?.let {
                locationManager?.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    5000L,
                    0F,
                    it
                )
            }
        } else locationBaseVM.setPermissionGranded(PermissionStatus.DENIED)
    }

    /**
     * Opens this app's details page in system settings, where the user can grant permission by
     * hand. The page is started from EpcApp's currentActivity, and a log line is written when that
     * activity is null.
     */
    protected fun gotoAppSetting() {
        val intent = Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.fromParts("package", activity?.packageName, null)
        )
        if ((context?.applicationContext as EpcApp).currentActivity != null) {
            (context?.applicationContext as EpcApp).currentActivity?.startActivity(intent)
            android.util.Log.d(
                "LocationContainer",
                "permission EpcApp().currentActivity not null"
            )
        } else android.util.Log.d(
            "LocationContainer",
            "permission EpcApp().currentActivity null"
        )
    }

    protected fun getGPS() {
        // Granted path: clears the resume check, publishes GRANTED, makes sure a manager exists
        // and then requests a location.
        if (allGrand) {
            enableOnResumePermissionCheck = false
            android.util.Log.d(
                "LocationContainer",
                "getGPS -> true"
            )
            locationBaseVM.setPermissionGranded(PermissionStatus.GRANTED)
            initLocationManager()
            getLocation()
        } else {
            android.util.Log.d(
                "LocationContainer",
                "getGPS -> false"
            )
            // Denied path: publishes DENIED and arms the onResume check, so a permission granted
            // later in settings is picked up.
            locationBaseVM.setPermissionGranded(PermissionStatus.DENIED)
            enableOnResumePermissionCheck = true
        }
    }


    protected fun checkPermission() {
        launcher = permissionUtil.deviceLocationPermissionCallBackWithoutLaunch(object :
            LocationPermissionUtil.OnLocationPermissionGrandCallback {
            override fun appPermissionGrandStatus(
                allGrant: Boolean,
                permissionList: Set<Map.Entry<String, Boolean>>
            ) {
                android.util.Log.d("appPermissionGrandStatus", "LocationBaseFragment getGPS")
                // The result is stored first, because getGPS decides its branch from allGrand.
                allGrand = allGrant
                getGPS()
            }


        })
    }

}
