package ly.img.editor.core.ui.utils

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import java.io.File
import ly.img.editor.core.ui.library.data.font.FontData

/**
 * The font family of this font when its file is on the device, else null (the default font).
 */
fun FontData.getFontFamily(): FontFamily? {
    val path = uri.path?.takeIf { uri.scheme == null || uri.scheme == "file" } ?: return null
    val file = File(path).takeIf { it.exists() } ?: return null
    val fontStyle = if (style == ly.img.engine.FontStyle.ITALIC) FontStyle.Italic else FontStyle.Normal
    return FontFamily(Font(file, weight, fontStyle))
}
