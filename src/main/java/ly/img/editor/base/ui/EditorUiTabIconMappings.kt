/*
 * Registers the composables that draw this editor's own icon types in the inherited mappings
 * table, keyed by icon class.
 */
package ly.img.editor.base.ui

import ly.img.editor.base.components.VectorIcon
import ly.img.editor.base.components.VectorIconComposable
import ly.img.editor.base.dock.FillStrokeIcon
import ly.img.editor.base.dock.FillStrokeIconComposable
import ly.img.editor.core.ui.tab_item.TabIconMappings

open class EditorUiTabIconMappings : TabIconMappings() {
  /**
   * A subclass can add or replace further entries after this block runs.
   */
  init {
    mappings[VectorIcon::class] = VectorIconComposable
    mappings[FillStrokeIcon::class] = FillStrokeIconComposable
  }
}
