/*
 * Loads the user menu and turns it into a flat list of rows for an adapter, all kept in one UI
 * state flow. initialize runs once per instance: it records the login status and then starts
 * getUserMenuData. That method refreshes member info, marks the state as loading and collects the
 * use case's results. On success it stores the fetched container and passes it to genAdapterModel,
 * which places each resolvable container between a header row and a footer row.
 * isLoginStatusChange lets a caller see when the login status no longer matches the state, so it
 * can load again.
 */
package com.dorvarix.android.up.ui.member.userMenu.viewModel

import android.content.Context
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalContainer
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.data.model.member.checkHasLogged
import com.dorvarix.android.up.domain.member.CatchLoginStatusUseCase
import com.dorvarix.android.up.domain.member.getCatchLoginStatusObj
import com.dorvarix.android.up.domain.userMenu.GetUserMenuUseCase
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.viewHolder.container.BaseContainer
import com.dorvarix.android.up.ui.general.viewHolder.container.ContainerLayoutType
import com.dorvarix.android.up.ui.member.userMenu.adapter.UserMenuAdapter.Companion.UserMenuAdapterType
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class UserMenuViewModel @Inject constructor(
    @ApplicationContext context: Context,
    val savedStateHandle: SavedStateHandle,
    private val getUserMenuUseCase: GetUserMenuUseCase,
    val catchLoginStatusUseCase: CatchLoginStatusUseCase,
) : ViewModel() {

    /**
     * Mutable source of the state; every update uses copy, so fields not named keep their values.
     */
    val _uiState = MutableStateFlow(UserMenuUIState())
    /**
     * Set on the first initialize call and never cleared, so every later call returns at once.
     */
    private var initializeCalled = false
    /**
     * Non-null while a menu load runs; getUserMenuData starts no new load until this is set back
     * to null.
     */
    var updateUserMenuScope: Job? = null

    /**
     * Read-only view that keeps collecting _uiState for 5 seconds after the last subscriber
     * leaves, so a short gap does not restart it.
     */
    val uiState: StateFlow<UserMenuUIState> = _uiState.asStateFlow()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = UserMenuUIState()
        )

    /**
     * Resets every field to its default inside a newly launched coroutine rather than at once.
     */
    fun clearData() {
        /**
         * viewModelScope will use Dispatchers.Main
         */
        viewModelScope.launch {
            _uiState.value = UserMenuUIState()
        }
    }

    /**
     * Only the first call has any effect; the login flag is stored before the load starts.
     */
    fun initialize() {
        if (initializeCalled) {
            return
        }
        initializeCalled = true
        viewModelScope.launch(Dispatchers.Main) {
            clearData()
            _uiState.update {
                it.copy(
                    isLogged = catchLoginStatusUseCase.checkHasLogged
                )
            }
            getUserMenuData()
        }
    }

    /**
     * Compares the live status with the stored flag; for example, a stored false and a user now
     * logged in gives true.
     */
    fun isLoginStatusChange(): Boolean {
        return catchLoginStatusUseCase.getCurrentLoginStatus().checkHasLogged() != _uiState.value.isLogged
    }


    fun getUserMenuData() {
        // Guard against overlapping loads: a call made while a load is running does nothing.
        if (updateUserMenuScope == null) {
            updateUserMenuScope = viewModelScope.launch {

                // Member info is refreshed before the menu is requested.
                getCatchLoginStatusObj.updateCmuMemberInfo()



                _uiState.update {
                    it.copy(
                        isLoading = true
                    )
                }

                Log.d("UserMenuViewModel", "getUserMenuData run ")
                // Results other than Success or Error leave both the state and the guard
                // unchanged.
                getUserMenuUseCase().collect { result ->
                    if (result is FetchDataResult.Success) {
                        Log.d("UserMenuViewModel", "result.data: ${result.data}")

                        // The login flag is read again here, so it matches the status when the
                        // result arrives.
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                isLogged = catchLoginStatusUseCase.checkHasLogged,
                                generalFunctionalContainer = result.data,
                                adapterList = genAdapterModel(result.data)
                            )
                        }
                        // Clearing the guard lets the next getUserMenuData call start a new load.
                        updateUserMenuScope = null
                    } else if (result is FetchDataResult.Error) {
                        // On error, the earlier container and rows are kept and only loading is
                        // turned off.
                        _uiState.update {
                            it.copy(
                                isLoading = false
                            )
                        }
                        updateUserMenuScope = null
                    }
                }
            }
        }

    }


    /**
     * The list always starts with a header row and ends with a footer row. A null container gives
     * just those two rows, and three containers with one unresolvable give four rows.
     */
    fun genAdapterModel(generalFunctionalContainer: GeneralFunctionalContainer?): List<GenAdapterModel> {
        val adapterList = mutableListOf<GenAdapterModel>()
        val emptyHeaderModel = GenAdapterModel().apply {
            itemType = UserMenuAdapterType.ProfileHeader
        }
        adapterList.add(emptyHeaderModel)

        generalFunctionalContainer?.forEach { container ->
            Log.d("genAdapterModel", "container size : ${container.layoutType}")
            // Containers for which no view model is determined are dropped from the list.
            val cellData = BaseContainer.determineContainerVM(container)?.let {
                // The community personal menu container stays displayed even when its slider
                // response is empty.
                if (container.layoutType == ContainerLayoutType.COMMUNITY_PERSONAL_MENU.layoutType) {
                    it.stillDisplayWhenSliderResponseEmpty = true
                }
                it.containerPageEntryType = "UserMenu"

                // callSliderApiFlow is invoked on each view model while its row is built.
                it.callSliderApiFlow()
                GenAdapterModel().apply {
                    itemType = UserMenuAdapterType.Container
                    // The view model sits two levels deep: the row's itemData is a model whose own
                    // itemData is the view model.
                    itemData = GenAdapterModel().apply {
                        itemData = it
                    }
                }
            }
            if (cellData != null) {
                adapterList.add(cellData)
            }
        }

        val emptyFooterModel = GenAdapterModel().apply {
            itemType = UserMenuAdapterType.ProfileFooter
        }
        adapterList.add(emptyFooterModel)


        return adapterList
    }

}
