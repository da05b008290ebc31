package ly.img.editor.core.ui.library.data.font

import android.net.Uri
import androidx.annotation.StringRes
import androidx.compose.ui.text.font.FontWeight
import ly.img.editor.base.dock.options.format.getWeightStringResource
import ly.img.engine.FontStyle
import ly.img.engine.Typeface

/**
 * One font of a [typeface]: its file [uri] and its weight and style.
 */
data class FontData(
    val typeface: Typeface,
    val uri: Uri,
    val weight: FontWeight,
    val style: FontStyle = FontStyle.NORMAL,
) {
    val fontWeight: ly.img.engine.FontWeight
        get() = ly.img.engine.FontWeight.entries.minBy { kotlin.math.abs(it.value - weight.weight) }

    /**
     * The name of the weight and style.
     */
    @get:StringRes
    val weightStringResource: Int
        get() = getWeightStringResource(weight, style)
}
