/*
 * Extends ArticleModel with checks an article screen makes on the loaded standard document:
 * whether to show an error, whether the article is a video, and whether it belongs to the blog
 * channel. It also builds the related-tag list. updateUiType tells which part of the screen to
 * refresh. setupRelatedTagView also stores its comma-joined result in tagListString as a side
 * effect.
 */
package com.dorvarix.android.up.model

import com.dorvarix.android.ul.ulifestyle.ArticleInformation
import com.dorvarix.android.ul.ulifestyle.Comment

class RevampArticleModel: ArticleModel() {

    var articleInformation: ArticleInformation? = null
    var commentList: List<Comment>? = null
    private val uBlogStr = "U Blog"

    enum class UpdateUiType {
        NO_NETWORK, HEADER, MAIN, ALL, VIDEO, RELOAD_WEBVIEW, SLIDER
    }

    var updateUiType: UpdateUiType? = null

    /**
     * Returns true when no document is loaded, or when one has an error message but no id. A
     * document with an id gives false even if an error message is set.
     */
    fun displayErrorUI(): Boolean {
        return asyncUlStandardDocument?.run {
            standardDocumentId == null && errorMessage != null
        } ?: true
    }

    /**
     * The result is also stored in checkIsVideoArticle on every call. It is reset to false when no
     * document is loaded.
     */
    override fun isVideo(): Boolean {

        asyncUlStandardDocument?.run {
            checkIsVideoArticle = post_type.equals("video", ignoreCase = true)
        } ?: kotlin.run {

            checkIsVideoArticle = false
        }

        return checkIsVideoArticle == true
    }

    /**
     * Matches the channel against "U Blog" ignoring case. With no document it is false.
     */
    fun isBlog() : Boolean{
        return asyncUlStandardDocument?.run {
            !displayChannelValue.isNullOrEmpty() && displayChannelValue.equals(uBlogStr, ignoreCase = true)
        } ?: false
    }

    /**
     * For a non-related article with a bundle tag, bundle tags come first, split on commas without
     * trimming, followed by CMS tags, with duplicates dropped at their first position. Otherwise
     * only the CMS tags are used, deduplicated. For example, bundleTag "a,b" with CMS tags [b, c]
     * gives [a, b, c] and tagListString "a,b,c". An exception keeps whatever the lists held when
     * it was thrown.
     */
    fun setupRelatedTagView(isRelatedArticle: Boolean, bundleTag: String): List<String>? {

        var cmsTagList: ArrayList<String> = arrayListOf()
        var relateTagList: ArrayList<String> = arrayListOf()
        try {
            // Every level of the tag path is checked for null before the values are copied.
            asyncUlStandardDocument?.takeIf { it.tags != null && it.tags.adHocTags != null && it.tags.adHocTags.tag != null && it.tags.adHocTags.tag.value != null }?.run {
                cmsTagList = ArrayList(tags.adHocTags.tag.value)
            }

            var combineTagLst: LinkedHashSet<String> = linkedSetOf()

            if (!isRelatedArticle) {
                if (bundleTag.isNotEmpty()){
                    if(bundleTag.contains(",")){
                        combineTagLst = LinkedHashSet(bundleTag.split(","))
                    } else {
                        combineTagLst.add(bundleTag)
                    }

                    if (cmsTagList.isNotEmpty()) {
                        combineTagLst.addAll(cmsTagList)
                    }
                    relateTagList = ArrayList(combineTagLst)
                } else {
                    relateTagList = ArrayList(LinkedHashSet(cmsTagList))
                }
            } else {
                relateTagList = ArrayList(LinkedHashSet(cmsTagList))
            }

        } catch (e: Exception) {
            e.fillInStackTrace()
        }

        var relatedTagString = ""
        if (relateTagList.isNotEmpty()) {
            for (i in relateTagList) {
                // A comma is inserted only once the string already has non-blank content.
                var delims =  if(relatedTagString.isNotBlank()) "," else ""
                relatedTagString += "$delims$i"
            }
        }

        tagListString = relatedTagString
        // Never null: with no tags this is an empty list.
        return relateTagList
    }
}
