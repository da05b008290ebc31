package ly.img.engine

/**
 * Determines how images or videos are resized to fit the view.
 */
enum class ContentFillMode {

    /**
     * Only CONTAIN is described here, and the shown code adds nothing about how CROP or COVER
     * behave.
     */
    CROP,

    COVER,

    /**
     * The image is resized to fit into the frame in a way that preserves the aspect ratio, and the
     * parts of the frame that end up outside the image's bounds are filled with transparency.
     * The resulting image might be smaller than the frame if the image has a different aspect ratio
     * than the frame, but it will not be distorted.
     */
    CONTAIN,
}
