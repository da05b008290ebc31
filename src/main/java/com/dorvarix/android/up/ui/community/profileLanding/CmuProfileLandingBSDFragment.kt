/*
 * Shows a bottom sheet offering camera, gallery or cancel, and turns the chosen image into a
 * PostCreateMediaDetail that is passed back through UpdateImageListener. Both sources follow the
 * same path. The image must be JPG or PNG and resolve to a file path, then a loading layer is
 * shown and the file goes to lyImgPhotoEditorUtil.getS3SignedUrl. Its outcome arrives in
 * photoEditorUtilCallback, which completes the detail and notifies the listener. Camera permission
 * results return in onRequestPermissionsResult, and gallery picks return in onActivityResult.
 */
package com.dorvarix.android.up.ui.community.profileLanding

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.hjq.toast.Toaster
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentCmuProfileLandingBsdBinding
import com.dorvarix.android.up.ui.community.postCreate.`object`.ImageModel
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateMediaDetail
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.util.ImagePickerUtil
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.util.TargetSaveDirectory
import com.dorvarix.android.up.util.CommunityAlertDialogUtil
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PhotoEditor.LyImgPhotoEditorUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.permission.PermissionUtil
import com.dorvarix.android.up.widget.LoadingLayer
import ly.img.android.pesdk.ui.utils.PermissionRequest

class CmuProfileLandingBSDFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * The listener is kept only in a field, not in the arguments bundle, so a fragment
         * recreated by the system has a null callback and the later callback?. call does nothing.
         */
        fun newInstance(callback: UpdateImageListener): CmuProfileLandingBSDFragment {
            return CmuProfileLandingBSDFragment().apply {
                this.callback = callback
            }
        }
    }

    private var _binding: FragmentCmuProfileLandingBsdBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    interface UpdateImageListener {
        fun updatedImage(imageDetail: PostCreateMediaDetail)
    }

    private var loadingLayer: View? = null

    private var callback: UpdateImageListener? = null

    private lateinit var communityAlertDialogUtil: CommunityAlertDialogUtil
    private lateinit var lyImgPhotoEditorUtil: LyImgPhotoEditorUtil

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both helpers are created before any view exists because click handlers and result
        // callbacks use them without further checks.
        communityAlertDialogUtil = CommunityAlertDialogUtil(requireContext())
        lyImgPhotoEditorUtil = LyImgPhotoEditorUtil.getInstance(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCmuProfileLandingBsdBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (view.parent as View).setBackgroundColor(Color.TRANSPARENT)

        // In portrait only, the sheet's container also gets the horizontal activity margin on both
        // sides; landscape keeps its existing margins.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            val parent = view.parent as View
            val params = parent.layoutParams as CoordinatorLayout.LayoutParams
            params.setMargins(resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin), 0, resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin), 0)
            parent.layoutParams = params
        }

        binding.btnCamera.setOnClickListener {
            if (!PermissionUtil.isPermissionGranted(requireContext(), PermissionUtil.getPermissionArrayForCamera()) || PermissionUtil.isPermissionDenied(requireContext(), PermissionUtil.getPermissionArrayForCamera())) {
                val permissionDenied = PreferencesUtils.getInstance(requireContext()).getPermissionDeniedCountCamera()

                // With a stored denial count of 3 or more, the request dialog is skipped and
                // system settings open instead; counts 0 to 2 request again with code 101, which
                // onRequestPermissionsResult handles.
                if (permissionDenied >= 3) {
                    LyImgPhotoEditorUtil.getInstance(requireContext()).openSystemSettings(this)
                } else {
                    requestPermissions(PermissionUtil.getPermissionArrayForCamera(), 101)
                }
            } else {
                takePhotoFromCamera()
            }
        }
        binding.btnGallery.setOnClickListener {
            lyImgPhotoEditorUtil.openSystemGallery(this)
        }
        binding.btnCancel.setOnClickListener {
            this.dismiss()
        }
    }

    /**
     * Saves to internal storage; the callback ignores a null URI, rejects non-JPG/PNG images with
     * a toast, and does nothing when no file path resolves, so the loading layer appears only once
     * a file is ready.
     */
    private fun takePhotoFromCamera() = ImagePickerUtil.takePhotoFromCamera(
        requireContext(), lifecycleScope,
        TargetSaveDirectory.Internal,
    ) { imageUri ->

        imageUri?.let { imageUri ->

            if (lyImgPhotoEditorUtil.isImageJPGorPNG(imageUri)) {

                val filePath = lyImgPhotoEditorUtil.getFileAbsolutePath(requireContext(), imageUri)

                // Unlike the gallery path, the camera detail is flagged isEditedPhoto = true and
                // passes the URI by the named localUri argument.
                filePath?.let { file ->

                    val detail = PostCreateMediaDetail(
                        imageModel = ImageModel(
                            localUri = imageUri.toString()
                        ),
                        mediaType = "image",
                        isEditedPhoto = true,
                        file = file,
                    )

                    LoadingLayer.getInstance().show(fragment = this@CmuProfileLandingBSDFragment)
                    // The outcome arrives through photoEditorUtilCallback, which hides the loading
                    // layer shown just before.
                    lyImgPhotoEditorUtil.getS3SignedUrl(
                        file,
                        photoEditorUtilCallback,
                        detail,
                        requireActivity(),
                        null,
                        "post"
                    )
                }
            } else {
                Toaster.show(R.string.cmu_post_create_error_image_extension)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null Intent ends handling early; only RESULT_OK with request code 5 is processed
        // further.
        data ?: return

        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    //gallery
                    5 -> {

                        // data.data is dereferenced with !! here and below, so a gallery result
                        // must carry a URI; a rejected extension shows a one-button alert here,
                        // where the camera path uses a toast.
                        if (lyImgPhotoEditorUtil.isImageJPGorPNG(data.data!!)) {

                            val filePath = lyImgPhotoEditorUtil.getFileAbsolutePath(requireContext(), data.data!!)

                            filePath?.let { file ->

                                val detail = PostCreateMediaDetail(
                                    imageModel = ImageModel(
                                        data.data.toString()
                                    ),
                                    mediaType = "image",
                                    file = file,
                                )

                                LoadingLayer.getInstance().show(fragment = this@CmuProfileLandingBSDFragment)

                                lyImgPhotoEditorUtil.getS3SignedUrl(
                                    file,
                                    photoEditorUtilCallback,
                                    detail,
                                    requireActivity(),
                                    null,
                                    "post"
                                )
                            }
                        } else {
                            CommunityAlertDialogUtil.showAlertWithOneButton(requireContext(), getString(R.string.cmu_post_create_error_image_extension), "", getString(R.string.cmu_post_create_alert_back), null)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Receives the result of every getS3SignedUrl call from either path, so camera and gallery
     * images share the same success and failure handling.
     */
    private val photoEditorUtilCallback = object : LyImgPhotoEditorUtil.UploadImageListener {
        override fun uploadResult(isSuccessful: Boolean, imageURL: String, imageDetail: PostCreateMediaDetail, message: String) {
            if (isSuccessful) {
                // The detail is completed only when getCapturedImage returns a value; its width
                // and height are stored as strings (1080 becomes "1080"), and src is replaced by
                // the returned URL before the listener is notified.
                var data = lyImgPhotoEditorUtil.getCapturedImage(imageDetail)
                data?.let {
                    imageDetail.imageModel?.src = imageURL
                    imageDetail.width = it.width.toString()
                    imageDetail.height = it.height.toString()
                    callback?.updatedImage(imageDetail)
                    // A cached source file is deleted only after the listener has the detail, and
                    // the log records the file together with the delete result.
                    if (imageDetail.isCacheFile) {
                        val debugString = "${imageDetail.file} - delete:${imageDetail.file?.delete()}"
                        LoggerUtil.devDebugLogger("CmuProfileLandingBSDFragment", debugString)
                    }
                }
            } else {
                CommunityAlertDialogUtil.showAlertWithOneButton(requireContext(), message, "", getString(R.string.cmu_post_create_alert_back), null)
            }
            // Runs after success, failure and a null captured image alike, so the loading layer
            // shown before the call is dismissed in each case.
            LoadingLayer.getInstance().hide(fragment = this@CmuProfileLandingBSDFragment)
        }

        override fun setUriFromSystemCamera(uri: Uri) {

        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Results go first to the PermissionRequest helper; code 101 restarts the camera flow when
        // the first grant result is granted, and codes other than 101 and 102 go to the
        // superclass.
        PermissionRequest.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            101 -> { // camera permission result
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    takePhotoFromCamera()
                }
            }

            102 -> { // gallery permission result
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    lyImgPhotoEditorUtil.openSystemGallery(this)
                }
            }

            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
