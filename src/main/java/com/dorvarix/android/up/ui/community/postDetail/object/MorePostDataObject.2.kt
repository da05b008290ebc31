/*
 * Turns three kinds of community post search results into a flat list of MorePostDataObject values
 * for the post detail screen. Each mapper walks the same listing fragment and reads user name and
 * id, the first main tag, and text fields from each post. Any missing value becomes an empty
 * string, and media comes from the shared toCmuPostListDataModelList converter. The extensions
 * postType and showTitle then read the mapped object.
 */
package com.dorvarix.android.up.ui.community.postDetail.`object`

import com.amazonaws.appSync.model.CmuPostDetailFragmentQuery
import com.amazonaws.appSync.model.CmuPostDetailFragmentSearchPostByTagQuery
import com.amazonaws.appSync.model.CmuSearchFragmentQuery
import com.dorvarix.android.up.ui.general.model.CmuPostMediaDataModel
import com.dorvarix.android.up.ui.general.model.toCmuPostListDataModelList

/**
 * Every string field is non-null, but postDataMediaList may be null.
 */
data class MorePostDataObject(
    val contentText: String,
    val title: String,
    val alias: String,
    val displayDateStr: String,
    val postId: String,
    val userId: String,
    val tagId: String,
    val tagTitle: String,
    val postDataMediaList: List<CmuPostMediaDataModel>?
)

/**
 * getOrNull(0) returns null for an empty list, so a null or empty media list gives "" instead of
 * throwing.
 */
val MorePostDataObject.postType: String
get() = postDataMediaList?.getOrNull(0)?.mediaType ?: ""

/**
 * The mappers store "" for a missing title, so this returns false in that case.
 */
fun MorePostDataObject.showTitle(): Boolean = !title.isNullOrEmpty()

/**
 * Returns null when the listing has no list, and an empty list when the list is empty. Elements
 * may be null, so every field is read through it?. with a "" fallback.
 */
fun CmuPostDetailFragmentSearchPostByTagQuery.SearchCommunityPostsByTagAndSubtagId.toCmuPostDetailModelList(): List<MorePostDataObject>? {
    return fragments().cmuPostListingDefault().list()?.map {
        val content = it?.content() ?: ""
        val title = it?.title() ?: ""
        val name = it?.userInfo()?.fragments()?.baseUserInfoWithBadges()?.name() ?: ""
        val displayDateStr = it?.displayDateStr() ?: ""
        val postId = it?.postId() ?: ""
        val userId = it?.userInfo()?.fragments()?.baseUserInfoWithBadges()?.id() ?: ""
        // Only the first main tag is read. With no main tags, both tagId and tagName become "".
        val tagId = it?.tagDetail()?.mainTags()?.getOrNull(0)?.fragments()?.cmuTagBase()?.id() ?: ""
        val tagName = it?.tagDetail()?.mainTags()?.getOrNull(0)?.fragments()?.cmuTagBase()?.name() ?: ""

        MorePostDataObject(
            contentText = content,
            title = title,
            alias = name,
            displayDateStr = displayDateStr,
            postId = postId,
            userId = userId,
            tagId = tagId,
            tagTitle = tagName,
            postDataMediaList = it.toCmuPostListDataModelList(false)
        )
    }
}

/**
 * Builds each post exactly as the tag-search mapper above does, but for the post-detail query's
 * own result type.
 */
fun CmuPostDetailFragmentQuery.SearchCommunityPostsByTagAndSubtagId.toCmuPostDetailModelList(): List<MorePostDataObject>? {
    return fragments().cmuPostListingDefault().list()?.map {
        val contentText = it?.content () ?: ""
        val title = it?.title() ?: ""
        val alias = it?.userInfo()?.fragments()?.baseUserInfoWithBadges()?.name() ?: ""
        val displayDateStr = it?.displayDateStr() ?: ""
        val postId = it?.postId() ?: ""
        val userId = it?.userInfo()?.fragments()?.baseUserInfoWithBadges()?.id() ?: ""
        val tagId = it?.tagDetail()?.mainTags()?.getOrNull(0)?.fragments()?.cmuTagBase()?.id() ?: ""
        val tagName = it?.tagDetail()?.mainTags()?.getOrNull(0)?.fragments()?.cmuTagBase()?.name() ?: ""

        MorePostDataObject(contentText = contentText, title = title, alias = alias, displayDateStr = displayDateStr, postId = postId, userId = userId, tagId = tagId, tagTitle =  tagName, postDataMediaList = it.toCmuPostListDataModelList(false))
    }

}

/**
 * Starts from the Fragments object and treats list elements as non-null. Only the nested user and
 * tag lookups and the nullable getters fall back to "".
 */
fun CmuSearchFragmentQuery.SearchRecommendCommunityPosts.Fragments.toCmuPostDetailModelList(): List<MorePostDataObject>? {
    return cmuPostListingDefault().list()?.map {
        val content = it.content() ?: ""
        val title = it.title() ?: ""
        val name = it.userInfo()?.fragments()?.baseUserInfoWithBadges()?.name() ?: ""
        val displayDateStr = it.displayDateStr() ?: ""
        val postId = it.postId() ?: ""
        val userId = it.userInfo()?.fragments()?.baseUserInfoWithBadges()?.id() ?: ""
        val tagId = it.tagDetail()?.mainTags()?.getOrNull(0)?.fragments()?.cmuTagBase()?.id() ?: ""
        val tagName = it.tagDetail()?.mainTags()?.getOrNull(0)?.fragments()?.cmuTagBase()?.name() ?: ""
        MorePostDataObject(contentText = content, title = title, alias = name, displayDateStr = displayDateStr, postId = postId, userId = userId, tagId = tagId, tagTitle = tagName, postDataMediaList = it.toCmuPostListDataModelList(false))
    }
}
