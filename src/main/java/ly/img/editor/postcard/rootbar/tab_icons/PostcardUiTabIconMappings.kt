/*
 * Extends the base tab icon mappings so both postcard icon classes render through their
 * composables.
 */
package ly.img.editor.postcard.rootbar.tab_icons

import ly.img.editor.base.ui.EditorUiTabIconMappings

internal class PostcardUiTabIconMappings : EditorUiTabIconMappings() {

    init {
        mappings[MessageColorIcon::class] = MessageColorIconComposable
        mappings[TemplateColorsIcon::class] = TemplateColorsIconComposable
    }
}
