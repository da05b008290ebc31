/*
 * Event callback that passes every editor event unchanged to the given design UI view model.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.customView

import ly.img.editor.base.ui.Event
import ly.img.editor.design.DesignUiViewModel

internal class DesignEventForwarder(private val designUiViewModel: DesignUiViewModel): (Event) -> Unit {
    override fun invoke(it: Event) {
        designUiViewModel.onEvent(it)
    }
}
