/*
 * Builds, on first use only, the typeface library category: one titled section filled from the
 * "ly.img.typeface" asset source as Typeface assets.
 */
package ly.img.editor.core.ui.library

import kotlin.collections.listOf
import ly.img.editor.core.R
import ly.img.editor.core.iconpack.IconPack
import ly.img.editor.core.iconpack.libraryelements
import ly.img.editor.core.iconpack.libraryelementsoutline
import ly.img.editor.core.library.AssetType
import ly.img.editor.core.library.LibraryCategory
import ly.img.editor.core.library.LibraryContent
import ly.img.editor.core.library.data.AssetSourceType

internal val TypefaceLibraryCategory by lazy {
    // The two icons are passed by position, after the named title.
    LibraryCategory(
        title = R.string.ly_img_editor_typeface,
        IconPack.libraryelements,
        IconPack.libraryelementsoutline,
        rootContent = LibraryContent.Sections(
            titleRes = R.string.ly_img_editor_typeface,
            sections = listOf(
                LibraryContent.Section(
                    sourceTypes = listOf(AssetSourceType("ly.img.typeface")),
                    count = Int.MAX_VALUE,
                    assetType = AssetType.Typeface
                )
            )
        )
    )
}
