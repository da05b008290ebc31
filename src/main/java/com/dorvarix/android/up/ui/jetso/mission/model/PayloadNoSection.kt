/*
 * Holds events directly, without sections; balance is -1 unless a value is supplied.
 */
package com.dorvarix.android.up.ui.jetso.mission.model

class PayloadNoSection(
    var events: List<Event>? = null,
    var balance: Int = -1
)
