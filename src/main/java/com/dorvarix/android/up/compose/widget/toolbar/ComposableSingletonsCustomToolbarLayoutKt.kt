/*
 * Holds two fixed composable lambdas, each drawing a single character as black 20sp text in
 * ULFontFamily.
 */
package com.dorvarix.android.up.compose.widget.toolbar

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

import com.dorvarix.android.up.compose.util.ULFontFamily

object `ComposableSingletons$CustomToolbarLayoutKt` {

    /**
     * The text is a Unicode private-use code point, so it only shows a meaningful glyph if
     * ULFontFamily defines one there.
     */
    internal val `lambda-1`: @Composable () -> Unit = { Text(text = "\uE801", style = TextStyle.Default.copy(
        color = Color.Black,
        fontSize = 20.sp,
        fontFamily = ULFontFamily
    ))
    }

    /**
     * Same styling as lambda-1; only the code point differs.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        Text(text = "\uE840", style = TextStyle.Default.copy(
            color = Color.Black,
            fontSize = 20.sp,
            fontFamily = ULFontFamily
        ))
    }
}
