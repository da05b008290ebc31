/*
 * Renders a column of interaction cards for a district or place detail screen. A bookmark card and
 * a reaction card appear only when the payload is a place, and a create-post card follows them.
 * None of the cards acts on a tap here. Every log event and click goes to the caller through the
 * one districtOrPlaceClickAction callback, wrapped as FirebaseAction or CreatePostClick. A preview
 * function builds a minimal payload to render the layout.
 */
package com.dorvarix.android.up.compose.ui.placeDB.district.detail.holder

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.dorvarix.android.up.compose.ui.placeDB.district.detail.model.DistrictDetailOrPlaceInfoUiState
import com.dorvarix.android.up.compose.ui.placeDB.district.detail.model.DistrictOrPlaceDataModel
import com.dorvarix.android.up.compose.ui.placeDB.district.model.DistrictOrPlaceClickAction
import com.dorvarix.android.up.compose.widget.cardButton.BookmarkCard
import com.dorvarix.android.up.compose.widget.cardButton.CreatePostCard
import com.dorvarix.android.up.compose.widget.cardButton.ReactionCard
import com.dorvarix.android.up.helper.BookmarkHelper
import com.dorvarix.android.up.helper.BookmarkIntegralModel
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceInfoModelPayload
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceType
import com.dorvarix.android.up.ui.placeDB.info.model.isPlaceType
import com.dorvarix.android.up.util.PlaceDBInfoUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

@Composable
fun UserInteractionLayout(
    modifier: Modifier = Modifier,
    uiState: DistrictDetailOrPlaceInfoUiState,
    districtOrPlaceClickAction: (DistrictOrPlaceClickAction) -> Unit
) {
    // Read during composition so the later loggingEvent callback can pass it to
    // PlaceDBInfoUtil.getInstance, where LocalContext cannot be read.
    val context = LocalContext.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Payloads that are not a place type get neither bookmark nor reaction cards, so the
        // column shows only the create-post card.
        if (uiState.districtOrPlaceDataModel.payload.isPlaceType()) {
            // A missing placeId or cover photo falls back to an empty string. Only the first cover
            // photo is used as the image.
            BookmarkCard(
                articleId = uiState.districtOrPlaceDataModel.payload.placeId ?: "",
                signatureCodeDetail = "ul-place-detail",
                postType = "place",
                imageUrl = uiState.districtOrPlaceDataModel.payload.photoCollection?.coverPhotos?.getOrNull(0)?.src ?: "",
                bookmarkType = BookmarkHelper.BookmarkType.Place,
                pushLogCallBack = object : PushLogCallBack {
                    override fun loggingEvent(
                        eventName: String,
                        passedValue: Bundle
                    ) {
                        // The card's passedValue is ignored here. The logged bundle is rebuilt by
                        // genBookmarkTapBundle from the placeId, the Firebase form of name1 and
                        // the first category, with the Place bookmark type.
                        districtOrPlaceClickAction.invoke(
                            DistrictOrPlaceClickAction.FirebaseAction(
                                eventName,
                                BookmarkHelper.genBookmarkTapBundle(
                                    bookmarkIntegralModel = BookmarkIntegralModel(
                                        articleId = uiState.districtOrPlaceDataModel.payload.placeId ?: "",
                                        title = PlaceDBInfoUtil.getInstance(context).getFirebasePlaceName(uiState.districtOrPlaceDataModel.payload.name1),
                                        placeCategory = PlaceDBInfoUtil.getInstance(context)
                                            .getFirebaseCategory(uiState.districtOrPlaceDataModel.payload.category?.getOrNull(0)),
                                        bookmarkType = BookmarkHelper.BookmarkType.Place
                                    )
                                )
                            )
                        )
                    }

                    // Both callbacks return a new empty Bundle, so no page-level fields are added
                    // to their events.
                    override fun pageFBBundle(): Bundle {
                        return Bundle()
                    }
                }
            )

            ReactionCard(
                uiState.districtOrPlaceDataModel.payload.placeId ?: "",
                "place",
                "ul-place-detail",
                "place",
                "1",
                object : PushLogCallBack {
                    override fun loggingEvent(
                        eventName: String,
                        passedValue: Bundle
                    ) {
                        // Unlike the bookmark callback, the reaction card's own passedValue is
                        // forwarded unchanged with its event name.
                        districtOrPlaceClickAction.invoke(
                            DistrictOrPlaceClickAction.FirebaseAction(
                                eventName,
                                passedValue
                            )
                        )
                    }

                    override fun pageFBBundle(): Bundle {
                        return Bundle()
                    }
                }
            )
        }

        // This card is outside the place-type check, so it is shown for every payload.
        CreatePostCard(onClick = {
            districtOrPlaceClickAction.invoke(DistrictOrPlaceClickAction.CreatePostClick)
        })
    }
}

@Composable
fun UserInteractionLayoutItemPreview() {
    // Only the payload type is set, to RESTAURANT's type. The empty callback drops every action
    // the cards emit.
    UserInteractionLayout(
        uiState = DistrictDetailOrPlaceInfoUiState(
            districtOrPlaceDataModel = DistrictOrPlaceDataModel(
                payload = PlaceInfoModelPayload(
                    type = PlaceType.RESTAURANT.type
                )
            )
        ),
        districtOrPlaceClickAction = {}
    )
}
