package ly.img.engine

/**
 * Defines the current mode of the scene.
 *
 *
 * @see getMode
 */
enum class SceneMode {
    /**
     * The design mode does not have any time dependent properties.
     */
    DESIGN,

    /**
     * The video mode has time dependent properties.
     */
    VIDEO,
}
