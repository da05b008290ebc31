/*
 * Passes a chosen hashtag or mention item to whichever screen is observing it. baseInfoHashTagItem
 * holds an item for callers to read. addTagToPostDESC publishes items through the LiveData as a
 * one-shot value.
 */
package com.dorvarix.android.up.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorvarix.android.up.ui.general.view.hashTagView.HashTagItem
import com.dorvarix.android.up.util.LoggerUtil

import kotlinx.coroutines.launch

class HashTagViewModel : ViewModel() {

    var baseInfoHashTagItem: HashTagItem? = null

    var mentionPageResponseItemLD = MutableLiveData<HashTagItem>()


    fun addTagToPostDESC(hashTagItem: HashTagItem) {
        viewModelScope.launch {
            LoggerUtil.devInfoLogger("TAG", "hashTagItem send ${hashTagItem}")

            // I need to reset to null after set value , else it will duplicate push
            mentionPageResponseItemLD.value = hashTagItem
            // setValue notifies active observers at once, so they see the item and then null.
            // Observers that attach later receive null instead of a replay, so they must ignore
            // null.
            mentionPageResponseItemLD.value = null
        }
    }

}
