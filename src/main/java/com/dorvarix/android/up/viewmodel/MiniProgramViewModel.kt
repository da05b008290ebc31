/*
 * Exposes the shared MiniProgramRepository's mini-program list and top article to the UI as
 * LiveData. Constructing the view model asks the repository to refresh both, and observers then
 * read the results through the two properties below.
 */
package com.dorvarix.android.up.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.MiniProgram
import com.dorvarix.android.up.repository.MiniProgramRepository

class MiniProgramViewModel: ViewModel() {
    private val TAG: String? = MiniProgramViewModel::class.simpleName

    private val repository: MiniProgramRepository = MiniProgramRepository

    /**
     * Each new instance requests both refreshes. The UI sees their results only through the
     * repository LiveData exposed below.
     */
    init {
        repository.updateMiniProgramList()
        repository.updateTopArticle()
    }

    /**
     * The repository's shared section list, flattened into the programs of all sections in order.
     */
    val mpListLiveData: LiveData<List<MiniProgram>> =
        repository.mpListLiveData.map { sections -> sections.flatMap { it.items } }

    /**
     * The getter returns the repository's own mutable LiveData, so values set through it are
     * shared with every other holder of the repository.
     */
    val topArticleLiveData: MutableLiveData<String>
        get() = repository.topArticleLiveData

    override fun onCleared() {
        super.onCleared()
        Log.d(TAG, "onCleared() is called.")
    }

}
