package com.dorvarix.android.up.ui.community.listFilter

import androidx.lifecycle.SavedStateHandle
import com.dorvarix.android.up.ui.community.listFilter.model.ListFilterItemDM.ListFilterType
import com.dorvarix.android.up.ui.community.listFilter.model.ListFilterStoreModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The list filter sheet's rules: its rows come from the page bundle (a blocked sort row under the
 * recommended order), and each choice sets the stored filter, counting as a change only when it
 * is one.
 */
@RunWith(RobolectricTestRunner::class)
class CmuListFilterVMTest {

    @Test
    fun choicesSetTheStoredFilterAndASecondTapOfTheSameOptionChangesNothing() {
        val vm = CmuListFilterVM(SavedStateHandle(mapOf("pageBundleModel" to """{"blockSort":true}""")))
        assertEquals(listOf(ListFilterType.Sort, ListFilterType.Type, ListFilterType.DisplayMode), vm.listFilterItemList.map { it.listFilterType })
        assertEquals(listOf(true, false, false), vm.listFilterItemList.map { it.isBlockClick })

        assertTrue(vm.selectOption(ListFilterType.DisplayMode, 2))
        assertEquals(ListFilterStoreModel.DMLarge, vm.listFilterStoreModel.displayMode)
        assertFalse(vm.selectOption(ListFilterType.DisplayMode, 2))
        assertTrue(vm.selectOption(ListFilterType.Type, 2))
        assertTrue(vm.selectOption(ListFilterType.Sort, 2))
        assertEquals(ListFilterStoreModel("", ListFilterStoreModel.SortByMostUpdate, ListFilterStoreModel.TypeOnlyVideo, ListFilterStoreModel.DMLarge), vm.listFilterStoreModel)
        // an option the rows do not have leaves the filter as it is
        assertFalse(vm.selectOption(ListFilterType.Sort, 3))
        assertEquals(ListFilterStoreModel.SortByMostUpdate, vm.listFilterStoreModel.sort)
    }

    @Test
    fun aMissingOrUnreadablePageBundleGivesTheDefaultRows() {
        assertEquals(listOf(false, false, false), CmuListFilterVM(SavedStateHandle()).listFilterItemList.map { it.isBlockClick })
        assertEquals(listOf(false, false, false), CmuListFilterVM(SavedStateHandle(mapOf("pageBundleModel" to "{"))).listFilterItemList.map { it.isBlockClick })
    }
}
