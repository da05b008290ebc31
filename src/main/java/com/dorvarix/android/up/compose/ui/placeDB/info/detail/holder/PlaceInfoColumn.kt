/*
 * Builds the upper part of a place detail page inside a lazy staggered grid. placeInfoColumnScope
 * adds three full-width items: a header with an image swiper, a rounded name card and a round
 * logo; a block with the description, contact rows, tags and links; and a fixed grey block. The
 * composables keep no state of their own apart from the remembered description text. Every tap is
 * turned into a DistrictOrPlaceClickAction and passed up through one callback, so the caller
 * decides what happens, including when isShowAllDescriptionClicked becomes true. The contact rows
 * share PlaceInfoHorizontalLayout, and the section breaks share PlaceInfoDivider.
 */
package com.dorvarix.android.up.compose.ui.placeDB.info.detail.holder

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.core.text.HtmlCompat
import com.dorvarix.android.up.R
import com.dorvarix.android.up.compose.ui.member.userEditProfile.fromHex
import com.dorvarix.android.up.compose.ui.placeDB.district.detail.ignoreContentPaddingModifier
import com.dorvarix.android.up.compose.ui.placeDB.district.detail.model.DistrictDetailOrPlaceInfoUiState
import com.dorvarix.android.up.compose.ui.placeDB.district.detail.model.DistrictOrPlaceDataModel
import com.dorvarix.android.up.compose.ui.placeDB.district.model.DistrictOrPlaceClickAction
import com.dorvarix.android.up.compose.util.ULFontFamily
import com.dorvarix.android.up.compose.widget.FlexLayout
import com.dorvarix.android.up.compose.widget.ImageSwiperView
import com.dorvarix.android.up.compose.widget.image.ULAsyncImage
import com.dorvarix.android.up.ui.general.model.CmuPostMediaDataModel
import com.dorvarix.android.up.ui.general.model.toCmuPostListDataModelList
import com.dorvarix.android.up.ui.placeDB.info.model.DisplayStatus
import com.dorvarix.android.up.ui.placeDB.info.model.DistrictInfoV2
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceInfoModelPayload
import com.dorvarix.android.up.ui.placeDB.info.model.TagsListingModel
import com.dorvarix.android.up.ui.placeDB.info.model.getDisplayStatus
import com.dorvarix.android.up.ui.placeDB.info.model.toAnnotationString
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

/**
 * Not a composable. It only registers items on the given grid scope, so it must be called from the
 * grid's content builder and not from composable code. The same modifier and callback are passed
 * to the name item and the description item.
 */
fun placeInfoColumnScope(
    modifier: Modifier = Modifier,
    uiState: DistrictDetailOrPlaceInfoUiState,
    districtOrPlaceClickAction: (DistrictOrPlaceClickAction) -> Unit,
    scope: LazyStaggeredGridScope,
) {
    // apply makes the item() calls below resolve against the passed grid scope and not against
    // this function.
    scope.apply {
        // FullLine makes the item span every lane of the staggered grid, whatever the lane count.
        item(
            span = StaggeredGridItemSpan.FullLine
        ) {
            PlaceInfoNameColumn(
                modifier = modifier,
                uiState = uiState,
                districtOrPlaceClickAction = districtOrPlaceClickAction
            )
        }

        item(
            span = StaggeredGridItemSpan.FullLine
        ) {
            PlaceInfoDescColumn(
                modifier = modifier, uiState = uiState, districtOrPlaceClickAction = districtOrPlaceClickAction
            )
        }

        item(
            span = StaggeredGridItemSpan.FullLine
        ) {
            // A plain 150dp light-grey block with no content, followed by a Spacer that has no
            // size set.
            Column(Modifier.fillMaxWidth().height(150.dp).background(Color.LightGray)) {}
            Spacer(modifier = Modifier)
        }
    }
}

/**
 * Lays out the header in a ConstraintLayout. The swiper spans the full width, a 30dp spacer sits
 * under it, a white card with rounded top corners holds name1 and name2, and a 90dp round logo
 * overlaps the card's top-left edge. Image taps and swiper logging are both forwarded as actions
 * through districtOrPlaceClickAction.
 */
@Composable
fun PlaceInfoNameColumn(
    modifier: Modifier = Modifier,
    uiState: DistrictDetailOrPlaceInfoUiState,
    districtOrPlaceClickAction: (DistrictOrPlaceClickAction) -> Unit,
) {
    val payload = uiState.districtOrPlaceDataModel.payload
    ConstraintLayout(
        modifier = modifier
    ) {
        // One reference per child. Each constrainAs below links to these references, so renaming
        // one means updating every linkTo that names it.
        val (imageSwiper, spacer1, nameColumn, logoImage) = createRefs()
        ImageSwiperView(
            modifier = Modifier.constrainAs(imageSwiper) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                // percent(1f) sizes the swiper to the full width of the parent.
                width = Dimension.percent(1f)
            },
            imageAspectRatio = 1f,
            bigImage = true,
            itemGap = 30.dp,
            imageList = uiState.districtOrPlaceDataModel.toCmuPostListDataModelList(),
            pushLogCallBack = object : PushLogCallBack {
                // Swiper logging events are not sent from here. They travel up as FirebaseAction
                // with the event name and bundle unchanged.
                override fun loggingEvent(eventName: String, passedValue: Bundle) {
                    districtOrPlaceClickAction(DistrictOrPlaceClickAction.FirebaseAction(eventName, passedValue))
                }

                // Returns a new, empty Bundle on each call, so no page-level values are attached
                // here.
                override fun pageFBBundle(): Bundle = Bundle()
            },
            swiperClick = {
                districtOrPlaceClickAction(DistrictOrPlaceClickAction.ViewAllImageClick(it))
            }
        )

        // The spacer's bottom edge is the anchor for the name card, so changing its 30dp height
        // moves the card and the logo with it.
        Spacer(modifier = Modifier
            .height(30.dp)
            .constrainAs(spacer1) {
                top.linkTo(imageSwiper.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            })

        val offsetPx = with(LocalDensity.current) { 16.dp.roundToPx() }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    color = Color.White,
                    RoundedCornerShape(
                        topStart = 20.dp,
                        topEnd = 20.dp,
                        bottomStart = 0.dp,
                        bottomEnd = 0.dp
                    )
                )
                .constrainAs(nameColumn) {
                    // The -20dp margin puts the card top 20dp above the spacer's bottom. That is
                    // 30 - 20 = 10dp below the swiper's bottom, so the card's 20dp rounded corners
                    // overlap the image area.
                    top.linkTo(spacer1.bottom, margin = (-20).dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // fillToConstraints stretches the card between the parent's start and end,
                    // matching the fillMaxWidth above.
                    width = Dimension.fillToConstraints
                }
        ) {
            // The 45dp top gap keeps the names clear of the logo. By the logo constraints below,
            // the logo reaches about 37dp into the card.
            Spacer(modifier = Modifier.height(45.dp))
            // A null name1 is shown as an empty line, so the layout height stays the same.
            Text(
                text = payload.name1 ?: "",
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = TextStyle.Default.copy(
                    color = Color.fromHex("#2a2a2a"),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.SemiBold
                )
            )
            Spacer(modifier = Modifier.height(4.dp))
            // name2 uses the same colour and weight as name1 but a smaller 13sp size. Null also
            // becomes empty text here.
            Text(
                text = payload.name2 ?: "",
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = TextStyle.Default.copy(
                    color = Color.fromHex("#2a2a2a"),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold
                ),
            )
        }

        Box(
            modifier = Modifier
                .constrainAs(logoImage) {
                    top.linkTo(nameColumn.top)
                    bottom.linkTo(nameColumn.top, margin = 16.dp)
                    start.linkTo(parent.start)
                }
                .padding(
                    start = 16.dp
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The clip comes before the border, so the image is cut to a circle and the 2dp white
            // ring is drawn on that circle.
            ULAsyncImage(
                modifier = Modifier
                    .width(90.dp)
                    .height(90.dp)
                    .clip(CircleShape)
                    .border(
                        width = 2.dp,
                        color = Color.White,
                        CircleShape
                    ),
                data = payload.photoCollection?.logoPhotos?.firstOrNull()?.src
                    ?: "",
                placeholder = painterResource(R.drawable.placedb_icon_placeholder)
            )
        }
    }
}

/**
 * Stacks the description block in a fixed order: the description with an expand link, a divider,
 * then the optional address, phone, WhatsApp and opening-status rows, then the tag bubbles, a
 * view-more link and a closing divider. Each row is included only when its payload data is
 * present. Each tap sends the matching action, carrying the row's own string, the tag model or the
 * whole payload.
 */
@Composable
fun PlaceInfoDescColumn(
    modifier: Modifier = Modifier,
    uiState: DistrictDetailOrPlaceInfoUiState,
    districtOrPlaceClickAction: (DistrictOrPlaceClickAction) -> Unit,
) {
    // 16dp converted to whole pixels for the current density, then handed to both dividers.
    val offsetPx = with(LocalDensity.current) { 16.dp.roundToPx() }

    val payload = uiState.districtOrPlaceDataModel.payload
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                color = Color.White,
            )
    ) {
        Spacer(modifier = Modifier.height(8.dp))

        // A null description is treated as empty text.
        val html = payload.description ?: ""
        val context = LocalContext.current
        // Keyed on the raw HTML, so the parse runs again only when the description string changes,
        // not on every recomposition such as expanding the text.
        val description = remember(html) {
            buildAnnotatedString {
                // toString() keeps only the plain text of the parsed HTML, so links and styling in
                // the description are not carried into the AnnotatedString.
                append(HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY).toString())
            }
        }
        // Shows one line while collapsed. Once the flag in uiState is true, the line limit is
        // Int.MAX_VALUE and the full text shows.
        Text(
            text = description,
            maxLines = if (uiState.isShowAllDescriptionClicked) Int.MAX_VALUE else 1,
            style = TextStyle.Default.copy(
                color = Color.fromHex("#333333"),
                fontSize = 15.sp,
                fontWeight = FontWeight.Normal
            ),
        )
        // The expand link appears only while collapsed. Tapping it only sends
        // ShowAllDescriptionClick; nothing here changes the flag, so the text expands only when
        // the caller updates uiState.
        if (!uiState.isShowAllDescriptionClicked) {
            Text(
                text = "⋯⋯查看更多",
                modifier = Modifier.clickable {
                    districtOrPlaceClickAction(DistrictOrPlaceClickAction.ShowAllDescriptionClick)
                },
                style = TextStyle.Default.copy(
                    color = Color.fromHex("#999999"),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Normal
                ),
            )
        }

        //Divider
        PlaceInfoDivider(offsetPx = offsetPx)


        //Address
        payload.address?.let { address ->
            if (address.isNotEmpty()) {
                // Shown only when the address is non-null and non-empty. The click passes the same
                // address string that is displayed.
                PlaceInfoHorizontalLayout(
                    icon = painterResource(R.drawable.placedb_icon_pin),
                    annotatedString = address.toAnnotatedString(),
                    onClick = {
                        districtOrPlaceClickAction(
                            DistrictOrPlaceClickAction.AddressClick(
                                address
                            )
                        )
                    }
                )
            }
        }

        payload.tel?.let { telStr ->
            if (telStr.isNotEmpty()) {
                // Same rule as the address row: a null or empty tel hides the row, and TelClick
                // gets the raw string.
                PlaceInfoHorizontalLayout(
                    icon = painterResource(R.drawable.placedb_icon_tel),
                    annotatedString = telStr.toAnnotatedString(),
                    onClick = {
                        districtOrPlaceClickAction(
                            DistrictOrPlaceClickAction.TelClick(
                                telStr
                            )
                        )
                    }
                )
            }
        }

        payload.whatsapp?.let { whatsapp ->
            if (whatsapp.isNotEmpty()) {
                // A null or empty whatsapp value hides the row. The displayed string is also the
                // value sent with WhatsappClick.
                PlaceInfoHorizontalLayout(
                    icon = painterResource(R.drawable.placedb_icon_whatsapp),
                    annotatedString = whatsapp.toAnnotatedString(),
                    onClick = {
                        districtOrPlaceClickAction(
                            DistrictOrPlaceClickAction.WhatsappClick(
                                whatsapp
                            )
                        )
                    }
                )

            }
        }

        // Unlike the rows above, this row checks only for null. Any non-null status is shown, and
        // its click carries the whole payload, not the status.
        val displayStatusModel = payload.getDisplayStatus()
        displayStatusModel?.let { displayStatus ->
            PlaceInfoHorizontalLayout(
                icon = painterResource(R.drawable.placedb_icon_open),
                annotatedString = displayStatus.toAnnotationString(),
                onClick = {
                    districtOrPlaceClickAction(
                        DistrictOrPlaceClickAction.OfficeHourClick(
                            payload
                        )
                    )
                }
            )
        }


        // A null or empty tag list adds no box at all, so there is no extra 12dp of padding.
        // Duplicate tag names each get their own bubble.
        payload.tagsListing?.let { tagsListing ->
            if (tagsListing.isNotEmpty()) {
                Box(
                    modifier = Modifier.padding(top = 6.dp, bottom = 6.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // FlexLayout places the bubbles with 6dp gaps in both directions.
                    FlexLayout(
                        horizontalGap = 6.dp, verticalGap = 6.dp
                    ) {
                        // Each bubble sends its own model, so the receiver gets the tapped tag's
                        // full TagsListingModel.
                        tagsListing.forEach { model ->
                            TagBubbleItem(
                                tagsListingModel = model,
                                onClick = { tag ->
                                    districtOrPlaceClickAction(DistrictOrPlaceClickAction.BubbleTagClick(tag))
                                }
                            )
                        }
                    }
                }
            }
        }

        // Always shown, whatever fields the payload has. Its tap sends ViewMoreClick with the
        // whole payload.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 6.dp, bottom = 6.dp),
            contentAlignment = Alignment.Center
        ) {
            // The resource text is joined to a space and a glyph escape. The whole string is drawn
            // in ULFontFamily, which renders that glyph.
            Text(
                text = stringResource(R.string.placedb_info_view_more) + " \ue802",
                modifier = Modifier.clickable {
                    districtOrPlaceClickAction(
                        DistrictOrPlaceClickAction.ViewMoreClick(
                            payload
                        )
                    )
                },
                style = TextStyle.Default.copy(
                    color = Color.fromHex("#197CBC"),
                    fontSize = 14.sp,
                    fontFamily = ULFontFamily
                )
            )
        }

        //Divider
        PlaceInfoDivider(offsetPx = offsetPx)
    }
}

/**
 * Draws one tag as a pill-shaped outlined bubble. clickable comes after padding in the chain, so
 * the tappable area is the region inside the 10dp by 6dp padding. A null tagName shows an empty
 * bubble.
 */
@Composable
fun TagBubbleItem(
    tagsListingModel: TagsListingModel, onClick: (TagsListingModel) -> Unit
) {
    Box(
        modifier = Modifier
            .border(
                0.75.dp, Color.fromHex("#B9B9B9"), RoundedCornerShape(50.dp)
            )
            .padding(horizontal = 10.dp, vertical = 6.dp)
            .clickable { onClick(tagsListingModel) },
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = tagsListingModel.tagName ?: "", style = TextStyle.Default.copy(
                color = Color.Black, fontSize = 15.sp
            )
        )
    }
}

/**
 * Renders the header with a fixed sample payload of nine tags (some repeated) and a callback that
 * ignores every action.
 */
@Composable
fun pre() {
    PlaceInfoNameColumn(
        uiState = DistrictDetailOrPlaceInfoUiState(
            districtOrPlaceDataModel = DistrictOrPlaceDataModel(
                payload = PlaceInfoModelPayload(
                    placeId = "8985348343534",
                    name1 = "name1name1name1name1",
                    type = "Restaurant",
                    description = "descriptiondescriptiondescription",
                    address = "addressaddressaddressaddressaddressaddress",
                    name2 = "name2name2name2name2",
                    tel = "012-893-0128312128",
                    tagsListing = listOf(
                        TagsListingModel(tagName = "日本日你"),
                        TagsListingModel(tagName = "中文大學"),
                        TagsListingModel(tagName = "7890"),
                        TagsListingModel(tagName = "氺水手手"),
                        TagsListingModel(tagName = "456"),
                        TagsListingModel(tagName = "心中一火"),
                        TagsListingModel(tagName = "123"),
                        TagsListingModel(tagName = "456"),
                        TagsListingModel(tagName = "7890"),
                    ),
                    districtInfo = DistrictInfoV2("AAAAAA"),
                    displayOpeningStatus = DisplayStatus("#FF0000", "23:00", "開緊工")
                )
            )
        ), districtOrPlaceClickAction = { _: DistrictOrPlaceClickAction -> }
    )
}

/**
 * Renders the description block with the same sample payload as the header function above and a
 * no-op callback.
 */
@Composable
fun preDesc() {
    PlaceInfoDescColumn(
        uiState = DistrictDetailOrPlaceInfoUiState(
            districtOrPlaceDataModel = DistrictOrPlaceDataModel(
                payload = PlaceInfoModelPayload(
                    placeId = "8985348343534",
                    name1 = "name1name1name1name1",
                    type = "Restaurant",
                    description = "descriptiondescriptiondescription",
                    address = "addressaddressaddressaddressaddressaddress",
                    name2 = "name2name2name2name2",
                    tel = "012-893-0128312128",
                    tagsListing = listOf(
                        TagsListingModel(tagName = "日本日你"),
                        TagsListingModel(tagName = "中文大學"),
                        TagsListingModel(tagName = "7890"),
                        TagsListingModel(tagName = "氺水手手"),
                        TagsListingModel(tagName = "456"),
                        TagsListingModel(tagName = "心中一火"),
                        TagsListingModel(tagName = "123"),
                        TagsListingModel(tagName = "456"),
                        TagsListingModel(tagName = "7890"),
                    ),
                    districtInfo = DistrictInfoV2("AAAAAA"),
                    displayOpeningStatus = DisplayStatus("#FF0000", "23:00", "開緊工")
                )
            )
        ), districtOrPlaceClickAction = {}
    )
}

/**
 * Renders the swiper alone with three default media models and an empty click handler.
 */
@Composable
fun preImageSw() {
    ImageSwiperView(
        imageAspectRatio = 1f,
        bigImage = true,
        swiperClick = {},
        imageList = listOf(
            CmuPostMediaDataModel(), CmuPostMediaDataModel(), CmuPostMediaDataModel()
        )
    )
}

/**
 * Draws a full-width 8dp band with 20dp of space above and below. offsetPx is passed unchanged to
 * ignoreContentPaddingModifier, which is applied after the padding in the modifier chain.
 */
@Composable
fun PlaceInfoDivider(offsetPx: Int) {
    Box(
        modifier = Modifier
            .padding(top = 20.dp, bottom = 20.dp)
            .then(ignoreContentPaddingModifier(offsetPx)),
        contentAlignment = Alignment.TopStart
    ) {
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .background(Color.fromHex("#EFEFEF"))
        )
    }
}

/**
 * Lays out a tappable row with three slots: a 15dp icon at the start, text in the middle and a
 * glyph at the end, each centred vertically. The background comes before the padding, so the 6dp
 * top and bottom space is white. clickable comes after the padding, so taps register inside that
 * space.
 */
@Composable
fun PlaceInfoHorizontalLayout(
    icon: Painter, annotatedString: AnnotatedString, onClick: () -> Unit
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(top = 6.dp, bottom = 6.dp)
            .clickable { onClick() }) {
        // The text slot links to both the icon and the arrow, so these three references must stay
        // together.
        val (image, text, arrow) = createRefs()
        Box(
            modifier = Modifier
                .constrainAs(image) {
                    start.linkTo(parent.start)
                    centerVerticallyTo(parent)
                }
                .padding(end = 8.dp), contentAlignment = Alignment.TopStart
        ) {
            // contentDescription is null, so accessibility services skip the icon and read only
            // the row text.
            Image(
                painter = icon, contentDescription = null, modifier = Modifier.size(15.dp)
            )
        }

        Box(
            modifier = Modifier.constrainAs(text) {
                start.linkTo(image.end)
                end.linkTo(arrow.start)
                centerVerticallyTo(parent)
                // fillToConstraints limits the text to the width between the icon and the arrow.
                // Long text then wraps to two lines and is ellipsized instead of pushing the arrow
                // out of the row.
                width = Dimension.fillToConstraints
            }, contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = annotatedString,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = TextStyle.Default.copy(
                    color = Color.fromHex("#333333"), fontSize = 16.sp
                )
            )
        }

        Box(
            modifier = Modifier
                .constrainAs(arrow) {
                    end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                }
                .padding(start = 8.dp), contentAlignment = Alignment.TopStart
        ) {
            // The arrow is the same glyph escape used in the view-more link and only renders in
            // ULFontFamily.
            Text(
                text = "\ue802", style = TextStyle.Default.copy(
                    fontSize = 14.sp, fontFamily = ULFontFamily
                )
            )
        }
    }
}

/**
 * Uses one long unbroken string to show the two-line limit and ellipsis in the middle slot.
 */
@Preview
@Composable
fun PlaceInfoHorizontalLayoutPreview() {
    PlaceInfoHorizontalLayout(
        icon = painterResource(R.drawable.placedb_icon_pin),
        annotatedString = "qqqqqqqqqqqqqqqqqqqqqqqqqqqqqqqqqqqq33qqqqqqqqq".toAnnotatedString(),
        onClick = {}
    )
}

/**
 * Wraps a plain string in an AnnotatedString with no spans, so the contact rows can pass text to
 * PlaceInfoHorizontalLayout. An empty string gives an empty AnnotatedString.
 */
fun String.toAnnotatedString(): AnnotatedString {
    return buildAnnotatedString {
        append(this@toAnnotatedString)
    }
}

/**
 * Builds a tag bubble inline instead of calling TagBubbleItem. It uses smaller 6dp by 4dp padding,
 * adds a rounded clip and has no click handler.
 */
@Preview
@Composable
fun prerr() {
    val model = TagsListingModel(
        tagName = "saddsa"
    )

    Box(
        modifier = Modifier
            .border(
                0.75.dp, Color.fromHex("#B9B9B9"), RoundedCornerShape(50.dp)
            )
            .padding(horizontal = 6.dp, vertical = 4.dp)
            .clip(RoundedCornerShape(50.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = model.tagName ?: "", style = TextStyle.Default.copy(
                color = Color.Black, fontSize = 15.sp
            )
        )
    }
}
