package com.dorvarix.android.up.ui.search.searchResultSliderV2.viewModel

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.up.domain.search.AdvanceSearchButtonUseCase
import com.dorvarix.android.up.domain.search.GenButtonListUseCase
import com.dorvarix.android.up.ui.search.searchResultSliderV2.`object`.ButtonList
import com.dorvarix.android.up.ui.search.searchResultSliderV2.`object`.getSelectedButton
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * State of the search result pager: the selected tab and the advanced search menu (its open,
 * closed or disabled status and the selected ordering and content-type buttons).
 */
@HiltViewModel
class SearchResultSliderV2VM @Inject constructor(
    @ApplicationContext context: Context,
    val savedStateHandle: SavedStateHandle,
    private val advanceSearchButtonUseCase: AdvanceSearchButtonUseCase,
    private val genButtonListUseCase: GenButtonListUseCase
) : ViewModel() {

    val _uiState = MutableStateFlow(SearchResultSliderUIState())
    val uiState: StateFlow<SearchResultSliderUIState> = _uiState.asStateFlow()

    var currentTabSelected: Int = 0

    /** Cleared once the page type's default tab has been applied. */
    var enableChangeTab: Boolean = true

    /** Title of the selected ordering button, for the analytics bundles. */
    val orderListSelected: String?
        get() = _uiState.value.orderList.getSelectedButton()?.title

    /** Title of the selected content-type button, for the analytics bundles. */
    val contentTypeListSelected: String?
        get() = _uiState.value.contentTypeList.getSelectedButton()?.title

    /** Opens or closes the menu on the content tab; on the other tabs it is disabled. */
    fun handleAdvanceSearchMenu(isContentTab: Boolean) {
        viewModelScope.launch {
            advanceSearchButtonUseCase(_uiState.value.advanceSearchMenuStatus, isContentTab).collect {
                _uiState.value = _uiState.value.copy(advanceSearchMenuStatus = it)
            }
        }
    }

    /** Selects the button at [position] of the ordering list or of the content-type list. */
    fun handleDefaultSelectedAdvanceSearchList(isOrdering: Boolean, position: Int) {
        viewModelScope.launch {
            genButtonListUseCase(isOrdering, position).collect {
                val list = ButtonList(it.toMutableList())
                _uiState.value = if (isOrdering) {
                    _uiState.value.copy(orderList = list)
                } else {
                    _uiState.value.copy(contentTypeList = list)
                }
            }
        }
    }
}
