/*
 * Runs the model's onClick when invoked; a null onClick does nothing.
 */
package com.dorvarix.android.up.compose.widget.toolbar

internal class ContentClickAction(
    private val contentModel: ToolbarContentModel
): ()-> Unit {

    override fun invoke() {
        contentModel.onClick?.invoke()
    }

}
