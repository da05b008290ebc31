/*
 * Holds one text block's format settings as a single immutable value: the font family with its
 * weight and style, the case, the alignments, sizes and spacings, the style toggles and permission
 * flags. Every property is a val, so an update means building a new instance, for example with
 * copy. canToggleBold and canToggleItalic default to true, so callers that leave them out allow
 * both toggles.
 */
package ly.img.editor.base.dock.options.format

import androidx.annotation.StringRes
import ly.img.editor.core.library.LibraryCategory
import ly.img.editor.core.ui.library.data.font.FontData
import ly.img.engine.FontStyle
import ly.img.engine.FontWeight
import ly.img.engine.TextCase

/**
 * The text properties of a text block that the format sheet shows.
 */
data class FormatUiState(
    val libraryCategory: LibraryCategory,
    val fontFamily: String,
    val fontFamilyWeight: FontWeight,
    val fontFamilyStyle: FontStyle,
    val currentTextCase: TextCase,
    val selectedAlignmentHorizontal: HorizontalAlignment,
    val selectedAlignmentVertical: VerticalAlignment,
    val fontSize: Float,
    val letterSpacing: Float,
    val lineHeight: Float,
    val paragraphSpacing: Float,
    val isBold: Boolean,
    val isItalic: Boolean,
    val isUnderline: Boolean,
    val isStrikethrough: Boolean,
    val canChangeFontFamily: Boolean,
    val isArrangeResizeAllowed: Boolean,
    @StringRes val currentResizeState: Int,
    val hasMoreThanOneTextBlock: Boolean,
    val availableWeights: List<FontData>,
    val canToggleBold: Boolean = true,
    val canToggleItalic: Boolean = true,
) {
    /**
     * Another name for currentTextCase; it always returns the same value.
     */
    val casing: TextCase get() = currentTextCase
}
