package com.dorvarix.android.up.util.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat

/**
 * Runtime permission sets for the camera, the media library and saving images, and checks on
 * them.
 */
class PermissionUtil {
    companion object {
        @get:JvmName("permissionArrayForCamera")
        @JvmStatic
        val permissionArrayForCamera: Array<String>
            get() = arrayOf(Manifest.permission.CAMERA)

        @get:JvmName("permissionArrayForMedia")
        @JvmStatic
        val permissionArrayForMedia: Array<String>
            get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
            } else {
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            }

        @JvmStatic
        fun getPermissionArrayForCamera(): Array<String> = permissionArrayForCamera

        @JvmStatic
        fun getPermissionArrayForMedia(): Array<String> = permissionArrayForMedia

        /** Writing to shared storage needs a permission only before Android 10. */
        @JvmStatic
        fun getPermissionArrayForDownloadImage(): Array<String> =
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            } else {
                arrayOf()
            }

        /** True when every permission of the set is granted. */
        @JvmStatic
        fun isPermissionGranted(context: Context, permissions: Array<String>): Boolean =
            permissions.all {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
            }

        /** True when any permission of the set is denied. */
        @JvmStatic
        fun isPermissionDenied(context: Context, permissions: Array<String>): Boolean =
            permissions.any {
                ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_DENIED
            }
    }
}
