package ly.img.editor.core.ui.iconpack

/**
 * The editor's icons, each an `ImageVector` extension property on this object.
 */
object IconPack
