/*
 * Pairs optional image and video scene URLs for one blank scene.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.model

data class BlankScene(
    var imagesceneUrl: String? = null,
    var videosceneUrl: String? = null
)
