/*
 * ConstraintLayout constrain block that pins the constrained composable's top edge to the top edge
 * of the design editor reference.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.customView

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class DesignEditorTopConstraint(private val designEditorRef: ConstrainedLayoutReference):
    (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(designEditorRef.top)
    }
}
