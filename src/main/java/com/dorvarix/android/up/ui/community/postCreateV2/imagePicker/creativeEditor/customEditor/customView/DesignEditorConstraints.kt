/*
 * Supplies a constraint block for a Compose ConstraintLayout that pins the constrained item's top
 * edge to the top of the reference passed in.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.customView

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class DesignEditorConstraints(private val designEditorRef: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(designEditorRef.top)
    }
}
