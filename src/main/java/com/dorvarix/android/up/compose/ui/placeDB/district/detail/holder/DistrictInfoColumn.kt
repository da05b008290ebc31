/*
 * Builds the top of a district or place detail screen as full-width rows of a lazy staggered grid.
 * districtInfoColumnScope adds the rows to a scope passed in by the caller and fills them with
 * DistrictNameColumn and DistrictDescColumn. Both composables read the same
 * DistrictDetailOrPlaceInfoUiState. They report taps and logging only through the
 * districtOrPlaceClickAction callback, so any change, such as expanding the description, has to
 * come back as a new uiState. Two previews render each composable with a small sample payload.
 */
package com.dorvarix.android.up.compose.ui.placeDB.district.detail.holder

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.dorvarix.android.up.compose.ui.member.userEditProfile.fromHex
import com.dorvarix.android.up.compose.ui.placeDB.district.detail.model.DistrictDetailOrPlaceInfoUiState
import com.dorvarix.android.up.compose.ui.placeDB.district.detail.model.DistrictOrPlaceDataModel
import com.dorvarix.android.up.compose.ui.placeDB.district.model.DistrictOrPlaceClickAction
import com.dorvarix.android.up.compose.widget.ImageSwiperView
import com.dorvarix.android.up.ui.general.model.toCmuPostListDataModelList
import com.dorvarix.android.up.ui.placeDB.info.model.DistrictInfoV2
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceInfoModelPayload
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

/**
 * This is a plain function, not a composable, so it must be called where a LazyStaggeredGridScope
 * is available, such as a staggered grid's content lambda. The order of the scope.item calls sets
 * the order of the rows, and the same modifier goes to both child composables.
 */
fun districtInfoColumnScope(
    modifier: Modifier = Modifier,
    uiState: DistrictDetailOrPlaceInfoUiState,
    districtOrPlaceClickAction: (DistrictOrPlaceClickAction) -> Unit,
    scope: LazyStaggeredGridScope,
) {
    // Main Item
    scope.item(span = StaggeredGridItemSpan.FullLine) {
        DistrictNameColumn(
            modifier = modifier,
            uiState = uiState,
            districtOrPlaceClickAction = districtOrPlaceClickAction
        )
    }

    scope.item(span = StaggeredGridItemSpan.FullLine) {
        // The check sits inside the item, so the grid row always exists. When the description is
        // null or "", the row simply emits nothing.
        if (!uiState.districtOrPlaceDataModel.payload.description.isNullOrEmpty()) {
            DistrictDescColumn(
                modifier = modifier,
                uiState = uiState,
                districtOrPlaceClickAction = districtOrPlaceClickAction
            )
        }
    }

    scope.item(span = StaggeredGridItemSpan.FullLine) {
    }
}

@Composable
fun DistrictNameColumn(
    modifier: Modifier = Modifier,
    uiState: DistrictDetailOrPlaceInfoUiState,
    districtOrPlaceClickAction: (DistrictOrPlaceClickAction) -> Unit,
) {
    // The three pieces overlap. The spacer's bottom is pinned to the swiper's bottom, and the
    // card's top is pinned to the spacer's top. The white card therefore starts 30 dp above the
    // swiper's lower edge, and its rounded top corners sit over the images.
    ConstraintLayout(
        modifier = modifier
    ) {
        // A val referencing ConstraintLayout items
        val (cmuSwiperRef, redPanelRef, boxRef) = createRefs()

        // Swiper view
        ImageSwiperView(
            modifier = Modifier.constrainAs(cmuSwiperRef) {
                top.linkTo(parent.top)
            },
            imageList = uiState.districtOrPlaceDataModel.toCmuPostListDataModelList(),
            pushLogCallBack = object : PushLogCallBack {
                // Each swiper logging event is forwarded unchanged as a FirebaseAction, so the
                // caller decides how it is recorded.
                override fun loggingEvent(eventName: String, passedValue: Bundle) {
                    districtOrPlaceClickAction(DistrictOrPlaceClickAction.FirebaseAction(eventName, passedValue))
                }

                // Each call returns a new, empty Bundle.
                override fun pageFBBundle(): Bundle = Bundle()
            },
            swiperClick = ViewAllImageClickHandler(districtOrPlaceClickAction)
        )

        // Spacer below the swiper
        Spacer(
            modifier = Modifier
                .height(30.dp)
                .constrainAs(redPanelRef) {
                    // Only the bottom edge is constrained, so with its 30 dp height the spacer
                    // covers the last 30 dp of the swiper.
                    bottom.linkTo(cmuSwiperRef.bottom)
                }
        )

        // Computed but not used
        val spaceWidth = LocalDensity.current.run {
            16.dp.roundToPx()
        }

        // Column with name, district name and nickname
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
                )
                .constrainAs(boxRef) {
                    // Only the top edge is linked, and wrapContentHeight lets the card grow to fit
                    // its text lines.
                    top.linkTo(redPanelRef.top)
                }
        ) {
            // Name
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = uiState.districtOrPlaceDataModel.payload.name1 ?: "",
                textAlign = TextAlign.Center,
                style = TextStyle.Default.copy(
                    color = Color.fromHex(colorString = "#2a2a2a"),
                    fontSize = 20.sp, fontWeight = FontWeight.SemiBold
                )
            )

            // District name
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = uiState.districtOrPlaceDataModel.payload.districtInfo?.districtName ?: "",
                textAlign = TextAlign.Center,
                style = TextStyle.Default.copy(
                    color = Color.fromHex(colorString = "#2a2a2a"),
                    fontSize = 20.sp, fontWeight = FontWeight.SemiBold
                )
            )

            Spacer(modifier = Modifier.height(4.dp))

            // Nick name
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = uiState.districtOrPlaceDataModel.payload.districtNickname ?: "",
                textAlign = TextAlign.Center,
                style = TextStyle.Default.copy(
                    color = Color.fromHex(colorString = "#2a2a2a"),
                    fontSize = 13.sp, fontWeight = FontWeight.SemiBold
                )
            )
        }
    }
}

@Composable
fun DistrictDescColumn(
    modifier: Modifier = Modifier,
    uiState: DistrictDetailOrPlaceInfoUiState,
    districtOrPlaceClickAction: (DistrictOrPlaceClickAction) -> Unit,
) {
    // This Column builds a fresh Modifier rather than using the modifier parameter, so modifiers
    // from the caller do not reach this layout.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = Color.White)
    ) {
        Spacer(modifier = Modifier.height(8.dp))

        // Description
        val description = uiState.districtOrPlaceDataModel.payload.description.orEmpty()
        val context = LocalContext.current
        // Keyed on description, so the HTML is parsed again only when that string changes, not on
        // every recomposition. FROM_HTML_MODE_LEGACY plus toString() keeps the text and drops tags
        // and spans. For example, "<b>Old</b> town" becomes "Old town". The result is wrapped in
        // an AnnotatedString with no styles.
        val descriptionText = remember(description) {
            val plainText = HtmlCompat.fromHtml(
                description,
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ).toString()
            buildAnnotatedString { append(plainText) }
        }
        Text(
            text = descriptionText,
            style = TextStyle.Default.copy(
                color = Color.fromHex(colorString = "#333333"),
                fontSize = 15.sp, fontWeight = FontWeight.Normal
            ),
            maxLines = if (uiState.isShowAllDescriptionClicked) {
                Int.MAX_VALUE
            } else {
                1
            }
        )

        // The expand link is shown only while collapsed. Tapping it emits ShowAllDescriptionClick
        // but changes no state here, so the link disappears only when a new uiState arrives with
        // isShowAllDescriptionClicked set to true.
        if (!uiState.isShowAllDescriptionClicked) {
            Text(
                modifier = Modifier
                    .clickable(
                        onClick = { districtOrPlaceClickAction(DistrictOrPlaceClickAction.ShowAllDescriptionClick) }
                    ),
                text = "⋯⋯查看更多",
                style = TextStyle.Default.copy(
                    color = Color.fromHex(colorString = "#999999"),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal
                )
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun DistrictNameColumnPreview() {
    // The sample payload sets no name1, so the top name line renders as empty text.
    DistrictNameColumn(
        uiState = DistrictDetailOrPlaceInfoUiState(
            districtOrPlaceDataModel = DistrictOrPlaceDataModel(
                payload = PlaceInfoModelPayload(
                    description = "description",
                    districtInfo = DistrictInfoV2(districtName = "districtName"),
                    districtNickname = "districtNickname"
                )
            )
        ),
        districtOrPlaceClickAction = {}
    )
}

@Preview(showBackground = true)
@Composable
fun DistrictDescColumnPreview() {
    // DistrictDescColumn reads only the description and isShowAllDescriptionClicked. The district
    // name and nickname in this sample have no effect on what it renders.
    DistrictDescColumn(
        uiState = DistrictDetailOrPlaceInfoUiState(
            districtOrPlaceDataModel = DistrictOrPlaceDataModel(
                payload = PlaceInfoModelPayload(
                    description = "description",
                    districtInfo = DistrictInfoV2(districtName = "districtName"),
                    districtNickname = "districtNickname"
                )
            )
        ),
        districtOrPlaceClickAction = {}
    )
}
