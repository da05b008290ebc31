package ly.img.editor.core.event

/**
 * Sends events from the engine callbacks (onCreate, onExport, onClose, onError ...) to the editor:
 * [send] passes an [EditorEvent] on to the host's event callback, [sendCloseEditorEvent] closes the
 * editor.
 */
interface EditorEventHandler {
    fun send(event: EditorEvent)

    fun sendCloseEditorEvent()
}
