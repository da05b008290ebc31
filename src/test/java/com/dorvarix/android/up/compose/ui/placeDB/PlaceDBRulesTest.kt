/*
 * Checks the rules of the place pages: getDisplayStatus, isPlaceType and isDistrict, each keyed on
 * the payload's type string, and toPlaceDBOfficeHourDisplayModel on OperatingTimeV2. The plain
 * Application in @Config means Robolectric does not start the app's own Application for these
 * tests.
 */
package com.dorvarix.android.up.compose.ui.placeDB

import android.app.Application
import com.dorvarix.android.up.ui.placeDB.info.model.DisplayStatus
import com.dorvarix.android.up.ui.placeDB.info.model.OperatingTimeModelV2
import com.dorvarix.android.up.ui.placeDB.info.model.OperatingTimeV2
import com.dorvarix.android.up.ui.placeDB.info.model.PlaceInfoModelPayload
import com.dorvarix.android.up.ui.placeDB.info.model.getDisplayStatus
import com.dorvarix.android.up.ui.placeDB.info.model.isDistrict
import com.dorvarix.android.up.ui.placeDB.info.model.isPlaceType
import com.dorvarix.android.up.ui.placeDB.info.officeHour.DisplayTime
import com.dorvarix.android.up.ui.placeDB.info.officeHour.toPlaceDBOfficeHourDisplayModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The rules the place pages rest on: which payloads are places or districts and which status
 * they show, and the rows of the office-hour sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlaceDBRulesTest {

    @Test
    fun placeTypesShowTheirStatusAndDistrictsNone() {
        val opening = DisplayStatus("#00FF00", "22:00", "營業中")
        val event = DisplayStatus("#FF0000", "12/1", "進行中")
        // Each payload carries both statuses, so the result shows which one its type picks.
        fun payload(type: String) = PlaceInfoModelPayload(type = type, displayOpeningStatus = opening, displayEventStatus = event)

        // Restaurant and Landmark both take the opening status, Event takes the event status, and
        // District gets null.
        assertEquals(opening, payload("Restaurant").getDisplayStatus())
        assertEquals(opening, payload("Landmark").getDisplayStatus())
        assertEquals(event, payload("Event").getDisplayStatus())
        assertNull(payload("District").getDisplayStatus())

        // "Place" counts as a place type and "District" does not; of the two types checked,
        // isDistrict is true only for "District".
        assertTrue(payload("Place").isPlaceType())
        assertFalse(payload("District").isPlaceType())
        assertTrue(isDistrict(payload("District")))
        assertFalse(isDistrict(payload("Event")))
    }

    @Test
    fun officeHoursStartWithTodayAndShowClosedDays() {
        // A null schedule still yields one row: the "今日營業" label paired with "休息中".
        assertEquals(listOf(DisplayTime("今日營業", "休息中")), (null as OperatingTimeV2?).toPlaceDBOfficeHourDisplayModel())

        // Only Monday and Sunday are given, and Sunday's open and close times are null.
        val rows = OperatingTimeV2(
            monday = listOf(OperatingTimeModelV2("Monday", "10:00", "22:00")),
            sunday = listOf(OperatingTimeModelV2("Sunday", null, null)),
        ).toPlaceDBOfficeHourDisplayModel()
        // Only the label of the first row is checked here; that row is then filtered out of the
        // comparison below.
        assertEquals("今日營業", rows.first().date)
        // The remaining rows list only the days given, Monday before Sunday. Open and close times
        // are joined as "10:00 - 22:00", and null times show as "休息".
        assertEquals(
            listOf(DisplayTime("星期一", "10:00 - 22:00"), DisplayTime("星期日", "休息")),
            rows.filter { it.date != "今日營業" }
        )
    }
}
