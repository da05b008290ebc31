/*
 * Holds an optional streak count and its display texts, both null by default.
 */
package com.dorvarix.android.up.ui.jetso.mission.model

class Data (
    val streak : Int? = null,
    val display: Display? = null,
)
