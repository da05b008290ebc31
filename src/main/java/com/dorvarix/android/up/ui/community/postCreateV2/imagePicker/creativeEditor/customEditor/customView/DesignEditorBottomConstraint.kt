/*
 * ConstraintLayout constrain block that pins the constrained composable's bottom edge to the
 * bottom edge of the design editor reference.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.customView

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class DesignEditorBottomConstraint(private val designEditorRef: ConstrainedLayoutReference): (
    ConstrainScope
) -> Unit
{
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.bottom.linkTo(designEditorRef.bottom)
    }
}
