package ly.img.engine

/**
 * Represents a spot color with a [name], a [tint] factor between 0.0 and 1.0,
 * and an optional [externalReference] to identify the color in other systems.
 *
 * @property name The name of the spot color.
 * @property tint The tint to apply to the spot color, between 0.0 and 1.0 inclusive.
 * @property externalReference An optional external reference to identify the color in other systems.
 */
data class SpotColor(
    val name: String,
    val tint: Float,
    val externalReference: String?,
) : Color
