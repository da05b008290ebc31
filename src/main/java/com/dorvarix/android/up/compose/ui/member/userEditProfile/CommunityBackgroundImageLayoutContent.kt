/*
 * Builds the content of a ConstraintLayout that shows the community banner image with a round
 * camera button in its bottom-end corner. Each composition marks the content tracker, resets the
 * shared ConstraintLayoutScope and creates new references before declaring the two children, so
 * constraints from earlier passes don't carry over. Clicks on the camera button go to
 * onClickAction through CommunityBackgroundCameraClickAction, and the button is made invisible for
 * merchant users. After each composition, CommunityBackgroundImageSideEffect reads the constraints
 * declared here and either stores them as the start and end sets or sends them to the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_INTERFACE")

package com.dorvarix.android.up.compose.ui.member.userEditProfile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import coil.request.ImageRequest

import com.dorvarix.android.up.R
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileClickAction
import com.dorvarix.android.up.compose.util.ULFontFamily
import com.dorvarix.android.up.util.ImageUtils

import kotlinx.coroutines.channels.Channel

// Content of the constraint layout holding the community banner and its camera button.
@Suppress("Detekt.MatchingDeclarationName")
class CommunityBackgroundImageLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val isMerchantUser: Boolean?,
    private val onClickAction: (UserEditProfileClickAction) -> Unit,
    private val dirty: Int,
    private val communityBanner: String
    ) {
    @Composable
    operator fun invoke() {
        // Writes to contentTracker on every composition of this content, which lets anything
        // observing that state notice the recomposition.
        contentTracker.value = Unit
        val compositionSourceValue = compositionSource.value
        // Only an Unknown source is switched to Content. A source that has already been set is
        // left as it is.
        if (compositionSourceValue === CompositionSource.Unknown) compositionSource.value = CompositionSource.Content
        // Clears the references and constraints from the previous pass, so the createRefs call
        // below starts from the same empty state each time.
        scope.reset()
        // Destructures the first two new references. The first goes to the banner image and the
        // second to the camera button.
        val (ivBackground, ivCamera) =  scope.createRefs()
        // Positional arguments are the request, an empty content description, the modifier, a
        // placeholder painter and an error painter, and both painters use badge_list_bg. The image
        // path is built from communityBanner by ImageUtils.genListingImagePath.
        coil.compose.AsyncImage(
            ImageRequest.Builder(LocalContext.current)
                .data(ImageUtils.genListingImagePath(communityBanner, 4, 3))
                .crossfade(true)
                .listener(CommunityBackgroundImageListener())
                .build(),
            "",
            with(scope) {
                // Constrained to all parent edges, then sized to full width with height at half
                // the width. For example, a 320dp width gives a 160dp-tall banner, cropped to fill
                // and clipped to 12dp corners.
                Modifier
                    .fillMaxWidth()
                    .constrainAs(ivBackground, CommunityBackgroundImageConstraints)
                    .aspectRatio(2f)
                    .clip(
                        RoundedCornerShape(12.dp)
                    )
            },
            androidx.compose.ui.res.painterResource(R.drawable.badge_list_bg),
            androidx.compose.ui.res.painterResource(
                R.drawable.badge_list_bg
            ),
            contentScale = ContentScale.Crop
        )

        // The button stays in the layout and keeps its click modifier even when alpha is 0. For
        // merchant users it is invisible, and its handler ignores the click because isMerchantUser
        // is true. With a null flag the button is visible but clicks also do nothing.
        Box(
            modifier = with(scope) {
                Modifier
                    .constrainAs(ivCamera, CommunityCameraButtonConstraints)
                    .padding(12.dp)
                    .alpha(if (isMerchantUser == true) 0f else 1f)
                    .clickable(
                        onClick = remember(isMerchantUser, onClickAction) {
                            // Keyed on isMerchantUser and onClickAction, so the same listener
                            // instance is reused across recompositions until either value changes.
                            CommunityBackgroundCameraClickAction(isMerchantUser, onClickAction)
                        }
                    )
            }
        ) {
            // Draws a glyph from ULFontFamily in white on a grey circle. The 6dp padding is
            // applied after the background, so it sits inside the circle.
            Text(
                text = "\ue803",
                modifier = Modifier
                    .background(
                        color = Color.fromHex("#5c5c5c"),
                        shape = CircleShape
                    )
                    .padding(6.dp),
                color = Color.White,
                fontWeight = FontWeight.Medium,
                fontSize = 20.sp,
                fontFamily = ULFontFamily
            )

        }

        // Runs after each successful composition. The effect is remembered with only scope and
        // channel as keys, so it keeps the start and end states it was created with until one of
        // those keys changes.
        SideEffect(remember(scope, channel) { CommunityBackgroundImageSideEffect(scope, start, end, channel) })
    }


}
