package ly.img.editor.core.event

/**
 * An event that the editor hands to the host's event callback (the onEvent of the editor
 * configuration), which folds it into the host's own editor state.
 */
interface EditorEvent
