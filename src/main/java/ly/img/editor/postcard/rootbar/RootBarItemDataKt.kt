/*
 * Builds the root bar entries for the current page from engine state. Nothing is shown unless the
 * engine is running and a pinned block exists. The first page offers only template colors, built
 * from the page's selection colors. Other pages offer font, size and color controls for the pinned
 * block. The result feeds RootBarItem, which turns each entry into a clickable tab.
 */
package ly.img.editor.postcard.rootbar

import androidx.compose.ui.graphics.Color
import ly.img.editor.base.components.VectorIcon
import ly.img.editor.base.engine.getFillColor
import ly.img.editor.base.engine.toComposeColor
import ly.img.editor.core.ui.iconpack.IconPack
import ly.img.editor.core.ui.iconpack.Typeface
import ly.img.editor.core.ui.tab_item.TabIcon
import ly.img.editor.postcard.R
import ly.img.editor.postcard.bottomsheet.message_size.MessageSize
import ly.img.editor.postcard.rootbar.tab_icons.MessageColorIcon
import ly.img.editor.postcard.rootbar.tab_icons.TemplateColorsIcon
import ly.img.editor.postcard.util.SelectionColors
import ly.img.editor.postcard.util.getPinnedBlock
import ly.img.engine.Engine

internal fun rootBarItems(engine: Engine, pageIndex: Int, pageSelectionColors: SelectionColors?): List<RootBarItemData> {
    return when (engine.isEngineRunning()) {
        // A null pinned block makes let yield null, and the trailing elvis turns that into an
        // empty list. The first-page branch also needs the block, though it never reads it.
        true -> getPinnedBlock(engine)?.let { textBlock ->
            if (pageIndex == 0) {
                // Without selection colors, the first page gets no items at all.
                pageSelectionColors?.let {
                    val colors = it.colors
                    val icon = TemplateColorsIcon(colors.map { color -> color.color.toComposeColor() })
                    listOf(
                        RootBarItemData(
                            type = RootBarItemType.TemplateColors,
                            labelStringRes = R.string.ly_img_editor_colors,
                            icon = icon
                        )
                    )
                } ?: emptyList()
            } else {
                // A null fill color falls back to black in the color swatch icon below.
                val messageColor = engine.getFillColor(textBlock)
                listOf(
                    RootBarItemData(
                        type = RootBarItemType.Font,
                        labelStringRes = ly.img.editor.base.R.string.ly_img_editor_font,
                        icon = VectorIcon(IconPack.Typeface),
                    ),
                    RootBarItemData(
                        type = RootBarItemType.Size,
                        labelStringRes = R.string.ly_img_editor_size,
                        icon = VectorIcon(MessageSize[engine, textBlock].circledIcon),
                    ),
                    RootBarItemData(
                        type = RootBarItemType.Color,
                        labelStringRes = R.string.ly_img_editor_color,
                        icon = MessageColorIcon(messageColor ?: Color.Black),
                    )
                )
            }
        }
        false -> emptyList()
    } ?: emptyList()
}
