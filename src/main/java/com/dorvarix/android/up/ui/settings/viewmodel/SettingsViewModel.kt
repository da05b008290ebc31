/*
 * Tracks login state for the settings screen and builds its menu items and analytics parameters.
 * appSettingsItems rebuilds the list from the current login check on every read. isLogin changes
 * only when checkLogin is called, so callers must invoke checkLogin for observers to see a new
 * login state.
 */
package com.dorvarix.android.up.ui.settings.viewmodel

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.dorvarix.android.up.domain.member.CatchLoginStatusUseCase
import com.dorvarix.android.up.ui.settings.data.SettingsItemsData
import com.dorvarix.android.up.ui.settings.data.SettingsObject

import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class SettingsViewModel @Inject constructor(
    @ApplicationContext context: Context,
    val savedStateHandle: SavedStateHandle,
    val catchLoginStatusUseCase: CatchLoginStatusUseCase
) : ViewModel() {

    /**
     * Starts false; the lazy delegate creates the flow on first access, whether that comes from
     * checkLogin or from isLogin.
     */
    private val _isLogin by lazy { MutableStateFlow(false) }
    val isLogin: StateFlow<Boolean> by lazy { _isLogin.asStateFlow() }

    val appSettingsItems: List<SettingsObject>
        get() {
            return SettingsItemsData.appSettings(catchLoginStatusUseCase.checkHasLogged)
        }

    /**
     * When section is null, the "section" key is left out of the bundle rather than stored as
     * null.
     */
    fun settingsFirebaseParams(section: String? = null): Bundle {
        return Bundle().apply {
            putString("screen_name", "user_menu")
            putString("channel", "ulifestyle")
            section?.let { putString("section", it) }
        }
    }

    fun checkLogin() {
        _isLogin.value = catchLoginStatusUseCase.checkHasLogged
    }
}
