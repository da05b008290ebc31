/*
 * Mutable data holder for a weather description and temperature, both nullable strings that
 * default to empty.
 */
package com.dorvarix.android.ul.ulifestyle.ulifestyleapp

data class JetSoCalendarWeather(
    var description: String? = "",
    var temperature: String? = ""
)
