package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.customView

/**
 * The licence that the creative editor's engine is started with. The editor vendor's licence key
 * is not part of this project, and none is made for it: the engine's licence check refuses the
 * start, and the editor shows that error.
 */
internal const val CE_SDK_LICENSE = ""
