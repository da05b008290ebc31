/*
 * Declares a single callback with no arguments, onEarnedCallback, for an implementing class to
 * provide.
 */
package com.dorvarix.android.up.ui.jetso.mission.viewHolder

interface UDMissionCellInf {
    fun onEarnedCallback()
}
