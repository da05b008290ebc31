/*
 * Backs the direct LLM search page by turning the saved-state "pageBundleModel" string into a page
 * model when the view model is created. Two coroutine loaders fill LiveData from the repository:
 * one fetches hot search suggestions and wraps each string as an adapter item, and the other
 * fetches the LLM usage limit. Each loader skips the network once its data is present, so repeated
 * calls reuse the values already held.
 */
package com.dorvarix.android.up.ui.search.llmSearchDirect

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorvarix.android.up.data.network.models.LLMLimit
import com.dorvarix.android.up.repository.MainContentRepo
import com.dorvarix.android.up.ui.search.llmSearchDirect.adapter.LLMSearchHintSuggest
import com.dorvarix.android.up.util.InternalDeepLink

import java.util.ArrayList
import java.util.Random

import javax.inject.Inject

import kotlinx.coroutines.launch

class LLMSearchDirectVM @Inject constructor(val savedStateHandle: SavedStateHandle) :
    ViewModel() {
    var llmSearchDirectPM: LLMSearchDirectPM =
        LLMSearchDirectPM("")

    val pageModelString: String = savedStateHandle.get<String>("pageBundleModel") ?: ""
    var adapterListLD = MutableLiveData<List<LLMSearchHintSuggest>>()
    var llmLimitLD = MutableLiveData<LLMLimit?>()

    /**
     * If conversion returns null, the model falls back to a blank hint rather than staying unset.
     */
    init {
        llmSearchDirectPM = InternalDeepLink.convertStringToModel(
            pageModelString,
            LLMSearchDirectPM::class.java
        ) ?: LLMSearchDirectPM("")
    }

    private val mainContentRepo = MainContentRepo()
    private val ALLOWED_CHARACTERS = "0123456789qwertyuiopasdfghjklzxcvbnm"

    fun callLLMLimit() {
        viewModelScope.launch {
            // Only the first non-null limit is kept; later calls return early.
            if (llmLimitLD.value != null) {
                return@launch
            }
            // The limit is requested only while no suggestions are loaded, and a null result
            // leaves the LiveData unset so a later call retries.
            if (adapterListLD.value.isNullOrEmpty()) {
                val result = mainContentRepo.getLLMLimit()
                if (result != null) {
                    llmLimitLD.value = result
                }
            }
        }
    }

    fun callSuggestionList() {
        viewModelScope.launch {
            // A non-empty list blocks refetching, but an empty result still allows another fetch.
            if (!adapterListLD.value.isNullOrEmpty()) {
                return@launch
            }

            val result = mainContentRepo.getLLMHotSearchSuggestionList(true)
            if (result != null) {
                // Each returned string becomes an item with that hint and the default empty icon
                // path.
                adapterListLD.value = ArrayList<LLMSearchHintSuggest>().apply {
                    result.forEach {
                        this.add(LLMSearchHintSuggest(searchHint = it))
                    }
                }
            }
        }
    }

    private fun getRandomString(sizeOfRandomString: Int): String {
        val random = Random()
        val sb = StringBuilder(sizeOfRandomString)
        for (i in 0 until sizeOfRandomString) sb.append(ALLOWED_CHARACTERS[random.nextInt(ALLOWED_CHARACTERS.length)])
        return sb.toString()
    }
}
