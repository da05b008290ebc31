/*
 * A ViewModel that receives the AppSync repository, the preference helper and the saved navigation
 * state by injection, and declares no methods that use them.
 */
package com.dorvarix.android.up.ui.general.viewModel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.dorvarix.android.up.repository.appSync.AppSyncRepoImpl
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailVM
import com.dorvarix.android.up.util.PreferencesUtils
import javax.inject.Inject

class CmuLocationViewModel @Inject constructor(
    val appSyncRepoImpl: AppSyncRepoImpl,
    val preferencesUtils: PreferencesUtils,
    val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The log tag comes from CmuPostDetailVM's simple name, not from this class.
     */
    private val TAG = CmuPostDetailVM::class.simpleName


}
