package com.dorvarix.android.up.compose.ui.member.userEditProfile

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileDataModel
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileFirebaseAction
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileUpdateAction
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.getDescContentLimit
import com.dorvarix.android.up.data.model.member.isMerchantUser

// Community description section: a sub-header followed by a multi-line intro text field.
@Composable
fun CommunityDescription(
    userEditProfileDataModel: UserEditProfileDataModel,
    onUpdateAction: (UserEditProfileUpdateAction) -> Unit,
    onFirebaseAction: (UserEditProfileFirebaseAction) -> Unit
) {
    Column(
        modifier = Modifier.padding(top = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The first label shows only when memberInfo is present and not a merchant; a null
        // memberInfo falls through to the second label.
        SubHeaderLabel(
            text = if (userEditProfileDataModel.memberInfo?.isMerchantUser() == false) "\u81ea\u6211\u7c21\u4ecb"
            else "\u54c1\u724c\u7c21\u4ecb"
        )
        Box(
            modifier = Modifier.padding(top = 5.dp, bottom = 2.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Fallback text when memberDetails or its description is null, so the field always
            // receives a non-null string.
            var blankStr = ""
            val interactionSource = remember { MutableInteractionSource() }
            val isPressed by interactionSource.collectIsPressedAsState()
            // isPressed is read during composition, so the tap event is sent whenever a
            // recomposition sees the field pressed.
            if (isPressed) {
                onFirebaseAction.invoke(UserEditProfileFirebaseAction("intro_tap", bundleOf()))
            }
            CustomBasicTextField(
                entryPhrase = "\u60f3\u8aaa\u9ede\u751a\u9ebc\u55ce\uff1f",
                text = userEditProfileDataModel.memberDetails?.communityDescription
                    ?: blankStr,
                setText = { newText ->
                    // Accept the input only while it stays within three lines and the length limit
                    if (
                        newText.lines().count() <= 3
                        && newText.length <= getDescContentLimit(userEditProfileDataModel)
                    ) {
                        // Rejected input is never forwarded, so the field keeps showing the
                        // model's text. lines() counts a trailing newline as an extra line:
                        // "a\nb\nc" gives 3 and is accepted, while "a\nb\nc\n" gives 4 and is
                        // dropped.
                        onUpdateAction.invoke(
                            UserEditProfileUpdateAction.CommunityDesc(newText)
                        )
                    }
                },
                interactionSource = interactionSource,
                maxLines = Int.MAX_VALUE,
                trailingIcon = {}
            )
        }
    }
}
