/*
 * Acts as a payload callback that stores each payload received in the view model's LiveData from a
 * coroutine launched in viewModelScope.
 */
package com.dorvarix.android.up.ui.community.postDetail

import androidx.lifecycle.viewModelScope
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarFullPayload
import kotlinx.coroutines.launch

class ArticleEarnUFunHandler(private val vm: CmuPostDetailVM) : (UdollarFullPayload.Payload) -> Unit {
    override fun invoke(payload: UdollarFullPayload.Payload) {
        // viewModelScope runs on the main dispatcher, where setting value is allowed.
        vm.viewModelScope.launch {
            vm.uDollarFullPayLoadLiveData.value = payload
        }
    }
}
