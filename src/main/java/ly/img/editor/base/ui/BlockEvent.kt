/*
 * Lists the events that change the block they are sent for. Each one is an object when it needs no
 * data, or a data class carrying the new value. As data classes, two events with the same payload
 * are equal. Slider edits arrive as a run of value events, and the effect sheet ends each run with
 * OnChangeFinish.
 */
package ly.img.editor.base.ui

import android.net.Uri
import androidx.compose.ui.graphics.Color
import ly.img.editor.base.dock.options.format.HorizontalAlignment
import ly.img.editor.base.dock.options.format.VerticalAlignment
import ly.img.editor.base.engine.AdjustmentState
import ly.img.editor.core.ui.library.data.font.FontData
import ly.img.editor.core.ui.library.state.WrappedAsset
import ly.img.engine.TextCase
import ly.img.engine.Typeface

/**
 * An [Event] that changes the block that the events are sent for.
 */
interface BlockEvent : Event {
    /**
     * Sent when a slider is released, after the change events for that value.
     */
    object OnChangeFinish : BlockEvent

    object OnDelete : BlockEvent

    object OnDuplicate : BlockEvent

    object OnForward : BlockEvent

    object OnBackward : BlockEvent

    data class OnChangeOpacity(val opacity: Float) : BlockEvent

    object OnDisableStroke : BlockEvent

    data class OnChangeStrokeColor(val color: Color) : BlockEvent

    data class OnChangeStrokeWidth(val width: Float) : BlockEvent

    /**
     * The style is a String, like the enum names that the stroke property lists hold.
     */
    data class OnChangeStrokeStyle(val style: String) : BlockEvent

    /**
     * A String, like the enum names in the stroke position list.
     */
    data class OnChangeStrokePosition(val position: String) : BlockEvent

    /**
     * A String, like the enum names in the stroke join list.
     */
    data class OnChangeStrokeJoin(val join: String) : BlockEvent

    data class OnChangeFont(val fontUri: Uri, val typeface: Typeface) : BlockEvent {
        /**
         * Copies the uri and typeface out of the chosen FontData.
         */
        constructor(fontData: FontData) : this(fontData.uri, fontData.typeface)
    }

    data class OnChangeFontSize(val fontSize: Float) : BlockEvent

    object OnBoldToggle : BlockEvent

    object OnItalicToggle : BlockEvent

    data class OnChangeLetterCasing(val textCase: TextCase) : BlockEvent

    data class OnChangeLetterSpacing(val spacing: Float) : BlockEvent

    data class OnChangeLineHeight(val height: Float) : BlockEvent

    data class OnChangeParagraphSpacing(val spacing: Float) : BlockEvent

    data class OnChangeHorizontalAlignment(val alignment: HorizontalAlignment) : BlockEvent

    data class OnChangeVerticalAlignment(val alignment: VerticalAlignment) : BlockEvent

    /**
     * onAssetSelected sends null here when no asset is chosen.
     */
    data class OnChangeEffect(val wrappedAsset: WrappedAsset?) : BlockEvent

    /**
     * blockRepresentation is the setting's type, which holds the engine property and its label,
     * not a block.
     */
    data class OnChangeEffectSettings(val blockRepresentation: AdjustmentState.Type, val newValue: AdjustmentState.Value) : BlockEvent
}
