/*
 * Holds a user's level number and the path, width and height of its icon.
 */
package com.dorvarix.android.up.data.model.member

data class CmuUserLevel(
    var level: Int = 0,
    var icnPath: String = "",
    var icnW: Int = 0,
    var icnH: Int = 0
)
