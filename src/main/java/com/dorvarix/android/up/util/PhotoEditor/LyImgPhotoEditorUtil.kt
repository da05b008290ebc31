/*
 * Handles the media side of creating a post: picking images or videos, opening the img.ly photo
 * editor with server-supplied filters, stickers and frames, turning URIs into files and bitmaps,
 * and uploading to signed URLs. Pickers run only after a media permission check, and their results
 * return through request codes or a callback. Uploads come in two styles. In the callback chain,
 * getS3SignedUrl feeds uploadImage, which may feed imageRekognition, and each path ends in one
 * uploadResult call. In the coroutine style, asyncUploadImage and asyncUploadVideo chain the
 * suspend _V2 helpers inside a scope the caller supplies. getInstance hands out one shared
 * instance, and every network call builds a fresh PostCreateRepository.
 */
package com.dorvarix.android.up.util.PhotoEditor

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.FileUtils
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.ui.community.postCreate.PostCreateRepository
import com.dorvarix.android.up.ui.community.postCreate.`object`.EditorAssets
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateMediaDetail
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.permission.PermissionUtil

import dagger.hilt.android.qualifiers.ApplicationContext

import gun0912.tedimagepicker.builder.TedImagePicker
import gun0912.tedimagepicker.builder.type.ButtonGravity

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

import kotlin.math.roundToInt

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ly.img.android.pesdk.PhotoEditorSettingsList
import ly.img.android.pesdk.backend.decoder.ImageSource
import ly.img.android.pesdk.backend.filter.LutColorFilterAsset
import ly.img.android.pesdk.backend.frame.CustomPatchFrameAsset
import ly.img.android.pesdk.backend.frame.FrameImageGroup
import ly.img.android.pesdk.backend.frame.FrameLayoutMode
import ly.img.android.pesdk.backend.frame.FrameTileMode
import ly.img.android.pesdk.backend.model.config.FrameAsset
import ly.img.android.pesdk.backend.model.config.ImageStickerAsset
import ly.img.android.pesdk.backend.model.constant.OutputMode
import ly.img.android.pesdk.backend.model.state.LoadSettings
import ly.img.android.pesdk.backend.model.state.PhotoEditorSaveSettings
import ly.img.android.pesdk.ui.activity.PhotoEditorBuilder
import ly.img.android.pesdk.ui.model.state.UiConfigFilter
import ly.img.android.pesdk.ui.model.state.UiConfigFrame
import ly.img.android.pesdk.ui.model.state.UiConfigMainMenu
import ly.img.android.pesdk.ui.model.state.UiConfigSticker
import ly.img.android.pesdk.ui.panels.item.AbstractIdItem
import ly.img.android.pesdk.ui.panels.item.FilterItem
import ly.img.android.pesdk.ui.panels.item.FolderItem
import ly.img.android.pesdk.ui.panels.item.FrameItem
import ly.img.android.pesdk.ui.panels.item.ImageStickerItem
import ly.img.android.pesdk.ui.panels.item.StickerCategoryItem
import ly.img.android.pesdk.ui.panels.item.ToolItem
import ly.img.android.pesdk.ui.utils.DataSourceIdItemList

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The injected application context backs the permission checks in openSystemGallery and the
 * content resolver lookups in isImageJPGorPNG and convertImageToJPG; several other methods take
 * their own context parameter instead.
 */
class LyImgPhotoEditorUtil(
    @ApplicationContext val context: Context,
    val preferencesUtils: PreferencesUtils
) {

    companion object {
        /**
         * openSystemGallery passes PERMISSIONS_REQUEST_READ_STORAGE_PHOTO to requestPermissions
         * and SYSTEM_PICK_IMAGE to startActivityForResult, and openEditor passes PESDK_RESULT, so
         * result handlers must compare against these same values.
         */
        const val PERMISSIONS_REQUEST_CAMERA = 101
        const val PERMISSIONS_REQUEST_READ_STORAGE_PHOTO = 102
        const val PERMISSIONS_REQUEST_READ_STORAGE_VIDEO = 103

        const val PESDK_RESULT = 1
        const val GALLERY_RESULT = 2
        const val SYSTEM_CAMERA_PICTURE = 3
        const val SYSTEM_CAMERA_VIDEO = 4
        const val SYSTEM_PICK_IMAGE = 5
        const val TED_IMAGE_PICKER = 6

        /**
         * Only USAGE_POST adds the image recognition step after a successful upload, in both
         * getS3SignedUrl and asyncUploadImage; any other usage, such as USAGE_CAMPAIGN_FORM, stops
         * after the upload.
         */
        const val USAGE_POST = "post"
        const val USAGE_CAMPAIGN_FORM = "campaign_form"

        internal const val TAG = "LyImgPhotoEditorUtil"
        private var instance: LyImgPhotoEditorUtil? = null //the singleton object

        /**
         *     To create instance of LyImgPhotoEditorUtil
         */
        @Synchronized
        fun getInstance(context: Context): LyImgPhotoEditorUtil {
            // The first call builds and caches the instance, and later calls return it and ignore
            // their context argument; @Synchronized keeps two threads from each building one.
            return instance ?: LyImgPhotoEditorUtil(context, PreferencesUtils.getInstance(context))
                .also { instance = it }
        }
    }

    var requestCode: Int? = null

    /**
     * Receives the outcome of the callback upload chain. imageURL is empty when the chain fails
     * before a signed URL is known, and message carries the HTTP status message or the exception
     * message.
     */
    interface UploadImageListener {
        fun uploadResult(isSuccessful: Boolean, imageURL: String, imageDetail: PostCreateMediaDetail, message: String)
        fun setUriFromSystemCamera(uri: Uri)
    }

    /**
     * Permission Launcher Function (Single Permission) in Fragment
     */
    fun requestPermissionLauncher(fragment: Fragment, callback: (Boolean) -> Unit): ActivityResultLauncher<String> =
        fragment.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            callback.invoke(isGranted)
        }

    private fun launchWithRequestCode(
        launcher: ActivityResultLauncher<Array<String>>,
        input: Array<String>,
        requestCode: Int
    ) {
        this.requestCode = requestCode
        launcher.launch(input)
    }

    fun openSystemSettings(fragment: Fragment) {
        // Builds a package: URI from the host activity's package name, which opens this app's
        // details screen in system settings where the user can change its permissions.
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", fragment.activity?.packageName, null)
        intent.data = uri
        fragment.activity?.startActivity(intent)
    }

    @Throws(IOException::class)
    fun createImageFile(context: Context): File? {
        // The timestamp only prefixes the name, because createTempFile adds its own random digits
        // before .jpg, so two calls in the same millisecond still get distinct empty files in the
        // app's external Pictures directory.
        val timeStamp = System.currentTimeMillis().toString()
        val storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        // Returns null when getExternalFilesDir has no directory, for example when external
        // storage is not available.
        return if (storageDir != null) File.createTempFile("img_$timeStamp", ".jpg", storageDir) else null
    }

    /**
     * ================= SystemGallery (Video & Image) with Permission Request =================
     */

    fun openSystemGallery(fragment: Fragment) {
        // Both checks must pass: the media permissions are granted and none is marked denied.
        // Otherwise the permission is requested, and nothing here reopens the gallery afterwards;
        // that is left to the permission result handler.
        if (PermissionUtil.isPermissionGranted(context, PermissionUtil.permissionArrayForMedia) &&
            !PermissionUtil.isPermissionDenied(context, PermissionUtil.permissionArrayForMedia)
        ) {
            val intent = Intent().apply {
                type = "image/*"
                action = Intent.ACTION_GET_CONTENT
            }
            fragment.startActivityForResult(Intent.createChooser(intent, "選擇圖片"), SYSTEM_PICK_IMAGE)
        } else {
            // The request goes through the host activity, so the result reaches the activity's
            // onRequestPermissionsResult, not the fragment's; a detached fragment has no activity
            // and nothing is requested.
            fragment.activity?.requestPermissions(PermissionUtil.permissionArrayForMedia, PERMISSIONS_REQUEST_READ_STORAGE_PHOTO)
        }
    }

    /**
     * Same flow as the fragment overload, but both the picker result and the permission result
     * return to this activity.
     */
    fun openSystemGallery(activity: Activity) {
        if (PermissionUtil.isPermissionGranted(context, PermissionUtil.permissionArrayForMedia) &&
            !PermissionUtil.isPermissionDenied(context, PermissionUtil.permissionArrayForMedia)
        ) {
            val intent = Intent().apply {
                type = "image/*"
                action = Intent.ACTION_GET_CONTENT
            }
            activity.startActivityForResult(Intent.createChooser(intent, "選擇圖片"), SYSTEM_PICK_IMAGE)
        } else {
            activity.requestPermissions(PermissionUtil.permissionArrayForMedia, PERMISSIONS_REQUEST_READ_STORAGE_PHOTO)
        }
    }

    /**
     * ================= Ted Image Picker (Video & Image) with Permission Request =================
     */

    suspend fun openTedImagePicker(
        context: Context,
        existCount: Int,
        maxCount: Int,
        type: String,
        maxCountMsg: String = context.getString(R.string.cmu_post_create_error_image_count_limit),
        callback: (List<Uri>) -> Unit
    ) {

        // The cast throws if the application object is not EpcApp. The picker needs the current
        // foreground activity to be a BaseSlidingMenuFragmentActivity; otherwise the function
        // returns without ever calling callback.
        val application = context.applicationContext as EpcApp
        val baseActivity = application.currentActivity

        if (baseActivity !is BaseSlidingMenuFragmentActivity) {
            return // try resolve only for BaseActivity
        }

        val manager = baseActivity.requestMultiplePermissions
        val perms = PermissionUtil.permissionArrayForMedia

        // Suspends on the activity's permission manager. The picker opens only when grantedResults
        // is non-empty and shouldRequestPerms is empty; in every other case callback is never
        // invoked.
        val (grantedResults, shouldRequestPerms) = manager.request(perms.toSet())

        if (grantedResults.isNotEmpty() && shouldRequestPerms.isEmpty()) {

            val builder = TedImagePicker.with(context)

            // A type other than "image" or "video" matches neither branch, so the picker opens
            // with no max, title or media type set here.
            when (type) {
                "image" -> {
                    // The limit is the number of slots left: maxCount 9 with existCount 3 lets the
                    // user pick 6 more.
                    builder.max(maxCount - existCount, maxCountMsg)
                    builder.title(
                        context.resources.getString(R.string.cmu_post_create_image_picker_image_title))
                    builder.image()
                    builder.imageCountTextFormat("%s張")
                }

                "video" -> {
                    // Video is capped at one per post whatever maxCount and maxCountMsg say:
                    // existCount 0 allows 1, and existCount 1 gives a max of 0.
                    builder.max(1 - existCount, "每則帖文最多發表 1 段影片，挑選最吸睛嘅影片吧！")
                    builder.title(
                        context.resources.getString(R.string.cmu_post_create_image_picker_video_title))
                    builder.video()
                    builder.imageCountTextFormat("%s段")
                    builder.showVideoDuration(true)
                }
            }

            builder.buttonGravity(ButtonGravity.TOP)
            builder.showCameraTile(false)
            builder.buttonText("完成")

            // The suspend function returns once the picker is started; callback receives the
            // picked URIs later, when the picker reports the selection.
            builder.startMultiImage { uriList -> callback.invoke(uriList) }
        }
    }

    /**
     * The editor's result returns to the fragment under PESDK_RESULT. The settings list is
     * released only after startActivityForResult has used it, so it must not be released before
     * that call.
     */
    fun openEditor(inputImage: Uri?, fragmentActivity: FragmentActivity, fragment: Fragment, editorAssets: EditorAssets?) {
        // Each call builds a new settings list, so assets registered by the setCustom* helpers
        // never carry over between editor sessions.
        val settingList = createPesdkSettingsList(inputImage, editorAssets)
        PhotoEditorBuilder(fragmentActivity)
            .setSettingsList(settingList)
            .startActivityForResult(fragment, PESDK_RESULT)
        settingList.release()
    }

    private fun createPesdkSettingsList(inputImage: Uri?, editorAssets: EditorAssets?): PhotoEditorSettingsList {
        val settingsList = PhotoEditorSettingsList(false)

        // SOURCE
        settingsList.getSettingsModel(LoadSettings::class.java).source = inputImage

        // Restrict main menu
        settingsList.getSettingsModel(UiConfigMainMenu::class.java).setToolList(ArrayList(tools()))

        // Custom filters, stickers and frames
        setCustomFilter(settingsList, editorAssets)
        setCustomSticker(settingsList, editorAssets)
        setCustomFrame(settingsList, editorAssets)

        // Any exported image is written to a temporary location rather than a gallery entry, so
        // callers must read it from the editor's result.
        settingsList.getSettingsModel(PhotoEditorSaveSettings::class.java).apply {
            setOutputToTemp()
            outputMode = OutputMode.EXPORT_IF_NECESSARY
        }

        return settingsList
    }

    /**
     * Tools shown in the editor's main menu
     */
    private fun tools(): List<ToolItem> = listOf(
        ToolItem(
            "imgly_tool_adjustment",
            ly.img.android.pesdk.ui.adjustment.R.string.pesdk_adjustments_title_name,
            ImageSource.create(ly.img.android.pesdk.ui.R.drawable.imgly_icon_tool_adjust)
        ),
        ToolItem(
            "imgly_tool_filter",
            ly.img.android.pesdk.ui.filter.R.string.pesdk_filter_title_name,
            ImageSource.create(ly.img.android.pesdk.ui.R.drawable.imgly_icon_tool_filters)
        ),
        ToolItem(
            "imgly_tool_frame",
            ly.img.android.pesdk.ui.frame.R.string.pesdk_frame_title_name,
            ImageSource.create(ly.img.android.pesdk.ui.R.drawable.imgly_icon_tool_frame)
        ),
        ToolItem(
            "imgly_tool_sticker_selection",
            ly.img.android.pesdk.ui.sticker.R.string.pesdk_sticker_title_name,
            ImageSource.create(ly.img.android.pesdk.ui.R.drawable.imgly_icon_tool_sticker)
        ),
        ToolItem(
            "imgly_tool_text",
            ly.img.android.pesdk.ui.text.R.string.pesdk_text_title_name,
            ImageSource.create(ly.img.android.pesdk.ui.R.drawable.imgly_icon_tool_text)
        )
    )

    /**
     * Custom Filters
     */
    private fun setCustomFilter(photoEditorSettingsList: PhotoEditorSettingsList, editorAssets: EditorAssets?){
        // The menu starts from the pack returned by PhotoEditorConstant.getFilterPack. Server
        // folders are inserted at index 1, so whatever already sits at index 0 stays first.
        val uiConfigFilter = photoEditorSettingsList.getSettingsModel(UiConfigFilter::class.java)

        val filterPack = PhotoEditorConstant.getFilterPack()

        // Groups are reversed before each is inserted at index 1, which keeps them in server
        // order. Groups A, B, C go in as C, then B ahead of it, then A, giving [first, A, B, C,
        // rest].
        editorAssets?.filterGroupData?.reversed()?.forEach { data ->
            val title = data.filter_identifier ?: ""
            val folderTitle = data.filter_name ?: ""
            // URIs are built by plain string concatenation of filterPath and the file name, so
            // filterPath must end with its own separator for the paths to resolve.
            val coverImageUri: ImageSource = ImageSource.create(Uri.parse(data.filterPath + data.filterPreview))
            val itemList: DataSourceIdItemList<AbstractIdItem> = DataSourceIdItemList<AbstractIdItem>()
            data.filterData.forEach {
                val imageSource = ImageSource.create(Uri.parse(data.filterPath + it.path))
                // Only LUT images the library reports as supported are registered and listed. A
                // group whose LUTs all fail still gets a folder, but an empty one.
                if (imageSource.isSupportedImage){
                    // Registering the asset under it.identifier is what lets the FilterItem with
                    // the same identifier resolve to this LUT.
                    photoEditorSettingsList.config.addAsset(
                        LutColorFilterAsset(it.identifier, imageSource, 8, 8, 512)
                    )
                    itemList.add(FilterItem(it.identifier, it.name))
                }
            }
            filterPack.add(1, FolderItem(title, folderTitle, coverImageUri, itemList))
        }
        // The filter list is set even when editorAssets is null; in that case the menu shows just
        // the PhotoEditorConstant pack.
        uiConfigFilter.setFilterList(filterPack)
    }

    private fun setCustomSticker(photoEditorSettingsList: PhotoEditorSettingsList, editorAssets: EditorAssets?){
        // Each category is inserted at index 0, and the reversal keeps server order: categories A,
        // B go in as B, then A, so A ends up first, ahead of the existing categories.
        editorAssets?.stickerData?.reversed()?.forEach { data ->

            val stickerList = arrayListOf<ImageStickerItem>()
            data.path.forEach {
                // Each sticker asset is registered in config, and the list item is created from
                // that same asset, so the item and the asset share one identifier.
                val customSticker = ImageStickerAsset(it.identifier, ImageSource.create(Uri.parse(it.url)))
                photoEditorSettingsList.config.addAsset(customSticker)
                stickerList.add(ImageStickerItem.createFromAsset(customSticker))
            }

            val mySticker: StickerCategoryItem =
                StickerCategoryItem(data.identifier, data.name, ImageSource.create(Uri.parse(data.stickerPreview)), stickerList)

            // getSettingsModel is looked up per category, but it returns the model held by this
            // settings list, so every category lands in the same sticker list.
            photoEditorSettingsList.getSettingsModel(UiConfigSticker::class.java).stickerLists.add(0, mySticker)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun setCustomFrame(photoEditorSettingsList: PhotoEditorSettingsList, editorAssets: EditorAssets?){
        // As with filters, the reversal plus insertion at index 1 keeps frames in server order
        // behind the first existing frame item.
        editorAssets?.frameData?.reversed()?.forEach { data ->

            val frameAsset = FrameAsset(
                data.identifier,
                CustomPatchFrameAsset(
                    FrameLayoutMode.HorizontalInside,
                    FrameImageGroup(
                        ImageSource.create(Uri.parse(data.topStartImageURL)),
                        ImageSource.create(Uri.parse(data.topMidImageURL)),
                        FrameTileMode.Stretch,
                        ImageSource.create(Uri.parse(data.topEndImageURL))
                    ),
                    FrameImageGroup(ImageSource.create(Uri.parse(data.leftImageGroup)), FrameTileMode.Repeat),
                    FrameImageGroup(ImageSource.create(Uri.parse(data.rightImageGroup)), FrameTileMode.Repeat),
                    FrameImageGroup(
                        ImageSource.create(Uri.parse(data.bottomStartImageURL)),
                        ImageSource.create(Uri.parse(data.bottomMidImageURL)),
                        FrameTileMode.Stretch,
                        ImageSource.create(Uri.parse(data.bottomEndImageURL))
                    )
                ),
                0.2f,
                false
            )

            // The asset is registered first, and the FrameItem added below carries the same
            // identifier, which links the menu entry to this asset.
            photoEditorSettingsList.config.addAsset(frameAsset)
            (photoEditorSettingsList.getSettingsModel(UiConfigFrame::class.java).frameList as DataSourceIdItemList<AbstractIdItem>).add(
                1, FrameItem(
                    data.identifier,
                    data.name,
                    ImageSource.create(Uri.parse(data.framePreview))
                )
            )

        }
    }

    /**
     * The _V2 methods are suspend wrappers that build a fresh repository and return its result as
     * is; a null result is what asyncUploadImage and asyncUploadVideo treat as failure.
     */
    suspend fun getS3SignedUrl_V2(usage: String): HashMap<String, String>? {
        return PostCreateRepository().getS3SignedUrl_V2(usage)
    }

    /**
     * Uploads the image file to the given upload URL
     */
    suspend fun uploadImage_V2(uploadURL: String, newFile: File): Response<Void>? {
        return PostCreateRepository().uploadImage_V2(
            uploadURL, newFile.asRequestBody("image/*".toMediaTypeOrNull()))
    }

    suspend fun imageRekognition_V2(imageURL: String): HashMap<String, String>? {
        return PostCreateRepository().imageRekognition_V2(imageURL)
    }

    suspend fun getPreSignedUrl(
        videoName: String,
        metadata: Map<String, String>,
        uploadPath: String
    ): HashMap<String, Any>? {
        return PostCreateRepository().getPreSignedUrl(videoName, metadata, uploadPath)
    }

    suspend fun uploadVideo(uploadURL: String, requestBody: RequestBody): Response<Void>? {
        return PostCreateRepository().uploadVideo(uploadURL, requestBody)
    }

    /**
     * @param usage = campaign_form/post
     */
    fun getS3SignedUrl(
        newFile: File,
        uploadImageCallback: UploadImageListener,
        imageDetail: PostCreateMediaDetail,
        activity: Activity? = null,
        fragment: Fragment? = null,
        usage: String
    ){
        // First step of the callback chain. A successful response with a body passes uploadURL and
        // imageURL on to uploadImage, where a missing key becomes an empty string instead of
        // failing here. Recognition is requested only when usage is USAGE_POST.
        PostCreateRepository().getS3SignedUrl(usage).enqueue(object : Callback<HashMap<String, String>> {
            override fun onResponse(
                call: Call<HashMap<String, String>>,
                response: Response<HashMap<String, String>>
            ) {
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    uploadImage(
                        body["uploadURL"] ?: "",
                        body["imageURL"] ?: "",
                        newFile,
                        uploadImageCallback,
                        imageDetail,
                        activity,
                        fragment,
                        usage == USAGE_POST
                    )
                } else {
                    // HTTP errors and an empty body report failure with an empty imageURL, since
                    // no URL is known yet.
                    uploadImageCallback.uploadResult(false, "", imageDetail, response.message())
                }
            }

            override fun onFailure(call: Call<HashMap<String, String>>, t: Throwable) {
                // Network or conversion failures report the throwable's message, or an empty
                // string when it has none.
                uploadImageCallback.uploadResult(false, "", imageDetail, t.message ?: "")
            }
        })
    }

    internal fun uploadImage(
        uploadURL: String,
        imageURL: String,
        newFile: File,
        uploadImageCallback: UploadImageListener,
        imageDetail: PostCreateMediaDetail,
        activity: Activity? = null,
        fragment: Fragment? = null,
        needRekognition: Boolean
    ){
        // Second step: sends the file to uploadURL. imageURL is only passed through, so every
        // report from here on carries it, failures included.
        PostCreateRepository().uploadImage(uploadURL, RequestBody.create("image/*".toMediaTypeOrNull(), newFile))
            .enqueue(object : Callback<Void> {
                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    // There are three outcomes: an HTTP error reports failure, success with
                    // needRekognition hands off to imageRekognition, and success without it
                    // reports success with an empty message.
                    if (!response.isSuccessful) {
                        uploadImageCallback.uploadResult(false, imageURL, imageDetail, response.message())
                    } else if (needRekognition) {
                        imageRekognition(imageURL, uploadImageCallback, imageDetail, activity, fragment)
                    } else {
                        uploadImageCallback.uploadResult(true, imageURL, imageDetail, "")
                    }
                }

                override fun onFailure(call: Call<Void>, t: Throwable) {
                    uploadImageCallback.uploadResult(false, imageURL, imageDetail, t.message ?: "")
                }
            })
    }

    internal fun imageRekognition(
        imageURL: String,
        uploadImageCallback: UploadImageListener,
        imageDetail: PostCreateMediaDetail,
        activity: Activity? = null,
        fragment: Fragment? = null
    ){
        PostCreateRepository().imageRekognition(imageURL).enqueue(object : Callback<HashMap<String, String>> {
            override fun onResponse(
                call: Call<HashMap<String, String>>,
                response: Response<HashMap<String, String>>
            ) {
                // The result depends only on the HTTP success flag. The response body is never
                // read, and message is the status message even on success.
                uploadImageCallback.uploadResult(response.isSuccessful, imageURL, imageDetail, response.message())
            }

            override fun onFailure(call: Call<HashMap<String, String>>, t: Throwable) {
                uploadImageCallback.uploadResult(false, imageURL, imageDetail, t.message ?: "")
            }
        })
    }

    fun isImageJPGorPNG(imageUri: Uri): Boolean {
        // A content URI asks the resolver for its MIME type. Any other URI is looked up by the
        // extension in its string, lowercased first; for example, photo.PNG maps to image/png.
        val mimeType: String? = if (ContentResolver.SCHEME_CONTENT == imageUri.scheme) {
            val cr = context.contentResolver
            cr.getType(imageUri)
        } else {
            val fileExtension = MimeTypeMap.getFileExtensionFromUrl(imageUri.toString())
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                fileExtension.lowercase(
                    Locale.getDefault()
                )
            )
        }

        // The checks match substrings, so image/jpeg and image/png pass, while image/webp or a
        // null type returns false.
        if (mimeType?.contains("jpg") == true) {
            return true
        } else if (mimeType?.contains("jpeg") == true) {
            return true
        } else if (mimeType?.contains("png") == true) {
            return true
        }

        return false
    }

    fun convertImageToJPG(imageUri:Uri): File? {

        val bitmap: Bitmap

        // ImageDecoder exists from Android P; older versions fall back to
        // MediaStore.Images.Media.getBitmap. Decode errors are not caught here and reach the
        // caller.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            bitmap = MediaStore.Images.Media.getBitmap(context.contentResolver, imageUri)
        } else {
            val source = ImageDecoder.createSource(context.contentResolver, imageUri)
            bitmap = ImageDecoder.decodeBitmap(source)
        }

        // Re-encodes the decoded bitmap as a new JPEG in the app's Pictures directory, or returns
        // null if the write fails.
        return saveBitmapToJPG(bitmap, context)
    }


    private fun saveBitmapToJPG(bitmap: Bitmap, context: Context): File? {
        val file = createImageFile(context)

        try {
            val out = FileOutputStream(file)
            // Quality 100 is the highest JPEG setting, and JPEG has no alpha channel, so
            // transparency from a PNG source is not kept.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
            out.flush()
            out.close()
            return file

        } catch (e: FileNotFoundException) {
            // Write errors are only printed, and the caller just sees null.
            e.printStackTrace()
            return null
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }

    fun getCapturedImage(imageDetail: PostCreateMediaDetail): Bitmap? {
        val imageFile = imageDetail.file
        return if (imageFile != null) {
            // BitmapFactory ignores the EXIF orientation tag, so the decoded pixels are rotated
            // afterwards to match how the photo was taken.
            val bitmap = BitmapFactory.decodeFile(imageFile.path)
            // For Adjust Rotation (BitmapFactory)
            correctImageRotation(imageFile, bitmap)
        } else {
            null
        }
    }

    private fun correctImageRotation(imageFile: File, bitmap: Bitmap): Bitmap {

        var bitmap = bitmap
        val exif = ExifInterface(imageFile)
        val rotation =
            exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED)
        // Only the three plain rotation tags are handled; for example, ORIENTATION_ROTATE_90
        // returns a copy turned by 90 degrees. Mirrored, normal and undefined orientations return
        // the bitmap unchanged.
        when (rotation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> bitmap = TransformationUtils.rotateImage(bitmap, 90)
            ExifInterface.ORIENTATION_ROTATE_180 -> bitmap = TransformationUtils.rotateImage(bitmap, 180)
            ExifInterface.ORIENTATION_ROTATE_270 -> bitmap = TransformationUtils.rotateImage(bitmap, 270)
        }

        return bitmap
    }


    @Suppress("DEPRECATION")
    fun getFileAbsolutePath(context: Context?, imageUri: Uri?): File? {
        if (context == null || imageUri == null) {
            return null
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && DocumentsContract.isDocumentUri(context, imageUri)) {
            LoggerUtil.devDebugLogger(TAG,"isDocumentUri")
            if (isExternalStorageDocument(imageUri)) {
                LoggerUtil.devDebugLogger(TAG,"isExternalStorageDocument")
                val docId = DocumentsContract.getDocumentId(imageUri)
                // Document ids look like "primary:DCIM/a.jpg". For the primary volume the part
                // after the colon is appended to the external storage root, giving
                // <root>/DCIM/a.jpg; other volumes fall through to the generic handling below.
                val split = docId.split(":").toTypedArray()
                if ("primary".equals(split[0], ignoreCase = true)) {
                    return File(Environment.getExternalStorageDirectory().toString() + "/" + split[1])
                }
            }
            // DownloadsProvider
            else if (isDownloadsDocument(imageUri)) {
                LoggerUtil.devDebugLogger(TAG,"isDownloadsDocument")

                // The document id is parsed as a number and appended to the public downloads URI,
                // so a non-numeric id throws NumberFormatException.
                val id = DocumentsContract.getDocumentId(imageUri)
                val contentUri =
                    ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), java.lang.Long.valueOf(id))
                    return File(getDataColumn(context, contentUri, null, null))
            } else if (isMediaDocument(imageUri)) {
                LoggerUtil.devDebugLogger(TAG,"isMediaDocument")

                // Media ids look like "image:42": the prefix picks the MediaStore table, and the
                // number is matched against _id in the selection below.
                val docId = DocumentsContract.getDocumentId(imageUri)
                val split = docId.split(":").toTypedArray()
                val type: String = split[0]
                var contentUri: Uri? = null
                if ("image" == type) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else if ("video" == type) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                } else if ("audio" == type) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }
                val selection = "_id=?"
                val selectionArgs = arrayOf(split[1])
                return File(getDataColumn(context, contentUri, selection, selectionArgs))
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Q on, every URI goes through uriToFileApiQ, including the document URIs that
            // the block above handles on older versions.
            return File(uriToFileApiQ(context, imageUri))

        } else {
            if ("content".equals(imageUri.scheme, ignoreCase = true)) {
                // For a plain content URI that is not a document, the path comes from the
                // MediaStore DATA column.
                return getDataColumn(context, imageUri)

            } else if ("file".equals(imageUri.scheme, ignoreCase = true)) {
                return File(imageUri.path)

            }
        }

        return null

    }

    /** For Checking getFileAbsolutePath */
    private fun isExternalStorageDocument(uri: Uri): Boolean {
        return "com.android.externalstorage.documents" == uri.authority
    }

    /** For Checking getFileAbsolutePath */
    private fun isDownloadsDocument(uri: Uri): Boolean {
        return "com.android.providers.downloads.documents" == uri.authority
    }

    //return the _data column (file path) from the cursor
    private fun getDataColumn(
        context: Context, uri: Uri?, selection: String?,
        selectionArgs: Array<String>?
    ): String? {
        // Returns the _data value of the first row, or null when the query matches nothing.
        // Exceptions, including a null uri hitting the non-null assertion, are logged and end in
        // null.
        var cursor: Cursor? = null
        val column = "_data"
        val projection =
            arrayOf(column)
        try {
            cursor = context.contentResolver.query(
                uri!!, projection, selection, selectionArgs,
                null
            )

            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(column))
            }
        } catch (e: Exception) {
            LoggerUtil.devDebugLogger(TAG,"e: $e")
        } finally {
            // The cursor is closed on every path, including the normal return.
            if (cursor != null) {
                cursor.close();
            }
        }

        return null

    }

    /**
     * Any failure ends in null, because every exception is swallowed: a null cursor, an empty
     * result (getString on an unpositioned cursor throws) and a null path all leave file null.
     */
    private fun getDataColumn(context: Context, contentUri: Uri): File? {

        var cursor: Cursor? = null

        var file: File? = null

        try {

            cursor = context.contentResolver.query(contentUri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)

            val column_index = cursor!!.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)

            cursor.moveToFirst()

            file = File(cursor.getString(column_index))

        } catch (e: Exception) {

        } finally {

            if (cursor != null)

                cursor.close()

        }

        return file

    }

    /** For Checking getFileAbsolutePath */
    private fun isMediaDocument(uri: Uri): Boolean {
        return "com.android.providers.media.documents" == uri.authority
    }

    /** For Checking getFileAbsolutePath */
    private fun isGooglePhotosUri(uri: Uri): Boolean {
        return "com.google.android.apps.photos.content" == uri.authority
    }

    /** Copies a content uri into the external cache dir and returns the copy's path */
    private fun uriToFileApiQ(context: Context, uri: Uri): String {
        var file: File? = null
        // A file URI is used where it is, without being copied.
        if (uri.scheme.equals("file")) {
            uri.path?.let { file = File(it) }
        } else if (uri.scheme.equals("content")) {
            val contentResolver = context.contentResolver
            val cursor = contentResolver.query(uri, null, null, null, null)
            // The first row of the provider's query supplies the display name used for the cache
            // copy.
            if (cursor!!.moveToFirst()) {
                val displayName =
                    cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                        ?.let { File(it).name }
                try {
                    val inputStream = contentResolver.openInputStream(uri)
                    val cacheFile = File(
                        context.externalCacheDir!!.absolutePath,
                        ((Math.random() + 1) * 1000).roundToInt().toString() + displayName
                    )
                    val outputStream = FileOutputStream(cacheFile)
                    if (inputStream != null) {
                        // android.os.FileUtils.copy is available only from API 29, which matches
                        // the Q-and-later branch that calls this method.
                        FileUtils.copy(inputStream, outputStream)
                    }
                    file = cacheFile
                    outputStream.close()
                    inputStream!!.close()
                } catch (e: IOException) {
                    e.printStackTrace();
                }
            }
            cursor.close()

        }
        return file!!.absolutePath
    }

    /** Returns the MIME type for the file extension of the given path */
    fun getMimeType(filePath: String?): String? {
        // getFileExtensionFromUrl takes the text after the last dot of the final path segment;
        // e.g. /x/clip.mp4 gives "mp4", which maps to video/mp4.
        val extension = MimeTypeMap.getFileExtensionFromUrl(filePath)
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }

    suspend fun asyncUploadImage(i: Int, imageDetail: PostCreateMediaDetail, usage: String, scope: CoroutineScope, context: Context, isEditedImage: Boolean) {
        // Launches the work in scope and returns at once; the order is signed URL, upload, then
        // recognition for USAGE_POST only. A missing file, a null response or a missing key ends
        // the coroutine quietly, and no result reaches any listener.
        scope.launch {
            val file = imageDetail.file ?: return@launch
            val signedUrl = getS3SignedUrl_V2(usage)
            val uploadURL = signedUrl?.get("uploadURL") ?: return@launch
            val imageURL = signedUrl["imageURL"] ?: return@launch
            val response = uploadImage_V2(uploadURL, file)
            // Recognition runs only after a successful upload, so a failed upload never triggers
            // it.
            if (response?.isSuccessful == true && usage == USAGE_POST) {
                imageRekognition_V2(imageURL)
            }
        }
    }

    suspend fun asyncUploadVideo(scope: CoroutineScope, imageDetail: PostCreateMediaDetail, videoName: String, metadata: Map<String, String>, uploadPath: String){
        // Same pattern for video: a pre-signed URL, then the upload. uploadURL must be a String in
        // the returned map, or the coroutine stops without uploading.
        scope.launch {
            val file = imageDetail.file ?: return@launch
            val preSignedUrl = getPreSignedUrl(videoName, metadata, uploadPath)
            val uploadURL = preSignedUrl?.get("uploadURL") as? String ?: return@launch
            // The media type comes from the file's extension; when getMimeType returns null, the
            // body is sent with no content type.
            uploadVideo(uploadURL, file.asRequestBody(getMimeType(file.path)?.toMediaTypeOrNull()))
        }
    }

}
