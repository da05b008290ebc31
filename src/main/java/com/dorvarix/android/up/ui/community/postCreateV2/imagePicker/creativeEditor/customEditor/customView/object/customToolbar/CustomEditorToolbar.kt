/*
 * Draws the editor's top bar with an optional back button and undo, redo and export buttons, each
 * only forwarding a matching Event to onEvent, so the caller holds all state and handles every
 * action.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.customView.`object`.customToolbar

import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ly.img.editor.base.ui.Event
import ly.img.editor.compose.material3.TopAppBar
import ly.img.editor.compose.material3.TopAppBarDefaults

@Composable
fun CustomEditorToolbar(
    onEvent: (Event) -> Unit,
    isPagesScreenActive: Boolean,
    isUndoEnabled: Boolean,
    isRedoEnabled: Boolean,
    customToolbarBGColor: Int?,
) {
    val customCustomToolbarBGColor = customToolbarBGColor?.let { Color(it) }
    // With no custom colour, the bar falls back to the theme surface colour made fully opaque; a
    // non-null Int is read by Color(Int) as a packed ARGB value.
    val toolbarBGColor = customCustomToolbarBGColor ?: MaterialTheme.colorScheme.surface.copy(alpha = 1f)

    TopAppBar(
        title = CustomEditorToolbarContent.emptyTitle,
        navigationIcon = {
            if (!isPagesScreenActive) {
                IconButton(
                    onClick = {
                        onEvent(Event.OnBack)
                    },
                    content = CustomEditorToolbarContent.backIcon,
                )
            }
        },
        actions = {
            IconButton(onClick = { onEvent(Event.OnUndoClick) }, enabled = isUndoEnabled, content = CustomEditorToolbarContent.undoIcon)
            IconButton(onClick = { onEvent(Event.OnRedoClick) }, enabled = isRedoEnabled, content = CustomEditorToolbarContent.redoIcon)
            IconButton(onClick = { onEvent(Event.OnExportClick) }, content = CustomEditorToolbarContent.shareIcon)
        },
        colors = TopAppBarDefaults.smallTopAppBarColors(
            containerColor = toolbarBGColor,
            navigationIconContentColor = MaterialTheme.colorScheme.onSurfaceVariant,
        ),
    )
}
