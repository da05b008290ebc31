/*
 * Renders the header of a place or district detail screen: an image swiper, a white rounded sheet
 * holding two centred name lines that overlaps the swiper's bottom, and a circular logo straddling
 * the sheet's top edge. Placement is done entirely through ConstraintLayout references in a chain:
 * the spacer is anchored to the swiper, the sheet to the spacer, and the logo to the sheet. All
 * content is read from uiState.districtOrPlaceDataModel, and taps on swiper items are passed to
 * the caller's action.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.dorvarix.android.up.compose.ui.placeDB.info.detail.holder

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.dorvarix.android.up.R
import com.dorvarix.android.up.compose.ui.member.userEditProfile.fromHex
import com.dorvarix.android.up.compose.ui.placeDB.district.detail.model.DistrictDetailOrPlaceInfoUiState
import com.dorvarix.android.up.compose.widget.ImageSwiperView
import com.dorvarix.android.up.compose.widget.image.ULAsyncImage
import com.dorvarix.android.up.ui.general.model.toCmuPostListDataModelList
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

/**
 * Takes no modifier, so the caller cannot constrain or size this header from outside.
 */
@Composable
internal fun PlaceInfoNameColumn(
    uiState: DistrictDetailOrPlaceInfoUiState,
    districtOrPlaceClickAction: (DistrictOrPlace?) -> Unit,
) {
    ConstraintLayout {
        // Each ref must be attached by exactly one constrainAs below; the destructuring order only
        // names them.
        val (swiper,spacerSwiperAndRect,info,dbLogo) = createRefs()
        // Both the log callback and the click action forward the tapped item to the same caller
        // lambda, so one tap can reach it twice if the swiper invokes both.
        ImageSwiperView(
            modifier = Modifier
                .constrainAs(swiper) {
                    linkTo(parent.start, parent.end)
                    top.linkTo(parent.top)
                },
            ratioHToW = 1f,
            followMaxRatio = true,
            indicatorBottomPaddingInDp = 30.dp,
            dataList = uiState.districtOrPlaceDataModel.toCmuPostListDataModelList(),
            pushLogCallBack = PushLogCallBack { districtOrPlaceClickAction(it) },
            clickAction = { districtOrPlaceClickAction(it) }
        )
        // This 30dp spacer is pinned by its bottom to the swiper's bottom, so its top sits 30dp
        // above that edge and gives the sheet a starting line inside the swiper.
        Spacer(
            modifier = Modifier
                .height(30.dp)
                .constrainAs(spacerSwiperAndRect) {
                    bottom.linkTo(swiper.bottom)
                }
        )
        //spacer between swiper and rect

        val localDensity = LocalDensity.current
        val anchorSizePx = with(localDensity) { 16.dp.roundToPx() }
        // The sheet's top is linked to the spacer's top, so it overlaps the last 30dp of the
        // swiper, the same value as the indicator's bottom padding.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    Color.White,
                    shape= RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
                )
                .constrainAs(info) {
                    height = Dimension.wrapContent
                    top.linkTo(spacerSwiperAndRect.top)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // white rect bottom margin from logo
            Spacer(modifier = Modifier.height(45.dp))
            // A null name renders as an empty line, so the layout height stays the same either
            // way.
            Text(
                text = uiState.districtOrPlaceDataModel.payload.name1 ?: "",
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = TextStyle.Default.copy(
                    color = Color.fromHex("#2a2a2a"),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            )
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = uiState.districtOrPlaceDataModel.payload.name2 ?: "",
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = TextStyle.Default.copy(
                    color = Color.fromHex("#2a2a2a"),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            )
        }
        // Linking both top and bottom to info.top centres the box vertically on that edge, e.g. a
        // 90dp box spans 45dp above and 45dp below it.
        Box(
            modifier = Modifier
                .constrainAs(dbLogo) {
                    top.linkTo(info.top)
                    bottom.linkTo(info.top)
                    start.linkTo(info.start)
                }
                .padding(start = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // A missing logo list, empty list or null src all become an empty URL, and the
            // placeholder painter is supplied alongside it.
            ULAsyncImage(
                url = uiState.districtOrPlaceDataModel.payload.photoCollection?.logoPhotos?.firstOrNull()?.src ?: ""
                , img = painterResource(id = R.drawable.placedb_icon_placeholder)
                , modifier = Modifier
                    .width(90.dp)
                    .height(90.dp)
                    .clip(CircleShape)
                    .border(
                        width = 2.dp,
                        color = Color.White,
                        shape = CircleShape,
                    )
            )
        }
    }
}
