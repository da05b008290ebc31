/*
 * Constraint block that links a layout reference to all four edges of its parent, centring it on
 * both axes when it is smaller than the parent.
 */
package com.dorvarix.android.up.compose.ui.member.userEditProfile

import androidx.constraintlayout.compose.ConstrainScope

@Suppress("Detekt.MatchingDeclarationName")
internal object CommunityBackgroundImageConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.linkTo(constrainAs.parent.start, constrainAs.parent.top, constrainAs.parent.end, constrainAs.parent.bottom)
    }
}
