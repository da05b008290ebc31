/*
 * Declares the events raised by the postcard editor's root bar and bottom sheets. They extend the
 * base Event, so they travel the same onEvent path and PostcardUiViewModel handles each one.
 */
package ly.img.editor.postcard

import androidx.compose.ui.graphics.Color
import ly.img.editor.base.ui.Event
import ly.img.editor.postcard.bottomsheet.message_size.MessageSize
import ly.img.editor.postcard.rootbar.RootBarItemType

/**
 * The events of the postcard editor's own bar and sheets.
 */
interface PostcardEvent : Event {
    /**
     * The internal constructor means only code in this module can create this event.
     */
    data class OnRootBarItemClick internal constructor(internal val rootBarItemType: RootBarItemType) : PostcardEvent

    data class OnChangeMessageSize(val messageSize: MessageSize) : PostcardEvent

    data class OnChangeMessageColor(val color: Color) : PostcardEvent

    /**
     * name picks which of the design's colour groups is recoloured.
     */
    data class OnChangeTemplateColor(val name: String, val color: Color) : PostcardEvent
}
