/*
 * Turns the two most-followed-tags query results into lists of CmuHotUserModel, with one model per
 * entry in the source list. Both mappers fill the same eleven fields in the same way. They differ
 * only in the path: CmuHotUsersQuery entries reach the cmuTagBase fragment through an extra
 * cmuTagDetail fragment. Each nullable value read here is replaced by an empty string, zero or
 * false, so every field of a model built here is non-null. The JvmName annotation fixes the class
 * name Java callers use for these top-level functions.
 */
@file:JvmName("CmuHotUserModelKt")

package com.dorvarix.android.up.ui.general.model

import com.amazonaws.appSync.model.CmuFollowEmptyQuery
import com.amazonaws.appSync.model.CmuHotUsersQuery

/**
 * Returns null when list() is null and an empty list when it has no entries, keeping entry order.
 */
fun CmuFollowEmptyQuery.SearchMostFollowedTags.toCmuHotUserList(): List<CmuHotUserModel>? {
  return list()?.map {
    // Tag name becomes userName and tag id becomes userId. A tag without badges gets an empty
    // badgeUrl with width and height 0, and a missing level gives the same defaults for the level
    // fields.
    CmuHotUserModel(
      iconUrl = it.fragments().cmuTagBase().tagImgInfo()?.imageURL() ?: "",
      userName = it.fragments().cmuTagBase().name() ?: "",
      fdCount = it.followedCount() ?: 0,
      userId = it.fragments().cmuTagBase().id() ?: "",
      isFollowed = it.hasFollowed() ?: false,
      badgeUrl = it.fragments().cmuTagBase().badges()?.fragments()?.cmuBadge()?.badgeImgInfo()?.imageURL() ?: "",
      width = it.fragments().cmuTagBase().badges()?.fragments()?.cmuBadge()?.badgeImgInfo()?.width() ?: 0,
      height = it.fragments().cmuTagBase().badges()?.fragments()?.cmuBadge()?.badgeImgInfo()?.height() ?: 0,
      levelImage = it.fragments().cmuTagBase().level()?.fragments()?.levelImage()?.imgInfo()?.imageURL() ?: "",
      levelWidth = it.fragments().cmuTagBase().level()?.fragments()?.levelImage()?.imgInfo()?.width() ?: 0,
      levelHeight = it.fragments().cmuTagBase().level()?.fragments()?.levelImage()?.imgInfo()?.height() ?: 0
    )
  }
}

/**
 * Has the same contract as the CmuFollowEmptyQuery version: a null list gives null, otherwise one
 * model per entry in order.
 */
fun CmuHotUsersQuery.SearchMostFollowedTags.toCmuHotUserList(): List<CmuHotUserModel>? {
  return list()?.map {
    // Only badges(), level(), their fragments and the image-info steps are null-checked here. The
    // calls through cmuTagDetail down to cmuTagBase are plain calls. followedCount and hasFollowed
    // come straight from the entry.
    CmuHotUserModel(
      iconUrl = it.fragments().cmuTagDetail().fragments().cmuTagBase().tagImgInfo()?.imageURL() ?: "",
      userName = it.fragments().cmuTagDetail().fragments().cmuTagBase().name() ?: "",
      fdCount = it.followedCount() ?: 0,
      userId = it.fragments().cmuTagDetail().fragments().cmuTagBase().id() ?: "",
      isFollowed = it.hasFollowed() ?: false,
      badgeUrl = it.fragments().cmuTagDetail().fragments().cmuTagBase().badges()?.fragments()?.cmuBadge()?.badgeImgInfo()?.imageURL() ?: "",
      width = it.fragments().cmuTagDetail().fragments().cmuTagBase().badges()?.fragments()?.cmuBadge()?.badgeImgInfo()?.width() ?: 0,
      height = it.fragments().cmuTagDetail().fragments().cmuTagBase().badges()?.fragments()?.cmuBadge()?.badgeImgInfo()?.height() ?: 0,
      levelImage = it.fragments().cmuTagDetail().fragments().cmuTagBase().level()?.fragments()?.levelImage()?.imgInfo()?.imageURL() ?: "",
      levelWidth = it.fragments().cmuTagDetail().fragments().cmuTagBase().level()?.fragments()?.levelImage()?.imgInfo()?.width() ?: 0,
      levelHeight = it.fragments().cmuTagDetail().fragments().cmuTagBase().level()?.fragments()?.levelImage()?.imgInfo()?.height() ?: 0
    )
  }
}
