/*
 * Shows the unsaved-changes dialog using the editor library's own strings. Every way out (confirm,
 * cancel or dismissal) first calls closeExitDialog, and only confirm then calls onExit.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.customView

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.CustomCreativeEditorVM
import ly.img.editor.core.R

/**
 * The dialog that the editor's back action opens (the view model's exit dialog): leaving closes
 * the editor through [onExit], staying closes the dialog.
 */
@Composable
internal fun CustomEditorExitDialog(viewModel: CustomCreativeEditorVM, onExit: () -> Unit) {
    // onDismissRequest fires on back or an outside tap and acts like cancel. On confirm,
    // closeExitDialog runs before onExit.
    AlertDialog(
        onDismissRequest = { viewModel.closeExitDialog() },
        title = { Text(stringResource(R.string.ly_img_editor_unsaved_changes_dialog_title)) },
        text = { Text(stringResource(R.string.ly_img_editor_unsaved_changes_dialog_text)) },
        confirmButton = {
            TextButton(onClick = {
                viewModel.closeExitDialog()
                onExit()
            }) { Text(stringResource(R.string.ly_img_editor_exit)) }
        },
        dismissButton = {
            TextButton(onClick = { viewModel.closeExitDialog() }) {
                Text(stringResource(R.string.ly_img_editor_cancel))
            }
        },
    )
}
