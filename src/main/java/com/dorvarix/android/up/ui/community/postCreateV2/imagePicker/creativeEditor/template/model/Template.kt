/*
 * Holds one template's kind, name and preview, scene and thumbnail URLs, all mutable and
 * defaulting to null.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.model

data class Template (
    var type: TemplateType? = null,
    var previewUrl: String? = null,
    var sceneUrl: String? = null,

    var name: String? = null,
    var thumbnailUrl: String? = null,
)
