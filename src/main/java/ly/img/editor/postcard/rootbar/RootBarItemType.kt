/*
 * Kinds of root bar entries; each click event carries one of these.
 */
package ly.img.editor.postcard.rootbar

internal enum class RootBarItemType {
    TemplateColors,
    Font,
    Size,
    Color,
}
