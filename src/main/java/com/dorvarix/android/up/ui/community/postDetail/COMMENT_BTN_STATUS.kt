/*
 * Lists the three states a comment button can be in.
 */
package com.dorvarix.android.up.ui.community.postDetail

enum class COMMENT_BTN_STATUS {
    NEW_COMMENT,
    REPLY,
    EDIT
}
