/*
 * Checks the distance label built from two locations, using points shifted north from a fixed
 * start by a given number of metres. Zero distance gives the current-location label, a short
 * distance gives whole metres and a longer one gives kilometres with one decimal. A null start or
 * an unparsable coordinate gives no label.
 */
package com.dorvarix.android.up.util

import android.location.Location
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The distance label that the nearby places and posts show. */
@RunWith(RobolectricTestRunner::class)
class DistanceUtilTest {

    /**
     * Turns metres into degrees of latitude and adds them to 22.3; the !! holds because both
     * strings here always parse.
     */
    private fun north(metres: Double): Location {
        // one degree of latitude is about 110.73 km at 22.3 degrees north
        return DistanceUtil.getLocationByLatLong((22.3 + metres / 110_734.0).toString(), "114.17")!!
    }

    @Test
    fun distanceIsShownInMetresBelowOneKilometreAndInKilometresAbove() {
        val here = north(0.0)
        assertEquals("當前位置", DistanceUtil.getDistanceByLocation(here, north(0.0)))
        assertEquals("523米", DistanceUtil.getDistanceByLocation(here, north(523.3)))
        // About 523.3 m shows as 523 metres and 1530 m as 1.5 kilometres, so the kilometre form
        // keeps one decimal.
        assertEquals("1.5公里", DistanceUtil.getDistanceByLocation(here, north(1530.0)))
    }

    @Test
    fun unknownOrUnreadablePlacesGiveNoLabel() {
        assertEquals("", DistanceUtil.getDistanceByLocation(null, north(10.0)))
        assertEquals(null, DistanceUtil.getLocationByLatLong("22.3", "not a number"))
    }
}
