/*
 * Hosts the image-picking flow. It reads the ratio, button-visibility and selection-limit extras
 * from the launching intent and shows the picker fragment, and child fragments can push an album
 * selector or end the activity. Each fragment is added on top with a back-stack entry, so the back
 * handler can pop the album selector to show the picker again. Results leave through one of two
 * finishers, which both report RESULT_OK and differ only in the extra they set.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.dorvarix.android.up.base.BackPressedInf
import com.dorvarix.android.up.databinding.ActivityImagePickerMasterBinding
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.albumSelector.AlbumSelectorFragment
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.fragment.ImagePickerFragment
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model.ImagePickerOutput
import com.dorvarix.android.up.util.HeaderUtil
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.LoggerUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ImagePickerMasterActivity: Hilt_ImagePickerMasterActivity(), BackPressedInf {

    private val TAG = "ImagePickerMasterActivity"

    private var _binding: ActivityImagePickerMasterBinding? = null
    /**
     * Throws if read before onCreate assigns the inflated binding.
     */
    private val binding get() = _binding!!

    private val viewModel: ImagePickerViewModel by viewModels()

    /**
     * The string constants are intent extra keys, used both for launch options and for returned
     * results.
     */
    companion object {
        const val SELECTION_LIMIT = "selectionLimit"
        const val IMAGE_PICKER_OUTPUT_STR = "imagePickerOutputStr"
        const val MEDIA_SPAN_COUNT = 4

        const val DEFAULT_RATIO = "defaultRatio"
        const val IS_SHOW_BUTTON_SETTING = "isShowButtonSettings"
        const val IMAGE_PICKER_CACHE_FILE_PREFIX = "ImagePicker-"

        const val MAX_FILE_SIZE = 100.0

        const val PERMISSIONS_REQUEST_CAMERA = 101
        const val PERMISSIONS_REQUEST_READ_STORAGE_PHOTO = 102
        const val PERMISSIONS_REQUEST_READ_STORAGE_VIDEO = 103
        const val PERMISSIONS_REQUEST_READ_STORAGE_PHOTO_AND_VIDEO = 104

        const val IS_OPEN_TEMPLATE = "isOpenTemplate"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        LoggerUtil.devDebugLogger(TAG, "ImagePickerMasterActivity onCreate")
        super.onCreate(savedInstanceState)
        _binding = ActivityImagePickerMasterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        HeaderUtil.setToFullScreenStyle(this)

        // Falls back to the 4:5 ratio title when the extras bundle or the key is absent, so an
        // intent with no extras yields "4:5".
        val imagePickerRatio: String = intent.extras?.getString(DEFAULT_RATIO, ImagePickerRatio. Ratio4x5.aspectRatio.aspectRatioTitle) ?: ImagePickerRatio. Ratio4x5.aspectRatio.aspectRatioTitle!!
        val isShowButtonSettings: Boolean = intent.extras?.getBoolean(IS_SHOW_BUTTON_SETTING, true) ?: true
        val selectionLimit: Int = intent.extras?.getInt(SELECTION_LIMIT, 20) ?: 20
        // On recreation the fragment manager restores the existing fragments itself, so adding
        // again here would stack a duplicate picker.
        if (savedInstanceState == null) goImagePickerFragment(imagePickerRatio, isShowButtonSettings, selectionLimit)

        BackPressedInf.registerBackPress(this, this)
    }


    private fun goImagePickerFragment(imagePickerRatio: String, isShowButtonSettings: Boolean, selectionLimitCount: Int) {
        LoggerUtil.devDebugLogger(TAG, "goImagePickerFragment")

        val imagePickerFragment: Fragment = ImagePickerFragment.newInstance(imagePickerRatio, isShowButtonSettings, selectionLimitCount)

        // Using add rather than replace keeps the picker in the container beneath any later
        // fragment.
        supportFragmentManager.commit {
            setReorderingAllowed(true)
            add(binding.fragmentContainerView.id, imagePickerFragment)
            addToBackStack(null)
        }
    }

    /**
     * Called by child fragments. The selector sits above the picker, and its back-stack entry lets
     * a pop return to the picker.
     */
    fun goAlbumSelectorFragment() {
        LoggerUtil.devDebugLogger(TAG, "goAlbumSelectorFragment")

        val albumSelectorFragment: Fragment = AlbumSelectorFragment()

        supportFragmentManager.commit {
            setReorderingAllowed(true)
            add(binding.fragmentContainerView.id, albumSelectorFragment)
            addToBackStack(null)
        }
    }

    /**
     * Serializes the output model to a JSON string, which the caller reads back from the
     * IMAGE_PICKER_OUTPUT_STR extra.
     */
    fun finishWithResult(imagePickerOutput: ImagePickerOutput) {
        val imagePickerOutputStr = InternalDeepLink.convertModelToJsonString(imagePickerOutput, ImagePickerOutput::class.java)

        val resultIntent = Intent()
        resultIntent.putExtra(IMAGE_PICKER_OUTPUT_STR, imagePickerOutputStr)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    /**
     * Also reports RESULT_OK, so the caller must check the IS_OPEN_TEMPLATE flag to tell this exit
     * apart from a picked-images result.
     */
    fun finishForOpenTemplate() {
        val resultIntent = Intent()
        resultIntent.putExtra(IS_OPEN_TEMPLATE, true)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }

    override fun outThisPage() {
        LoggerUtil.devDebugLogger(TAG, "ImagePickerMasterActivity onBackPressed()")

        // Walks the fragments from the end of the list. An album selector there is popped to
        // return to the picker, while a picker or any other fragment closes the activity.
        for (fragment in supportFragmentManager.fragments.asReversed()) {
            when (fragment) {
                is AlbumSelectorFragment -> {
                    supportFragmentManager.popBackStack()
                    break
                }
                is ImagePickerFragment -> {
                    finish()
                }
                else -> finish()
            }
        }
    }
}
