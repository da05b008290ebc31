/*
 * Pairs a dialog-open flag with an optional theme model.
 */
package com.dorvarix.android.up.ui.community.badgeList.`object`

data class BadgeListDetailOpenStatusDataModel(var dialogIsOpen:Boolean = false,var themeDataModel:ThemeDataModel? = null)
