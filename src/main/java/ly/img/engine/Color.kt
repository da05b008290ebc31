/*
 * Factory functions on the sealed Color interface build color values. Color resources and hex
 * strings first become packed ARGB ints. fromColor splits those ints into channels, the integer
 * fromRGBA scales each channel to a float, and the float overload then constructs the RGBAColor.
 */
package ly.img.engine

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import ly.img.engine.internal.android.ApplicationContextHolder

sealed interface Color {
    companion object {
        fun fromColor(color: Int): RGBAColor = fromRGBA(
            android.graphics.Color.red(color),
            android.graphics.Color.green(color),
            android.graphics.Color.blue(color),
            android.graphics.Color.alpha(color),
        )

        fun fromResource(
            @ColorRes colorResource: Int,
            context: Context = ApplicationContextHolder.applicationContext,
        ): RGBAColor = fromColor(ContextCompat.getColor(context, colorResource))

        fun fromRGBA(
            r: Float,
            g: Float,
            b: Float,
            a: Float = 1f,
        ): RGBAColor = RGBAColor(r, g, b, a)

        /**
         * Each channel is divided by 255f, so 255 gives 1.0 and 128 gives about 0.502, while alpha
         * defaults to fully opaque.
         */
        fun fromRGBA(
            r: Int,
            g: Int,
            b: Int,
            a: Int = 255,
        ): RGBAColor = fromRGBA(r / 255f, g / 255f, b / 255f, a / 255f)

        /**
         * parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
         * IllegalArgumentException for unknown strings, so "#80FF0000" yields red 1.0 and alpha
         * about 0.502.
         */
        fun fromHex(colorString: String): RGBAColor = fromColor(android.graphics.Color.parseColor(colorString))

        fun fromSpotColor(
            name: String,
            tint: Float = 1f,
            externalReference: String? = null,
        ): SpotColor = SpotColor(name, tint, externalReference)

        fun fromCMYK(
            c: Float,
            m: Float,
            y: Float,
            k: Float,
            tint: Float = 1f,
        ): CMYKColor = CMYKColor(c, m, y, k, tint)
    }
}
