/*
 * Loads merchant tags for the slider screen and publishes the result through two LiveData fields,
 * one for the page status and one for the tag list. The status starts at Loading when the view
 * model is built, and getMerchantList must be called to fetch. That call moves the status to
 * Normal with the list, or to NoNetwork with a null list.
 */
package com.dorvarix.android.up.ui.jetso.merchantListing.slider

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.up.repository.apollo.ApoJetSoRepo
import com.dorvarix.android.up.ui.jetso.merchantListing.listing.MerchantTag
import javax.inject.Inject
import kotlinx.coroutines.launch

class MerchantListSliderViewModel @Inject constructor(private val repository: ApoJetSoRepo): ViewModel() {

    companion object {
        const val TAG = "MerchantListSliderViewModel"
    }

    var defaultMap: HashMap<String, String>? = null

    enum class PageStatus {
        Loading,
        NoNetwork,
        Normal
    }

    var merchantPageStatusLiveData: MutableLiveData<PageStatus> = MutableLiveData()

    var merchantListTypeLiveData: MutableLiveData<List<MerchantTag>?> = MutableLiveData()


    var merchantSliderRepository: MerchantSliderRepository? = null

    init {
        merchantPageStatusLiveData.value = PageStatus.Loading
        merchantSliderRepository = MerchantSliderRepository()
    }

    fun getMerchantList() {
        viewModelScope.launch {
            // Any exception thrown by the suspend call is caught here, so the coroutine does not
            // fail. A null result, from a null repository or a null response, still counts as
            // success and gives Normal with a null list.
            kotlin.runCatching {
                merchantSliderRepository?.getMerchantTag()
            }.let { result ->
                result.onSuccess { list ->
                    merchantPageStatusLiveData.value = PageStatus.Normal
                    merchantListTypeLiveData.value = list
                }
                result.onFailure {
                    // The list is cleared before the status changes, so an observer reacting to
                    // NoNetwork already sees the null list.
                    merchantListTypeLiveData.value = null
                    merchantPageStatusLiveData.value = PageStatus.NoNetwork
                }
            }
        }
    }


}
