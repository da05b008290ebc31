/*
 * Draws one district as a light rounded chip: a 30dp circular thumbnail beside the district name,
 * with the whole chip clickable and handing the district back to the caller. The preview renders
 * it with sample data and an empty click handler. Colours come from hex strings through fromHex,
 * and null image links or names are shown as empty strings.
 */
package com.dorvarix.android.up.compose.ui.placeDB.district.listing.holder

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dorvarix.android.up.R
import com.dorvarix.android.up.compose.ui.member.userEditProfile.fromHex
import com.dorvarix.android.up.compose.ui.placeDB.district.listing.model.District
import com.dorvarix.android.up.compose.widget.image.ULAsyncImage

/**
 * Renders a District built from one string with a no-op click lambda, so the layout can be viewed
 * without real data.
 */
@Preview
@Composable
fun DistrictItemPreview(){
    DistrictItem(
        district = District("abc")
    ){

    }
}

@Composable
fun DistrictItem(
    district: District,
    onClick: (District) -> Unit
) {
    // Modifier order matters: the background is drawn before padding, so the fill also covers the
    // 3dp start, top and bottom and 8dp end inset. Clickable comes after padding, so the touch
    // area covers only the inner region.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .wrapContentSize()
            .background(
                color = Color.fromHex("#f9f9f9"),
                shape = RoundedCornerShape(18.dp)
            )
            .padding(3.dp, 3.dp, 8.dp, 3.dp)
            .clickable {
                // Passes back the same District this item was drawn for, so the caller needs no
                // lookup.
                onClick.invoke(district)
            }
    ) {
        // The row aligns children to the top, so the image and text each centre themselves
        // vertically; a null link is passed on as an empty string.
        ULAsyncImage(
            data = district.imageLink ?: "",
            placeholder = painterResource(R.drawable.placedb_image_placeholder_1x1),
            modifier = Modifier
                .width((30).dp)
                .height((30).dp)
                .clip(CircleShape)
                .align(CenterVertically)
        )
        // Fixed 6dp gap between thumbnail and name.
        androidx.compose.foundation.layout.Spacer(modifier = Modifier.width(6.dp))
        Text(
            text = district.districtName ?: "",
            style = TextStyle.Default.copy(
                color = Color.fromHex("#333333"),
                fontSize = 13.sp
            ),
            modifier = Modifier.align(CenterVertically)
        )
    }
}
