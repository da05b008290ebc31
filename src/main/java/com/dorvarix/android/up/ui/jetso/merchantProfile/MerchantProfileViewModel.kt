/*
 * Loads merchant detail for the UI: getMerchantDetail runs the repository call in viewModelScope
 * and publishes the body to merchantDetailLiveData for observers.
 */
package com.dorvarix.android.up.ui.jetso.merchantProfile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.up.ui.jetso.merchantProfile.`object`.MerchantDetail
import kotlinx.coroutines.launch

class MerchantProfileViewModel() : ViewModel() {
    private val TAG = MerchantProfileViewModel::class.simpleName
    private val merchantProfileRepo = MerchantProfileRepository()
    var merchantDetailLiveData = MutableLiveData<MerchantDetail>()

    fun getMerchantDetail(merchantId: String) {
        viewModelScope.launch {
            try {
                val response = merchantProfileRepo.getMerchantDetail(merchantId)
                // Setting value directly is fine because viewModelScope runs on the main thread;
                // an empty or failed response publishes null.
                merchantDetailLiveData.value = response?.body()
            }catch (e: Exception) {
                e.fillInStackTrace()
                // Any exception also publishes null, so observers cannot tell it from an empty
                // body.
                merchantDetailLiveData.value = null
            }
        }
    }

}
