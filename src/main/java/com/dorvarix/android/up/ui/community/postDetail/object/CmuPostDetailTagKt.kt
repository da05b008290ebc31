/*
 * Converts tag data from the AppSync post models, and from a post list item, into CmuPostDetailTag
 * lists, with main tags flagged true and sub tags false. Each AppSync mapper returns null when
 * tagDetail or its tag list is null, and puts an empty string in place of a missing type, name or
 * id.
 */
@file:JvmName("CmuPostDetailTagKt")

package com.dorvarix.android.up.ui.community.postDetail.`object`

import com.amazonaws.appSync.model.CmuPostDetailFragmentQuery
import com.amazonaws.appSync.model.fragment.CmuPostDetailDefault
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel

fun CmuPostDetailDefault.toCmuMainTag(): List<CmuPostDetailTag>? {
    return this.tagDetail()?.mainTags()?.map {
        // A null element in the tag list still yields a tag, with type, name and id all empty.
        CmuPostDetailTag(true, it?.fragments()?.cmuTagBase()?.type() ?: "", it?.fragments()?.cmuTagBase()?.name()
                ?: "", it?.fragments()?.cmuTagBase()?.id() ?: "")
    }
}

fun CmuPostDetailDefault.toCmuSubTag(): List<CmuPostDetailTag>? {
    return this.tagDetail()?.subTags()?.map {
        CmuPostDetailTag(false, it?.fragments()?.cmuTagBase()?.type() ?: "", it?.fragments()?.cmuTagBase()?.name()
                ?: "", it?.fragments()?.cmuTagBase()?.id() ?: "")
    }
}

fun CmuPostDetailFragmentQuery.GetCommunityPostByPostId.toCmuMainTag(): List<CmuPostDetailTag>? {
    // Same mapping as the CmuPostDetailDefault version, reached through the query result's
    // fragment.
    return this.fragments().cmuPostDetailDefault().tagDetail()?.mainTags()?.map {
        CmuPostDetailTag(true, it?.fragments()?.cmuTagBase()?.type() ?: "", it?.fragments()?.cmuTagBase()?.name()
                ?: "", it?.fragments()?.cmuTagBase()?.id() ?: "")
    }
}

fun CmuPostDetailFragmentQuery.GetCommunityPostByPostId.toCmuSubTag(): List<CmuPostDetailTag>? {
    return this.fragments().cmuPostDetailDefault().tagDetail()?.subTags()?.map {
        CmuPostDetailTag(false, it?.fragments()?.cmuTagBase()?.type() ?: "", it?.fragments()?.cmuTagBase()?.name()
                ?: "", it?.fragments()?.cmuTagBase()?.id() ?: "")
    }
}

fun CmuPostListDataModel.toCmuMainTag(): MutableList<CmuPostDetailTag> {
    return mutableListOf<CmuPostDetailTag>().apply {
        // Always a one-element list: type is empty, and pMainTag and pMainTagId are taken as they
        // stand.
        add(CmuPostDetailTag(true, "", pMainTag, pMainTagId))
    }
}
