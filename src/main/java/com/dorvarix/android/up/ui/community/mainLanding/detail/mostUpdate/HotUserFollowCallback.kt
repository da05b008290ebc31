package com.dorvarix.android.up.ui.community.mainLanding.detail.mostUpdate

import com.dorvarix.android.up.ui.general.model.CmuHotUserModel
import com.dorvarix.android.up.ui.general.view.cmuFollowView.CmuFollowView

/**
 * Keeps a hot user's follow state in step with the button, so a rebind shows the new state.
 */
internal class HotUserFollowCallback(
    private val hotUserModel: CmuHotUserModel
) : CmuFollowView.CmuFollowViewCallback() {
    override fun isFollowStatus(isFollowed: Boolean) {
        hotUserModel.isFollowed = isFollowed
    }
}
