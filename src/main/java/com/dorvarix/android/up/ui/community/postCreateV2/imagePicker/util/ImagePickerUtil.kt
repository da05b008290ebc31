/*
 * Starts the in-app image picker and the camera through coroutine-based activity results, and
 * reports what the user picked or captured. It also checks whether a Uri holds a decodable image,
 * tests its MIME type for JPEG or PNG, re-encodes images as JPEG files in the app's external
 * pictures directory, and deletes image files from the cache directory. The picker call and the
 * camera Flow variant return cold Flows, so nothing starts until they are collected. The companion
 * object keeps one lazily built shared instance.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.util

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.lifecycle.LifecycleCoroutineScope
import com.gun0912.tedonactivityresult.coroutine.TedOnActivityResult
import com.google.gson.reflect.TypeToken
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.ImagePickerMasterActivity
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.ImagePickerRatio
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.CameraMedia
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.ImagePickerOutput
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ImagePickerUtil(
    @ApplicationContext val context: Context,
    val preferencesUtils: PreferencesUtils
) {
    /**
     * Each collection emits exactly one value: true if the picker asked to open a template, a
     * parsed ImagePickerOutput, or null for a cancel, an empty result or any error. Collectors
     * must check the type of the value they receive.
     */
    suspend fun openImagePicker(imagePickerRatio: ImagePickerRatio? = null, isShowButtonSettings: Boolean? = null, selectionLimitCount: Int? = null): Flow<Any?> =
        flow<Any?> {
            val intent: Intent = Intent(context, ImagePickerMasterActivity::class.java)
            // An extra is added only when its argument is non-null, so the picker activity applies
            // its own defaults for any omitted setting.
            imagePickerRatio?.let { intent.putExtra("defaultRatio", it.aspectRatio.aspectRatioTitle) }
            isShowButtonSettings?.let { intent.putExtra("isShowButtonSettings", it) }
            selectionLimitCount?.let { intent.putExtra("selectionLimit", it) }

            // Suspends the flow until the picker activity finishes.
            val resultByCoroutine = TedOnActivityResult
                .with(context)
                .startActivityForResult(intent)

            if (Activity.RESULT_OK == resultByCoroutine.resultCode) {
                try {
                    val imagePickerOutputStr = resultByCoroutine.data?.extras?.getString("imagePickerOutputStr")
                    val isOpenTemplate = resultByCoroutine.data?.extras?.getBoolean("isOpenTemplate")
                    // The template flag is checked before the output string, so a template request
                    // wins even when an output string is also present.
                    if (isOpenTemplate == true) {
                        emit(isOpenTemplate)
                        return@flow
                    }

                    if (!imagePickerOutputStr.isNullOrEmpty()) {
                        // A TypeToken carries the full target type into the string-to-model
                        // conversion.
                        val type = object : TypeToken<ImagePickerOutput>() {}.type
                        // A null conversion result becomes an empty ImagePickerOutput. A result of
                        // another type fails the cast, and the catch below turns that into null.
                        val imagePickerOutput = InternalDeepLink.convertStringToModel(
                            imagePickerOutputStr,
                            type
                        ) as ImagePickerOutput? ?: ImagePickerOutput()

                        emit(imagePickerOutput)
                    } else {
                        emit(null)
                    }
                } catch (_: Exception) {
                    emit(null)
                }
            } else {
                emit(null)
            }
        }


    /**
     * Utility to verify that the given [Uri] contains bitmap data. This can be used to check that
     * the contents of the [Uri] represent valid bitmap data.
     *
     * @param imageUri Uri expected to contain bitmap data.
     * @return Given [Uri] contains valid bitmap data or not.
     */
    fun isImageFileValid(imageUri: Uri): Boolean {
        // Only FileNotFoundException is turned into false. Any other exception from the resolver
        // reaches the caller.
        val parcelFileDescriptor: ParcelFileDescriptor? = try {
            context.contentResolver.openFileDescriptor(imageUri, "r")
        } catch (e: FileNotFoundException) {
            LoggerUtil.devDebugLogger(TAG, "parcelFileDescriptor e:$e")
            return false
        }
        if (parcelFileDescriptor != null) {
            val fileDescriptor = parcelFileDescriptor.fileDescriptor
            val options = BitmapFactory.Options()
            // With only bounds decoded, no pixel memory is allocated. When the data cannot be
            // decoded, outWidth and outHeight stay at -1, which the check below relies on.
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFileDescriptor(fileDescriptor, null, options)
            parcelFileDescriptor.close()
            if (options.outWidth != -1 && options.outHeight != -1) {
                return true
            } else {
                LoggerUtil.devDebugLogger(
                    TAG,
                    "Bounds for bitmap could not be retrieved from the Uri: [$imageUri]"
                )
                return false
            }
        }
        // This point is reached only when the resolver returned a null descriptor.
        LoggerUtil.devDebugLogger(TAG, "ParcelFileDescriptor was null for given Uri: [$imageUri]")
        return false
    }


    /**Is image jpg or png*/
    fun isImageJPGorPNG(imageUri: Uri): Boolean {
        val extension = when (imageUri.scheme) {
            ContentResolver.SCHEME_CONTENT -> context.contentResolver.getType(imageUri)
            else -> {
                val extension = MimeTypeMap.getFileExtensionFromUrl(imageUri.toString())
                MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(extension.lowercase(Locale.getDefault()))
            }
        }
        // Substring matching lets "image/jpeg" pass through "jpeg" and "image/png" through "png".
        return (extension?.contains("jpg") == true || extension?.contains("jpeg") == true || extension?.contains("png") == true)
    }

    /**convert image to jpg*/
    fun convertImageToJPG(imageUri: Uri): File? {
        // Below Android P the MediaStore bitmap loader is used, and from P on ImageDecoder is
        // used. Decoding failures are thrown to the caller.
        val bitmap = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            MediaStore.Images.Media.getBitmap(context.contentResolver, imageUri)
        } else {
            val source = ImageDecoder.createSource(context.contentResolver, imageUri)
            ImageDecoder.decodeBitmap(source)
        }
        return saveBitmapToJPG(bitmap, context)
    }

    @Throws(IOException::class)
    private fun saveBitmapToJPG(bitmap: Bitmap, context: Context): File? {
        val imageFile = createImageFile(context)
        return try {
            val fos = FileOutputStream(imageFile)
            // Quality 100 is the highest JPEG quality, so the image is re-encoded with as little
            // loss as the format allows.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
            imageFile
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            null
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    @Throws(IOException::class)
    fun createImageFile(context: Context): File? {
        // createTempFile appends its own unique part to the prefix, so two calls in the same
        // millisecond still get different files.
        val timeStamp: String = System.currentTimeMillis().toString()

        // Returns null when external storage is unavailable, since getExternalFilesDir then yields
        // null.
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val imageFile = storageDir?.let {
            File.createTempFile(
                "img_${timeStamp}",
                ".jpg",
                it
            )
        }
        return imageFile
    }


    companion object {
        const val TAG = "ImagePickerUtil"
        /**
         * Created on first use by getInstance and then reused for every later call.
         */
        private var instance: ImagePickerUtil? = null

        /**
         * Synchronizing means concurrent first calls cannot build two instances. The local
         * variable copies the field before the null check.
         */
        @Synchronized
        fun getInstance(context: Context): ImagePickerUtil {
            var instance = instance
            if (instance == null) {
                val preferencesUtils: PreferencesUtils = PreferencesUtils.getInstance(context)
                instance = ImagePickerUtil(context, preferencesUtils)
                Companion.instance = instance
            }
            return instance
        }


        /**
         * Runs on its own IO scope that no lifecycle owns. The returned Job is the only way to
         * wait for or cancel the cleanup. Only top-level entries are examined. A file named
         * "ImagePicker-x.tmp", "a.jpg" or "b.png" is deleted, but "c.jpeg" is kept because "jpeg"
         * does not contain "jpg". All errors are ignored.
         */
        fun clearCacheFile(): Job {
            return CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
                try {
                    EpcApp.getContext().cacheDir.listFiles()?.forEach { file ->

                        if (file.name.contains("ImagePicker-") || file.extension.contains("jpg")
                            || file.extension.contains("png")
                        ) {
                            file.delete()
                        }
                    }
                } catch (_: Exception) {
                }
            }
        }


        /**
         * This is the callback form. It receives the Uri after a successful capture and media
         * scan, or null when the camera returns any other result code.
         */
        @JvmStatic
        fun takePhotoFromCamera(
            context: Context,
            lifecycleScope: LifecycleCoroutineScope,
            targetSaveDirectory: TargetSaveDirectory,
            callback: (Uri?) -> Unit,
        ) {
            val cameraMedia = CameraMedia.IMAGE
            val directoryName = context.getString(R.string.app_name).trim()

            // The pair holds the camera intent and the Uri the camera is told to write into. That
            // same Uri is scanned and reported afterwards.
            val pair = MediaUtil.getMediaIntentUri(context, cameraMedia, directoryName, targetSaveDirectory)
            val intent = pair.first
            val uri = pair.second
            lifecycleScope.launch {
                TedOnActivityResult
                    .with(context)
                    .startActivityForResult(intent)
                    .let { result ->
                        withContext(Dispatchers.Main) {
                            if (Activity.RESULT_OK == result.resultCode) {
                                // The callback waits until the media scan succeeds, so the file is
                                // indexed before the caller sees it. If the scan fails, the error
                                // is only logged and the callback is not invoked.
                                MediaUtil.scanMedia(context, uri)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe({
                                        LoggerUtil.devDebugLogger(TAG, "MediaUtil.getMediaIntentUri uri:$uri")
                                        callback(uri)
                                    }, { e ->
                                        LoggerUtil.devDebugLogger(TAG, "MediaUtil.scanMedia failed uri:$uri ${e.message}")
                                    })
                            } else {
                                callback(null)
                            }
                        }
                    }

            }
        }


        /**
         * This is the Flow form. It emits the destination Uri on a successful capture and null on
         * any other result code.
         */
        @JvmStatic
        suspend fun takePhotoFromCamera(
            context: Context,
            targetSaveDirectory: TargetSaveDirectory,
        ) = flow {
            val cameraMedia = CameraMedia.IMAGE
            val directoryName = context.getString(R.string.app_name).trim()
            val pair = MediaUtil.getMediaIntentUri(context, cameraMedia, directoryName, targetSaveDirectory)
            val intent = pair.first
            val uri = pair.second
            TedOnActivityResult
                .with(context)
                .startActivityForResult(intent)
                .let { result ->
                    if (Activity.RESULT_OK == result.resultCode) {
                        // The scan is started but not awaited, so the Uri is emitted right away.
                        // The file may not be indexed yet when collectors receive it.
                        MediaUtil.scanMedia(context, uri)
                            .subscribeOn(Schedulers.io())
                            .subscribe({}, { e -> LoggerUtil.devDebugLogger(TAG, "MediaUtil.scanMedia failed uri:$uri ${e.message}") })
                        emit(uri)
                    } else {
                        emit(null)
                    }
                }

        }
    }

}
