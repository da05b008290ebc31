/*
 * Runs a started service that looks up the device position once through the fused location API
 * when Google Play services are present. onStartCommand replaces any earlier GoogleApiClient, and
 * onConnected then requests high-accuracy updates and starts a 5-second one-shot timer, but only
 * if the network provider is enabled. The first update, or a timer run that finds a cached fix,
 * removes the updates and cancels the timer. If location permission is missing, it broadcasts
 * ACTION_GET_DISTRICT with areaId 0 instead. googleApiClient, timer and locationManager are shared
 * by all these callbacks, and releaseClient tears them down.
 */
package com.dorvarix.android.up.service

import android.Manifest
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import java.util.Timer
import java.util.TimerTask

class LocationService : Service(),
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener,
    LocationListener{
    /**
     * Stays null until onStartCommand builds it, and releaseClient sets it back to null.
     */
    private var googleApiClient: GoogleApiClient? = null
    /**
     * Set in onConnected; until then getLastKnownLocation sees no providers.
     */
    private var locationManager: LocationManager? = null
    /**
     * A cancelled Timer cannot schedule again, so onConnected makes a new one for each connection.
     */
    private var timer: Timer? = null

    /**
     * Returning null means the service can be started but not bound.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Each start rebuilds the client. START_STICKY may restart the service with a null intent,
     * which is harmless here because the intent is not read.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (this.hasGooglePlayServices()) {
            this.buildGoogleApiClient()
        }
        return START_STICKY
    }

    override fun onDestroy() {
        releaseClient()
        super.onDestroy()
    }

    /**
     * Updates are removed only while the client is connected, and this is done before
     * disconnecting.
     */
    private fun releaseClient() {
        timer?.cancel()
        googleApiClient?.let {
            if (it.isConnected) LocationServices.FusedLocationApi.removeLocationUpdates(it, this)
            it.disconnect()
        }
        googleApiClient = null
    }

    private fun buildGoogleApiClient() {
        // Clears the previous client so repeated starts do not leave several clients and listeners
        // registered.
        releaseClient()
        this.googleApiClient = GoogleApiClient.Builder(this)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .addApi(LocationServices.API)
            .build()
        // The connection is made asynchronously, and the result arrives in onConnected or
        // onConnectionFailed.
        googleApiClient?.connect()
    }

    private fun hasGooglePlayServices(): Boolean {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
    }

    /**
     * Below API 23, permissions are granted at install time, so this returns true; otherwise
     * either fine or coarse permission is enough.
     */
    private fun isLocationPermissionGranted(): Boolean {
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) ||
        (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) ||
            (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
    }

    override fun onConnected(bundle: Bundle?) {
        this.locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // If the network provider is disabled, nothing is requested, no timer runs and nothing is
        // broadcast.
        if (locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            if (!isLocationPermissionGranted())
                broadcastLocationNotFound()
            else {
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient!!,
                    buildLocationRequest(), this)
                this.timer = Timer()
                // TIMER_DELAY is 5 * 1000 = 5000 ms, and the task runs once.
                timer?.schedule(timeUpTask(), TIMER_DELAY.toLong())
            }
        }
    }

    private fun buildLocationRequest(): LocationRequest {
        val locationRequest = LocationRequest()
        // 20000 ms between updates, though updates may arrive every 5000 ms.
        locationRequest.interval = 20 * 1000 // 20 secs
        locationRequest.fastestInterval = 5 * 1000 //5 secs
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        return locationRequest
    }

    override fun onConnectionSuspended(cause: Int) {
        //Do nothing
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        //Do nothing
    }

    /**
     * The first update ends the lookup by cancelling the timer and removing the updates.
     */
    override fun onLocationChanged(location: Location) {
        if (!isLocationPermissionGranted()) {
            broadcastLocationNotFound()
        }
        timer?.cancel()
        if (googleApiClient != null) {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient!!, this)
        }
    }

    private fun broadcastLocationNotFound() {
        // The timer is cancelled first so that timeUpTask does not run after the broadcast.
        timer?.cancel()
        val broadcastIntent = Intent().apply {
            action = ACTION_GET_DISTRICT
            addCategory(Intent.CATEGORY_DEFAULT)
            putExtra("areaId", 0)
        }
        sendBroadcast(broadcastIntent)
    }

    // Most accurate last known location over all enabled providers
    private fun getLastKnownLocation(): Location? {
        // The smallest accuracy radius wins: for gps at 10 m and network at 30 m, gps is chosen.
        // Providers without a cached fix are dropped, and an empty list gives null.
        return if (isLocationPermissionGranted()) {
            (locationManager?.getProviders(true) ?: emptyList())
                .mapNotNull { provider: String ->
                    locationManager!!.getLastKnownLocation(provider)
                }
                .sortedBy { it.accuracy }
                .firstOrNull()
        } else
            null
    }

    /**
     * Runs on the Timer's background thread. If there is no cached fix, the updates stay active.
     */
    private inner class timeUpTask : TimerTask() {
        override fun run() {
            if (!isLocationPermissionGranted()) {
                broadcastLocationNotFound()
            } else {
                val location = getLastKnownLocation()
                if (location != null && googleApiClient != null) {
                    // The listener to remove is the service itself, not this TimerTask.
                    LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient!!, this@LocationService)
                    timer?.cancel()
                }
            }
        }
    }

    companion object {
        val ACTION_GET_DISTRICT = "hket.uhk.service.action.GET_DISTRICT"
        private val TIMER_DELAY = 5 * 1000
    }
}
