/*
 * Draws a 48 dp round white button with a plus icon and passes taps straight to the caller's
 * onClick. It holds no state, so the caller decides what a tap does.
 */
package com.dorvarix.android.up.compose.widget.cardButton

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults.cardColors
import androidx.compose.material3.CardDefaults.cardElevation
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun CreatePostCard(
    onClick: () -> Unit
) {
    // Equal 48 dp width and height with CircleShape give a circle rather than an oval. The 10 dp
    // elevation adds a shadow under it.
    Card(
        onClick = onClick,
        modifier = Modifier
            .width(48.dp)
            .height(48.dp),
        shape = CircleShape,
        colors = cardColors(Color.White),
        elevation = cardElevation(10.dp)
    ) {
        // Padding comes before the fill modifiers, so the icon fills the card less 1 dp on each
        // side, about 46 dp across.
        Icon(
            imageVector = Icons.Default.Add,
            contentDescription = null,
            modifier = Modifier
                .padding(horizontal = 1.dp, vertical = 1.dp)
                .fillMaxWidth()
                .fillMaxHeight()
        )
    }
}
