/*
 * Passes each received ArticleInformation to the fragment's reaction and bookmark setup, and
 * discards any exception that setup throws.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail

import com.dorvarix.android.ul.ulifestyle.ArticleInformation

class ArticleInformationHandler(private val fragment: ShortVideoCoreFragment) : (ArticleInformation) -> Unit {
    override fun invoke(it: ArticleInformation) {
        try {
            fragment.setupReactionAndBookmark(it)
        } catch (e: Exception) {
            // ignored
        }
    }
}
