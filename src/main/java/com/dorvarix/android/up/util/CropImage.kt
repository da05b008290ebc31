/*
 * Launches a uCrop screen that crops a picked image to a square and writes it as a JPEG into the
 * activity's cache directory. start builds the request, passes it through basisConfig for the 1:1
 * ratio and advancedConfig for output and UI options, then starts the crop screen on the given
 * activity. Colours are resolved from the injected application context.
 */
package com.dorvarix.android.up.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.ContextCompat
import com.dorvarix.android.up.R
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File

class CropImage(@ApplicationContext val context: Context) {

    fun start(activity: Activity,uri: Uri) {

        // The millisecond timestamp gives each crop its own file name, so a new crop does not
        // reuse an earlier output path.
        val destinationFileName = StringBuilder().apply {
            append("crop")
            append(System.currentTimeMillis())
            append(".jpg")
        }

        var uCrop = UCrop.of(uri, Uri.fromFile(File(activity.cacheDir, destinationFileName.toString())))

        // Config UI layout
        uCrop = basisConfig(uCrop)

        uCrop = advancedConfig(uCrop)

        // uCrop opens its crop activity for a result, so the cropped image's Uri comes back
        // through this activity's result callback.
        uCrop.start(activity)
    }

    fun basisConfig(uCrop:UCrop) : UCrop {
        return uCrop.withAspectRatio(1f, 1f)
    }

    fun advancedConfig(uCrop: UCrop) : UCrop {
        val options = UCrop.Options().apply {
            setCompressionFormat(Bitmap.CompressFormat.JPEG)
            // 100 is the highest quality value that Bitmap compression accepts.
            setCompressionQuality(100)
            setHideBottomControls(true)
            setFreeStyleCropEnabled(false)
        }
        options.apply {

            setFreeStyleCropEnabled(false)
            setShowCropFrame(false)
            setAllowedGestures(0,0,0)

            // Dims everything outside a circle drawn over the square crop area. Grid counts of 0
            // below leave no grid lines inside it.
            setCircleDimmedLayer(true)

            setCropGridColumnCount(0)
            setCropGridRowCount(0)

            setToolbarColor(ContextCompat.getColor(context,R.color.ul_very_light))
            setStatusBarColor(ContextCompat.getColor(context,R.color.ul_medium))
            setActiveControlsWidgetColor(ContextCompat.getColor(context,R.color.ul_dark))
            setToolbarWidgetColor(ContextCompat.getColor(context,R.color.ul_dark))
        }
        return uCrop.withOptions(options)
    }
}
