package ly.img.editor.base.rootdock

import ly.img.editor.base.ui.Event

/**
 * What tapping a root dock item does: send an [Event] to the editor, or open the gallery.
 */
sealed interface RootDockItemActionType {
    data class OnEvent(val event: Event) : RootDockItemActionType

    object OpenGallery : RootDockItemActionType
}
