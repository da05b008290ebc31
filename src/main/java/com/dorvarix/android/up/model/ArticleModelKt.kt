/*
 * Builds ArticleModel values from a parsed standard document. genArticleModel copies the
 * document's id, channel, thumbnail and video flag with fallback defaults and gets the tag string
 * from articleTagList, which getArticleTagList also exposes. getAuthorNameForFirebase picks the
 * author list that matches the post type.
 */
@file:JvmName("ArticleModelKt")

package com.dorvarix.android.up.model

import com.dorvarix.android.ul.ulifestyle.UlStandardDocument
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider

fun ArticleModel.getAuthorNameForFirebase():String{
    val authorFinal =
        if (asyncUlStandardDocument?.post_type == "video"){
            // Names are joined with "," and no space, so authors A and B give "A,B".
            this.asyncUlStandardDocument?.ulifestyleVideoInformation?.authors?.map { it.name }?.joinToString(",") ?: ""
        } else{
            this.asyncUlStandardDocument?.source?.standardAuthors?.items?.map { it.name }?.joinToString(",") ?: ""
        }
    return authorFinal
}

fun genArticleModel(
    asyncUlStandardDocument : UlStandardDocument,
    appLinkIn : Boolean,
    appLinkInUrl : String,
    signatureCode : String,
    generalFunctionalSlider: GeneralFunctionalSlider?,
    isRelatedArticle : Boolean,
    bundlePassTag : String
): ArticleModel = ArticleModel(
    asyncUlStandardDocument = asyncUlStandardDocument,
    appLinkIn = appLinkIn,
    signatureCode = signatureCode,
    checkIsVideoArticle = asyncUlStandardDocument.post_type == "video",
    articleId = asyncUlStandardDocument.standardDocumentId ?: "",
    fireBaseChannelName = asyncUlStandardDocument.fireBaseChannelName ?: "ULifeStyle",
    signatureCodeDetail = asyncUlStandardDocument.signatureCodeDetail ?: "",
    appLinkInUrl = appLinkInUrl,
    shareImageUrl = asyncUlStandardDocument.standardMedia?.mediaThumbnail?.items?.getOrNull(0)?.large ?: "",
    tagListString = articleTagList(isRelatedArticle,bundlePassTag,asyncUlStandardDocument),
    generalFunctionalSlider = generalFunctionalSlider
)

/**
 * Gives the same string that genArticleModel stores as tagListString.
 */
fun getArticleTagList(isRelatedArticle : Boolean,bundlePassTag : String,asyncUlStandardDocument: UlStandardDocument): String{
    return articleTagList(isRelatedArticle,bundlePassTag,asyncUlStandardDocument)
}

private fun articleTagList(
    isRelatedArticle : Boolean,
    bundlePassTag : String,
    asyncUlStandardDocument: UlStandardDocument
): String{
    var tagResultList = ""
    // Any exception leaves the result at "", since the assignment comes last in the block.
    try {
        val tagArrayList: MutableList<String> = ArrayList()
        val tagOriList = (asyncUlStandardDocument.tags?.adHocTags?.tag?.value ?: mutableListOf()).toMutableList()
        // Related articles ignore the passed tags and use only the document's tags.
        if (!isRelatedArticle) {
            val intentPassTagList = if (bundlePassTag.isNotEmpty()){
                if (bundlePassTag.contains(",")){
                    // The set drops repeated passed tags and keeps first order, so "a,b,a" gives
                    // [a, b].
                    bundlePassTag.split(",").toMutableSet().toMutableList()
                }else{
                    mutableListOf<String>().apply { add(bundlePassTag) }
                }
            }else{//沒有傳入標籤 同內文標籤相同
                mutableListOf()
            }
            if (intentPassTagList.isNotEmpty()){
                // Passed "x,y" with document tags [y, z] drops y from the copy and yields "x,y,z":
                // passed tags first, then the remaining document tags. Only the first matching
                // occurrence is removed.
                intentPassTagList.forEach { passTag ->
                    //把同內文相同的標籤去除 然後把不同的加在結尾
                    val sameTagCheck = tagOriList.find { it == passTag }
                    if (sameTagCheck != null) {
                        // This edits a copy of the document's tag list, so the document keeps
                        // its full list.
                        tagOriList.remove(sameTagCheck)
                    }
                }
                tagArrayList.addAll(intentPassTagList)
                tagArrayList.addAll(tagOriList)
            }else{//沒有傳入標籤 用內文標籤
                tagArrayList.addAll(tagOriList)
            }
        }else{//相關文章直接用新標籤
            tagArrayList.addAll(tagOriList)
        }
        tagResultList = if (tagArrayList.isNotEmpty()) tagArrayList.joinToString(",") else ""

    }catch (e : Exception){
        e.stackTrace
    }
    return tagResultList
}
