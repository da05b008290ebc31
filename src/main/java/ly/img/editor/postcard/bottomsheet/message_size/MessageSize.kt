/*
 * Defines three message text sizes, each with a font size, a title string and an icon. A lookup
 * maps a block's current font size to the nearest of them.
 */
package ly.img.editor.postcard.bottomsheet.message_size

import androidx.annotation.StringRes
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Looks3
import androidx.compose.material.icons.filled.LooksOne
import androidx.compose.material.icons.filled.LooksTwo
import androidx.compose.ui.graphics.vector.ImageVector
import ly.img.editor.postcard.R
import ly.img.engine.DesignBlock
import ly.img.engine.Engine

/**
 * The sizes of the postcard's message text.
 */
enum class MessageSize(val fontSize: Float, @StringRes val titleRes: Int, val circledIcon: ImageVector) {
    /**
     * All three sizes share one title resource, so their icons get the same label.
     */
    Small(14f, R.string.ly_img_editor_size, Icons.Filled.LooksOne),
    Medium(18f, R.string.ly_img_editor_size, Icons.Filled.LooksTwo),
    Large(22f, R.string.ly_img_editor_size, Icons.Filled.Looks3),
    ;

    companion object {
        /**
         * The size nearest to the font size of the text [block].
         */
        operator fun get(engine: Engine, block: DesignBlock): MessageSize {
            val fontSize = engine.block.getFloat(block, "text/fontSize")
            // minBy keeps the first entry on a tie; for example, 20 is 2 away from both Medium
            // (18) and Large (22), so the lookup returns Medium.
            return entries.minBy { kotlin.math.abs(it.fontSize - fontSize) }
        }
    }
}
