package ly.img.engine

/**
 * Typeface definition.
 */
data class Typeface(val name: String, val fonts: List<Font>)
