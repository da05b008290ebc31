/*
 * Actions a Compose screen sends for shared behaviour: going back with an optional controller,
 * providing a nav controller, toggling loading with colour and toolbar options, and showing an
 * error popup with a click callback.
 */
package com.dorvarix.android.up.compose.model

import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.dorvarix.android.up.data.FetchDataResult

sealed interface BaseComposeViewAction {
    data class Back(var navHostController: NavHostController? = null) : BaseComposeViewAction

    data class SetNavHostController(var navHostController: NavHostController): BaseComposeViewAction

    data class Loading(var isLoading: Boolean, var backgroundColor: Color = Color.White, var isShowToolbar: Boolean = true) : BaseComposeViewAction

    data class PopupError(var error: FetchDataResult.Error?, var onClick: (() -> Unit)) : BaseComposeViewAction
}
