/*
 * Shows a grouped district picker. The entry composable reads the view model's UI state, starts
 * loading, passes loading and error states to the host through BaseComposeViewAction callbacks,
 * and logs screen views and taps. It then hands the loaded model to a stateless layout. That
 * layout draws a toolbar and a lazy list of main districts, each a heading over a wrapping row of
 * district items. Taps travel back up through onClick, which the entry wraps so it can log the
 * chosen district.
 */
package com.dorvarix.android.up.compose.ui.placeDB.district.listing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorvarix.android.up.compose.model.BaseComposeViewAction
import com.dorvarix.android.up.compose.ui.member.userEditProfile.fromHex
import com.dorvarix.android.up.compose.ui.placeDB.district.listing.holder.DistrictItem
import com.dorvarix.android.up.compose.ui.placeDB.district.listing.model.District
import com.dorvarix.android.up.compose.ui.placeDB.district.listing.model.DistrictListingModel
import com.dorvarix.android.up.compose.ui.placeDB.district.listing.model.MainDistrict
import com.dorvarix.android.up.compose.ui.placeDB.district.listing.model.PlaceDistrictListingVM
import com.dorvarix.android.up.compose.widget.FlexLayout
import com.dorvarix.android.up.compose.widget.toolbar.CustomToolbarLayout
import com.dorvarix.android.up.compose.widget.toolbar.ToolbarContentModel
import com.dorvarix.android.up.util.pushLog.PushLogUtil

@Composable
fun DistrictListingScreen(
    vm: PlaceDistrictListingVM = hiltViewModel(),
    onClick: (District)->Unit,
    baseComposeViewAction: (BaseComposeViewAction) -> Unit
) {
    val uiState by vm.uiState.collectAsStateWithLifecycle()

    // This runs during composition, on every recomposition in which the init flag is set, so
    // repeat calls stop only once vm.init changes that flag.
    if(uiState.init) {
        vm.init()
    }

    // Keyed on isLoading, so the host gets a Loading action at first composition and again each
    // time the flag flips.
    LaunchedEffect(key1 = uiState.isLoading) {
        baseComposeViewAction(BaseComposeViewAction.Loading(uiState.isLoading))
    }

    // Keyed on the error value, so it also runs at first composition with whatever error holds
    // then. The popup's callback retries by calling vm.init() again.
    LaunchedEffect(key1 = uiState.error) {
        baseComposeViewAction(BaseComposeViewAction.PopupError(uiState.error) {
            vm.init()
        })
    }

    // Logs an "sv" event with an empty bundle on every resume, including returns to this screen
    // from others.
    LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
        vm.loggingEvent("sv", bundleOf())
    }

    val districtListingModel = uiState.districtListingModel

    // This lambda is rebuilt on each recomposition. The host's onClick runs before logging, a null
    // name is logged as an empty string, and the id is logged as its string form.
    val onDistrictTap: (District) -> Unit = {
        onClick(it)
        vm.loggingEvent("place_district_tap", PushLogUtil.bundleOfString(
            "place_district" to it.districtName.orEmpty(),
            "place_district_id" to it.districtId.toString()
        ))
    }

    // Remembered on baseComposeViewAction, so the lambda is rebuilt only when the host callback
    // changes.
    val onBack: ()->Unit = remember(baseComposeViewAction) {{
        baseComposeViewAction(BaseComposeViewAction.Back())
    }}

    PlaceDistrictListingLayout(
        districtListingModel = districtListingModel,
        onClick = onDistrictTap,
        onBack = onBack
    )

}

@Composable
fun PlaceDistrictListingLayout(modifier: Modifier = Modifier,districtListingModel: DistrictListingModel, onClick: (District) -> Unit, onBack: ()->Unit
) {
    // The caller's modifier is chained last, so it applies inside the white background, the 16dp
    // side padding and the safe-drawing insets.
    Box(
        modifier = Modifier.fillMaxSize().background(Color.White).padding(start = 16.dp, end = 16.dp).safeDrawingPadding().then(modifier),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CustomToolbarLayout(
                modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
                startContent = { ToolbarContentModel(visibility = "Visible", onClick = onBack) },
                centerContent = { "所有地點"},
                endContent = { ToolbarContentModel(visibility = "InVisible")}
            )

            LazyColumn(verticalArrangement = Arrangement.spacedBy(20.dp)) {
                val mainDistricts = districtListingModel.payload?.mainDistrict
                // A null payload or an empty main-district list leaves only the toolbar above an
                // empty list.
                if(!mainDistricts.isNullOrEmpty()) {
                    // Each index maps to one main-district group, and spacedBy puts 20dp between
                    // groups.
                    items(count = mainDistricts.size) { index ->
                        CategoryItem(mainDistrict = mainDistricts[index], onClick = onClick)
                    }
                }
            }
        }



    }
}

@Composable
fun CategoryItem(mainDistrict: MainDistrict, onClick: (District)->Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = mainDistrict.mainDistrictName.orEmpty(), style = TextStyle.Default.copy(
            color = Color.fromHex("#999999"),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold
        ))

        Spacer(modifier = Modifier.height(8.dp))

        // District items wrap with 6dp gaps. A null districts list leaves the group with only its
        // heading.
        FlexLayout(
            horizontalGap = 6.dp,
            verticalGap = 6.dp,
        ) {
            mainDistrict.districts?.forEach {
                DistrictItem(district = it, onClick)
            }
        }
    }
}

@Preview
@Composable
fun PlaceDistrictListingLayoutPreview() {
    // Previews the layout alone with a default model and no-op callbacks, so no view model or Hilt
    // injection is involved.
    PlaceDistrictListingLayout(districtListingModel = DistrictListingModel(), onClick = {}, onBack = {})
}
