package ly.img.editor.core.library

import ly.img.engine.SceneMode

/**
 * The categories that an editor's asset library offers: images, text and stickers, as tabs and
 * each on its own (e.g. from the dock).
 */
class AssetLibrary(
    private val images: LibraryCategory,
    private val text: LibraryCategory,
    private val stickers: LibraryCategory,
) {
    fun images(sceneMode: SceneMode): LibraryCategory = images

    fun text(sceneMode: SceneMode): LibraryCategory = text

    fun stickers(sceneMode: SceneMode): LibraryCategory = stickers

    /**
     * The tabs of the library sheet, in order.
     */
    fun tabs(sceneMode: SceneMode): List<LibraryCategory> = listOf(images, text, stickers)

    companion object {
        fun getDefault(
            images: LibraryCategory = LibraryCategory.Images,
            text: LibraryCategory = LibraryCategory.text,
            stickers: LibraryCategory = LibraryCategory.Stickers,
        ): AssetLibrary = AssetLibrary(images = images, text = text, stickers = stickers)
    }
}
