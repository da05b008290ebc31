/*
 * Bundles optional display strings: button text and color code, a dollar label and streak head,
 * tail and description, all null by default.
 */
package com.dorvarix.android.up.ui.jetso.mission.model

class Display(
    val buttonColorCode : String? = null,
    val button: String? = null,
    val dollar: String? = null,
    val streakDisplayHead: String? = null,
    val streakDisplayTail: String? = null,
    val streakDescription: String? = null,
)
