/*
 * Pins a ref to the parent's top, bottom and start; the toolbar's start slot uses it.
 */
package com.dorvarix.android.up.compose.widget.toolbar

import androidx.constraintlayout.compose.ConstrainScope

internal val ToolbarStartConstraint: ConstrainScope.() -> Unit = {
    top.linkTo(parent.top)
    bottom.linkTo(parent.bottom)
    start.linkTo(parent.start)
}
