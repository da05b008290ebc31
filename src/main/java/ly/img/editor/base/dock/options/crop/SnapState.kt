/*
 * Gives the snapping behaviour two states: Armed and Disarmed.
 */
package ly.img.editor.base.dock.options.crop

enum class SnapState {
    Armed,
    Disarmed,
}
