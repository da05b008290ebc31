package com.dorvarix.android.up.compose.widget.toolbar

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Places the title between the start and end rows and stretches it to fill the gap.
internal class TitleRowConstraints(
    private val startRow: ConstrainedLayoutReference,
    private val endRow: ConstrainedLayoutReference
): (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {

        with(scope) {
            // Vertically spans the full parent height; horizontally sits between the end of the
            // start row and the start of the end row.
            linkTo(startRow.end, parent.top, endRow.start, parent.bottom)
            // The width comes from the constraints, not from the title's own measured width.
            width = Dimension.fillToConstraints
            centerHorizontallyTo(parent)
        }

    }

}
