package ly.img.editor.base.dock

import androidx.annotation.StringRes
import ly.img.editor.core.ui.ColorSchemeKeyToken
import ly.img.editor.core.ui.tab_item.TabIcon

/**
 * Data class representing a single option item.
 * @param optionType The type of option (e.g., Replace, Layer, Shape Options).
 * @param labelStringRes Resource ID for the option's label.
 * @param icon The icon to display for the option.
 * @param textColor Optional color key for the option's label text.
 */
data class OptionItemData(
    val optionType: OptionType,
    @StringRes val labelStringRes: Int,
    val icon: TabIcon,
    val textColor: ColorSchemeKeyToken? = null,
)
