/*
 * Flattens the level image inside a user info query result into a CmuUserLevel.
 */
package com.dorvarix.android.up.data.model.member

import com.amazonaws.appSync.model.CmuGetUserBasicStatusInfoQuery

fun CmuGetUserBasicStatusInfoQuery.GetUserInfo.toCmuUserLevel(): CmuUserLevel {
    // Each field walks the same nullable chain on its own. A null link gives 0 for numbers or an
    // empty path, so a missing level yields CmuUserLevel(0, "", 0, 0).
    val level = fragments().cmuBasicUserStatusInfo().level()?.fragments()?.levelImage()?.level() ?: 0
    val icnPath = fragments().cmuBasicUserStatusInfo().level()?.fragments()?.levelImage()?.imgInfo()?.imageURL().orEmpty()
    val icnW = fragments().cmuBasicUserStatusInfo().level()?.fragments()?.levelImage()?.imgInfo()?.width() ?: 0
    val icnH = fragments().cmuBasicUserStatusInfo().level()?.fragments()?.levelImage()?.imgInfo()?.height() ?: 0
    return CmuUserLevel(level, icnPath, icnW, icnH)
}
