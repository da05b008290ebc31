/*
 * Lists two audio context options, NONE and AUTO, with no attached values.
 */
package ly.img.engine

enum class AudioContext {
    NONE, AUTO
}
