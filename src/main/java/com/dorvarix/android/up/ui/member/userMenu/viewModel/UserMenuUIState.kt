/*
 * Holds the user menu screen's state: the loading and login flags, the fetched container and the
 * list rows built from it.
 */
package com.dorvarix.android.up.ui.member.userMenu.viewModel

import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalContainer
import com.dorvarix.android.up.ui.general.model.GenAdapterModel

data class UserMenuUIState(
    var isLoading: Boolean = false,
    var isLogged: Boolean = false,
    var generalFunctionalContainer: GeneralFunctionalContainer? = null,
    var adapterList: List<GenAdapterModel>? = null,
)
