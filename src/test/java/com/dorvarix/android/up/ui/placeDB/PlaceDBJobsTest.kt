/*
 * Drives the place-database screens under Robolectric. Each test starts a local BackendServer over
 * a copy of the shipped place data, with four JSON files written over it. It then opens
 * MainActivity and reaches a screen by deep link, tap or drag. Checks look at which fragment is
 * shown, which texts appear, or which request paths the server logged, read through received. The
 * server field is shared: main() starts a server only when the test has not started its own first,
 * and stopBackend closes it after every test.
 */
package com.dorvarix.android.up.ui.placeDB

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.R
import com.dorvarix.android.up.startMain
import com.dorvarix.android.up.addToJsonList
import com.dorvarix.android.up.click
import com.dorvarix.android.up.dragUntil
import com.dorvarix.android.up.idle
import com.dorvarix.android.up.shippedDataCopy
import com.dorvarix.android.up.shownFragment
import com.dorvarix.android.up.shows
import com.dorvarix.android.up.tap
import com.dorvarix.android.up.tappable
import com.dorvarix.android.up.textOnScreen
import com.dorvarix.android.up.textViews
import com.dorvarix.android.up.views
import com.dorvarix.android.up.waitUntil
import com.dorvarix.android.up.compose.ComposeNavHostFragment
import com.dorvarix.android.up.ui.general.view.imageSwiper.view.ImageSwiperView
import com.dorvarix.android.up.ui.main.MainActivity
import com.dorvarix.android.up.ui.placeDB.info.PlaceDBInfoDetailFragment
import com.dorvarix.android.up.ui.placeDB.info.chainInfo.adapter.PlaceDBChainInfoAdapter
import com.dorvarix.android.up.ui.placeDB.info.PlaceDBInfoFragment
import com.dorvarix.android.up.ui.placeDB.landingV2.PlaceDBMainV2Fragment
import com.dorvarix.android.up.ui.placeDB.preview.PlacePreviewFragment
import com.dorvarix.android.up.ui.placeDB.search.landing.SearchPlaceDBMainFragment
import com.dorvarix.android.up.util.ToPageUtil
import java.nio.file.Files
import java.nio.file.Path
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.backend.BackendServer

/**
 * The place-database jobs, each opened the way the program opens it (MainActivity's app
 * links through ToPageUtil, the landing's "更多" row and search box) with the backend stand-in
 * answering from the shipped data folder plus the places and districts this test writes. The
 * device's location comes from Robolectric's location shadows.
 */
@RunWith(RobolectricTestRunner::class)
class PlaceDBJobsTest {
    /**
     * Null until a test starts a server with changed data or main() starts the default one;
     * received dereferences it with !!, so it must only run after one of these.
     */
    private var server: BackendServer? = null

    /**
     * Runs after each test so the next test gets a new server; the safe call skips tests that
     * never started one.
     */
    @After
    fun stopBackend() {
        server?.close()
    }

    /**
     * Writes four files over the shipped copy and returns the folder. Places 101 and 103 share
     * chain_id 1 and sit in Mong Kok and Jordan, which the branch test scrolls between. Place 104
     * is under sub-category 12 while 101 is under 11, so switching sub-category swaps the listing.
     */
    private fun dataFolder(): Path {
        val folder = shippedDataCopy("place-data")
        // Files.write with no options creates or truncates, so each list written here replaces a
        // shipped file of the same name rather than adding to it.
        fun write(name: String, json: String) = Files.write(folder.resolve(name), json.toByteArray())
        write("places.json", """[
            {"place_id": "101", "name1": "Harbour Noodles", "name2": "Noodle house", "type": "Restaurant",
             "address": "1 Nathan Road", "tel": "21234567", "map_lat": "22.3193", "map_long": "114.1694",
             "district_id": "7", "DistrictInfo": {"district_name": "Mong Kok"}, "main_category_id": "1",
             "sub_category_id_1": "11", "tags": ["noodles"], "chain_id": "1"},
            {"place_id": "102", "name1": "Sky Garden", "name2": "Roof park", "type": "Landmark",
             "address": "2 Queen's Road", "map_lat": "22.2819", "map_long": "114.1582",
             "district_id": "3", "DistrictInfo": {"district_name": "Central"}, "main_category_id": "2", "tags": ["park"]},
            {"place_id": "103", "name1": "Harbour Noodles", "type": "Restaurant", "address": "8 Temple Street",
             "district_id": "9", "DistrictInfo": {"district_name": "Jordan"}, "main_category_id": "1", "chain_id": "1"},
            {"place_id": "104", "name1": "Jade Garden", "type": "Restaurant", "address": "5 Canton Road",
             "district_id": "7", "DistrictInfo": {"district_name": "Mong Kok"}, "main_category_id": "1", "sub_category_id_1": "12"}]""")
        // Both districts are marked hot, so the landing's hot district row is expected to show
        // Mong Kok and Central.
        write("districts.json", """[
            {"district_id": "7", "district_name": "Mong Kok", "city_id": "1", "main_district_id": 2,
             "main_district_name": "Kowloon", "hot": true, "description": "Markets and noodles"},
            {"district_id": "3", "district_name": "Central", "city_id": "1", "main_district_id": 1,
             "main_district_name": "Hong Kong Island", "hot": true}]""")
        // Category ids 1 and 2 are the main_category_id values used by the places, and both
        // sub-categories below belong to category 1.
        write("placeCategories.json", """[{"id": 1, "category_name": "Restaurants"}, {"id": 2, "category_name": "Landmarks"}]""")
        write("placeSubCategories.json", """[{"id": 11, "name": "Noodles", "main_category_id": "1"},
            {"id": 12, "name": "Dim sum", "main_category_id": "1"}]""")
        return folder
    }

    /**
     * The server is started before the activity, so requests made while MainActivity starts
     * already reach it; a server a test started itself is kept.
     */
    private fun main(): MainActivity {
        if (server == null) server = BackendServer.start(dataFolder())
        return startMain()
    }

    /**
     * Substring match over every logged request, so a path such as "place/info-list" counts
     * however it is prefixed or queried.
     */
    private fun received(path: String) = server!!.received().any { it.contains(path) }

    /**
     * Opens the landing through the same app link handler MainActivity uses, then blocks until
     * PlaceDBMainV2Fragment is shown.
     */
    private fun openLanding(): MainActivity {
        val main = main()
        ToPageUtil.generalDeepLinkHandle(main, "placeDB_main", false)
        waitUntil("place landing") { shownFragment(main, PlaceDBMainV2Fragment::class.java) }
        return main
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun theLandingShowsHotDistrictsAndDiscoverAndThenTheNearbyPlaces() {
        // Permissions are granted and both providers enabled before the landing opens, so tapping
        // nearby should not need to ask for location.
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)

        val main = openLanding()
        waitUntil("hot districts") { shows(main, "Mong Kok") && shows(main, "Central") }
        waitUntil("discover list") { received("place/discover-list") }

        // The fix is simulated only after the nearby tap and an idle, so a location request made
        // by that tap is already registered when the update arrives.
        tap(main.window.decorView, main.getString(R.string.location_nearby))
        idle()
        shadowOf(locationManager).simulateLocation(Location(LocationManager.NETWORK_PROVIDER).apply {
            latitude = 22.28
            longitude = 114.15
        })
        // The test ends once the nearby list is requested after the fix; the reply's contents are
        // not checked.
        waitUntil("nearby list at the device's location") {
            server!!.received().any { it.contains("place/nearby-list") }
        }
    }

    // A sandbox of its own: after a landing that showed a banner (aBannerWhoseLinkNoAppOpensLeavesTheLandingOpen)
    // in the same sandbox, the refused-location banner did not come; this job starts as a fresh process.
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi", instrumentedPackages = ["com.dorvarix.android.up.ui.placeDB"])
    fun withLocationRefusedNearbyAsksToTurnItOnWithASettingToTap() {
        // No permission is granted here, so tapping nearby makes the activity ask for location.
        val main = openLanding()
        waitUntil("hot districts") { shows(main, "Mong Kok") }
        tap(main.window.decorView, main.getString(R.string.location_nearby))
        // the member refuses location when the system asks
        val asked = shadowOf(main).lastRequestedPermission
        // Answers the recorded request with its own request code and permissions, with
        // PERMISSION_DENIED for each of them, as if the member refused.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        waitUntil("the turn-on-location banner") { textOnScreen(main.window.decorView, main.getString(R.string.location_permission_disabled_subtitle)) != null }
        // The banner's setting text is found on screen and its tappable view clicked; the !! fails
        // the test if the text is gone.
        click(tappable(textOnScreen(main.window.decorView, main.getString(R.string.setting))!!))
        // nextStartedActivity is the intent Robolectric recorded, which must be the app details
        // settings screen.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(main).nextStartedActivity.action)
    }

    @Test
    fun theDistrictListLeadsToADistrictsPageWithItsPlacesAndPosts() {
        val main = openLanding()
        waitUntil("hot districts") { shows(main, "Mong Kok") }
        // The district list is a Compose screen, so the wait needs both its host fragment and its
        // listing request.
        main.findViewById<View>(R.id.tvPlaceDBV2More).performClick()
        waitUntil("district list") { shownFragment(main, ComposeNavHostFragment::class.java) && received("place/getAppDistrictListing") }

        // 7 and 1 are Mong Kok's district_id and city_id in districts.json; the page must ask for
        // both the district info and its places.
        ToPageUtil.generalDeepLinkHandle(main, "placeDB_district:7:1", false)
        waitUntil("district page") { received("place/getDistrictFullInfo") && received("place/info-list") }
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun aPlacesPageShowsThePlaceAndItsViewMoreListsTheChainsBranches() {
        val main = main()
        ToPageUtil.generalDeepLinkHandle(main, "placeDB_info:101", false)
        waitUntil("place page") { shownFragment(main, PlaceDBInfoFragment::class.java) }
        waitUntil("place info") { shows(main, "Harbour Noodles") && shows(main, "1 Nathan Road") }
        // Asserted after the texts appear, so the page was filled from this request.
        assertTrue(received("place/getPlaceInfoV2"))

        // the "view more" row opens the place's detail page, whose branch row lists the chain's places by district
        var row: View? = views(main.window.decorView).first { it.id == R.id.viewMoreLayout && it.isShown }
        // Climbs the parents until one has a click listener, since the layout itself may not carry
        // it; if none does, row ends null and click(row!!) throws.
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        click(row!!)
        waitUntil("detail page") { shownFragment(main, PlaceDBInfoDetailFragment::class.java) }
        waitUntil("the branch row") { received("place/getChainInfo") && shows(main, "分店") }
        // the row scrolls sideways through the chain's places, to the other branch
        val branches = views(main.window.decorView).filterIsInstance<RecyclerView>().first { it.adapter is PlaceDBChainInfoAdapter }
        // With places 101 and 103 in chain 1, the last item is the other branch, 103, whose
        // district is Jordan.
        branches.scrollToPosition(branches.adapter!!.itemCount - 1)
        waitUntil("the other branch") { shows(branches, "Jordan") }
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun aPlaceWithAnEmptyCategoryListOpensItsPage() {
        // Starts its own server before main(), so main() keeps this one and place 105, with an
        // empty category list, is in places.json.
        server = BackendServer.start(dataFolder().also {
            addToJsonList(it.resolve("places.json"), """[{"place_id": "105", "name1": "Lantern Lane", "type": "Landmark",
                "address": "3 Hill Road", "district_id": "3", "DistrictInfo": {"district_name": "Central"}, "category": []}]""")
        })
        val main = main()
        ToPageUtil.generalDeepLinkHandle(main, "placeDB_info:105", false)
        waitUntil("place page") { shownFragment(main, PlaceDBInfoFragment::class.java) }
        waitUntil("place info") { shows(main, "Lantern Lane") && shows(main, "3 Hill Road") }
    }

    @Test
    fun aPreviewLinkShowsThePlaceCards() {
        val main = main()
        // Ids are given as 102 then 101, so the first card expected is Sky Garden, place 102.
        ToPageUtil.generalDeepLinkHandle(main, "ulapp://internal/place_preview?placeIdList=102,101", false)
        waitUntil("preview") { shownFragment(main, PlacePreviewFragment::class.java) }
        waitUntil("first card") { shows(main, "Sky Garden") }
        assertTrue(received("place/getPlaceInfoV2"))
    }

    // the member turns the phone on the preview: the place's card comes back
    @Test
    fun aPreviewComesBackWithThePlaceCardWhenTheScreenIsRebuilt() {
        // Builds the activity through a controller instead of startMain, so the test can later
        // call recreate on it.
        server = BackendServer.start(dataFolder())
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        ToPageUtil.generalDeepLinkHandle(screen.get(), "ulapp://internal/place_preview?placeIdList=102,101", false)
        waitUntil("first card") { shows(screen.get(), "Sky Garden") }
        // Rebuilds the activity as a rotation would; screen.get() then returns the new instance,
        // so later checks read the rebuilt screen.
        screen.recreate()
        waitUntil("the card again") { shownFragment(screen.get(), PlacePreviewFragment::class.java) && shows(screen.get(), "Sky Garden") }
    }

    // the card of a place with no category leads on to the place's page
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun aPreviewOfAPlaceWithAnEmptyCategoryListLeadsToItsPage() {
        // Same extra place 105 as the place page test, here reached through its preview card
        // instead of the info link.
        server = BackendServer.start(dataFolder().also {
            addToJsonList(it.resolve("places.json"), """[{"place_id": "105", "name1": "Lantern Lane", "type": "Landmark",
                "address": "3 Hill Road", "district_id": "3", "DistrictInfo": {"district_name": "Central"}, "category": []}]""")
        })
        val main = main()
        ToPageUtil.generalDeepLinkHandle(main, "ulapp://internal/place_preview?placeIdList=105", false)
        waitUntil("the card") { shows(main, "Lantern Lane") }
        // Tapping the card's view more text must open the full place page even though the category
        // list is empty.
        tap(main.window.decorView, main.getString(R.string.placedb_info_view_more))
        waitUntil("place page") { shownFragment(main, PlaceDBInfoFragment::class.java) }
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun theLandingsSearchShowsTheCategories() {
        val main = openLanding()
        // The landing's search box opens the place search screen, which asks for the level one
        // categories.
        tap(main.window.decorView, main.getString(R.string.header_search))
        waitUntil("place search") { shownFragment(main, SearchPlaceDBMainFragment::class.java) }
        waitUntil("categories") { shows(main, "Restaurants") && shows(main, "Landmarks") }
        assertTrue(received("place/getLevelOneCategory"))
        // a category lists its places by sub-category: the member scrolls the grid below the ranking onto the screen,
        // then switches from the first sub-category to the second by its name
        val page = main.findViewById<View>(R.id.searchRemRecycleView)
        // Drags the search list in 200f steps until the Restaurants text is on screen, since it
        // sits below the ranking.
        dragUntil("the category on the screen", { page }, 200f) { textOnScreen(page, "Restaurants") != null }
        tap(page, "Restaurants")
        // The first sub-category, Noodles, is selected on opening, so its place 101 is listed and
        // the Dim sum tab is visible.
        waitUntil("the sub-categories, the first one's place listed") { shows(main, "Dim sum") && shows(main, "Harbour Noodles") }
        // a category's listing has no location line (only the nearby listing shows it, when location is off)
        assertFalse(shows(main, main.getString(R.string.setting)))
        tap(main.window.decorView, "Dim sum")
        // Dim sum is sub-category 12, so place 104 appears and 101 under 11 must go.
        waitUntil("the second sub-category's place") { shows(main, "Jade Garden") && !shows(main, "Harbour Noodles") }
    }

    // the member turns the phone on a category's listing: its sub-categories and places come back
    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun aCategorysListingComesBackWhenTheScreenIsRebuilt() {
        // Same steps as the landing search test, but through a controller, so the listing can be
        // rebuilt and checked after recreate.
        server = BackendServer.start(dataFolder())
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        ToPageUtil.generalDeepLinkHandle(screen.get(), "placeDB_main", false)
        waitUntil("place landing") { shownFragment(screen.get(), PlaceDBMainV2Fragment::class.java) }
        tap(screen.get().window.decorView, screen.get().getString(R.string.header_search))
        waitUntil("categories") { shows(screen.get(), "Restaurants") }
        val page = screen.get().findViewById<View>(R.id.searchRemRecycleView)
        dragUntil("the category on the screen", { page }, 200f) { textOnScreen(page, "Restaurants") != null }
        tap(page, "Restaurants")
        waitUntil("the sub-categories, the first one's place listed") { shows(screen.get(), "Dim sum") && shows(screen.get(), "Harbour Noodles") }
        screen.recreate()
        waitUntil("the listing again") { shows(screen.get(), "Dim sum") && shows(screen.get(), "Harbour Noodles") }
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    fun aBannerWhoseLinkNoAppOpensLeavesTheLandingOpen() {
        // the landing's community banner links to an address without a scheme, which no installed app opens
        val folder = dataFolder()
        // The url has no scheme, so no activity resolves it when the banner is tapped.
        Files.write(folder.resolve("banners.json"), """[
            {"section": "place_landing", "title": "Spring walk", "url": "springwalk.example/route", "image": ""}]""".toByteArray())
        server = BackendServer.start(folder)
        val main = openLanding()
        waitUntil("discover list") { received("place/discover-list") }

        // Finds the first visible image view inside any ImageSwiperView and returns its parent,
        // the view the test clicks; null while no banner image is shown.
        fun banner(): View? = views(main.window.decorView).filterIsInstance<ImageSwiperView>()
            .flatMap { views(it) }.firstOrNull { it.id == R.id.imageView && it.isShown }?.parent as? View
        // getGlobalVisibleRect returns true once any part of the banner is on screen, which ends
        // the drags of the landing list.
        dragUntil("the banner on the screen", { main.findViewById<ViewGroup>(R.id.rvPlaceDBMainV2) }, 200f) {
            banner()?.getGlobalVisibleRect(Rect()) == true
        }
        // the member taps the banner: nothing opens, and the landing stays
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        click(banner()!!)
        idle()
        assertTrue(shownFragment(main, PlaceDBMainV2Fragment::class.java))
    }
}
