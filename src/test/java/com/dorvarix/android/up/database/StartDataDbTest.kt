/*
 * Covers the stored launch data. MenuHelper writes menus and finds them by signature code,
 * EditMenuWriteAsyncTask and MenuReadAsyncTask save and read back the edited menu order, and
 * ADHelper stores ads and finds them by zone. All three tests use the Robolectric application as
 * context. The ad calls run inside runBlocking on Dispatchers.IO, and the async tasks are waited
 * on with get().
 */
package com.dorvarix.android.up.database

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Advertisement
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Menu
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.SubMenu
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.SubSubMenu
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.SubTag
import com.dorvarix.android.up.database.ad.ADHelper
import com.dorvarix.android.up.database.menu.MenuHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** What the launch screen stores from the menu and ads answers, and how screens read it back. */
@RunWith(RobolectricTestRunner::class)
class StartDataDbTest {

    /**
     * The Robolectric application, through which each test opens the helpers' databases.
     */
    private val context = RuntimeEnvironment.getApplication() as Context

    @Test
    fun menuIsStoredWithItsSubMenusAndTagsAndFoundBySignatureCode() {
        // Fills every nested level and every extra field, so each read below checks that one part
        // came back from storage.
        val life = Menu(
            id = 1, chiName = "生活", apiURL = "https://app.example/ufbtlisting", signatureCode = "ul-life",
            displayOrder = 1, subTagLayoutType = 2,
            subMenu = listOf(SubMenu(11, "商場", "https://app.example/mall", "ul-mall", 1,
                listOf(SubSubMenu(111, "優惠", "https://app.example/deal", "ul-deal", 1)))),
            subTag = listOf(SubTag(5, "美食", "https://img.example/food.png", "#FF0000", 1)),
            showRedDot = true, showUgc = true, jetsoCalendarURL = "https://app.example/calendar", jetsoCalendarCellRow = 3
        )
        // Leaves out links and lists, so the stored defaults can be checked.
        val tv = Menu(id = 2, chiName = "影片", signatureCode = "ul-tv", displayOrder = 2)
        // insertAll takes the database handle from getMenuDB, while searchBySignatureCode takes
        // only the context.
        MenuHelper.insertAll(MenuHelper.getMenuDB(context), listOf(life, tv))

        // The !! fails the test if no stored menu matches the code.
        val stored = MenuHelper.searchBySignatureCode(context, "ul-life")!!
        assertEquals("生活", stored.chiName)
        assertEquals("https://app.example/ufbtlisting", stored.apiURL)
        // The tag and the sub-sub-menu are read through single(), which also fails if storage
        // holds duplicates.
        assertEquals("美食", stored.subTag!!.single().tagName)
        assertEquals("優惠", stored.subMenu!!.single().subSubMenu!!.single().chiName)
        // The calendar fields are read back as jetSoCalendarURL and jetSoCalendarCellRow.
        assertEquals("https://app.example/calendar", stored.jetSoCalendarURL)
        assertEquals(3, stored.jetSoCalendarCellRow)
        assertTrue(stored.showRedDot && stored.showUgc)
        // a menu sent without lists or links keeps them empty
        val storedTv = MenuHelper.searchBySignatureCode(context, "ul-tv")!!
        // The link and the list come back differently: the link as "" and the tag list as null.
        assertEquals("", storedTv.apiURL)
        assertNull(storedTv.subTag)
    }

    @Test
    fun menusSavedInTheEditedOrderAreReadBackInThatOrder() {
        // The list gives tv before life, the reverse of their ids, so the read order can only come
        // from the save order.
        val tv = Menu(id = 2, chiName = "影片", signatureCode = "ul-tv", colorCode = "#000000")
        val life = Menu(id = 1, chiName = "生活", signatureCode = "ul-life", colorCode = "#FF0000")
        // execute().get() blocks until the write finishes, so the read below sees its result.
        EditMenuWriteAsyncTask(context, listOf(tv, life)).execute().get()
        // The read order follows the list passed to the write: 影片, then 生活.
        assertEquals(listOf("影片", "生活"), MenuReadAsyncTask(context).execute().get().map { it.chiName })
    }

    @Test
    fun adsAnswerReplacesStoredAdsAndIsLookedUpByZone() = runBlocking(Dispatchers.IO) {
        // The first insert stores one detail ad; the second insert's list replaces it, so its zone
        // no longer matches anything.
        ADHelper.insertAllAdvDBM(context, listOf(ad(1, "UL_App_Detail_Flixed1", "/1234/detail")))
        ADHelper.insertAllAdvDBM(context, listOf(ad(2, "UL_App_List_1", "/1234/list"), ad(3, "UL_App_List_2", "/1234/list2")))

        // first() takes the flow's current value, and null means no stored ad has that zone.
        assertNull(ADHelper.getAdvByZoneId(context, "UL_App_Detail_Flixed1").first())
        val list = ADHelper.getAdvByZoneId(context, "UL_App_List_1").first()!!
        assertEquals("/1234/list", list.adUnitPath)
        // The id comes back as a Long, and isEnable is read back as enable.
        assertEquals(2L, list.id)
        assertEquals(true, list.enable)
        assertEquals("320x50", list.size)
        // Only the two ads from the second insert remain.
        assertEquals(2, ADHelper.getAllAdvDBM(context).first().size)
    }

    /**
     * Builds an ad with a fixed size and row, so only the id, zone and unit path differ between
     * ads.
     */
    private fun ad(id: Long, zone: String, unit: String) = Advertisement().apply {
        this.id = id
        zoneId = zone
        adUnitPath = unit
        isEnable = true
        size = "320x50"
        row = "3"
    }
}
