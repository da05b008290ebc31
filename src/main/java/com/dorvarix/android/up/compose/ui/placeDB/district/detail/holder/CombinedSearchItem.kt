/*
 * Renders one search-result card for an MCListingModel: an image sized by an aspect ratio, an
 * optional two-line title, and a bottom row that pairs the author name with a district label, plus
 * a glyph overlay for videos. Taps go outward through the caller's lambdas. The image and the
 * title both call onClick, with the Boolean telling them apart, and the district row calls
 * onDistrictClick. The author line calls the model's own handler with the hosting View. The only
 * state is the image aspect ratio, which starts from the model and may be replaced once the image
 * loads.
 */
package com.dorvarix.android.up.compose.ui.placeDB.district.detail.holder

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.dorvarix.android.up.R
import com.dorvarix.android.up.compose.ui.member.userEditProfile.fromHex
import com.dorvarix.android.up.compose.util.ULFontFamily
import com.dorvarix.android.up.compose.widget.image.ULAsyncImage
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.general.mainList.adapter.model.combinedAuthorName
import com.dorvarix.android.up.ui.general.mainList.adapter.model.combinedDisplayDistrict
import com.dorvarix.android.up.ui.general.mainList.adapter.model.combinedImageUrl
import com.dorvarix.android.up.ui.general.mainList.adapter.model.combinedTitle
import com.dorvarix.android.up.ui.general.mainList.adapter.model.defaultImageRatio
import com.dorvarix.android.up.ui.general.mainList.adapter.model.getCombinedAuthorOnClick
import com.dorvarix.android.up.ui.general.mainList.adapter.model.isVideo

@Composable
fun CombinedSearchItem(
    modifier: Modifier = Modifier,
    mcListingModel: MCListingModel,
    onClick: (MCListingModel, Boolean) -> Unit,
    onDistrictClick: (MCListingModel) -> Unit,
) {
    // The caller's modifier is chained after fillMaxWidth, so any padding or size the caller adds
    // applies on top of the filled width. The Box also lets the video glyph below sit over the
    // Column's top-start corner.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
    ) {
        Column {
            // rememberSaveable keeps the ratio through recomposition and Activity recreation, so a
            // ratio measured from a loaded image is not lost and the card does not jump back.
            // Without a model ratio the default is 4:3, so a card 300dp wide starts 225dp tall.
            var imageAspectRatio by rememberSaveable {
                mutableStateOf(
                    mcListingModel.defaultImageRatio ?: (4f / 3f),
                )
            }
            // aspectRatio ties the image height to its width, so changing imageAspectRatio resizes
            // the image. The clip comes before clickable, so the tap ripple is also clipped to the
            // 6dp corners.
            ULAsyncImage(
                mcListingModel.combinedImageUrl,
                placeholder = painterResource(R.drawable.cmu_post_placeholder),
                contentScale = ContentScale.FillHeight,
                modifier = Modifier
                    .clip(RoundedCornerShape(6.dp))
                    .aspectRatio(imageAspectRatio)
                    .clickable { onClick(mcListingModel, false) },
                onSuccessListener = { request: ImageRequest, result: SuccessResult ->
                    // Without a ratio from the model, use the loaded image's own proportions
                    if (mcListingModel.defaultImageRatio == null) {
                        // Writing this state recomposes the card with the new ratio. For example,
                        // a 1200 by 800 image gives 1.5, so a 300dp-wide card becomes 200dp tall.
                        imageAspectRatio =
                            (result.drawable.intrinsicWidth.toDouble() / result.drawable.intrinsicHeight).toFloat()
                    }
                },
            )
            // This gap stays even when the title is skipped, so the author row always sits at
            // least 10dp under the image: 8dp here plus 2dp below.
            Spacer(Modifier.height(8.dp))
            // No title Box is composed for an empty title, so nothing tappable sits between the
            // image and the author row.
            if (mcListingModel.combinedTitle.isNotEmpty()) {
                Box(
                    Modifier
                        .padding(start = 6.dp, end = 6.dp)
                        .clickable {
                            // true marks a title tap and false an image tap, so one callback can
                            // tell the two apart.
                            onClick(mcListingModel, true)
                        },
                ) {
                    Text(
                        text = mcListingModel.combinedTitle,
                        style =
                            TextStyle.Default.copy(
                                color = colorResource(R.color.ul_dark),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.Bold,
                            ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                    )
                }
            }
            Spacer(Modifier.height(2.dp))
            // The 6dp side padding matches the title's, so both lines start at the same inset.
            ConstraintLayout(
                modifier =
                    Modifier.fillMaxWidth().padding(
                        start = 6.dp,
                        end = 6.dp,
                    ),
            ) {
                val (cmuAuthor, district) = createRefs()
                // The hosting View is taken here because navigation acts on a View, not on the
                // composition.
                val context = LocalView.current
                Text(
                    text = mcListingModel.combinedAuthorName,
                    modifier =
                        Modifier
                            .constrainAs(cmuAuthor) {
                                // The author text ends 20dp before the district row starts, and
                                // fillToConstraints makes its width follow that link. A long name,
                                // such as the previews' repeated one, ellipsizes on one line
                                // instead of running under the district.
                                end.linkTo(district.start, 20.dp)
                                width = Dimension.fillToConstraints
                            }.clickable(
                                onClick = {
                                    // A post opens its author's profile, an article or video its
                                    // channel's results; a place's author line does nothing.
                                    mcListingModel.getCombinedAuthorOnClick(context)
                                },
                            ),
                    style =
                        TextStyle.Default.copy(
                            color = colorResource(R.color.rll_text_color),
                            fontSize = 12.sp,
                            textAlign = TextAlign.Start,
                        ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // The district row wraps its content. When the district is empty the row has no
                // children and takes no width, so the author text then ends 20dp before the parent
                // end.
                Row(
                    Modifier
                        .wrapContentWidth()
                        .constrainAs(district) {
                            // The row is pinned to the parent end with no margin, so the district
                            // label is right-aligned inside the 6dp padding.
                            end.linkTo(parent.end, 0.dp)
                        }.clickable(
                            onClick = {
                                onDistrictClick.invoke(mcListingModel)
                            },
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The glyph and label are shown together or not at all, so an empty district
                    // leaves no stray glyph.
                    if (mcListingModel.combinedDisplayDistrict.isNotEmpty()) {
                        // The glyph comes from ULFontFamily at 10sp, smaller than the 12sp label,
                        // and shares its colour.
                        Text(
                            text = "\uE89D",
                            style =
                                TextStyle.Default.copy(
                                    color = Color.fromHex("#999999"),
                                    fontSize = 10.sp,
                                    fontFamily = ULFontFamily,
                                ),
                        )
                        // The label keeps to one line. Because the row wraps its content, a longer
                        // district name widens the row and narrows the space left for the author.
                        Text(
                            text = mcListingModel.combinedDisplayDistrict,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style =
                                TextStyle.Default.copy(
                                    color = Color.fromHex("#999999"),
                                    fontSize = 12.sp,
                                ),
                        )
                    }
                }
            }
        }
        // The overlay is composed after the Column inside the same Box, so it draws above the
        // image near the top-start corner.
        if (mcListingModel.isVideo()) {
            Box(
                Modifier
                    .padding(start = 6.dp, top = 6.dp),
            ) {
                // The glyph is centred in its Box with 8dp above and below, and sits 6dp in from
                // the card's start and top edges.
                Text(
                    text = "\uE80C",
                    color = Color.White,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = ULFontFamily,
                    modifier =
                        Modifier
                            .align(Alignment.Center)
                            .padding(
                                top = 8.dp,
                                bottom = 8.dp,
                            ),
                )
            }
        }
    }
}

/**
 * The previews build models straight from constructor fields. This one has an empty shortTitle, a
 * 1:1 display_ratio and an author name long enough to test the one-line ellipsis.
 */
@Preview(name = "CombinedSearchItem Preview")
@Composable
fun CombinedSearchItemPreview() {
    val dummy =
        MCListingModel(
            postType = "post",
            display_ratio = "1:1",
            shortTitle = "",
            displayDateString = "2024/06/25",
            displayDistrict = "北角",
            authorName = "displayCmuAuthorNamedisplayCmuAuthorNamedisplayCmuAuthorNamedisplayCmuAuthorNamedisplayCmuAuthorName",
            imageUrl = "https://images.example/post/post_1730791224968.jpeg",
        )
    // The callbacks are empty because a preview has no navigation to perform.
    CombinedSearchItem(
        mcListingModel = dummy,
        onClick = { item, isTitleClick -> },
        onDistrictClick = { item -> },
    )
}

/**
 * This preview uses an article with a 1:2 display_ratio and a title long enough to overflow the
 * two-line limit.
 */
@Preview(name = "CombinedSearchItem Preview2")
@Composable
fun CombinedSearchItemPreview2() {
    val dummy =
        MCListingModel(
            postType = "article",
            display_ratio = "1:2",
            displayDateString = "2024/06/25",
            displayDistrict = "北角",
            authorName = "displayCmuAuthorNamedisplayCmuAuthorNamedisplayCmuAuthorNamedisplayCmuAuthorNamedisplayCmuAuthorName",
            imageUrl = "https://images.example/post/post_1730791224968.jpeg",
            shortTitle = "標題或內文在此顯示，最多佔兩行。超過兩行加點點" +
                "標題或內文在此顯示，最多佔兩行。超過兩行加點點" +
                "標題或內文在此顯示，最多佔兩行。超過兩行加點點",
        )
    CombinedSearchItem(
        mcListingModel = dummy,
        onClick = { item, isTitleClick -> },
        onDistrictClick = { item -> },
    )
}

/**
 * This preview uses the video post type with a 2:1 display_ratio and the same overflowing title.
 */
@Preview(name = "CombinedSearchItem Preview3")
@Composable
fun CombinedSearchItemPreview3() {
    val dummy =
        MCListingModel(
            postType = "video",
            display_ratio = "2:1",
            displayDateString = "2024/06/25",
            displayDistrict = "北角",
            authorName = "displayCmuAuthorNamedisplayCmuAuthorNamedisplayCmuAuthorNamedisplayCmuAuthorNamedisplayCmuAuthorName",
            imageUrl = "https://images.example/post/post_1730791224968.jpeg",
            shortTitle = "標題或內文在此顯示，最多佔兩行。超過兩行加點點" +
                "標題或內文在此顯示，最多佔兩行。超過兩行加點點" +
                "標題或內文在此顯示，最多佔兩行。超過兩行加點點",
        )
    CombinedSearchItem(
        mcListingModel = dummy,
        onClick = { item, isTitleClick -> },
        onDistrictClick = { item -> },
    )
}
