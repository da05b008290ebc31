/*
 * Reacts to each login status emission by updating the landing fragment's header, profile pictures
 * and level badge. It reads the picture from the fragment's preferences and the level from the
 * emitted member info.
 */
package com.dorvarix.android.up.ui.community.mainLanding

import android.view.View
import com.dorvarix.android.up.data.model.member.LoginStatus
import com.dorvarix.android.up.data.model.member.checkHasLogged
import com.dorvarix.android.up.domain.member.getCatchLoginStatusObj
import com.dorvarix.android.up.util.ImageUtils

import kotlinx.coroutines.flow.FlowCollector

internal class ProfilePicCollector(private val fragment: CmuMainLandingFragment) :
    FlowCollector<LoginStatus> {
  override suspend fun emit(loginStatus: LoginStatus) {
    if (loginStatus.checkHasLogged()) {
      // A logged-in member without a level triggers a member info refresh, but this emission still
      // takes the hidden-badge branch below.
      if (loginStatus.memberInfo?.cmuUserLevel == null) {
        getCatchLoginStatusObj.updateCmuMemberInfo()
      }
      fragment.binding.cmuHeaderProfilePic.setImageURI(fragment.preferencesUtils.profilePic)
      fragment.binding.profileIcon.setImageURI(fragment.preferencesUtils.profilePic)
      fragment.apply {
        // The badge image path comes from the level's icon path, with an empty string when it is
        // null, plus its width and height.
        if (loginStatus.memberInfo?.cmuUserLevel != null) {
          loginStatus.memberInfo?.cmuUserLevel?.apply {
            binding.sdvCmuLevel.visibility = View.VISIBLE
            binding.sdvCmuLevel.setImageURI(
                ImageUtils.genTagImagePath(icnPath ?: "", icnW, icnH),)
          }
        } else {
          binding.sdvCmuLevel.visibility = View.GONE
        }
      }
    } else {
      // When logged out, both pictures are cleared with an empty URI; the badge visibility is left
      // as it was.
      fragment.binding.cmuHeaderProfilePic.setImageURI("")
      fragment.binding.profileIcon.setImageURI("")
    }
  }
}
