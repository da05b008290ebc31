/*
 * Shows the state of a paged list of recommended posts when no post cards are in view.
 * RecommenderPostLoadStateLayout reads the item count and load state of a LazyPagingItems and
 * picks between the empty placeholder from RecommendPostEmptyScreen and a spinner. The placeholder
 * stacks a looping GIF above a centred message.
 */
package com.dorvarix.android.up.compose.ui.placeDB.district.detail.holder

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.compose.LazyPagingItems

import com.dorvarix.android.up.R
import com.dorvarix.android.up.compose.ui.member.userEditProfile.fromHex
import com.dorvarix.android.up.compose.widget.image.GifImage
import com.dorvarix.android.up.ui.general.model.GenAdapterModel

@Composable
fun RecommendPostEmptyScreen() {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            // The Column aligns its children to the start, so the full-width Box is what lets
            // align(Center) place the 120 dp GIF in the middle.
            GifImage(modifier = Modifier.width(120.dp).height(120.dp).align(Alignment.Center), resourceId = R.drawable.community_empty_alpha, contentDescription = null)
        }
        // TextAlign.Center centres each line inside the full-width Text, and the newline splits
        // the message into two centred lines.
        Text(text = "目前未有相關內容\n快啲去Community開post！", modifier = Modifier.fillMaxWidth().align(Alignment.CenterHorizontally) ,style = TextStyle(color = Color.fromHex("#8d8d8d"), fontSize = 16.sp, textAlign = TextAlign.Center))
    }
}

@Composable
fun RecommenderPostLoadStateLayout(resultResponse: LazyPagingItems<GenAdapterModel>) {
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // The empty placeholder waits until paging is idle, so a first page that is still loading
        // shows the spinner and not an empty message.
        if (resultResponse.itemCount <= 0 && resultResponse.loadState.isIdle) {
            RecommendPostEmptyScreen()
        }
        // Both checks depend on isIdle, so at most one branch draws. When paging is idle with
        // items, the Column stays empty.
        if (!resultResponse.loadState.isIdle) {
            Box(Modifier, contentAlignment = Alignment.TopStart) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center).navigationBarsPadding(),
                    color = Color.Black, trackColor = Color.Transparent
                )
            }
        }
    }
}

@Preview
@Composable
fun RecommendPostEmptyScreenPreview() {
    // This renders only the empty placeholder, because the load-state layout needs live paging
    // items.
    RecommendPostEmptyScreen()
}
