/*
 * Renders the error layer for a PopupError: a non-empty readable message from its error becomes a
 * modal dialog, and any other error becomes a full-screen busy-network page with a toolbar, a
 * looping animation and a back button. Nothing is drawn when the action or its error is null. On
 * both paths, dismissing calls the action's onClick first and the caller's onDismiss second, so
 * the action's own handler runs before the caller hides the layer. Only the page's toolbar is
 * given onBack.
 */
package com.dorvarix.android.up.compose.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dorvarix.android.up.R
import com.dorvarix.android.up.compose.model.BaseComposeViewAction
import com.dorvarix.android.up.compose.ui.member.userEditProfile.fromHex
import com.dorvarix.android.up.compose.widget.toolbar.OnlyBackToolbarLayout
import com.dorvarix.android.up.data.toErrorMessage

@Composable
fun BaseErrorLayer(
    e: BaseComposeViewAction.PopupError?,
    onDismiss: () -> Unit,
    onBack: () -> Unit
) {
    // A readable error message goes into a dialog; otherwise the busy-network page is shown.
    e?.error?.let {
        // toErrorMessage is evaluated here and again for the dialog text; a null or empty result
        // falls to the page branch, and the ?: "" only satisfies the non-null String parameter.
        if (it.toErrorMessage()?.isNotEmpty() == true) {
            // e is non-null inside this block, since let only runs when both e and its error
            // exist, so onClick can be called without a safe call.
            CommunityAlertDialog(
                it.toErrorMessage() ?: "",
                onDismiss = {
                    e.onClick.invoke()
                    onDismiss.invoke()
                }
            )
        } else {
            // Reached for a null or empty message; e is passed on so its onClick still fires from
            // the page's button.
            DisconnectPopupLayer(e, onDismiss, onBack)
        }
    }
}

@Composable
fun DisconnectPopupLayer(e: BaseComposeViewAction.PopupError?, onDismiss: () -> Unit, onBack: () -> Unit) {
    // The box fills the screen and is inset from system bars and cutouts, so the toolbar and
    // centred content sit inside the safe area.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.fromHex("#F8F8F9"))
            .safeDrawingPadding()
    ) {
        // The toolbar is pinned to the top and only calls onBack; it does not run the action's
        // onClick or onDismiss.
        OnlyBackToolbarLayout(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .safeDrawingPadding()
                .padding(16.dp),
            backgroundColor = Color.fromHex("#F8F8F9"),
            onBack = onBack
        )
        Column(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(start = 40.dp, end = 40.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The busy-network animation loops for as long as this page stays on screen.
            BaseLottieAnimation(
                lottieCompositionSpec = LottieCompositionSpec.RawRes(R.raw.lottie_busy_network)
            )

            Spacer(modifier = Modifier.height(10.dp))

            Text(
                text = stringResource(R.string.network_busy),
                modifier = Modifier.fillMaxWidth(),
                style = TextStyle.Default.copy(
                    color = Color.fromHex("#7e7e7e"),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center
                )
            )

            Spacer(modifier = Modifier.height(10.dp))

            // The safe call on e lets this page be shown without an action, in which case only
            // onDismiss runs.
            TextButton(
                onClick = { e?.onClick?.invoke(); onDismiss() },
                modifier = Modifier,
                content = {
                    Text(text = stringResource(R.string.back_text))
                },
                colors = ButtonDefaults.textButtonColors().copy(
                    containerColor = colorResource(R.color.ul_blue),
                    contentColor = Color.White,
                )
            )
        }
    }
}

@Composable
fun BaseLottieAnimation(
    modifier: Modifier = Modifier,
    lottieCompositionSpec: LottieCompositionSpec,
) {
    // The composition loads asynchronously and is null until ready, so LottieAnimation draws
    // nothing during the first frames.
    val composition by rememberLottieComposition(lottieCompositionSpec)

    // Progress cycles from start to end and repeats without limit while this composable stays in
    // composition.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        isPlaying = true,
        iterations = LottieConstants.IterateForever
    )

    // Progress is passed as a lambda so each frame's value is read when drawing, instead of
    // recomposing this function every frame.
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CommunityAlertDialog(
    errMsg: String = "",
    btnText: String = stringResource(R.string.back_text),
    onDismiss: () -> Unit
) {
    // Back press cannot close the dialog, but a tap outside still reaches onDismissRequest under
    // the default properties, so an outside tap and the button both end in onDismiss.
    BasicAlertDialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(
            dismissOnBackPress = false,
        )
    ) {
        Surface(
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight(),
            shape = MaterialTheme.shapes.large,
            color = Color.White,
            tonalElevation = AlertDialogDefaults.TonalElevation
        ) {
            Column(
                modifier = Modifier.padding(20.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = errMsg,
                    style = TextStyle.Default.copy(
                        color = Color.fromHex("#333333"),
                        fontSize = 18.sp,
                        textAlign = TextAlign.Center

                    )
                )
                Spacer(modifier = Modifier.height(16.dp))

                TextButton(
                    onClick = onDismiss,
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.textButtonColors().copy(
                        containerColor = colorResource(R.color.ul_blue),
                        contentColor = Color.White
                    )
                ) {
                    // btnText defaults to the back string resource, resolved when the dialog is
                    // composed.
                    Text(btnText)
                }
            }
        }
    }
}
