/*
 * Exposes the mini-program section list and top-article text as LiveData. The init block asks the
 * repository to refresh both each time a ViewModel instance is created. Both getters return the
 * repository object's own LiveData, so everything observing them shares the same instances.
 */
package com.dorvarix.android.up.ui.miniProgram

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dorvarix.android.up.repository.MiniProgramRepository
import com.dorvarix.android.up.ui.miniProgram.model.MiniProgramSection

class MiniProgramViewModel: ViewModel() {

    private val TAG = MiniProgramViewModel::class.simpleName

    private val repository = MiniProgramRepository

    init {
        repository.updateMiniProgramList()
        repository.updateTopArticle()
    }

    val mpListLiveData: MutableLiveData<List<MiniProgramSection>> get() {
        return repository.mpListLiveData
    }

    val topArticleLiveData: MutableLiveData<String> get() {
        return repository.topArticleLiveData
    }

    override fun onCleared() {
        super.onCleared()
        Log.d(TAG, "onCleared() is called.")
    }
}
