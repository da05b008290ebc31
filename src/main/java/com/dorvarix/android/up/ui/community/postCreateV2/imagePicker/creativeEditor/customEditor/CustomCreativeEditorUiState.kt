package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor

import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.model.CustomAssetContent
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.util.CeTypeModel
import ly.img.editor.design.DesignUiViewModel
import ly.img.editor.photo.PhotoUiViewModel

/**
 * @param isShowCustomToolbar true: show KeyBoard toolbar false:hide
 * @param customToolbarBGColor KeyBoard toolbar bg
 *
 *
 * @param isShowCustomRootDockView true: show ToolBar false:hide
 * @param customRootDockViewBGColor ToolBar bg
 */
data class CustomCreativeEditorUiState(
    var isLoading: Boolean = false,

    var ceTypeModel:CeTypeModel? = null,
    var customAssetContentList: List<CustomAssetContent> = mutableListOf(),
    var designUiViewModel: DesignUiViewModel? = null,
    var photoUiViewModel: PhotoUiViewModel? = null,

    var isShowExitDialog:Boolean =false,

    var isShowCustomRootDockView:Boolean = true,
    var customRootDockViewBGColor:Int? = null,

    var isShowCustomToolbar:Boolean = true,
    var customToolbarBGColor:Int? = null,
    var customToolbarHeight:Float= 0F,

    )
