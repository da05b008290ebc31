/*
 * Hilt-injected view model that exposes its injected SavedStateHandle publicly and declares no
 * other state or behaviour.
 */
package com.dorvarix.android.up.ui.settings.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class SettingsAboutUsViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle
): ViewModel() {

}
