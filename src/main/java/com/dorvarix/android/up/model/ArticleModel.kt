package com.dorvarix.android.up.model

import com.dorvarix.android.ul.ulifestyle.UlStandardDocument
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider

/**
 * Every field is mutable and has a default, so an instance can be built empty and filled in field
 * by field.
 */
open class ArticleModel(
    var asyncUlStandardDocument: UlStandardDocument? = null,//文章的原始樹
    @get:JvmName("isAppLinkIn") var appLinkIn: Boolean = false,
    var isLiveArticleNotFind:Boolean =false,
    var signatureCode:String? = "",
    var checkIsVideoArticle:Boolean = false,
    var articleId:String? = "",
    var displayChannelIcon:String? = "",
    var postType: String? = "",
    var fireBaseChannelName: String? = "ULifeStyle",//廣告Topic
    var signatureCodeDetail:String? = "",//廣告Topic
    var appLinkInUrl:String? = "",
    var url: String? = "",
    var isBookmark: Boolean = false,
    var shareImageUrl: String? = "",
    var tagListString : String? = "",
    var generalFunctionalSlider: GeneralFunctionalSlider? = null//函數式橫紅 data
) {
    // The article controllers ask the model whether it is a video; RevampArticleModel reads it
    // from its document.
    open fun isVideo(): Boolean = checkIsVideoArticle
}
