/*
 * Tab icon value holding the template colors drawn as overlapping swatches.
 */
package ly.img.editor.postcard.rootbar.tab_icons

import androidx.compose.ui.graphics.Color
import ly.img.editor.core.ui.tab_item.TabIcon

class TemplateColorsIcon(val colors: List<Color>) : TabIcon
