package ly.img.editor.core.iconpack

/**
 * The core icons, each an `ImageVector` extension property on this object.
 */
object IconPack
