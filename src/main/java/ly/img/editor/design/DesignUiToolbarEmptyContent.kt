/*
 * Provides a composable lambda that emits no UI, usable as an empty slot.
 */
package ly.img.editor.design

import androidx.compose.runtime.Composable

internal val designUiToolbarEmptyContent: @Composable () -> Unit = {}
