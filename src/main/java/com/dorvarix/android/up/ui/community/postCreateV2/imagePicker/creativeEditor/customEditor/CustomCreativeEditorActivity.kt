/*
 * Hosts a Compose image editor chosen by a type model passed as a string extra. onCreate decodes
 * that extra into a CeTypeModel, hands it to the view model and collects the view model's UI
 * state. While the state is loading, a progress bar shows. After loading, the activity shows the
 * photo or design editor, or it finishes if no model was decoded. Each editor returns a File
 * through a callback, and finishWithResult sends that file's path back to the caller with
 * RESULT_OK.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import com.dorvarix.android.up.databinding.ActivityCustomCreativeEditorBinding
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.customView.CustomDesignEditor
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.customView.CustomPhotoEditor
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.util.CeTypeModel
import com.dorvarix.android.up.util.HeaderUtil
import com.dorvarix.android.up.util.InternalDeepLink

import dagger.hilt.android.AndroidEntryPoint

import java.io.File

import kotlinx.coroutines.launch

@AndroidEntryPoint
class CustomCreativeEditorActivity: Hilt_CustomCreativeEditorActivity() {

    /**
     * This stays null until onCreate, and the binding getter throws if it is read before then.
     */
    private var _binding: ActivityCustomCreativeEditorBinding? = null

    internal val binding
        get() = _binding!!

    internal val viewModel: CustomCreativeEditorVM by viewModels()

    companion object {
        const val CE_TYPE_MODEL_STR = "CE_TYPE_MODEL_STR"

        const val OUTPUT_FILE_STR = "OUTPUT_FILE_STR"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HeaderUtil.setToFullScreenStyle(this)

        _binding = ActivityCustomCreativeEditorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val extras = intent.extras
        // A missing extra becomes an empty string, and any decode exception gives a null model.
        val ceTypeModelStr = extras?.getString(CE_TYPE_MODEL_STR) ?: ""
        val ceTypeModel: CeTypeModel? = try {
            InternalDeepLink.convertStringToModel(ceTypeModelStr, CeTypeModel::class.java)
        } catch (e : Exception) { null }

        // The view model is initialised even when the model is null; the null case is handled once
        // loading ends.
        viewModel.initialize(ceTypeModel)

        // Collection runs in the activity lifecycle scope, so it ends when this activity is
        // destroyed.
        lifecycleScope.launch {
            // Each non-loading state calls setContent on the compose view again, which replaces
            // what it showed.
            viewModel.customCreativeEditorUiState.collect {uiState ->
                if (uiState.isLoading) {
                    binding.progressBar.visibility = View.VISIBLE
                } else {
                    binding.progressBar.visibility = View.GONE

                    if (ceTypeModel != null) {
                        binding.composeView.setContent {
                            // The type must equal "photo" or "design" exactly; any other value
                            // leaves the compose view empty and the activity open.
                            if (ceTypeModel.type == "photo") {
                                CustomPhotoEditor(
                                    ceTypeModel.imageUrl,
                                    viewModel,
                                    {file ->
                                        finishWithResult(file)
                                    }
                                )
                            } else if (ceTypeModel.type == "design") {
                                CustomDesignEditor(
                                    ceTypeModel.sceneUrl,
                                    viewModel,
                                    {file ->
                                        finishWithResult(file)
                                    }
                                )
                            }
                        }
                    } else {
                        // This finishes without calling setResult, so the caller gets
                        // RESULT_CANCELED.
                        finish()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    internal fun finishWithResult(file: File?) {
        val intent = Intent()
        // A null file is stored as the text "null"; otherwise the extra holds the file's path.
        intent.putExtra(OUTPUT_FILE_STR, file.toString())

        // setResult must come before finish so the caller receives the intent.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun outThisPage() {

    }


}
