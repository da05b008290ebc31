package com.dorvarix.android.up.compose.widget

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Sample content: a run of numbered text items.
internal object `ComposableSingletons$FlexLayoutKt` {
    internal val `lambda-1`: @Composable () -> Unit =
        {
            for (index in 0 until 17) {
                Text("text=$index")
            }
        }
}
