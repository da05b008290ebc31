/*
 * Carries the palette and the design's colour groups into the template colours sheet.
 */
package ly.img.editor.postcard.bottomsheet.template_colors

import ly.img.editor.base.dock.BottomSheetContent

class TemplateColorsBottomSheetContent(val uiState: TemplateColorsUiState) : BottomSheetContent
