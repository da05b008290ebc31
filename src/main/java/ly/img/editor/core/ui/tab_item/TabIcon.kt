package ly.img.editor.core.ui.tab_item

/**
 * The icon of a tab; a [TabIconComposable] registered in [TabIconMappings] draws it.
 */
interface TabIcon
