/*
 * Wraps screen content in a full-size white box and hands it one action callback, through which
 * the screen can register its navigation controller, request back navigation, and show or clear a
 * loading layer and an error popup. The nav controller, the loading action and the error are
 * remembered Compose state owned here. The loading and error layers are drawn after the content,
 * so they sit above it. System back presses and Back actions both reach the same handler, which
 * pops the nav controller's stack while it holds more than one destination and otherwise hands
 * back handling to the activity.
 */
package com.dorvarix.android.up.compose.base

import android.content.Context
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.findNavController
import com.dorvarix.android.up.compose.model.BaseComposeViewAction
import com.dorvarix.android.up.ui.main.MainActivity
import com.dorvarix.android.up.ui.navDeepLinkHandle.NavDeepLinkHandleActivity
import com.dorvarix.android.up.util.LoggerUtil
import ly.img.editor.core.ui.utils.getActivity

@Composable
fun BaseComposeView(
    content: @Composable ((onAction: (BaseComposeViewAction) -> Unit) -> Unit),
) {
    // Stays null until the content sends SetNavHostController; until then every back request skips
    // the stack check and goes to the activity branch.
    val navHostControllerState: MutableState<NavHostController?> = remember { mutableStateOf(null) }
    val context = LocalContext.current
    val view = LocalView.current

    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // Remembered so the same instance is removed and re-added on each resume; it reads the
    // controller state at press time, so it sees a controller set after composition.
    val backCallback = remember {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                baseComposeViewHandleOnBackPressed(
                    context = context,
                    view = view,
                    navHostController = currentNavHostController(navHostControllerState)
                )
            }
        }
    }
    // Re-registers the single callback on every resume, replacing its previous registration; the
    // registration is tied to the lifecycle owner and is removed when that owner is destroyed.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        backCallback.remove()
        // With no dispatcher owner in scope, no callback is registered at all.
        onBackPressedDispatcher?.onBackPressedDispatcher?.addCallback(
            lifecycleOwner,
            backCallback
        )
    }

    // Starts as Loading(false); the whole action object is stored and passed on to the loading
    // layer.
    val loadingState = remember { mutableStateOf(BaseComposeViewAction.Loading(false)) }
    val popupErrorState: MutableState<BaseComposeViewAction.PopupError?> = remember { mutableStateOf(null) }

    // Remembered once, so the content gets the same lambda on every recomposition, holding the
    // context and view of the first composition.
    val onAction: (BaseComposeViewAction) -> Unit = remember {
        { action ->
            LoggerUtil.devDebugLogger("BaseComposeView", "baseComposeViewAction invoke: $action")
            when (action) {
                is BaseComposeViewAction.SetNavHostController -> {
                    setNavHostController(navHostControllerState, action.navHostController)
                }

                is BaseComposeViewAction.Back -> {
                    baseComposeViewHandleOnBackPressed(
                        context = context,
                        view = view,
                        navHostController = currentNavHostController(navHostControllerState)
                    )
                }

                is BaseComposeViewAction.Loading -> {
                    loadingState.value = action
                }

                is BaseComposeViewAction.PopupError -> {
                    // A new PopupError replaces any error already shown; only the layer's
                    // onDismiss resets it to null.
                    popupErrorState.value = action
                }
            }
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.TopStart,
    ) {
        content.invoke(
            onAction,
        )

        // Its back request reads the controller at the moment it fires, not when the layer was
        // composed.
        BaseLoadingLayer(
            loading = loadingState.value,
            onBack = {
                onAction.invoke(
                    BaseComposeViewAction.Back(navHostController = currentNavHostController(navHostControllerState))
                )
            }
        )

        BaseErrorLayer(
            e = popupErrorState.value,
            onDismiss = remember(popupErrorState) {
                {
                    popupErrorState.value = null
                }
            },
            onBack = {
                onAction.invoke(
                    BaseComposeViewAction.Back(navHostController = currentNavHostController(navHostControllerState))
                )
            }
        )
    }
}

private fun currentNavHostController(navHostControllerState: MutableState<NavHostController?>): NavHostController? {
    return navHostControllerState.value
}

private fun setNavHostController(
    navHostControllerState: MutableState<NavHostController?>,
    navHostController: NavHostController?
) {
    navHostControllerState.value = navHostController
}

fun baseComposeViewHandleOnBackPressed(
    context: Context,
    view: View,
    navHostController: NavHostController?
) {
    // Example: a back stack of a graph entry, home and detail counts 2, so navigateUp leaves
    // detail; with only a graph entry and home the count is 1 and the activity handles back.
    if ((navHostController?.getDestinationCountOnBackStack() ?: 0) > 1) {
        navHostController?.navigateUp()
    } else {
        // When no activity can be found from the context, the back request does nothing.
        val activity = context.getActivity()
        if (activity != null) {
            try {
                when(activity) {
                    is MainActivity -> {
                        // Uses the nav controller found from the hosting view, not the Compose
                        // controller held in state.
                        view.findNavController().navigateUp()
                    }
                    is NavDeepLinkHandleActivity -> activity.onBackPressedHandle()
                    else -> activity.finish()
                }
            } catch (e: Exception) {
                // Back navigation failures are ignored
            }
        }
    }
}

fun NavHostController?.getDestinationCountOnBackStack(): Int {
    // A null receiver or a null back stack value gives 0; graph entries are skipped, so only real
    // destinations count.
    return this?.currentBackStack?.value?.count { it.destination !is NavGraph } ?: 0
}
