/*
 * Carries an optional dollar amount for an event's rules, null by default.
 */
package com.dorvarix.android.up.ui.jetso.mission.model

class Rule(
    var dollar: Int? = null
)
