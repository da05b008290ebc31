package com.dorvarix.android.up.compose.widget.toolbar

import androidx.constraintlayout.compose.ConstrainScope

// Pins the end row to the parent's end, vertically filling the toolbar.
internal object ToolbarEdgeConstraints: (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {

        with(scope) {
            // Linking both top and bottom to the parent centres the row vertically.
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // Only the end edge is pinned, so the row's width comes from its own content.
            end.linkTo(parent.end)
        }

    }

}
