/*
 * Wraps activities launched for a result in cold flows. Each flow starts its activity through
 * TedOnActivityResult when collected, suspends until the result arrives, and emits exactly one
 * value. Phone verification emits true only for MobileVerificationActivity.RESULT_SUCCESS. Image
 * picking and cropping emit the returned Uri, or null when the activity does not end with
 * RESULT_OK.
 */
package com.dorvarix.android.up.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import com.gun0912.tedonactivityresult.coroutine.TedOnActivityResult
import com.dorvarix.android.up.activity.MobileVerificationActivity
import com.yalantis.ucrop.UCrop
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LaunchIntentForResultUtil {
    companion object {
        /**
         * Nothing starts until the flow is collected, and collecting it twice launches the
         * verification screen twice.
         */
        suspend fun toMobileVerificationPage(context: Context, phone: String): Flow<Boolean> = flow {
            val intent = Intent(context, MobileVerificationActivity::class.java)
            intent.putExtra("defaultPhoneNumber", phone)
            val result = TedOnActivityResult.with(context).startActivityForResult(intent)
            if (result.resultCode == MobileVerificationActivity.RESULT_SUCCESS) {
                emit(true)
            } else {
                emit(false)
            }
        }

        suspend fun pickImageFromSystemGallery(context: Context): Flow<Uri?> = flow {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            val result = TedOnActivityResult.with(context).startActivityForResult(intent)
            if (result.resultCode == Activity.RESULT_OK) {
                emit(result.data.data)
            } else {
                emit(null as Uri?)
            }
        }

        suspend fun cropImage(activity: Activity, uri: Uri): Flow<Uri?> = flow {
            // The crop output goes to a new file crop<millis>.jpg in the cache directory, so each
            // crop gets its own name.
            val fileName = "crop" + System.currentTimeMillis() + ".jpg"
            val options = UCrop.of(uri, Uri.fromFile(File(activity.cacheDir, fileName)))
            val cropImage = CropImage(activity)
            // The options pass through CropImage's basic and then its advanced configuration
            // before the intent is built.
            val uCrop = cropImage.basisConfig(options)
            val intent = cropImage.advancedConfig(uCrop).getIntent(activity)
            val result = TedOnActivityResult.with(activity).startActivityForResult(intent)
            if (result.resultCode == Activity.RESULT_OK) {
                emit(UCrop.getOutput(result.data))
            } else {
                emit(null as Uri?)
            }
        }
    }
}
