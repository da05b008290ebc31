package com.dorvarix.android.up.compose.ui.member.userEditProfile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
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
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileClickAction
import com.dorvarix.android.up.compose.util.ULFontFamily
import com.dorvarix.android.up.util.ImageUtils

/**
 * A null isMerchantUser is treated as non-merchant for the edit control: it is visible and
 * clickable.
 */
@Composable
fun CommunityBackgroundImage(
    isMerchantUser: Boolean?,
    communityBanner: String,
    onClickAction: (action: UserEditProfileClickAction) -> Unit,
) {
    Column(
        modifier = Modifier.padding(top = 14.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only an explicit false gets the first label; true and null both get the variant with the
        // extra leading glyph.
        SubHeaderLabel(
            Modifier.padding(bottom = 8.dp),
            if (isMerchantUser == false) "\u80cc\u666f\u5716" else "\ue850\u80cc\u666f\u5716"
        )
        ConstraintLayout(
            modifier = Modifier
        ) {
            val community = createRef()
            // aspectRatio(2f) fixes height at half the width, e.g. 360dp wide gives 180dp tall,
            // and Crop fills that box. Placeholder and error share one drawable, so a failed load
            // looks the same as one still loading.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(ImageUtils.genListingImagePath(communityBanner, 4, 3))
                    .crossfade(true)
                    .listener()
                    .build(),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(community) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .aspectRatio(2f)
                    .clip(RoundedCornerShape(12.dp)),
                placeholder = painterResource(id = R.drawable.badge_list_bg),
                error = painterResource(id = R.drawable.badge_list_bg),
                contentScale = ContentScale.Crop,
            )
            val editBackground = createRef()
            // The edit icon is hidden for merchant users
            Box(
                modifier = Modifier
                    .constrainAs(editBackground) {
                        // Both children are pinned to the parent's top, so this box overlays the
                        // banner's top-end corner instead of sitting below it.
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
                    .padding(12.dp)
                    .alpha(if (isMerchantUser == true) 0f else 1f)
                    .clickable(
                        onClick = remember(isMerchantUser, onClickAction) {
                            {
                                // Setting alpha to 0 only hides the box; it still takes taps, so
                                // this check is what stops merchant users from triggering the
                                // banner edit.
                                if (isMerchantUser != true) {
                                    onClickAction(UserEditProfileClickAction.EditCommunityBanner)
                                }
                            }
                        }
                    ),
                contentAlignment = Alignment.TopStart,
            ) {
                // This glyph only renders as an icon with ULFontFamily. The 6dp padding inside the
                // circular background gives a round badge around the 20sp glyph.
                Text(
                    text = "\uE803",
                    modifier = Modifier
                        .background(
                            color = Color.fromHex("#5c5c5c"),
                            shape = CircleShape,
                        )
                        .padding(4.dp + 2.dp),
                    color = Color.White,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = ULFontFamily,
                )
            }
        }
    }
}
