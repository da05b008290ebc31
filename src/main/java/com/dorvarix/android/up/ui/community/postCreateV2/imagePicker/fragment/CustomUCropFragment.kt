/*
 * Extends uCrop's UCropFragment to keep one inflated root view, hide the uCrop logo, and clear
 * padding from the crop image and overlay views. It also lets the host change the target aspect
 * ratio while cropping. The crop and overlay references are only found in onViewCreated, so
 * updateTargetAspectRatio does nothing before the view exists. onAttach adds read and write URI
 * grant flags to the host activity's intent before delegating to UCropFragment. The other
 * lifecycle overrides only log and call the superclass.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.dorvarix.android.up.util.LoggerUtil
import com.yalantis.ucrop.UCropFragment
import com.yalantis.ucrop.model.AspectRatio
import com.yalantis.ucrop.view.GestureCropImageView
import com.yalantis.ucrop.view.OverlayView
import com.yalantis.ucrop.view.UCropView

class CustomUCropFragment : UCropFragment() {
    private val TAG = "CustomUCropFragment"

    private var uCropView: UCropView? = null
    private var gestureCropImageView: GestureCropImageView? = null
    private var overlayView: OverlayView? = null
    private var rootView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        LoggerUtil.devDebugLogger(TAG, "CustomUCropFragment onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        LoggerUtil.devDebugLogger(TAG, "CustomUCropFragment onCreateView")
        // The root view is cached in a field, so a later onCreateView returns the same view
        // instead of inflating a new one.
        if (rootView == null) rootView = super.onCreateView(inflater, container, savedInstanceState)
        LoggerUtil.devDebugLogger(TAG, "rootView: $rootView")
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LoggerUtil.devDebugLogger(TAG, "CustomUCropFragment onViewCreated")
        super.onViewCreated(view, savedInstanceState)
        LoggerUtil.devDebugLogger(TAG, "view: $view")
        // The logo is hidden on every onViewCreated, including when the cached root view is
        // reused.
        view.findViewById<ImageView>(com.yalantis.ucrop.R.id.image_view_logo).visibility = View.GONE
        uCropView = view.findViewById<UCropView>(com.yalantis.ucrop.R.id.ucrop)
        gestureCropImageView = uCropView?.findViewById<GestureCropImageView>(com.yalantis.ucrop.R.id.image_view_crop)
        overlayView = uCropView?.findViewById<OverlayView>(com.yalantis.ucrop.R.id.view_overlay)
        // Zero padding lets the image and the overlay reach the edges of UCropView.
        gestureCropImageView?.setPadding(0, 0, 0, 0)
        overlayView?.setPadding(0, 0, 0, 0)
    }

    override fun onAttachFragment(childFragment: Fragment) {
        LoggerUtil.devDebugLogger(TAG, "CustomUCropFragment onAttachFragment")
        super.onAttachFragment(childFragment)
    }

    fun updateTargetAspectRatio(aspectRatio: AspectRatio){
        // The ratio is width over height, so 16 by 9 gives about 1.78 and 1 by 1 gives 1.
        val targetRatio = aspectRatio.aspectRatioX.div(aspectRatio.aspectRatioY)
        gestureCropImageView?.targetAspectRatio = targetRatio
        // Refits the image inside the new crop bounds so the new ratio takes effect on screen.
        gestureCropImageView?.setImageToWrapCropBounds()
    }

    override fun onAttach(context: Context) {

        try {
            LoggerUtil.devDebugLogger(TAG, "CustomUCropFragment onAttach")
            LoggerUtil.devDebugLogger(TAG, "CustomUCropFragment this.requireActivity(): ${requireActivity()}")
            // The flags are added before super.onAttach; if anything in this block throws, the
            // catch only logs and super.onAttach is not called.
            requireActivity().intent?.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            requireActivity().intent?.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            super.onAttach(context)
        }
        catch (e: Exception) {
            LoggerUtil.devDebugLogger(TAG, "super onAttach e:$e")
        }
    }

    companion object {
        /**
         * Exposes the key as a plain static field for Java callers.
         */
        @JvmField
        val EXTRA_LOCAL_URI = "com.yalantis.ucrop.LocalUri"

        @JvmStatic
        fun newInstance(bundle: Bundle): CustomUCropFragment? {
            try {
                LoggerUtil.devDebugLogger("UCropFragment", "CustomUCropFragment newInstance")
                var fragment = CustomUCropFragment()
                fragment.activity?.intent?.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                fragment.activity?.intent?.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                // The passed bundle becomes the fragment's arguments, which UCropFragment reads
                // its crop settings from.
                fragment.arguments = bundle
                return fragment
            }
            catch (e: Exception) {
                LoggerUtil.devDebugLogger("UCropFragment", "CustomUCropFragment eeeeee:$e")
                return null
            }
        }
    }
}
