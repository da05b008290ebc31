/*
 * Covers two paths. First, a NavScreenType is turned into a string with
 * convertNavTypeModelToString and read back with convertStrToNavScreenType. Second,
 * PlaceDistrictListingVM loads the district listing through GetPlaceDistrictListingUseCase,
 * PlaceRepository and PlaceRemoteDataSource from a local BackendServer. The listing test runs
 * twice on fresh view models: once while the server serves a temporary districts.json, and once
 * after the server has closed. Each run polls with waitUntil until isLoading clears.
 */
package com.dorvarix.android.up.compose.ui.placeDB

import com.dorvarix.android.up.compose.model.NavScreenType
import com.dorvarix.android.up.compose.model.convertNavTypeModelToString
import com.dorvarix.android.up.compose.model.convertStrToNavScreenType
import com.dorvarix.android.up.compose.ui.placeDB.district.listing.model.District
import com.dorvarix.android.up.compose.ui.placeDB.district.listing.model.PlaceDistrictListingVM
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.network.PlaceRemoteDataSource
import com.dorvarix.android.up.data.repository.PlaceRepository
import com.dorvarix.android.up.domain.place.GetPlaceDistrictListingUseCase
import com.dorvarix.android.up.waitUntil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.backend.BackendServer

/**
 * The district routes of the Compose host and the district listing: the start screen as it
 * travels in "pageBundleModel", and the listing through its view model, use case, repository and
 * the app's PlaceDBService against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class DistrictRoutesAndListingTest {

    @Test
    fun districtScreenSurvivesThePageBundleModel() {
        // A screen that carries data must come back equal, so the District inside it has to
        // survive the round trip as well.
        val screen = NavScreenType.DistrictDetailOrPlaceInfoScreen(District("Mong Kok", "7", "1"))
        val text = convertNavTypeModelToString(screen, NavScreenType.DistrictDetailOrPlaceInfoScreen::class.java)
        assertEquals(screen, convertStrToNavScreenType(text))

        // DistrictListingScreen carries no data, so only its type is checked after the round trip.
        val listing = convertNavTypeModelToString(NavScreenType.DistrictListingScreen, NavScreenType.DistrictListingScreen::class.java)
        assertTrue(convertStrToNavScreenType(listing) is NavScreenType.DistrictListingScreen)
    }

    /**
     * Builds the whole chain by hand from the Robolectric application; the remote source gets
     * Dispatchers.IO, so results arrive off the test thread.
     */
    private fun districtListingVM(): PlaceDistrictListingVM {
        val app = RuntimeEnvironment.getApplication()
        val source = PlaceRemoteDataSource(Dispatchers.IO, PreferencesUtils(app), RetrofitUtil(app))
        return PlaceDistrictListingVM(GetPlaceDistrictListingUseCase(PlaceRepository(source)), PushLogUtil(app))
    }

    @Test
    fun districtListingGroupsDistrictsUnderTheirMainDistrictOrReportsTimeout() {
        // A temporary folder keeps this districts.json apart from the stub data folder used
        // elsewhere.
        val data = Files.createTempDirectory("place-data")
        Files.writeString(data.resolve("districts.json"), """[
            {"district_id": "7", "district_name": "Mong Kok", "city_id": "1", "main_district_id": 2, "main_district_name": "Kowloon"},
            {"district_id": "3", "district_name": "Central", "city_id": "1", "main_district_id": 1, "main_district_name": "Hong Kong Island"},
            {"district_id": "8", "district_name": "Jordan", "city_id": "1", "main_district_id": 2, "main_district_name": "Kowloon"}]""")
        // use closes the server at the end of the block, so the second half of the test runs with
        // nothing answering.
        BackendServer.start(data).use {
            val vm = districtListingVM()
            vm.init()
            // init starts the load and returns at once; isLoading turning false is the only sign
            // that the answer has been handled.
            waitUntil("the listing") { !vm.uiState.value.isLoading }
            val mains = vm.uiState.value.districtListingModel.payload!!.mainDistrict!!
            // Main districts keep the order in which they first appear: Kowloon (from Mong Kok)
            // comes before Hong Kong Island (from Central). Jordan then joins Kowloon after Mong
            // Kok instead of starting a new group.
            assertEquals(listOf("Kowloon", "Hong Kong Island"), mains.map { it.mainDistrictName })
            assertEquals(listOf("Mong Kok", "Jordan"), mains[0].districts!!.map { it.districtName })
            assertEquals("7", mains[0].districts!![0].districtId)
            assertNull(vm.uiState.value.error)
        }

        // With no server answering, the listing stays empty and the error is a timeout.
        val vm = districtListingVM()
        // This view model is new, so nothing from the first run can fill its state.
        vm.init()
        waitUntil("the timeout") { !vm.uiState.value.isLoading }
        // The failed call shows up in the state as FetchDataResult.Error.Timeout, with no payload.
        assertEquals(FetchDataResult.Error.Timeout, vm.uiState.value.error)
        assertNull(vm.uiState.value.districtListingModel.payload)
    }
}
