/*
 * Maps the user-info query's social media data to local link and post-type objects, and builds the
 * update request from them. Categories arrive as a JSON string of name-to-boolean entries, which
 * are expanded into a list and later folded back into a map.
 */
@file:JvmName("SocialMediaUpdateRequestKt")

package com.dorvarix.android.up.ui.community.socialLinks.data

import com.amazonaws.appSync.model.CmuGetUserInfoQuery
import org.json.JSONObject

/**
 * Null categories give an empty list; malformed JSON or a non-boolean value throws JSONException.
 */
fun CmuGetUserInfoQuery.SocialMedia.getPostTypeList():List<PostTypeData>{
    this.categories()?.let {
        val categoryObject = JSONObject(it)

        return buildList {
            categoryObject.keys().forEach {
                add(PostTypeData(it, categoryObject.getBoolean(it)))
            }
        }
    }?: return listOf()
}

/**
 * Null name, type, fan question and fans become empty strings and null options an empty list,
 * while prefix and path stay nullable.
 */
fun CmuGetUserInfoQuery.Link.toSocialMediaLinkObject() = SocialMediaLink(
    this.name() ?: "",
    this.type() ?: "",
    this.prefix(),
    this.path(),
    this.fansQuestion() ?: "",
    this.fansOptions() ?: listOf(),
    this.fans() ?: ""
)

fun CmuGetUserInfoQuery.SocialMedia.getSocialMediaLinkObjectList(): List<SocialMediaLink> {
    return links()?.map{ it.toSocialMediaLinkObject() } ?: listOf()
}
fun SocialLinkDisplayObject.toSocialMediaLinkObject() = SocialMediaLink(
    this.displayName,
    this.displayType,
    this.displayPrefix,
    this.displayPath,
    this.displayFansQuestion,
    this.displayFansOptions,
    this.displayFans
)

fun updateSocialMediaInfo(postTypes: List<PostTypeData>, socialLinks : List<SocialMediaLink>): SocialMediaUpdateRequest {
    // Duplicate names keep the last flag: news=true then news=false gives news=false.
    val selectedPostTypePair = postTypes.associate {
        Pair( it.postTypeName, it.isSelected)
    }

    val results = SocialMediaUpdateRequest(
        selectedPostTypePair,socialLinks
    )
    return results
}
