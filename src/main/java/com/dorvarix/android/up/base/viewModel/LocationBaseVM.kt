/*
 * Keeps the current location, permission status and loading flag as one LocationUIState exposed
 * through a StateFlow. Callers push GPS results, loading changes and permission answers through
 * the three setters, and each setter replaces the state with a modified copy. The GPS and
 * permission setters also post the new state on LiveDataBus under "locationUIState".
 */
package com.dorvarix.android.up.base.viewModel

import android.content.Context
import android.location.Location
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class LocationBaseVM
@Inject
constructor(
    @ApplicationContext context: Context,
    val savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val _uiState: MutableStateFlow<LocationUIState> = MutableStateFlow(LocationUIState())
    // Shared in viewModelScope, the upstream stays active for 5 seconds after the last collector
    // leaves, so a short gap such as rotation does not restart it.
    val uiState: StateFlow<LocationUIState> =
        _uiState.asStateFlow()
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), LocationUIState())


    fun getGPSSuccess(currentLocation: Location?) {
        // A null location sets both coordinates to empty strings and clears the stored Location.
        _uiState.value = _uiState.value.copy(
            latitude = currentLocation?.latitude?.toString() ?: "",
            longitude = currentLocation?.longitude?.toString() ?: "",
            currentLocation = currentLocation,
        )
        LiveDataBus.get().with("locationUIState").postValue(_uiState.value)
    }

    fun locationIsLoading(isLoading: Boolean) {
        // Only the flow sees loading changes, because this setter posts nothing to the bus.
        _uiState.value = _uiState.value.copy(locationIsLoading = isLoading)
    }

    fun setPermissionGranded(status: PermissionStatus) {
        Log.d("LocationBaseVM", "setPermissionGranded: $status")
        _uiState.value = _uiState.value.copy(locationPermissionGranded = status)
        LiveDataBus.get().with("locationUIState").postValue(_uiState.value)
    }
}
