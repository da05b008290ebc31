/*
 * Holds a toolbar item's visibility state and its optional click handler.
 */
package com.dorvarix.android.up.compose.widget.toolbar

data class ToolbarContentModel(
    public var visibility: @Visibility String = Visibility.VISIBLE,
    public var onClick: (() -> Unit)? = null
)
