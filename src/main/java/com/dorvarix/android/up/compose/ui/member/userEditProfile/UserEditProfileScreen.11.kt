package com.dorvarix.android.up.compose.ui.member.userEditProfile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvarix.android.up.compose.util.getULFontFamily

// Links section: a sub-header and a tappable row that opens the social media link settings.
@Composable
fun CommunitySocialLinks(
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier.padding(top = 12.dp)
    ) {
        SubHeaderLabel(s = "連結")

        // This Box only adds the 5dp gap between the header and the rounded background.
        Box(
            modifier = Modifier
                .padding(top = 5.dp)
        ) {
            // Modifier order matters: the background covers the whole row, but clickable comes
            // after the 5dp vertical padding, so it covers only the area inside that padding.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = Color.fromHex("#f2f2f2"),
                        shape = RoundedCornerShape(size = 6.dp)
                    )
                    .padding(top = 5.dp, bottom = 5.dp)
                    .clickable(onClick = { onClick() })
            ) {
                // The text begins with a Unicode private-use character, so how it looks depends on
                // the font family set below.
                Text(
                    text = "\uE89E 設定社交媒體連結",
                    color = Color.fromHex("#3087d9"),
                    fontSize = 15.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = getULFontFamily(),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(top = 8.dp, bottom = 8.dp),
                )
            }
        }
    }
}
