/*
 * Lists the two template kinds, each giving its fixed display title through its own toTitle
 * override.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.model

enum class TemplateType {
    IMAGE {
        override fun toTitle(): String {
            return "圖片"
        }
    },
    VIDEO {
        override fun toTitle(): String {
            return "影片"
        }
    };

    abstract fun toTitle(): String

}
