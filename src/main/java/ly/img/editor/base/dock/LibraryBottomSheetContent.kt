/*
 * Single stateless bottom sheet content for the asset library.
 */
package ly.img.editor.base.dock

object LibraryBottomSheetContent : BottomSheetContent
