/*
 * Asks for location permissions through the fragment's activity-result API. Once every requested
 * permission is granted, it checks the system location switch and, when that is off, shows a
 * two-button dialog that leads to the location settings screen. Both request methods handle the
 * result the same way: they fold the result map into one all-granted flag, report it with the raw
 * entries to the optional callback, then run the switch check. One returns the registered launcher
 * for the caller to launch later; the other registers and launches at once with the given
 * permissions.
 */
package com.dorvarix.android.up.util

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.Fragment
import com.dorvarix.android.up.R

private const val DEBUG_TAG = "LocationPermissionUtil"

/**
 * The fragment supplies the context, the activity and the result registry.
 */
class LocationPermissionUtil(var fragment :Fragment ){

    /*
    * Check Device Location Setting is Enable or Not (System-level API)
    * */
    fun isDeviceLocationEnable(): Boolean {
        // Reports only the device-wide location switch, not whether this app holds a location
        // permission.
        return LocationManagerCompat.isLocationEnabled(fragment.context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
    }

    /*
    * Show Error Popup msg to let user enable location
    * */
    fun showDeviceLocationErrorPopup(){
        // Nothing is shown while the fragment has no context.
        fragment.context?.apply {
            val title: String = resources.getString(R.string.location_permission_disabled_title)
            val message: String = "請同步開啟位置設定"
            val okDescription: String = resources.getString(R.string.setting)

            // The positive button opens the system location settings and then dismisses the
            // dialog.
            val okayListener: DialogInterface.OnClickListener = DialogInterface.OnClickListener { dialog, _ ->
                gotoDeviceLocationSettingPage()
                dialog.dismiss()
            }
            val cancelDescription: String = resources.getString(R.string.cancel)
            val cancelListener: DialogInterface.OnClickListener = DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
            }
            CommunityAlertDialogUtil.showAlertWithTwoButton(this, title, message, okDescription, okayListener, cancelDescription, cancelListener)
        }
    }

    /*
    * Trigger to Location Setting Page
    * */
    private fun gotoDeviceLocationSettingPage(){
        // Uses the activity to start settings, so a detached fragment opens nothing.
        fragment.activity?.apply{
            val intent = Intent().apply {
                action = Settings.ACTION_LOCATION_SOURCE_SETTINGS
            }
            startActivity(intent)
        }
    }

    fun deviceLocationPermissionCallBackWithoutLaunch(
        callback: OnLocationPermissionGrandCallback?
    ): ActivityResultLauncher<Array<String>>{
        return fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionList: Map<String, Boolean> ->
            var allPermissionGrand = true
            for (d in permissionList) {
                if (!d.value) {
                    allPermissionGrand = false
                }
                Log.d(DEBUG_TAG, "test: ${d.key} = ${d.value}")
            }
            // The callback hears the result before the switch check, whether or not every
            // permission was granted.
            callback?.apply {
                appPermissionGrandStatus(allPermissionGrand, permissionList.entries)
            }
            if (allPermissionGrand){
                Log.d(DEBUG_TAG, "allDevicePermissionGrand")
                // A granted permission is of no use while the switch is off, hence the dialog.
                if(!isDeviceLocationEnable()){
                    showDeviceLocationErrorPopup()
                }
            }
        }
    }

    /*
    * Scenario
    * - Permission already Grand, but switch is off => Show error popup to let user enable it
    * */
    fun deviceLocationPermissionCallBack(array: Array<String>, callback: OnLocationPermissionGrandCallback?) {
        // Registers and launches in one call with the given permission array, handling the result
        // as the method above does.
        fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(),) { permissionList: Map<String, Boolean> ->
            var allPermissionGrand = true
            for (d in permissionList) {
                if (!d.value) {
                    allPermissionGrand = false
                }
                Log.d(DEBUG_TAG, "test: ${d.key} = ${d.value}")
            }
            callback?.apply {
                appPermissionGrandStatus(allPermissionGrand, permissionList.entries)
            }
            if (allPermissionGrand){
                Log.d(DEBUG_TAG, "allDevicePermissionGrand")
                if(!isDeviceLocationEnable()){
                    showDeviceLocationErrorPopup()
                }
            }
        }.launch(array)
    }

    /**
     * allGrant is true only when no entry was denied, and permissionList carries each permission
     * with its granted flag.
     */
    interface OnLocationPermissionGrandCallback{
        fun appPermissionGrandStatus(allGrant: Boolean, permissionList: Set<Map.Entry<String, Boolean>>)
    }
}
