/*
 * Turns a FontData into its localized weight label via stringResource, so it runs only inside
 * composition.
 */
package ly.img.editor.base.dock.options.format

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import ly.img.editor.core.ui.library.data.font.FontData

private object WeightLabel {
    @Composable
    operator fun invoke(it: FontData): String =
        stringResource(it.weightStringResource)
}
