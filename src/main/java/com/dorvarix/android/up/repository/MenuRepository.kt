/*
 * Holds the menu list in LiveData. loadMenuList reads it synchronously through MenuUtil and
 * publishes it to observers.
 */
package com.dorvarix.android.up.repository

import androidx.lifecycle.MutableLiveData
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.database.menu.model.MenuDBM
import com.dorvarix.android.up.util.MenuUtil

/**
 * 攞 apiUrl 唔係 null 嘅 Menu 列表
 */
object MenuRepository {

    val menuListLiveData = MutableLiveData<List<MenuDBM>>()

    fun loadMenuList() {
        val context = EpcApp.getContext()
        // Uses setValue, so this must run on the main thread.
        menuListLiveData.value = MenuUtil.getMenuListWithOutApiUrlNull(context)
    }

}
