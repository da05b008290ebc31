/*
 * Enumerates two intermediate states, Loading and Empty, carrying no data.
 */
package ly.img.editor.core.ui.library.components.asset

enum class IntermediateState {
  Loading,
  Empty
}
