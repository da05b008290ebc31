/*
 * Groups string keys for article-detail actions. Each key's value is the same as its own constant
 * name, and source retention limits the annotation to compile time.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3.adapter

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE, AnnotationTarget.VALUE_PARAMETER)
annotation class ClickActionType() {
    companion object {
        const val ArticleDetailCmt = "ArticleDetailCmt"
        const val ArticleDetailBookmark = "ArticleDetailBookmark"
        const val ArticleDetailShare = "ArticleDetailShare"
        const val ArticleDetailReaction = "ArticleDetailReaction"
        const val ArticleDetailGoNext = "ArticleDetailGoNext"
        const val ArticleDetailActivities = "ArticleDetailActivities"
    }
}
