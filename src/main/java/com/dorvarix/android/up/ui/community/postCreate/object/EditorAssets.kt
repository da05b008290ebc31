package com.dorvarix.android.up.ui.community.postCreate.`object`

/**
 * The photo editor's extra assets (editorAssets JSON): filter groups, sticker packs and frames.
 */
data class EditorAssets(
    var filterGroupData: List<FilterGroupData>? = null,
    var stickerData: List<StickerData>? = null,
    var frameData: List<FrameData>? = null
) {
    /**
     * One filter folder: its id and title, the base path of its files, its cover image and the
     * filters in it (each file name relative to filterPath).
     */
    data class FilterGroupData(
        var filter_identifier: String? = null,
        var filter_name: String? = null,
        var filterPath: String = "",
        var filterPreview: String = "",
        var filterData: List<AllImageData> = arrayListOf()
    )
}
