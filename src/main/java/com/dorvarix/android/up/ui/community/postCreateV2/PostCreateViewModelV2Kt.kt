/*
 * Reports whether the AI-suggested title still equals the post's current title text.
 */
package com.dorvarix.android.up.ui.community.postCreateV2

fun PostCreateUIState.checkIsAIGenTitleNoEdit(): Boolean {
    return this.suggestedAITitle == this.postCreateDataModel.title.toString()
}
