package ly.img.editor.base.dock.options.effect

import ly.img.editor.base.engine.AdjustmentState

/**
 * The screen of the effect sheet that shows: the effects, the settings of the applied effect, or
 * the colour picker of one setting.
 */
sealed interface ScreenState {
    object Main : ScreenState

    object AdjustmentPage : ScreenState

    data class ColorPicker(val type: AdjustmentState.Type) : ScreenState
}
