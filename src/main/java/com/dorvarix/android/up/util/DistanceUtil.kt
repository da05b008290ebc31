/*
 * Turns latitude and longitude strings into Location objects and formats the distance between two
 * of them as a short label, in metres below about a kilometre and in kilometres above.
 */
package com.dorvarix.android.up.util

import android.location.Location
import android.util.Log

class DistanceUtil {
    companion object {

        @JvmStatic
        fun getLocationByLatLong(gpsLat: String, gpsLong: String) : Location? {
            // Any parse failure, such as a non-numeric string, yields null instead of throwing.
            try {
                val location = Location("")
                location.latitude = gpsLat.toDouble()
                location.longitude = gpsLong.toDouble()
                return location
            } catch (e: Exception) {
                return null
            }
        }

        fun getDistanceByLocation(currentLocation: Location?, postLocation: Location?): String {
            return try {
                Log.d("LocationContainer", "currentLocation: $currentLocation")
                Log.d("LocationContainer", "postLocation: $postLocation")
                when {
                    // If either location is null the label is empty.
                    currentLocation != null && postLocation != null -> {
                        val currentMeter = currentLocation.distanceTo(postLocation)
                        when {
                            // Only an exactly zero distance gets the fixed label; 0.4 m still
                            // prints "0米".
                            currentMeter == 0F -> "當前位置"
                            // The 999.5 cut keeps rounding from printing four digits: 999.4 m
                            // shows "999米", while 999.5 m would round to 1000 and so goes to the
                            // kilometre branch as "1.0公里".
                            currentMeter < 999.5F -> "${String.format("%.0f", currentMeter)}米"
                            else -> {
                                // At 999.5 m and above, kilometres with one decimal are shown,
                                // e.g. 1530 m becomes "1.5公里".
                                val currentKm = currentLocation.distanceTo(postLocation) / 1000.0
                                "${String.format("%.1f", currentKm)}公里"
                            }
                        }
                    }
                    else -> ""
                }
            } catch (e: Exception) {
                ""
            }
        }
    }
}
