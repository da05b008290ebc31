/*
 * Holds one mutable, nullable theme id.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.template.data

/**
 * Defaults to an empty string rather than null.
 */
data class CmuTemplateSelectedThemeDataModel(var themeId: String? = "")
