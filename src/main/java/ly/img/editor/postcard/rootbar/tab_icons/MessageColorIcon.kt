/*
 * Tab icon value holding the message color to show as a swatch.
 */
package ly.img.editor.postcard.rootbar.tab_icons

import androidx.compose.ui.graphics.Color
import ly.img.editor.core.ui.tab_item.TabIcon

class MessageColorIcon(val messageColor: Color) : TabIcon
