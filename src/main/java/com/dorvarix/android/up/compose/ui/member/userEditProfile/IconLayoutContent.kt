/*
 * Composes the profile-edit header: a round user icon, a camera badge at its lower right, and a
 * member-number label beneath, all placed through one ConstraintLayout scope. Each run rebuilds
 * the scope's references. A SideEffect then clones the container into a constraint set: the first
 * one seeds both state holders, and later ones go out through the channel. Clicks on the icon or
 * badge call changeIconClick only for a present, non-merchant member.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE")

package com.dorvarix.android.up.compose.ui.member.userEditProfile

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.RawConstraintSet
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dorvarix.android.up.R
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileDataModel
import com.dorvarix.android.up.data.model.member.isMerchantUser
import kotlinx.coroutines.channels.Channel

// State captured by the ConstraintLayout content holding the user icon, the edit badge and the member number.
class IconLayoutContent(
    val contentTracker: MutableState<Unit>,
    val compositionSource: Ref<CompositionSource>,
    val scope: ConstraintLayoutScope,
    val channel: Channel<ConstraintSet>,
    val startConstraintSet: MutableState<ConstraintSet?>,
    val endConstraintSet: MutableState<ConstraintSet?>,
    val userEditProfileData: UserEditProfileDataModel,
    val changeIconClick: () -> Unit
)

@Composable
operator fun IconLayoutContent.invoke(): Unit {
    /**
     * Writes the shared tracker state every time this content composes.
     */
    contentTracker.value = Unit
    /**
     * Only an Unknown source becomes Content; any other value is kept.
     */
    if (compositionSource.value == CompositionSource.Unknown) {
        compositionSource.value = CompositionSource.Content
    }
    /**
     * Clears references and constraints from the previous run, so createRefs starts from an empty
     * scope.
     */
    scope.reset()
    val (iconView, iconEditView, mobileTitle) = scope.createRefs()
    with(scope) {
        // A non-null userIconFile is loaded; otherwise the member's profilePicFileLink is used,
        // which may be null. Placeholder and error share the profile drawable, so loading and
        // failure look the same.
        AsyncImage(model = ImageRequest.Builder(LocalContext.current).data(if (userEditProfileData.userIconFile != null) userEditProfileData.userIconFile else userEditProfileData.memberDetails?.profilePicFileLink).crossfade(enable = true).listener(
            object: ImageRequest.Listener {

            }
        ).build(), placeholder = painterResource(R.drawable.profile_pic), error = painterResource(R.drawable.profile_pic), contentScale = ContentScale.Crop, contentDescription = "", modifier = Modifier.width(120.dp).height(120.dp).constrainAs(iconView) {
            // Centers the icon horizontally only; no vertical link is set.
            linkTo(start = parent.start, end = parent.end)
        }
        .clip(CircleShape)
        .clickable {
            // Member info is read again when the click fires; a null value or a merchant user
            // makes the click do nothing.
            val currentMemberInfo = userEditProfileData.memberInfo
            if (currentMemberInfo != null && !currentMemberInfo.isMerchantUser()) changeIconClick()
        })
        // Read once per composition for the badge alpha and the label text.
        val memberInfo = userEditProfileData.memberInfo
        Image(painter = painterResource(R.drawable.vector_drawable_camera), modifier = Modifier.width(24.dp).height(24.dp).constrainAs(iconEditView) {
            // Pins the badge to the icon's bottom-end corner.
            end.linkTo(iconView.end)
            bottom.linkTo(iconView.bottom)
        }
        .alpha(alpha = if (memberInfo != null && !memberInfo.isMerchantUser()) 1F else 0F)
        .clickable {
            // At alpha 0 the badge is invisible but still takes clicks; the same member check
            // makes those clicks do nothing.
            val currentMemberInfo = userEditProfileData.memberInfo
            if (currentMemberInfo != null && !currentMemberInfo.isMerchantUser()) changeIconClick()
        }, contentDescription = "")
        // Centered under the icon with 12dp top padding; a null memberInfo or memberId leaves just
        // the label.
        androidx.compose.material3.Text(modifier = Modifier.wrapContentSize().constrainAs(mobileTitle) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(iconView.bottom)
        }
        .padding(top = 12.dp), text = "App 會員編號：" + (memberInfo?.memberId ?: ""), fontSize = 13.sp, fontWeight = FontWeight.Normal, color = Color.fromHex("#7e7e7e"))
    }
    /**
     * First run: both holders are null, so start gets the clone and end gets the same set. Every
     * later run sends the clone with trySend, which does not suspend and fails instead of waiting
     * if the channel cannot take it.
     */
    SideEffect(effect = {
        val constraintSet: RawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        if (startConstraintSet.value != null && endConstraintSet.value != null) {
            channel.trySend(element = constraintSet)
        }
        else {
            startConstraintSet.value = constraintSet
            endConstraintSet.value = startConstraintSet.value
        }
    })
}
