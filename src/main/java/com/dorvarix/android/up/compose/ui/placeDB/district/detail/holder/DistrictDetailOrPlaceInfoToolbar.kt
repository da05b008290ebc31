/*
 * Draws the top bar for a screen that shows either a district or a place: a back button at the
 * left edge, a share button at the right edge, and a title stretched between them. Both buttons
 * only pass a click action to the caller's callback. The bar keeps no state of its own and reads
 * everything from the ui state on each recomposition. The toolbar flag switches the bar's
 * background between white and transparent and the title's opacity at the same time, and the
 * payload decides what the title shows.
 */
package com.dorvarix.android.up.compose.ui.placeDB.district.detail.holder

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.dorvarix.android.up.R
import com.dorvarix.android.up.compose.ui.member.userEditProfile.fromHex
import com.dorvarix.android.up.compose.ui.placeDB.district.detail.model.DistrictDetailOrPlaceInfoUiState
import com.dorvarix.android.up.compose.ui.placeDB.district.detail.model.DistrictOrPlaceDataModel
import com.dorvarix.android.up.compose.ui.placeDB.district.model.DistrictOrPlaceClickAction
import com.dorvarix.android.up.compose.widget.image.ULAsyncImage
import com.dorvarix.android.up.ui.placeDB.info.model.PhotoCollectionV2
import com.dorvarix.android.up.ui.placeDB.info.model.PhotoModel
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceInfoModelPayload
import com.dorvarix.android.up.ui.placeDB.info.model.isDistrict

@Composable
fun DistrictDetailOrPlaceInfoToolbar(
    uiState: DistrictDetailOrPlaceInfoUiState,
    districtOrPlaceClickAction: (DistrictOrPlaceClickAction) -> Unit,
) {
    // The background comes before the padding, so the white fill also covers the 16dp padding and
    // the safe-drawing insets. Reversing the order would leave those margins uncoloured.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(if (uiState.isShowToolbar) Color.White else Color.Transparent)
            .padding(16.dp)
            .safeDrawingPadding(),

        ) {
        // All three refs must exist here because the title's constraints name both button refs.
        val (backButton, title, shareButton) = createRefs()
        // Only Exit is reported. What leaving means is left to the caller's handler.
        IconButton(
            onClick = {
                districtOrPlaceClickAction(DistrictOrPlaceClickAction.Exit)
            },
            modifier = Modifier
                .wrapContentSize()
                .constrainAs(backButton) {
                    // Linking to both the parent's top and bottom centres the button vertically
                    // within the bar.
                    linkTo(top = parent.top, bottom = parent.bottom)
                    start.linkTo(parent.start)
                }
                .background(Color.White, CircleShape)
                .size(32.dp)

        ) {
            Icon(
                painter = painterResource(id = R.drawable.placedb_icon_back),
                contentDescription = null,
                tint = Color.fromHex("#2a2a2a"),
                modifier = Modifier
                    .wrapContentSize()
            )
        }
        // The title keeps its place in the layout and is only made visible with the toolbar
        Box(
            modifier = Modifier
                .alpha(if (uiState.isShowToolbar) 1f else 0f)
                .wrapContentHeight()
                .constrainAs(title) {
                    // The title spans from the back button's end to the share button's start. With
                    // fillToConstraints below, its width equals that gap, so a long title is cut
                    // off with an ellipsis instead of running under the buttons.
                    this.linkTo(
                        start = backButton.end,
                        end = shareButton.start,
                        top = parent.top,
                        bottom = parent.bottom
                    )
                    this.width = Dimension.fillToConstraints
                }
                .padding(start = 8.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // Inside this block, districtInfo, districtNickname, photoCollection, name1 and name2
            // all resolve on the payload.
            with(uiState.districtOrPlaceDataModel.payload) {
                // The payload itself is passed to isDistrict, and the result picks between a
                // text-only title and a logo-plus-text title.
                if (isDistrict(this)) {
                    Text(
                        text = "${districtInfo?.districtName ?: ""} ${districtNickname ?: ""}",
                        modifier = Modifier,
                        style = TextStyle.Default.copy(
                            fontSize = 20.sp,
                            fontWeight = FontWeight.SemiBold,
                            color = Color.fromHex("#2a2a2a")
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                } else {
                    Row(
                        modifier = Modifier, horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // This uses the first logo photo's src. A null collection, an empty logo
                        // list or a null src all lead to an empty string, with the placeholder
                        // painter passed alongside it. The image is clipped to a circle first, and
                        // then a 2dp white ring is drawn on the same shape.
                        ULAsyncImage(
                            photoCollection?.logoPhotos?.getOrNull(0)?.src ?: "",
                            painterResource(id = R.drawable.placedb_icon_placeholder),
                            modifier = Modifier
                                .width(30.dp)
                                .height(30.dp)
                                .clip(CircleShape)
                                .border(2.dp, Color.White, CircleShape),
                        )
                        // This 8dp gap between logo and name adds to the 8dp start padding the
                        // title box already has from the back button.
                        Spacer(modifier = Modifier.width(8.dp))
                        // Follows the same null rule as the district title: name1 "X" with a null
                        // name2 gives "X ".
                        Text(
                            text = "${name1 ?: ""} ${name2 ?: ""}",
                            modifier = Modifier,
                            style = TextStyle.Default.copy(
                                fontSize = 20.sp,
                                fontWeight = FontWeight.SemiBold,
                                color = Color.fromHex("#2a2a2a")
                            ),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }

                }
            }
        }

        // Only Share is reported, and the caller decides what is shared.
        IconButton(
            onClick = {
                districtOrPlaceClickAction(DistrictOrPlaceClickAction.Share)
            },
            modifier = Modifier
                .wrapContentSize()
                .constrainAs(shareButton) {
                    // This mirrors the back button's constraints against the parent's end, so the
                    // title's end anchor is always this button.
                    linkTo(top = parent.top, bottom = parent.bottom)
                    end.linkTo(parent.end)
                }
                .background(Color.White, CircleShape)
                .size(32.dp)

        ) {
            Icon(
                painter = painterResource(id = R.drawable.placedb_share_icon_20px),
                contentDescription = null,
                tint = Color.fromHex("#2a2a2a"),
                modifier = Modifier
                    .wrapContentSize()

            )
        }
    }

}

/**
 * The preview builds a payload with two names and one logo photo and sets the toolbar flag to
 * true, so the background is white and the title fully opaque. Which title branch appears depends
 * on what isDistrict returns for this payload.
 */
@Preview
@Composable
fun DistrictDetailToolbarPreview() {
    DistrictDetailOrPlaceInfoToolbar(
        uiState = DistrictDetailOrPlaceInfoUiState(
            districtOrPlaceDataModel = DistrictOrPlaceDataModel(
                payload = PlaceInfoModelPayload(
                    type = "Restaurant",
                    name1 = "name1",
                    name2 = "name2",
                    photoCollection = PhotoCollectionV2(
                        logoPhotos = listOf(
                            PhotoModel(
                                src = "https://i.lih.kg/thumbnail?u=https%3A%2F%2Fna.cx%2Fi%2FDqNPx9L.jpg&h=d21bb4be&s=540",

                                )
                        )
                    )
                )
            ),
            isShowToolbar = true,
        ), districtOrPlaceClickAction = {})
}
