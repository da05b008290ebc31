/*
 * Defines the flat post model for the post detail post list and maps three search query results
 * onto it. Each mapper walks the cmuPostListingDefault fragment list and falls back to "" for
 * every missing string. Each takes the tag from the first main tag only and converts media with
 * toCmuPostListDataModelList(false). postType and showTitle then derive display choices from a
 * mapped object.
 */
package com.dorvarix.android.up.ui.community.postDetail.`object`

import com.amazonaws.appSync.model.CmuPostDetailFragmentQuery
import com.amazonaws.appSync.model.CmuPostDetailFragmentSearchPostByTagQuery
import com.amazonaws.appSync.model.CmuSearchFragmentQuery
import com.dorvarix.android.up.ui.general.model.CmuPostMediaDataModel
import com.dorvarix.android.up.ui.general.model.toCmuPostListDataModelList

/**
 *  The data model is return from the query result
 *  Data model of post detail
 */
data class MorePostDataObject(
    var content: String? = "",
    var title: String? = "",
    var userName: String? = "",
    var displayTime:String? = "",
    var postId:String? = "",
    var userId: String? = "",
    var mainTagId: String? = "",
    var mainTagName: String? = "",
    var postDataMediaList: List<CmuPostMediaDataModel>?=null
)

/**
 * Only the first media entry decides the type; a null or empty list, or a null mediaType, gives
 * "".
 */
val MorePostDataObject.postType: String
get() = postDataMediaList?.getOrNull(0)?.mediaType ?: ""

/**
 * Only null and "" hide the title; isNullOrEmpty does not trim, so a title of " " still returns
 * true.
 */
fun MorePostDataObject.showTitle(): Boolean = !title.isNullOrEmpty()

/**
 * Returns null when the fragment list is null, since map is skipped. Otherwise it returns one
 * object per entry, and a null entry yields an object whose string fields are all "".
 */
fun CmuPostDetailFragmentSearchPostByTagQuery.SearchCommunityPostsByTagAndSubtagId.toCmuPostDetailModelList(): List<MorePostDataObject>? {
    return fragments().cmuPostListingDefault().list()?.map {
        val content = it?.content() ?: ""
        val title = it?.title() ?: ""
        // Name and id both come from the baseUserInfoWithBadges fragment of userInfo.
        val name = it?.userInfo()?.fragments()?.baseUserInfoWithBadges()?.name() ?: ""
        val displayDateStr = it?.displayDateStr() ?: ""
        val postId = it?.postId() ?: ""
        val userId = it?.userInfo()?.fragments()?.baseUserInfoWithBadges()?.id() ?: ""
        // Later main tags are ignored; with none, getOrNull(0) gives null and both tag id and name
        // become "".
        val tagId = it?.tagDetail()?.mainTags()?.getOrNull(0)?.fragments()?.cmuTagBase()?.id() ?: ""
        val tagName = it?.tagDetail()?.mainTags()?.getOrNull(0)?.fragments()?.cmuTagBase()?.name() ?: ""

        MorePostDataObject(
            content = content,
            title = title,
            userName = name,
            displayTime = displayDateStr,
            postId = postId,
            userId = userId,
            mainTagId = tagId,
            mainTagName = tagName,
            postDataMediaList = it.toCmuPostListDataModelList(false)
        )
    }
}

/**
 * Same mapping for the other post-detail query type; the result has exactly as many items as the
 * fragment list.
 */
fun CmuPostDetailFragmentQuery.SearchCommunityPostsByTagAndSubtagId.toCmuPostDetailModelList(): List<MorePostDataObject>? {
    return fragments().cmuPostListingDefault().list()?.map {
        val content = it?.content () ?: ""
        val title = it?.title() ?: ""
        val userName = it?.userInfo()?.fragments()?.baseUserInfoWithBadges()?.name() ?: ""
        val displayDateStr = it?.displayDateStr() ?: ""
        val postId = it?.postId() ?: ""
        val userId = it?.userInfo()?.fragments()?.baseUserInfoWithBadges()?.id() ?: ""
        val tagId = it?.tagDetail()?.mainTags()?.getOrNull(0)?.fragments()?.cmuTagBase()?.id() ?: ""
        val tagName = it?.tagDetail()?.mainTags()?.getOrNull(0)?.fragments()?.cmuTagBase()?.name() ?: ""

        MorePostDataObject(content = content, title = title, userName = userName, displayTime = displayDateStr, postId = postId, userId = userId, mainTagId = tagId, mainTagName =  tagName, postDataMediaList = it.toCmuPostListDataModelList(false))
    }

}

/**
 * Here the receiver is the Fragments object itself, and entries are read without safe calls, so
 * elements are treated as non-null. A null list still returns null.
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
        MorePostDataObject(content = content, title = title, userName = name, displayTime = displayDateStr, postId = postId, userId = userId, mainTagId = tagId, mainTagName = tagName, postDataMediaList = it.toCmuPostListDataModelList(false))
    }
}
