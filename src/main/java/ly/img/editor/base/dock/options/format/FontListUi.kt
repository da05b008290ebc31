package ly.img.editor.base.dock.options.format

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import ly.img.editor.base.components.CheckedTextRow
import ly.img.editor.core.library.LibraryCategory
import ly.img.editor.core.ui.library.SelectableAssetListProvider
import ly.img.editor.core.ui.library.data.font.FontData
import ly.img.editor.core.ui.library.state.WrappedAsset
import ly.img.engine.FontStyle
import ly.img.engine.FontWeight

/**
 * The typefaces of [libraryCategory] (without those in [filter], if given), each in its own font;
 * the one named [fontFamily] is checked.
 */
@Composable
fun FontListUi(
    libraryCategory: LibraryCategory,
    fontFamily: String,
    filter: List<String>,
    onClickFont: (FontData) -> Unit,
) {
    var fonts by remember { mutableStateOf(emptyList<FontData>()) }
    SelectableAssetListProvider(
        libraryCategory = libraryCategory,
        filter = filter,
        mapper = { (it as? WrappedAsset.TextAsset)?.fontData },
        onAssetsLoaded = { loaded -> fonts = loaded.filterNotNull() },
    )
    FontListUi(
        fonts = fonts,
        currentFont = fontFamily,
        fontWeight = null,
        fontStyle = null,
        label = { it.typeface.name },
        onClickFont = onClickFont,
    )
}

/**
 * [fonts], each labelled by [label] and drawn in its own font; the font of [currentFont] (and of
 * [fontWeight] and [fontStyle], if given) is checked.
 */
@Composable
fun FontListUi(
    fonts: List<FontData>,
    currentFont: String,
    fontWeight: FontWeight?,
    fontStyle: FontStyle?,
    label: (FontData) -> String,
    onClickFont: (FontData) -> Unit,
) {
    LazyColumn {
        items(fonts) { font ->
            CheckedTextRow(
                isChecked = font.typeface.name == currentFont &&
                    (fontWeight == null || font.fontWeight == fontWeight) &&
                    (fontStyle == null || font.style == fontStyle),
                text = label(font),
                fontData = font,
                onClick = { onClickFont(font) },
            )
        }
    }
}
