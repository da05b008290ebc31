/*
 * Holds a template response: message, status, and nullable image, video and blank scene lists.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.model

data class CeTemplateModel (
    var msg: String? = null,
    var status: String? = null,
    var image: List<Template>? = null,
    var video: List<Template>? = null,
    var blank: List<BlankScene>? = null,
)
