package com.dorvarix.android.up.compose.ui.member.userEditProfile

// Default no-op text handler.
internal object AccountDetailTextHandler3 : (String) -> Unit {
    /**
     * Discards the text, so edits passed here have no effect.
     */
    override fun invoke(it: String) {
    }
}
