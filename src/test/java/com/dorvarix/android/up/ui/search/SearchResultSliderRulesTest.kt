/*
 * Checks search result rules under Robolectric with a plain Application. It covers the advanced
 * search menu and buttons of a SearchResultSliderV2VM, the only content flag on
 * SearchResultSliderPM with its deep link JSON round trip, and the combined getters of
 * MCListingModel. The view model tests call a handler and then idle(), so work queued on the main
 * looper has run before uiState or the selected names are read.
 */
package com.dorvarix.android.up.ui.search

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import org.robolectric.RuntimeEnvironment
import com.dorvarix.android.up.domain.search.AdvanceSearchButtonUseCase
import com.dorvarix.android.up.domain.search.GenButtonListUseCase
import com.dorvarix.android.up.idle
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.general.mainList.adapter.model.getCombinedAuthorName
import com.dorvarix.android.up.ui.general.mainList.adapter.model.getCombinedDisplayDistrict
import com.dorvarix.android.up.ui.general.mainList.adapter.model.getCombinedImageUrl
import com.dorvarix.android.up.ui.general.mainList.adapter.model.getCombinedTitle
import com.dorvarix.android.up.ui.search.searchResultSlider.SearchResultSliderPM
import com.dorvarix.android.up.ui.search.searchResultSliderV2.viewModel.SearchResultSliderV2VM
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.PreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The rules of the search result pages: the advanced search menu and its buttons in
 * SearchResultSliderV2VM, the page model's "only content" flag, and what a combined result cell
 * shows for each kind of item.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SearchResultSliderRulesTest {

    /**
     * Each call builds a new view model with an empty SavedStateHandle. Both use cases share one
     * PreferencesUtils instance for the application context.
     */
    private fun newVM(): SearchResultSliderV2VM {
        val context = RuntimeEnvironment.getApplication()
        val preferences = PreferencesUtils.getInstance(context)
        return SearchResultSliderV2VM(
            context, SavedStateHandle(), AdvanceSearchButtonUseCase(preferences), GenButtonListUseCase(preferences)
        )
    }

    @Test
    fun theAdvancedMenuTogglesOnTheContentTabAndIsDisabledElsewhere() {
        val vm = newVM()
        // The menu starts closed; true switches between Close and Open, and false sets Disable
        // whatever the state before.
        assertEquals("Close", vm.uiState.value.advanceSearchMenuStatus)
        vm.handleAdvanceSearchMenu(true); idle()
        assertEquals("Open", vm.uiState.value.advanceSearchMenuStatus)
        vm.handleAdvanceSearchMenu(true); idle()
        assertEquals("Close", vm.uiState.value.advanceSearchMenuStatus)
        vm.handleAdvanceSearchMenu(false); idle()
        assertEquals("Disable", vm.uiState.value.advanceSearchMenuStatus)
        // Back on the content tab a disabled menu comes back closed, not open.
        vm.handleAdvanceSearchMenu(true); idle()
        assertEquals("Close", vm.uiState.value.advanceSearchMenuStatus)
    }

    @Test
    fun oneButtonOfEachListIsSelectedAndNamedForTheLogs() {
        val vm = newVM()
        assertNull(vm.orderListSelected)
        // Selects position 1 of the order list, its second title, and position 3 of the content
        // type list; the selected names are what the logs read.
        vm.handleDefaultSelectedAdvanceSearchList(true, 1); idle()
        vm.handleDefaultSelectedAdvanceSearchList(false, 3); idle()
        assertEquals(listOf("推薦", "最新", "熱門"), vm.uiState.value.orderList.buttonList.map { it.title })
        assertEquals("最新", vm.orderListSelected)
        assertEquals("社群", vm.contentTypeListSelected)
        // Exactly one content type button may be selected after a selection.
        assertEquals(1, vm.uiState.value.contentTypeList.buttonList.count { it.isSelected })
        // A position out of range selects nothing.
        vm.handleDefaultSelectedAdvanceSearchList(true, 7); idle()
        assertNull(vm.orderListSelected)
    }

    @Test
    fun theOnlyContentFlagHasBothNamesAndTravelsInTheLinkModel() {
        // isOnlyContent and onlyContent read and write one flag, which starts false.
        val pm = SearchResultSliderPM(keyword = "Brunch")
        assertFalse(pm.isOnlyContent)
        pm.isOnlyContent = true
        assertTrue(pm.onlyContent)
        // The model goes to a JSON string and back, as a deep link carries it, and must keep both
        // the keyword and the flag.
        val json = InternalDeepLink.convertModelToJsonString(pm, SearchResultSliderPM::class.java)
        val back = InternalDeepLink.convertStringToModel<SearchResultSliderPM>(json, SearchResultSliderPM::class.java)!!
        assertEquals("Brunch", back.keyword)
        assertTrue(back.isOnlyContent)
    }

    @Test
    fun aCombinedCellShowsWhatItsKindOfItemHas() {
        // A place takes imageLink over imageUrl, placeDisplayName over shortTitle and
        // mainCategoryName over displayChannelValue, and shows an empty district.
        val place = MCListingModel().apply {
            postType = "place"; imageLink = "p.jpg"; imageUrl = "i.jpg"; placeDisplayName = "Harbour Cafe"
            shortTitle = "t"; mainCategoryName = "Cafe"; displayChannelValue = "Food"
        }
        assertEquals("p.jpg", place.getCombinedImageUrl())
        assertEquals("Harbour Cafe", place.getCombinedTitle())
        assertEquals("Cafe", place.getCombinedAuthorName())
        assertEquals("", place.getCombinedDisplayDistrict())
        // A post takes its author from displayCmuAuthorName and its district from displayDistrict.
        val post = MCListingModel().apply { postType = "post"; displayCmuAuthorName = "ann"; displayDistrict = "Central" }
        assertEquals("ann", post.getCombinedAuthorName())
        assertEquals("Central", post.getCombinedDisplayDistrict())
        // An article takes imageUrl, shortTitle and displayChannelValue, the fields a place passes
        // over.
        val article = MCListingModel().apply { postType = "article"; imageUrl = "a.jpg"; shortTitle = "Hike"; displayChannelValue = "Travel" }
        assertEquals("a.jpg", article.getCombinedImageUrl())
        assertEquals("Hike", article.getCombinedTitle())
        assertEquals("Travel", article.getCombinedAuthorName())
    }
}
