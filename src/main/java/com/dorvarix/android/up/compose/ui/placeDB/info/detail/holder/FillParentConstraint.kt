/*
 * Links an element's top, bottom and end to the parent's matching edges, and leaves its start edge
 * unlinked.
 */
package com.dorvarix.android.up.compose.ui.placeDB.info.detail.holder

import androidx.constraintlayout.compose.ConstrainScope

object FillParentConstraint : (ConstrainScope) -> Unit {
    override fun invoke(ref: ConstrainScope) {
        ref.top.linkTo(ref.parent.top)
        ref.bottom.linkTo(ref.parent.bottom)
        ref.end.linkTo(ref.parent.end)
    }
}
