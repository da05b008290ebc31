package ly.img.editor.base.dock.options.format

import ly.img.editor.base.ui.Event

/**
 * Event handler for the preview that ignores every event.
 */
internal object DefaultPreviewOnEvent : (Event) -> Unit {
    override fun invoke(event: Event) {}
}
