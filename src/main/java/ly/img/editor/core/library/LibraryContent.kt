package ly.img.editor.core.library

import androidx.annotation.StringRes
import ly.img.editor.core.library.data.AssetSourceType

/**
 * What a library category shows: [Sections] of assets, one row each, or a [Grid] of all the
 * assets of one source (what "see all" of a section opens).
 */
sealed interface LibraryContent {
    /**
     * Rows of assets under the title [titleRes].
     */
    data class Sections(
        @StringRes val titleRes: Int,
        val sections: List<Section>,
    ) : LibraryContent

    /**
     * All assets of [sourceType] (in [groups], if given) under the title [titleRes].
     */
    data class Grid(
        @StringRes val titleRes: Int,
        val sourceType: AssetSourceType,
        val groups: List<String>? = null,
        val assetType: AssetType,
    ) : LibraryContent

    /**
     * One row of [count] assets of [sourceTypes] (in [groups], if given), titled [titleRes];
     * [expandContent] is what "see all" opens, [showUpload] adds an upload entry, and
     * [addGroupedSubSections] makes one row of each group of the source.
     */
    data class Section(
        @StringRes val titleRes: Int? = null,
        val sourceTypes: List<AssetSourceType>,
        val groups: List<String>? = null,
        val assetType: AssetType,
        val expandContent: LibraryContent? = null,
        val showUpload: Boolean = false,
        val addGroupedSubSections: Boolean = false,
        val count: Int = 10,
    )
}
