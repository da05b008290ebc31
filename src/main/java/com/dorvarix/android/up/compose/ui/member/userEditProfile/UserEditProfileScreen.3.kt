package com.dorvarix.android.up.compose.ui.member.userEditProfile

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dorvarix.android.up.R
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileDataModel
import com.dorvarix.android.up.data.model.member.isMerchantUser

/**
 * Shows the member avatar with a camera badge and the member ID; both the avatar and the badge
 * call changeIconClick.
 */
@Composable
fun IconLayout(
    userEditProfileDataModel: UserEditProfileDataModel,
    changeIconClick: () -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 18.dp)
    ) {
        val (
            iconRef,
            editImageIconRef,
            idRef
        ) = createRefs()

        val context = LocalContext.current
        // A freshly picked local file takes precedence over the stored link, so a new choice shows
        // before it is saved; with neither set, Coil gets null data and shows the error drawable.
        val iconImage =
            userEditProfileDataModel.userIconFile ?: userEditProfileDataModel.memberDetails?.profilePicFileLink

        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(iconImage)
                .crossfade(true)
                .listener(
                    onSuccess = { _, _ ->
                        "".logIt()
                    },
                    onError = { _, result ->
                        "Image loaded fail ${result.throwable}".logIt()
                    }
                )
                .build(),
            contentDescription = "",
            modifier = Modifier
                .width(120.dp)
                .height(120.dp)
                .constrainAs(iconRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .clip(CircleShape)
                .clickable {
                    changeIconClick()
                },
            placeholder = painterResource(id = R.drawable.profile_pic),
            error = painterResource(id = R.drawable.profile_pic),
            contentScale = ContentScale.Crop,
        )

        // A null memberInfo hides the camera badge and makes the ID line read "null", as the
        // string template prints it.
        val memberInfo = userEditProfileDataModel.memberInfo
        Image(
            modifier = Modifier
                .width(24.dp)
                .height(24.dp)
                .constrainAs(editImageIconRef) {
                    // Top and bottom both link to the avatar's bottom, centring the badge on that
                    // edge so it straddles the circle's lower rim.
                    top.linkTo(iconRef.bottom)
                    bottom.linkTo(iconRef.bottom)
                    start.linkTo(iconRef.start)
                    end.linkTo(iconRef.end)
                }
                .alpha(
                    if (memberInfo == null || memberInfo.isMerchantUser()) {
                        0f
                    } else {
                        1f
                    }
                )
                .clickable {
                    changeIconClick()
                },
            painter = painterResource(id = R.drawable.vector_drawable_camera),
            contentDescription = ""
        )

        Text(
            modifier = Modifier
                .wrapContentSize()
                .constrainAs(idRef) {
                    // With top on the avatar's bottom and bottom on the parent, the ID text sits
                    // in whatever room remains below the avatar, pushed down a further 12dp by its
                    // padding.
                    top.linkTo(iconRef.bottom)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .padding(
                    top = 12.dp
                ),
            color = Color.fromHex("#7e7e7e"),
            text = "App 會員編號：${memberInfo?.memberId}",
            fontWeight = FontWeight.Normal,
            fontSize = 13.sp
        )
    }
}
