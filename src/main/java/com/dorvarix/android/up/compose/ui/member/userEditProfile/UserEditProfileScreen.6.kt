package com.dorvarix.android.up.compose.ui.member.userEditProfile

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.compose.util.ULFontFamily

@Composable
fun PhotoVerifyHint() {
    Column(
        modifier = Modifier.padding(top = 4.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The pointer image is centred across the full width rather than start-aligned like the
        // column, so it points at the middle of the hint box.
        Box(modifier = Modifier.fillMaxWidth()) {
            // Empty contentDescription marks the pointer as decorative, so screen readers skip it
            // and read only the hint text below.
            Image(
                painter = painterResource(R.drawable.pointer),
                contentDescription = "",
                modifier = Modifier.align(Alignment.Center)
            )
        }
        // Full width plus the rounded grey background gives a pill that spans the column, so the
        // centred hint text sits under the centred pointer above it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = Color.fromHex("#f2f2f2"),
                    shape = RoundedCornerShape(5.dp)
                )
        ) {
            Text(
                text = "填寫並驗證手機號碼，讓您換領禮遇更省時！",
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(top = 8.dp, bottom = 8.dp),
                color = Color.fromHex("#757575"),
                fontSize = 13.sp,
                fontWeight = FontWeight.Normal
            )
        }
    }
}

@Composable
fun MainHeaderLabel(modifier: Modifier = Modifier, title: String) {
    // Callers supply placement through modifier; colour, size and weight stay fixed here.
    Text(
        text = title,
        modifier = modifier,
        color = Color.fromHex("#333333"),
        fontSize = 18.sp,
        fontWeight = FontWeight.Bold
    )
}

/**
 * Smaller, lighter grey and in ULFontFamily, unlike MainHeaderLabel, which uses the default font.
 */
@Composable
fun SubHeaderLabel(modifier: Modifier = Modifier, title: String) {
    Text(
        text = title,
        modifier = modifier,
        color = Color.fromHex("#7e7e7e"),
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = ULFontFamily
    )
}
