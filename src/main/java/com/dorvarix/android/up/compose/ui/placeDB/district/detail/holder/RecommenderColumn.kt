/*
 * Shows a horizontally scrolling row of recommendation cards under a titled header, and sends
 * every user interaction through one `DistrictOrPlaceClickAction` callback. `RecommenderColumn`
 * owns the scroll state and watches it to report when the row reaches its end. It lays out
 * `RecommenderColumnHeader`, which picks its icon and title from `type`, and then one
 * `RecommenderColumnItem` per payload. Each item reports raw clicks upward, and the column wraps
 * them into navigation and analytics actions. The two previews render an item with a sample
 * payload and a column with an empty list.
 */
package com.dorvarix.android.up.compose.ui.placeDB.district.detail.holder

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf

import com.dorvarix.android.up.compose.ui.member.userEditProfile.fromHex
import com.dorvarix.android.up.compose.ui.placeDB.district.model.DistrictOrPlaceClickAction
import com.dorvarix.android.up.compose.util.ULFontFamily
import com.dorvarix.android.up.compose.widget.image.ULAsyncImage
import com.dorvarix.android.up.ui.placeDB.info.model.DistrictInfoV2
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceInfoModelPayload

@Composable
fun RecommenderColumn(
    modifier: Modifier = Modifier,
    type: String,
    isPlaceType: Boolean,

    list: List<PlaceInfoModelPayload>?,
    districtOrPlaceClickAction: (DistrictOrPlaceClickAction) -> Unit,
) {
    // The effect below runs even when the list is null or empty, because only the header and row
    // sit behind the list check.
    Column(modifier = modifier) {
        val scrollState = rememberScrollState()
        // Reports once each time the row is scrolled to its end
        LaunchedEffect(key1 = scrollState) {
            // Seeding with the current offset means a first emission that already equals
            // `maxValue` finds `prevOffset` equal to it and reports nothing.
            var prevOffset = scrollState.value
            snapshotFlow { scrollState.value }
                .collect { newOffset ->
                    if (prevOffset != scrollState.maxValue && newOffset == scrollState.maxValue) {
                        // The section label is mapped only for "Restaurant" and "Hotspot". Any
                        // other `type`, "Post" included, sends an empty string.
                        districtOrPlaceClickAction.invoke(
                            DistrictOrPlaceClickAction.FirebaseAction(
                                "slider_end",
                                bundleOf(
                                    "section" to when(type){
                                        "Restaurant" -> "附近餐廳"
                                        "Hotspot" -> "附近熱點"
                                        else -> ""
                                    }
                                )
                            )
                        )
                    }
                    prevOffset = newOffset
                }
        }

        // Both the header and the row are skipped for null or empty lists, so nothing but the
        // empty `Column` takes space.
        if (list.isNullOrEmpty().not()) {
            RecommenderColumnHeader(type = type)
            Spacer(modifier = Modifier.height(8.dp))
            // `IntrinsicSize.Max` makes the row as tall as its tallest card, and each card's
            // `fillMaxHeight` then stretches it to that height so all cards line up.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max)
                    .horizontalScroll(state = scrollState),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The `!!` depends on the non-empty check above.
                for (index in list!!.indices) {
                    if (index == 0) {
                        // With `spacedBy(8.dp)`, the 8 dp gap also lands after this spacer, so the
                        // first card starts 24 dp from the left edge.
                        Spacer(modifier = Modifier.width(16.dp))
                    }
                    // Each card is one third of the screen width. On a 360 dp screen each card is
                    // 120 dp, so fewer than three cards are fully visible once the gaps are
                    // counted.
                    Box(
                        modifier = Modifier
                            .width((LocalConfiguration.current.screenWidthDp.toFloat() / 3).dp)
                            .fillMaxHeight(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        val item = list[index]
                        // A card tap sends `RecommenderClick` first and then the `place_tap`
                        // analytics event. A null `placeId` is reported as an empty string.
                        RecommenderColumnItem(
                            payload = item,
                            isPlaceType = isPlaceType,
                            onClick = { payload ->
                                districtOrPlaceClickAction(
                                    DistrictOrPlaceClickAction.RecommenderClick(payload)
                                )
                                districtOrPlaceClickAction(
                                    DistrictOrPlaceClickAction.FirebaseAction(
                                        "place_tap",
                                        bundleOf(
                                            "section" to when(type){
                                                "Restaurant" -> "附近餐廳"
                                                "Hotspot" -> "附近熱點"
                                                else -> ""
                                            },
                                            "item" to payload.placeId.orEmpty()
                                        )
                                    )
                                )
                            },
                            onDistrictClick = { districtId ->
                                districtOrPlaceClickAction(
                                    DistrictOrPlaceClickAction.DistrictClick(
                                        districtId
                                    )
                                )
                            }
                        )
                    }
                    // A single-item list gets both the leading and the trailing spacer, because
                    // index 0 is also the last index.
                    if (index == list.size - 1) {
                        Spacer(modifier = Modifier.width(16.dp))
                    }
                }
            }
        }
    }
}

@Composable
fun RecommenderColumnHeader(
    modifier: Modifier = Modifier,
    type: String,
) {
    // The 16 dp start padding is applied before the caller's modifier, so callers add to the
    // indent rather than replace it.
    Row(
        modifier = Modifier
            .padding(start = 16.dp)
            .then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Any `type` other than "Restaurant" or "Hotspot" falls back to the post icon. The title
        // below maps "Post" separately and shows an empty text for unknown types.
        Image(
            modifier = Modifier
                .width(20.dp)
                .height(20.dp)
                .align(Alignment.CenterVertically),
            painter = painterResource(
                id = when (type) {
                    "Restaurant" -> com.dorvarix.android.up.R.drawable.placedb_icon_restaurant
                    "Hotspot" -> com.dorvarix.android.up.R.drawable.placedb_icon_pin
                    else -> com.dorvarix.android.up.R.drawable.placedb_icon_post
                }
            ),
            contentDescription = "",
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            modifier = Modifier
                .align(Alignment.CenterVertically)
            ,
            text = when (type) {
                "Restaurant" -> "熱門餐廳"
                "Post" -> "熱門帖文"
                "Hotspot" -> "附近熱點"
                else -> ""
            },
            style = TextStyle.Default.copy(
                color = Color.Black,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        )
    }

}

@Composable
fun RecommenderColumnItem(
    payload: PlaceInfoModelPayload,
    isPlaceType: Boolean,
    onClick: (PlaceInfoModelPayload) -> Unit,
    onDistrictClick: (String) -> Unit
) {
    // The whole card, including its image and name, is one click target that hands back the same
    // payload it was built with.
    Column(
        modifier = Modifier
            .clickable {
                onClick.invoke(payload)
            }

    ) {
        // `aspectRatio(1f)` makes the image a square as wide as the card, and a null `imageLink`
        // is passed as an empty string.
        ULAsyncImage(
            data = payload.imageLink.orEmpty(),
            modifier = Modifier
                .aspectRatio(1f)
                .clip(RoundedCornerShape(6.dp)),
            placeholder = painterResource(id = com.dorvarix.android.up.R.drawable.placedb_image_placeholder_1x1)
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The name is cut to one line with an ellipsis, so long names do not change the card
        // height.
        Text(
            text = payload.name1.orEmpty(),
            modifier = Modifier,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyle.Default.copy(
                color = Color.fromHex("#333333"),
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold
            )
        )
        // The district line appears only for place-type rows that have a non-empty district name.
        if(isPlaceType) {
            if (payload.districtInfo?.districtName.isNullOrEmpty().not()) {
                // `wrapContentWidth` with `align(End)` keeps the clickable area to the icon and
                // name, right-aligned in the card.
                Row(
                    modifier = Modifier
                        .wrapContentWidth()
                        .align(Alignment.End)
                        .clickable {
                            // Sends `payload.districtId`, not the id inside `districtInfo`, and a
                            // null id becomes an empty string.
                            onDistrictClick.invoke(payload.districtId.orEmpty())
                        },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A glyph drawn in `ULFontFamily`, shown in the same grey as the district
                    // name.
                    Text(
                        text = "\uE89D",
                        style = TextStyle.Default.copy(
                            color = Color.fromHex("#999999"),
                            fontSize = 10.sp,
                            fontFamily = ULFontFamily
                        )
                    )
                    Text(
                        text = payload.districtInfo?.districtName.orEmpty(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle.Default.copy(
                            color = Color.fromHex("#999999"),
                            fontSize = 12.sp
                        )
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun RecommenderColumnItemPreview() {
    // The sample payload sets a district id but no district name.
    RecommenderColumnItem(
        payload = PlaceInfoModelPayload(
            imageLink = "https://images.example/place/restaurant/6595092872f79.JPG",
            districtInfo = DistrictInfoV2(
                districtId = "NNNNN"
            ),
            nearby = "AAAABBBB"
        ),
        isPlaceType = true,
        onClick = {

        },
        onDistrictClick = {

        }
    )
}

@Preview
@Composable
fun RecommenderColumnPreview() {
    // The list is empty, so this preview renders only the empty `Column`. The trailing lambda is
    // the no-op `districtOrPlaceClickAction`.
    RecommenderColumn(
        type = "Hotspot",
        isPlaceType = true,
        list = emptyList()
    ){

    }
}
