/*
 * Reusable constraint block that links an element's start, end, top and bottom to its parent,
 * which centers it in the parent along both axes of a ConstraintLayout.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.customView

import androidx.constraintlayout.compose.ConstrainScope

object ParentLinkConstraint : (ConstrainScope) -> Unit {
    override fun invoke(
        constraintScope: ConstrainScope,	// `this`
    ) {
        constraintScope.run {
            linkTo(
                start = parent.start,
                end = parent.end,
                top = parent.top,
                bottom = parent.bottom,
            )
        }
    }
}
