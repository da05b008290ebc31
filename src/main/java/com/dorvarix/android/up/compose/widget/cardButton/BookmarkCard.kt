/*
 * Renders a round bookmark toggle whose fill colour and icon glyph follow a remembered hasBookmark
 * state. On first composition it builds a BookmarkHelper for the given article, registers a
 * callback on the current view that updates the state when a bookmark or unBookmark action
 * succeeds, and starts collecting the helper's status flow to set the state. Taps on the card call
 * performClick on that same view.
 */
package com.dorvarix.android.up.compose.widget.cardButton

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import com.dorvarix.android.up.compose.ui.member.userEditProfile.fromHex
import com.dorvarix.android.up.compose.util.ULFontFamily
import com.dorvarix.android.up.helper.BookmarkHelper
import com.dorvarix.android.up.helper.BookmarkIntegralModel
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedActionCallback
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@Composable
fun BookmarkCard(
    articleId: String,
    signatureCodeDetail: String,
    postType: String,
    imageUrl: String,
    bookmarkType: BookmarkHelper.BookmarkType,
    pushLogCallBack: PushLogCallBack? = null
){
    val context = LocalContext.current
    val view = LocalView.current
    val scope = rememberCoroutineScope()
    // isFirstTime is remembered, so the setup block runs once per time this card enters
    // composition; recomposing with a different articleId does not run setup again.
    var isFirstTime by remember {
        mutableStateOf(true)
    }
    var hasBookmark by remember {
        mutableStateOf(false)
    }

    // The setup runs directly during composition rather than in an effect, so flipping isFirstTime
    // to false at the end is what stops later recompositions from registering another callback and
    // starting another collector.
    if (isFirstTime) {
        val bookmarkIntegral = BookmarkIntegralModel(
            articleId = articleId,
            signatureCodeDetail = signatureCodeDetail,
            postType = postType,
            imageUrl = imageUrl,
            bookmarkType = bookmarkType
        )

        val bookmarkHelper = BookmarkHelper(
            context = context,
            bookmarkIntegralModel = bookmarkIntegral
        )

        bookmarkHelper.registerBookmarkHelperCase(
            view = view,
            callback = object : BookmarkIntegratedActionCallback {
                override fun onActionSuccess(
                    actionType: String,
                    bookmarkIntegralModel: BookmarkIntegralModel
                ) {
                    // Only these two action strings change state, and any other actionType is
                    // ignored. A successful bookmark also logs "bookmark_tap" with an empty bundle
                    // when a log callback was given; unBookmark logs nothing.
                    when (actionType) {
                        "bookmark" -> {
                            hasBookmark = true
                            pushLogCallBack?.loggingEvent(
                                "bookmark_tap",
                                bundleOf()
                            )
                        }
                        "unBookmark" -> {
                            hasBookmark = false
                        }
                    }
                }
            }
        )

        // The collector runs in the composable's coroutine scope, so every later status emission
        // also updates hasBookmark until the card leaves composition and the scope is cancelled.
        scope.launch {
            bookmarkHelper.checkBookmarkStatus()
                .collectLatest {
                    hasBookmark = it
                }
        }
        isFirstTime = false
    }

    // This is a 48dp circle: when bookmarked it is filled blue with a white glyph, and otherwise
    // it is white with a black glyph.
    Card(
        modifier = Modifier
            .width(48.dp)
            .height(48.dp),
        shape = CircleShape,
        onClick = { view.performClick() },
        colors = CardDefaults
            .cardColors(containerColor = if (hasBookmark) Color.fromHex("#197CBC") else Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 10.dp)
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            // Icon-font glyphs for the bookmarked and not-bookmarked states
            Text(
                text = if (hasBookmark) "\ue845" else "\ue828",
                modifier = Modifier.align(Alignment.Center),
                style = TextStyle.Default.copy(
                    color = if (hasBookmark) Color.White else Color.Black,
                    fontSize = 26.sp,
                    fontFamily = ULFontFamily
                )
            )
        }
    }
}
