/*
 * Exposes the menu list LiveData held by MenuRepository and asks the repository to load the menu
 * as soon as the view model is created.
 */
package com.dorvarix.android.up.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dorvarix.android.up.database.menu.model.MenuDBM
import com.dorvarix.android.up.repository.MenuRepository

class MenuViewModel : ViewModel() {

    private val TAG = MenuViewModel::class.simpleName
    /**
     * MenuRepository is used without a constructor, so every MenuViewModel shares the same
     * repository and the same LiveData.
     */
    private val repository = MenuRepository


    init {
        // Runs each time a new MenuViewModel is created, so each instance starts another load.
        repository.loadMenuList()
    }

    fun getMenuListLiveData(): MutableLiveData<List<MenuDBM>> {
        return repository.menuListLiveData
    }

    override fun onCleared() {
        super.onCleared()
        Log.d(TAG, "onCleared() is called.")
    }

}
