/*
 * Constraint block that anchors a layout reference to its parent's bottom-end corner and leaves
 * its top and start unconstrained.
 */
package com.dorvarix.android.up.compose.ui.member.userEditProfile

import androidx.constraintlayout.compose.ConstrainScope

@Suppress("Detekt.MatchingDeclarationName")
internal object CommunityCameraButtonConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
    }
}
