/*
 * Shows a round reaction toggle for one article and keeps its on/off look in line with what the
 * server reports. On first composition it asks the repository for the article's current reaction
 * state. Each tap sends an add or remove request, chosen by the current state. Only a successful
 * response triggers a vibration and a refetch, and that refetch is what changes the display after
 * a tap. Both requests run in the composition's coroutine scope and read the cached login status;
 * a logged-out tap opens the login page instead.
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.compose.ui.member.userEditProfile.fromHex
import com.dorvarix.android.up.compose.util.ULFontFamily
import com.dorvarix.android.up.domain.member.getCatchLoginStatusObj
import com.dorvarix.android.up.repository.MainContentRepo
import com.dorvarix.android.up.util.SystemHardwareUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import kotlinx.coroutines.launch

/**
 * All string parameters go unchanged into the repository calls; when pushLogCallBack is null, taps
 * still send requests but log no analytics event.
 */
@Composable
fun ReactionCard(
    articleId: String,
    firebaseChannelName: String,
    signatureCodeDetail: String,
    postType: String,
    reactionId: String,
    pushLogCallBack: PushLogCallBack? = null,
){
    // Guards the initial fetch so it is launched once for this remembered state rather than on
    // every recomposition.
    val isFirstLoad = remember { mutableStateOf(true) }
    // Drives the card colour and glyph; it is written only from the server's reply in
    // getArticleInformation, never directly on tap.
    val isReactionClicked = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val mainContentRepo = MainContentRepo.getInstance()

    val getArticleInformation:() -> Unit = {
        scope.launch {
            if(!getCatchLoginStatusObj.checkHasLogged){

            }else{
                // Any exception thrown by the request becomes a failed result, which is then
                // ignored, so the displayed state stays as it was.
                val requestResult = runCatching {
                    // A null UUID is sent as an empty string, and so are email and memberId when
                    // no member info is cached.
                    val get_uuid = SystemUtils.getUUID(context) ?: ""
                    val email = getCatchLoginStatusObj.getMemberInfo?.encryptEmail ?: ""
                    val memberId = getCatchLoginStatusObj.getMemberInfo?.encryptMemberId ?: ""

                    return@runCatching mainContentRepo.getInformation(
                        articleId,
                        get_uuid,
                        email,
                        firebaseChannelName,
                        signatureCodeDetail,
                        postType,
                        memberId,
                    )
                }

                if (requestResult.isSuccess) {
                    val apiResponse = requestResult.getOrNull()?.body()

                    // Only a reaction_id of exactly "1" counts as reacted; for example "0", any
                    // other value or a null body sets false.
                    isReactionClicked.value = apiResponse?.reaction_id == "1"
                }
            }
        }
    }

    // Callers pass the negation of the current state, so tapping a reacted card (true) passes
    // false and removes the reaction.
    val reactionOnClick:(addReaction:Boolean) -> Unit = {
            addReaction ->
        scope.launch {
            if(!getCatchLoginStatusObj.checkHasLogged){
                // A logged-out user gets neither a request nor an analytics event, only
                // navigation.
                ToPageUtil.toLoginPage(context)
            } else {
                val requestResult = runCatching {

                    return@runCatching if (addReaction) {
                        // The event is logged before the request, so it is recorded even if the
                        // request then fails or is rejected.
                        pushLogCallBack?.loggingEvent(
                            "emotion_tap",
                            bundleOf(
                                "emotion" to "clap",
                                "device_id" to SystemUtils.getUUID(context)
                            )
                        )
                        val email = getCatchLoginStatusObj.getMemberInfo?.encryptEmail ?: ""
                        val memberId = getCatchLoginStatusObj.getMemberInfo?.encryptMemberId ?: ""
                        // Unlike getInformation, the add and remove calls take reactionId and no
                        // device UUID.
                        mainContentRepo.addPostReactions(
                            articleId,
                            email,
                            firebaseChannelName,
                            signatureCodeDetail,
                            postType,
                            memberId,
                            reactionId
                        )
                    }
                    else {
                        pushLogCallBack?.loggingEvent(
                            "emotion_tap",
                            bundleOf(
                                "emotion" to "unclap",
                                "device_id" to SystemUtils.getUUID(context)
                            )
                        )
                        val email = getCatchLoginStatusObj.getMemberInfo?.encryptEmail ?: ""
                        val memberId = getCatchLoginStatusObj.getMemberInfo?.encryptMemberId ?: ""
                        mainContentRepo.removePostReactions(
                            articleId,
                            email,
                            firebaseChannelName,
                            signatureCodeDetail,
                            postType,
                            memberId,
                            reactionId
                        )
                    }
                }
                // Both checks must pass: the call did not throw and the body reports success ==
                // true; otherwise nothing changes and there is no vibration.
                if(requestResult.isSuccess){
                    val apiResponse = requestResult.getOrNull()?.body()
                    if(apiResponse?.success == true){
                        SystemHardwareUtil.vibrationStart(context)
                        // The state is refetched rather than flipped locally, so the card shows
                        // what the server now reports.
                        getArticleInformation()
                    }
                }

            }

        }
    }


    // This runs during composition, but getArticleInformation only launches a coroutine, so
    // composition is not blocked; clearing the flag stops a relaunch when the fetched state
    // recomposes.
    if(isFirstLoad.value){
        getArticleInformation()
        isFirstLoad.value = false
    }

    // The handler reads isReactionClicked.value at tap time, so it always sends the opposite of
    // the state shown then.
    Card(
        onClick = remember (reactionOnClick, isReactionClicked){{reactionOnClick(!isReactionClicked.value)}},
        modifier = Modifier
            .width(48.dp)
            .height(48.dp),
        shape = CircleShape,
        colors = CardDefaults.cardColors(
            containerColor = if(isReactionClicked.value){
                Color.fromHex("#EE3559")
            }else{
                Color.White
            }
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation =
            10.dp,
        ),
    ){
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Glyph and text colour switch together with isReactionClicked: white on the coloured
            // fill when reacted, black on white otherwise.
            Text(
                text = if(isReactionClicked.value){
                    "\ue864"
                }else{
                    "\ue865"
                },
                modifier = Modifier
                    .align(Alignment.Center),
                style = TextStyle.Default.copy(
                    color = if(isReactionClicked.value) Color.White else Color.Black,
                    fontSize = 26.sp,
                    fontFamily = ULFontFamily
                )
            )
        }
    }
}
