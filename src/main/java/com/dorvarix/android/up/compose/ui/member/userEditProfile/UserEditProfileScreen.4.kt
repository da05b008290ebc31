package com.dorvarix.android.up.compose.ui.member.userEditProfile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileClickAction
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileDataModel
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileUpdateAction
import com.dorvarix.android.up.data.model.member.isMerchantUser

@Composable
fun AccountDetail(userEditProfileDataModel: UserEditProfileDataModel, onClickAction: (UserEditProfileClickAction) -> Unit, onUpdateAction: (UserEditProfileUpdateAction) -> Unit){
    Column(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MainHeaderLabel(modifier = Modifier.padding(top = 24.dp), label = "帳户資料")
        // Comparing with false means a null memberInfo counts as not editable, the same as a
        // merchant user, so the name stays read-only until member info is loaded.
        val canEditUserName =
            userEditProfileDataModel.memberInfo?.isMerchantUser() == false
        val userNameLabelPrefix = if (canEditUserName) {
            "會員名稱（60天內只能更改一次）"
        } else {
            "\uE850會員名稱"
        }

        AccountDetailItem(
            labelPrefix = userNameLabelPrefix,
            value = userEditProfileDataModel.memberDetails?.userName ?: "",
            labelHasAsterisk = canEditUserName,
            valueCanEditable = canEditUserName,
            maxLines = if (canEditUserName) 1 else Int.MAX_VALUE,
            onValueChange = { onUpdateAction(UserEditProfileUpdateAction.UserName(it)) },
            clickAction = {},
        )

        // A null memberInfo falls into the else branch, so it gets the merchant-style "非公開" label.
        val emailLabelPrefix = if (userEditProfileDataModel.memberInfo?.isMerchantUser() == false) {
            "電郵*"
        } else {
            "\uE850電郵 (非公開)"
        }
        // Email is never editable here, for any user type.
        AccountDetailItem(
            labelPrefix = emailLabelPrefix,
            value = userEditProfileDataModel.memberInfo?.email ?: "",
            labelHasAsterisk = false,
            valueCanEditable = false,
            onValueChange = {},
            clickAction = {}
        )

        val cellPhoneLabelPrefix = if (userEditProfileDataModel.memberInfo?.isMerchantUser() == false) {
            "聯絡電話*"
        } else {
            "\uE850聯絡電話 (非公開)"
        }
        val isCellPhoneVerified = userEditProfileDataModel.memberDetails?.smsVerified
        // This flag only drives the asterisk. Editing and verifying depend only on the user not
        // being a merchant, so a verified phone can still be edited but loses its required mark.
        val canEditable =
            userEditProfileDataModel.memberInfo?.isMerchantUser() == false &&
                    isCellPhoneVerified != true
        AccountDetailItem(
            labelPrefix = cellPhoneLabelPrefix,
            value = userEditProfileDataModel.memberDetails?.cellPhone ?: "",
            labelHasAsterisk = canEditable,
            valueCanEditable = userEditProfileDataModel.memberInfo?.isMerchantUser() == false,
            verifiable = userEditProfileDataModel.memberInfo?.isMerchantUser() == false,
            valueIsVerified = isCellPhoneVerified,
            keyboardType = KeyboardType.Number,
            onValueChange = { onUpdateAction(UserEditProfileUpdateAction.Phone(it)) },
            clickAction = {
                if (it is UserEditProfileClickAction.VerifyPhoneClick) {
                    onClickAction(
                        UserEditProfileClickAction.VerifyPhoneClick(
                            phone = userEditProfileDataModel.memberDetails?.cellPhone
                        )
                    )
                }
            }
        )
        if (userEditProfileDataModel.memberInfo?.isMerchantUser() == false) {
            // Only the hint is conditional here, so the sub-header that follows is shown for every
            // non-merchant, whether or not the phone is verified.
            if (isCellPhoneVerified != true)
            PhotoVerifyHint()
            SubHeaderLabel(
                modifier = Modifier.padding(top = 12.dp),
                label = stringResource(R.string.footnote_nonpublic),
            )
        }
    }
}
