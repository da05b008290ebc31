package com.dorvarix.android.up.compose.ui.member.userEditProfile

import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dorvarix.android.up.compose.model.BaseComposeViewAction
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileClickAction
import com.dorvarix.android.up.compose.ui.member.userEditProfile.model.UserEditProfileVM
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce

// Reads the screen state, runs the effects, and passes clicks and updates on to the layout.
@Composable
fun UserEditProfileScreen(
    vm: UserEditProfileVM = hiltViewModel(),
    onBack: () -> Unit,
    baseComposeViewAction: (BaseComposeViewAction) -> Unit,
    ) {
        val context = LocalContext.current
        val localView = LocalView.current
        val state = vm.uiState.collectAsStateWithLifecycle()
        // This runs on every recomposition until isInit turns true, so getMemberData may be called
        // more than once before the state updates.
        if (!state.value.isInit) {
            vm.getMemberData()
            baseComposeViewAction(BaseComposeViewAction.Loading(true))
        }
        // onBack is called on every recomposition while isExit stays true.
        if (state.value.isExit) {
            onBack()
        }
        val listState = rememberLazyListState()
        // Keyed on listState, so the collector starts once and survives recomposition. The 500 ms
        // debounce only lets a scroll position through after the list has been still for half a
        // second.
        LaunchedEffect(key1 = listState) {
            snapshotFlow {
                Pair(listState.firstVisibleItemIndex, listState.firstVisibleItemScrollOffset)
            }.debounce(500L)
                .collectLatest { (index, offset) ->
                    if (state.value.shouldTriggerAnalyticEvent.triggerAnalytic || state.value.shouldTriggerAnalyticEvent.doibAnalytic) {
                        vm.updateIndexAndOffset(index.toLong(), offset.toLong())
                    } else {
                        vm.scrollToItem(index, offset, listState)
                    }
                }
        }
        // On each resume the list goes back to the stored index and offset. The Long values are
        // narrowed back to Int for the scroll call.
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            vm.scrollToItem(
                state.value.indexAndOffset.first.toInt(),
                state.value.indexAndOffset.second.toInt(),
                listState,
                )

            vm.loggingEvent("sv", bundleOf())
        }
        // Keyed on isLoading, so the loading overlay is re-sent only when that flag changes.
        LaunchedEffect(state.value.isLoading) {
            baseComposeViewAction(
                BaseComposeViewAction.Loading(
                    state.value.isLoading,
                    loadingColor = Color.Transparent,
                    checkMaintenance = false,
                    ),
                )
        }
        // The error popup is raised again only when error changes, and its retry action calls
        // fetchData.
        LaunchedEffect(state.value.error) {
            baseComposeViewAction(
                BaseComposeViewAction.PopupError(
                    state.value.error,
                    customAction = vm::fetchData,
                    ),
                )
        }

    // Exit bypasses handleClickAction and goes straight to onBack.
    val handleOnClickAction: (UserEditProfileClickAction) -> Unit = {
            if (it is UserEditProfileClickAction.Exit)
                onBack()
             else
                handleClickAction(context, localView, it, vm)
        }

    UserEditProfileScreenLayout(
        modifier = Modifier.safeDrawingPadding(),
        listState = listState,
        uiState = state.value,
        handleOnClickAction = handleOnClickAction,
        handleOnUpdateAction = { vm.handleOnUpdateAction(it) },
        handleLoggingEvent = { vm.loggingEvent(it.eventName, it.passedValue) },
    )
}
