/*
 * Builds the district-or-place page from the view model's uiState and its paged post results.
 * Effects keyed on the route, the loading flag and the error pass them to the host through
 * baseComposeViewAction, and each resume logs a screen view. Every click from the header, the
 * cards, the toolbar and the floating layout goes through one onAction lambda. onAction hands each
 * click to navigation, the view model, PlaceDBInfoUtil or its listener. The grid's first visible
 * index drives setIsShowToolbar. Full-width rows use ignoreContentPaddingModifier to cancel the
 * grid's 16dp side padding.
 */
package com.dorvarix.android.up.compose.ui.placeDB.district.detail

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.compose.model.BaseComposeViewAction
import com.dorvarix.android.up.compose.model.NavScreenType
import com.dorvarix.android.up.compose.ui.placeDB.district.detail.holder.CombinedSearchItem
import com.dorvarix.android.up.compose.ui.placeDB.district.detail.holder.DistrictDetailOrPlaceInfoToolbar
import com.dorvarix.android.up.compose.ui.placeDB.district.detail.holder.DistrictRecommenderType
import com.dorvarix.android.up.compose.ui.placeDB.district.detail.holder.RecommenderColumn
import com.dorvarix.android.up.compose.ui.placeDB.district.detail.holder.RecommenderColumnHeader
import com.dorvarix.android.up.compose.ui.placeDB.district.detail.holder.RecommenderPostLoadStateLayout
import com.dorvarix.android.up.compose.ui.placeDB.district.detail.holder.UserInteractionLayout
import com.dorvarix.android.up.compose.ui.placeDB.district.detail.holder.districtInfoColumnScope
import com.dorvarix.android.up.compose.ui.placeDB.district.detail.model.DistrictDetailOrPlaceInfoVM
import com.dorvarix.android.up.compose.ui.placeDB.district.listing.model.District
import com.dorvarix.android.up.compose.ui.placeDB.district.model.DistrictOrPlaceClickAction
import com.dorvarix.android.up.compose.ui.placeDB.info.detail.holder.placeInfoColumnScope
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.general.mainList.adapter.model.handleCombinedCellOnClickAction
import com.dorvarix.android.up.ui.general.model.toCmuPostListDataModelList
import com.dorvarix.android.up.ui.placeDB.info.model.isDistrict
import com.dorvarix.android.up.ui.placeDB.info.model.isPlaceType
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.PlaceDBInfoUtil
import ly.img.editor.core.ui.utils.getActivity

/**
 * A district's page, or a place's when the route carries only a placeId: the header (swiper, names,
 * description and, for a place, its contact rows), the recommended restaurants and hotspots, and
 * the paged posts of the district, with the toolbar over it and the bookmark, reaction and
 * create-post cards floating at the bottom.
 */
@Composable
fun DistrictDetailOrPlaceInfoScreen(
    vm: DistrictDetailOrPlaceInfoVM = hiltViewModel(),
    districtDetailOrPlaceInfoScreenType: NavScreenType.DistrictDetailOrPlaceInfoScreen,
    baseComposeViewAction: (BaseComposeViewAction) -> Unit,
    navHostController: NavHostController,
) {
    val context = LocalContext.current
    val view = LocalView.current
    val uiState by vm.uiState.collectAsStateWithLifecycle()
    // The paged posts. Their itemCount sizes the posts block of the grid, and their loaded
    // snapshot is handed on when a post is clicked.
    val resultResponse = vm.resultResponse.collectAsLazyPagingItems()

    // The first composition starts the fetch; the view model keeps its data while the screen is
    // on the back stack, so coming back does not fetch again.
    LaunchedEffect(key1 = districtDetailOrPlaceInfoScreenType) {
        // Reads vm.uiState.value rather than the collected uiState, so the check sees the latest
        // value when the effect runs.
        if (vm.uiState.value.init) {
            vm.init(districtDetailOrPlaceInfoScreenType, context)
        }
    }

    LaunchedEffect(key1 = uiState.isShowLoading) {
        // Runs on every change of the flag, so the host is sent Loading(false) as well as
        // Loading(true).
        baseComposeViewAction(BaseComposeViewAction.Loading(uiState.isShowLoading))
    }

    // The popup's button fetches the page again.
    LaunchedEffect(key1 = uiState.error) {
        // Also runs when error changes back to null, and then sends a PopupError carrying null.
        baseComposeViewAction(BaseComposeViewAction.PopupError(uiState.error) {
            vm.refresh(districtDetailOrPlaceInfoScreenType, context)
        })
    }

    LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
        // Fires on every resume, including each return to this page from a later one.
        vm.loggingEvent("sv", bundleOf("device_id" to SystemUtils.getUUID(context)))
    }

    // Both values are remembered, so the util and its listener, which is bound to vm, are built
    // again only if the context changes.
    val placeDBInfoUtil = remember(context) { PlaceDBInfoUtil.getInstance(context) }
    val placeDBInfoListener = remember(placeDBInfoUtil) { placeDBInfoUtil.getPlaceDBInfoListener(vm) }

    // The payload is read from vm.uiState.value when the click happens, not from the composed
    // state, so a click always uses the newest page data.
    val onAction: (DistrictOrPlaceClickAction) -> Unit = { action ->
        val payload = vm.uiState.value.districtOrPlaceDataModel.payload
        when (action) {
            DistrictOrPlaceClickAction.Exit ->
                baseComposeViewAction(BaseComposeViewAction.Back(navHostController))

            DistrictOrPlaceClickAction.Share -> {
                // Shares from the payload's shareInfo, then logs a share event with the device id.
                placeDBInfoUtil.share(payload.shareInfo)
                vm.loggingEvent("share", bundleOf("device_id" to SystemUtils.getUUID(context)))
            }

            DistrictOrPlaceClickAction.Refresh ->
                vm.refresh(districtDetailOrPlaceInfoScreenType, context)

            DistrictOrPlaceClickAction.CreatePostClick ->
                InternalDeepLink(view).goCmuPostCreateFragment()

            DistrictOrPlaceClickAction.ShowAllDescriptionClick ->
                vm.setIsShowAllDescriptionClicked(true)

            is DistrictOrPlaceClickAction.DistrictClick ->
                navHostController.navigate(
                    NavScreenType.DistrictDetailOrPlaceInfoScreen(district = District(districtId = action.districtId))
                )

            is DistrictOrPlaceClickAction.ViewAllImageClick ->
                placeDBInfoUtil.goGallery(
                    vm.uiState.value.districtOrPlaceDataModel.toCmuPostListDataModelList(),
                    payload,
                    action.position,
                    view
                )

            is DistrictOrPlaceClickAction.AddressClick -> placeDBInfoListener.onLocationClicked(action.address)
            is DistrictOrPlaceClickAction.WhatsappClick -> placeDBInfoListener.onWhatsappClicked(action.whatsapp)
            is DistrictOrPlaceClickAction.UrlClick -> placeDBInfoListener.onUrlClicked(action.type, action.url)
            is DistrictOrPlaceClickAction.TelClick -> placeDBInfoListener.onTelClicked(action.tel)
            is DistrictOrPlaceClickAction.BubbleTagClick -> placeDBInfoListener.onBubbleTagClicked(action.tag, view)
            is DistrictOrPlaceClickAction.ViewMoreClick -> placeDBInfoListener.onViewMoreClicked(action.payload, view)
            is DistrictOrPlaceClickAction.OfficeHourClick -> placeDBInfoListener.onOfficeHourClicked(action.payload)
            is DistrictOrPlaceClickAction.ChainInfoItemClick ->
                placeDBInfoListener.onChainInfoItemClicked(action.position, action.placeId, view)

            is DistrictOrPlaceClickAction.McListingModelClick -> {
                // If no Activity is found for the context, the click is dropped. Only the posts
                // loaded so far, from itemSnapshotList.items, are passed on.
                val activity = context.getActivity() as? Activity
                if (activity != null) {
                    action.mcListingModel.handleCombinedCellOnClickAction(
                        view,
                        activity,
                        resultResponse.itemSnapshotList.items
                    )
                }
            }

            // A recommended place opens in this host, over the current page.
            is DistrictOrPlaceClickAction.RecommenderClick ->
                action.placeInfoModelPayload.placeId?.let { placeId ->
                    navHostController.navigate(NavScreenType.DistrictDetailOrPlaceInfoScreen(placeId = placeId))
                }

            is DistrictOrPlaceClickAction.FirebaseAction ->
                vm.loggingEvent(action.eventName, action.passedValue)
        }
    }

    // Also drives the toolbar effect below through its firstVisibleItemIndex.
    val gridState = rememberLazyStaggeredGridState()
    // The toolbar gets its background and title once the header has scrolled away.
    LaunchedEffect(key1 = gridState) {
        // snapshotFlow emits only when the Boolean changes, so the view model is called when the
        // header crosses out of view or back, not on every scroll frame. For example, index 0 to 1
        // emits true, 1 to 5 emits nothing, and 5 to 0 emits false.
        snapshotFlow { gridState.firstVisibleItemIndex > 0 }.collect { vm.setIsShowToolbar(it) }
    }

    // Must match the grid's 16.dp horizontal contentPadding below; at a density of 2.0 this is 32
    // px.
    val contentPaddingPx = with(LocalDensity.current) { 16.dp.roundToPx() }
    // Taken from the collected state, so the page switches between the district and place headers
    // when a new payload arrives.
    val payload = uiState.districtOrPlaceDataModel.payload

    // Box children draw in order, so the toolbar and the interaction layout are drawn over the
    // grid.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        // Two fixed columns with 8dp between them; the posts fill these columns one cell each.
        LazyVerticalStaggeredGrid(
            columns = StaggeredGridCells.Fixed(2),
            state = gridState,
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp),
            modifier = Modifier.fillMaxSize()
        ) {
            // The header reaches over the grid's side padding.
            val headerModifier = ignoreContentPaddingModifier(contentPaddingPx)
            // Both header builders add their items to this grid through scope = this; isDistrict
            // decides which set is added.
            if (isDistrict(payload)) {
                districtInfoColumnScope(
                    modifier = headerModifier,
                    uiState = uiState,
                    districtOrPlaceClickAction = onAction,
                    scope = this
                )
            } else {
                placeInfoColumnScope(
                    modifier = headerModifier,
                    uiState = uiState,
                    districtOrPlaceClickAction = onAction,
                    scope = this
                )
            }

            // FullLine makes every spacer, recommender row and footer span both columns; only the
            // posts take a single column.
            item(span = StaggeredGridItemSpan.FullLine) { DistrictSpacerBelowInfo() }
            item(span = StaggeredGridItemSpan.FullLine) {
                RecommenderColumn(
                    modifier = ignoreContentPaddingModifier(contentPaddingPx),
                    type = DistrictRecommenderType.Restaurant,
                    isPlaceType = payload.isPlaceType(),
                    list = payload.recommendations?.restaurant,
                    districtOrPlaceClickAction = onAction
                )
            }
            item(span = StaggeredGridItemSpan.FullLine) { DistrictSpacerBelowRestaurants() }
            item(span = StaggeredGridItemSpan.FullLine) {
                RecommenderColumn(
                    modifier = ignoreContentPaddingModifier(contentPaddingPx),
                    type = DistrictRecommenderType.Hotspot,
                    isPlaceType = payload.isPlaceType(),
                    list = payload.recommendations?.hotspot,
                    districtOrPlaceClickAction = onAction
                )
            }
            item(span = StaggeredGridItemSpan.FullLine) { DistrictSpacerBelowHotspots() }
            item(span = StaggeredGridItemSpan.FullLine) {
                RecommenderColumnHeader(
                    modifier = ignoreContentPaddingModifier(contentPaddingPx),
                    type = DistrictRecommenderType.Post
                )
            }
            item(span = StaggeredGridItemSpan.FullLine) { DistrictSpacerBelowPostHeader() }

            // The posts of the district, two to a row.
            items(count = resultResponse.itemCount) { index ->
                val model = resultResponse[index]?.itemData as? MCListingModel
                // A null entry or an item that is not an MCListingModel draws no card, but the
                // spacer below is still added.
                if (model != null) {
                    CombinedSearchItem(
                        mcListingModel = model,
                        onClick = { item, isTitleTap ->
                            onAction(DistrictOrPlaceClickAction.McListingModelClick(item, isTitleTap, index))
                        },
                        onDistrictClick = { item ->
                            item.districtId?.let {
                                // The district id is sent as a String, which DistrictClick then
                                // puts into a new District.
                                onAction(DistrictOrPlaceClickAction.DistrictClick(it.toString()))
                            }
                        }
                    )
                }
                // Added for every cell, whether or not a card was drawn, so each cell ends with an
                // 8dp gap.
                DistrictSpacerBelowPost()
            }

            // Shows the paging load state of the posts under the last loaded card.
            item(span = StaggeredGridItemSpan.FullLine) { RecommenderPostLoadStateLayout(resultResponse) }
            item(span = StaggeredGridItemSpan.FullLine) { DistrictSpacerBelowLoadState() }
            // Last item of the grid: a 40dp gap after the load state.
            item(span = StaggeredGridItemSpan.FullLine) { DistrictBottomSpacer() }
        }

        // Drawn after the grid, so it covers the top of the grid; its look follows uiState.
        DistrictDetailOrPlaceInfoToolbar(
            uiState = uiState,
            districtOrPlaceClickAction = onAction
        )

        // Sits in the bottom-end corner, above the navigation bar, with 16dp from the end and
        // bottom edges.
        UserInteractionLayout(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .navigationBarsPadding()
                .padding(end = 16.dp, bottom = 16.dp),
            uiState = uiState,
            districtOrPlaceClickAction = onAction
        )
    }
}

/**
 * Lets a grid item take the grid's whole width, over the offsetPx side padding the grid gives its
 * items: the item is measured offsetPx wider on each side and placed offsetPx to the left.
 */
fun ignoreContentPaddingModifier(offsetPx: Int): Modifier = Modifier
    .fillMaxWidth()
    .layout { measurable, constraints ->
        val width = constraints.maxWidth + offsetPx * 2
        // Worked example with a maxWidth of 328 px and offsetPx of 32: the child is measured at
        // exactly 392 px.
        val placeable = measurable.measure(
            constraints.copy(minWidth = width, maxWidth = width)
        )
        // Reports only the grid's width to the parent, so the extra width does not push on the
        // grid's layout.
        layout(constraints.maxWidth, placeable.height) {
            // Moving the child by -offsetPx makes its 392 px run from -32 to 360, across both
            // padded sides.
            placeable.place(-offsetPx, 0)
        }
    }
