/*
 * Shows one letter case as a toggle button with a text label. Buttons that share the same current
 * value act like a radio group, because only the one equal to current is toggled.
 */
package ly.img.editor.base.dock.options.format

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import ly.img.editor.base.R
import ly.img.editor.base.components.ToggleIconButton
import ly.img.engine.TextCase

/**
 * A button for one letter case, pressed while it is the [current] case.
 */
@Composable
fun TextCaseButton(
    textCase: TextCase,
    current: TextCase,
    onClick: (TextCase) -> Unit,
) {
    // Pressing sends this button's own case, even when it is already current.
    ToggleIconButton(isToggled = textCase == current, toggle = { onClick(textCase) }) {
        // The when has no else branch, so it compiles only while these four cases cover TextCase.
        Text(
            text = when (textCase) {
                // NORMAL uses the "none" label.
                TextCase.NORMAL -> stringResource(R.string.ly_img_editor_letter_casing_none)
                TextCase.UPPER_CASE -> stringResource(R.string.ly_img_editor_letter_casing_uppercase)
                TextCase.LOWER_CASE -> stringResource(R.string.ly_img_editor_letter_casing_lowercase)
                // TITLE_CASE uses the "capitalize" label.
                TextCase.TITLE_CASE -> stringResource(R.string.ly_img_editor_letter_casing_capitalize)
            },
        )
    }
}
