/*
 * Groups the integer view-type codes that the article adapters read from each GenAdapterModel's
 * itemType. It is source-retained, so it only marks parameters and types at compile time.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3.adapter

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE, AnnotationTarget.VALUE_PARAMETER)
annotation class ChannelArticleType() {
    companion object {
        /**
         * Fallback code returned for missing entries; the codes run 0 to 17 with none repeated.
         */
        const val NON = 0
        const val TitleBar = 1
        const val HeaderMsgBar = 2
        const val HeaderImage = 3
        const val ArticleTitle = 4
        const val ArticleTag = 5
        const val WebViewCTABtn = 6
        const val WebViewVideo = 7
        const val WebViewImage = 8
        const val WebViewGallery = 9
        const val WebViewDFP = 10
        const val WebViewBanner = 11
        const val WebViewItem = 12
        const val Containers = 13
        const val Container = 14
        const val CommentGroup = 15
        const val NextPageLottie = 16
        const val Mission = 17
    }
}
