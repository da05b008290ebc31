/*
 * Declares a font family backed by a single icon font resource.
 */
package com.dorvarix.android.up.compose.util

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.dorvarix.android.up.R

/**
 * Medium, Normal and Bold all resolve to that one file.
 */
val ULFontFamily = FontFamily(
    listOf(
        Font(R.font.ul_native_app_icon, weight = FontWeight.Medium),
        Font(R.font.ul_native_app_icon, weight = FontWeight.Normal),
        Font(R.font.ul_native_app_icon, weight = FontWeight.Bold)
    )
)
