package com.dorvarix.android.up.compose.ui.member.userEditProfile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileClickAction
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileDataModel
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileFirebaseAction
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileUpdateAction
import com.dorvarix.android.up.data.model.member.isMerchantUser

// Community settings section: header, description, social links, background image and merchant notice.
@Composable
fun CommunitySettings(
    userEditProfileDataModel: UserEditProfileDataModel,
    onClickAction: (UserEditProfileClickAction) -> Unit,
    onUpdateAction: (UserEditProfileUpdateAction) -> Unit,
    onFirebaseAction: (UserEditProfileFirebaseAction) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        MainHeaderLabel(Modifier.padding(top = 24.dp), "社群設定")

        CommunityDescription(
            userEditProfileDataModel,
            onUpdateAction = onUpdateAction,
            onFirebaseAction = onFirebaseAction
        )

        // Social links only for a known member who is not blocked in the community
        val isShowGroupAccountLink = userEditProfileDataModel.memberInfo?.isBlockedInCmu() == false
        // isBlockedInCmu() == false is false when memberInfo is null, so the links are hidden
        // until member info loads.
        if (isShowGroupAccountLink) {
            // remember keyed on onClickAction keeps the same lambda across recompositions until
            // the callback changes, so CommunitySocialLinks is not handed a new instance each
            // time.
            CommunitySocialLinks(onSocialLinksClick = remember(onClickAction) {
                {
                    onClickAction(UserEditProfileClickAction.SocialLinksClick)
                }
            })
        }

        // A nullable Boolean: null when memberInfo is absent, and passed as-is so the null case is
        // not turned into false here.
        val isShowBackgroundImage = userEditProfileDataModel.memberInfo?.isMerchantUser()
        // A missing communityBanner is passed as an empty string rather than null.
        CommunityBackgroundImage(
            isShowBackgroundImage,
            userEditProfileDataModel.memberDetails?.communityBanner ?: "",
            onClickAction = onClickAction
        )

        // Only a known merchant user sees the notice; a null memberInfo hides it.
        if (userEditProfileDataModel.memberInfo?.isMerchantUser() == true) {
            SubHeaderLabel(
                modifier = Modifier.padding(top = 16.dp),
                text = "\ue850此資料與商戶中心戶口相連，如要更新可前往商戶中心更改。",
            )
        }

        // Fixed bottom gap after the last item of the section.
        Spacer(modifier = Modifier.height(34.dp))
    }
}
