/*
 * Turns a multi-permission result into the next picker step, chosen by which permission array this
 * callback was built with. For media, denial shows the request-permission layout and a grant sets
 * up the album selector. For camera, denial shows the popup unless it is already showing, and a
 * grant re-clicks the camera button.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.fragment

import androidx.activity.result.ActivityResultCallback
import com.dorvarix.android.up.util.permission.PermissionUtil

class PermissionResultCallback(private val permissionArray: Array<String>, private val fragment: ImagePickerFragment) :
    ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(isGrantedMap: Map<String, Boolean>) {
        // Handle Permission granted/rejected
        var permissionGranted = true
        // A single false entry counts as denial; an empty map counts as granted.
        val iterator: Iterator<Map.Entry<String, Boolean>> = isGrantedMap.entries.iterator()
        while (iterator.hasNext()) {
            val (_, value) = (iterator.next() as Map.Entry<*, *>)
            if (value == false) {
                permissionGranted = false
            }
        }
        // contentEquals compares elements in order, so the same permissions in another order match
        // neither branch and nothing happens.
        if (permissionArray.contentEquals(PermissionUtil.permissionArrayForMedia)) {
            if (!permissionGranted) {
                fragment.controlRequestPermissionLayout(true)
            } else {
                fragment.setupAlbumSelector()
            }
        } else if (permissionArray.contentEquals(PermissionUtil.permissionArrayForCamera)){
            if (!permissionGranted) {
                val requestCameraPopup = fragment.requestCameraPopup
                if (requestCameraPopup != null) {
                    if (!requestCameraPopup.isShowing) {
                        fragment.setupPop()
                    }
                } else {
                    fragment.setupPop()
                }
            } else {
                // Re-triggers the camera button's own click handler now that permission is in
                // place.
                fragment.binding.addImageCamera.performClick()
            }
        }
    }

}
