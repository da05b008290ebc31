/*
 * Exposes mini program sections and the top article title as LiveData, both read from
 * EntryDataUtil. Values are set directly, so callers must be on the main thread.
 */
package com.dorvarix.android.up.repository

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.database.menu.model.SubMenuDBM
import com.dorvarix.android.up.ui.miniProgram.model.MiniProgramSection
import com.dorvarix.android.up.util.EntryDataUtil

object MiniProgramRepository {

    private val entryDataUtil = EntryDataUtil.getInstance(EpcApp.getContext())
    val mpListLiveData = MutableLiveData<List<MiniProgramSection>>()
    val topArticleLiveData = MutableLiveData<String>()

    fun updateMiniProgramList() {
        val miniProgramList = entryDataUtil.miniProgramList
        // A non-empty cached list is published at once with its null entries dropped. Otherwise
        // EntryDataUtil retrieves the list first and publishes from its callback.
        if(!miniProgramList.isNullOrEmpty()) {
            mpListLiveData.value = miniProgramList.filterNotNull()
        } else {
            val context = EpcApp.getContext()
            entryDataUtil.retrieveMPList(context, object : EntryDataUtil.EntryDataListCallback {
                override fun onDataResponse() {
                    mpListLiveData.value = miniProgramList.filterNotNull()
                }
            })
        }
    }

    fun updateTopArticle() {
        val targetDBM: SubMenuDBM? = entryDataUtil.mpActivityTargetSubMenu
        // A null target and a blank Chinese name both give an empty string, so observers never
        // receive null here.
        val result = if(TextUtils.isEmpty(targetDBM?.chiName)) "" else targetDBM?.chiName
        topArticleLiveData.value = result
    }
}
