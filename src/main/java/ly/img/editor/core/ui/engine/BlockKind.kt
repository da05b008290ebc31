package ly.img.editor.core.ui.engine

import ly.img.engine.BlockApi
import ly.img.engine.DesignBlock

/**
 * The kind that a block was made as (the engine's "kind" of a block), e.g. a sticker among the
 * graphic blocks with an image fill.
 */
enum class BlockKind(val key: String) {
    Image("image"),
    Sticker("sticker"),
    Shape("shape"),
    Text("text"),
}

/**
 * The kind of the block, or null if it is none of [BlockKind].
 */
fun BlockApi.getKindEnum(designBlock: DesignBlock): BlockKind? {
    val kind = getKind(designBlock)
    return BlockKind.entries.firstOrNull { it.key == kind }
}
