/*
 * Describes the tabs of the asset library and lets callers derive changed copies of them. The
 * companion lazily builds the three default categories that AssetLibrary.getDefault uses.
 * addSection and dropSection return new categories with an edited section list and leave the
 * original untouched.
 */
package ly.img.editor.core.library

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.vector.ImageVector
import ly.img.editor.core.R
import ly.img.editor.core.iconpack.libraryelements
import ly.img.editor.core.iconpack.libraryelementsoutline
import ly.img.editor.core.library.data.AssetSourceType
import ly.img.editor.core.iconpack.IconPack as CoreIconPack

/**
 * A category of the asset library: a tab titled [tabTitleRes] with its icons, and the [content]
 * that it shows.
 */
class LibraryCategory(
    @StringRes title: Int,
    val tabSelectedIcon: ImageVector,
    val tabUnselectedIcon: ImageVector,
    rootContent: LibraryContent,
    val isHalfExpandedInitially: Boolean = false,
) {
    /**
     * Kept so that withSections can pass the title back into the constructor.
     */
    @StringRes
    val tabTitleRes: Int = title

    val content: LibraryContent = rootContent

    /**
     * Each default is built on first access and then shared; all three use libraryelements when
     * selected and libraryelementsoutline when not.
     */
    companion object {
        /**
         * Two image rows in order: uploads with an upload entry, then the Images source;
         * isHalfExpandedInitially stays false, unlike the other two defaults.
         */
        val Images by lazy {
            LibraryCategory(
                title = R.string.ly_img_editor_images,
                tabSelectedIcon = CoreIconPack.libraryelements,
                tabUnselectedIcon = CoreIconPack.libraryelementsoutline,
                rootContent = LibraryContent.Sections(
                    titleRes = R.string.ly_img_editor_images,
                    sections = listOf(
                        LibraryContent.Section(
                            titleRes = R.string.ly_img_editor_image_uploads,
                            sourceTypes = listOf(AssetSourceType.imageUploads),
                            assetType = AssetType.Image,
                            showUpload = true,
                        ),
                        LibraryContent.Section(
                            titleRes = R.string.ly_img_editor_images,
                            sourceTypes = listOf(AssetSourceType.Images),
                            assetType = AssetType.Image,
                        ),
                    ),
                ),
            )
        }

        /**
         * One untitled row whose addGroupedSubSections flag splits the sticker source into one row
         * per group.
         */
        val Stickers by lazy {
            LibraryCategory(
                title = R.string.ly_img_editor_stickers,
                tabSelectedIcon = CoreIconPack.libraryelements,
                tabUnselectedIcon = CoreIconPack.libraryelementsoutline,
                rootContent = LibraryContent.Sections(
                    titleRes = R.string.ly_img_editor_stickers,
                    sections = listOf(
                        LibraryContent.Section(
                            sourceTypes = listOf(AssetSourceType.Stickers),
                            assetType = AssetType.Sticker,
                            addGroupedSubSections = true,
                        ),
                    ),
                ),
                isHalfExpandedInitially = true,
            )
        }

        /**
         * A single untitled row of the Text source; like Stickers, it starts half expanded.
         */
        val text by lazy {
            LibraryCategory(
                title = R.string.ly_img_editor_text,
                tabSelectedIcon = CoreIconPack.libraryelements,
                tabUnselectedIcon = CoreIconPack.libraryelementsoutline,
                rootContent = LibraryContent.Sections(
                    titleRes = R.string.ly_img_editor_text,
                    sections = listOf(
                        LibraryContent.Section(
                            sourceTypes = listOf(AssetSourceType.Text),
                            assetType = AssetType.Text,
                        ),
                    ),
                ),
                isHalfExpandedInitially = true,
            )
        }
    }
}

/**
 * Rebuilds the category with the sections transformed by the given function and copies every other
 * field. The content must be Sections: a Grid root makes the cast throw ClassCastException.
 */
private fun LibraryCategory.withSections(sections: (List<LibraryContent.Section>) -> List<LibraryContent.Section>): LibraryCategory {
    val content = content as LibraryContent.Sections
    // E.g. for sections [A, B, C], addSection(D) gives [A, B, C, D], dropSection(1) gives [A, C],
    // and dropSection(5) leaves all three.
    return LibraryCategory(
        title = tabTitleRes,
        tabSelectedIcon = tabSelectedIcon,
        tabUnselectedIcon = tabUnselectedIcon,
        rootContent = content.copy(sections = sections(content.sections)),
        isHalfExpandedInitially = isHalfExpandedInitially,
    )
}

/**
 * This category with [section] added after its sections.
 */
fun LibraryCategory.addSection(section: LibraryContent.Section): LibraryCategory = withSections { it + section }

/**
 * This category without its section at [index].
 */
fun LibraryCategory.dropSection(index: Int): LibraryCategory =
    withSections { sections -> sections.filterIndexed { i, _ -> i != index } }
