package com.dorvarix.android.up.compose.ui.member.userEditProfile

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileClickAction

// Account detail row: a title, a text field and an optional SMS verification box.
@Composable
fun AccountDetailItem(
    title: String,
    textFieldString: String,
    isEditable: Boolean = true,
    showUnderline: Boolean = true,
    isShowSmsVerifyBox: Boolean = false,
    isVerified: Boolean? = null,
    maxLines: Int = 1,
    keyboardType: KeyboardType = KeyboardType.Text,
    onTextChanged: (String) -> Unit,
    onClickAction: (UserEditProfileClickAction) -> Unit
) {
    Column(
        modifier = Modifier
            .padding(top = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The title label is drawn above the field; the column's 12dp top padding separates
        // consecutive rows.
        SubHeaderLabel(modifier = Modifier, title)

        Box(
            modifier = Modifier
                .padding(top = 5.dp, bottom = 2.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The verification box is passed as trailing content, so it is drawn inside the field
            // and is shown only when isShowSmsVerifyBox is true; editing state, line count and
            // keyboard type are forwarded unchanged.
            CustomBasicTextField(
                textFieldString = textFieldString,
                trailingContent = {
                    if (isShowSmsVerifyBox) {
                        // Aligned to the bottom end so the badge sits on the text baseline side,
                        // with 3dp bottom padding keeping it clear of the underline.
                        Box(
                            modifier = Modifier
                                .padding(bottom = 3.dp)
                                .align(Alignment.BottomEnd)
                        ) {
                            // isVerified is nullable, so both null (status unknown) and false fall
                            // through to the "verify now" prompt; only an explicit true shows the
                            // succeeded badge.
                            if (isVerified == true) {
                                Text(
                                    stringResource(R.string.redeem_mobile_verification_succeeded),
                                    modifier = Modifier
                                        .wrapContentSize()
                                        .border(
                                            BorderStroke(1.dp, Color.fromHex("#00C891")),
                                            RoundedCornerShape(5.dp)
                                        )
                                        .padding(start = 4.dp, top = 2.dp, end = 4.dp, bottom = 2.dp),
                                    color = Color.fromHex("#00C891"),
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Medium
                                )
                            } else {
                                // Unlike the succeeded badge, this prompt has no border and is the
                                // only clickable part of the verification box, so a verified
                                // number cannot be re-verified from this row.
                                Text(
                                    stringResource(R.string.personal_phone_verify_now),
                                    modifier = Modifier
                                        .wrapContentSize()
                                        .clickable {
                                            // Verification is not done here; the row only reports
                                            // PhoneVerify upward, so the caller decides what
                                            // happens and later passes isVerified back in.
                                            onClickAction(UserEditProfileClickAction.PhoneVerify)
                                        },
                                    color = Color.fromHex("#3087d9"),
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Medium
                                )
                            }
                        }
                    }
                },
                showUnderline = showUnderline,
                onTextChanged = onTextChanged,
                maxLines = maxLines,
                keyboardType = keyboardType,
                isEditable = isEditable
            )
        }
    }
}
