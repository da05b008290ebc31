/*
 * Picks the current channel menu tab and caches paging data for the first tab alone. Menus are
 * read once at construction, and tabMenuList keeps those with a non-empty chiName.
 * updateCurrentMenu chooses currentMenu from a requested tab name, falling back to the first tab
 * or to the "ul-channel" menu, and then clears the request.
 */
package com.dorvarix.android.up.ui.channelSlider

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData

import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.database.menu.model.MenuDBM
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.MenuUtil
import com.dorvarix.android.up.util.PreferencesUtils

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class ChannelSliderViewModel @Inject constructor(
    val preferencesUtils: PreferencesUtils,
    val savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Loaded once, from the application context, when the view model is built.
     */
    var menuList: List<MenuDBM> = MenuUtil.getMenuListWithOutApiUrlNull(EpcApp.getContext())

    var currentMenu: MenuDBM? = null
    var pageModel = ChannelSliderPageModel()
    /**
     * Keyed by signatureCode; only setChannelPagingDataCache adds entries, and only for the first
     * tab.
     */
    private val cacheChannelPagingDataMap =
        mutableMapOf<String, PagingData<GenAdapterModel>>()

    /**
     * After removal, getChannelPagingDataCache returns null for that code.
     */
    fun clearChannelPagingData(signatureCode: String) {
        cacheChannelPagingDataMap.remove(signatureCode)
    }

    fun getChannelPagingDataCache(signatureCode: String) =
        cacheChannelPagingDataMap[signatureCode]

    // only the first tab's paging data is cached
    fun setChannelPagingDataCache(signatureCode: String, pagingData: PagingData<GenAdapterModel>) {
        try {
            // With no tabs this code is empty, and the isNotEmpty check then refuses every key.
            // For example, with tabs [news, sport], caching sport's code does nothing.
            val firstTabCode = tabMenuList.getOrNull(0)?.signatureCode ?: ""
            if (firstTabCode == signatureCode && signatureCode.isNotEmpty()) {
                cacheChannelPagingDataMap[signatureCode] = pagingData
            }
        } catch (e: Exception) {
        }
    }

    var isFirebaseLogTabOrScrollRuned = false
    var prePosition = 0


    val defaultTabSignatureCode = "ul-channel"
    var tabMenuList = menuList.filter {
        !it.chiName.isNullOrEmpty()
    }

    /**
     * Runs after tabMenuList is set, since initializers run in textual order; placed above it, the
     * filtered list would not yet exist.
     */
    init {
        updateCurrentMenu(pageModel)
    }

    fun updateCurrentMenu(
        channelSliderPageModel: ChannelSliderPageModel
    ) {
        // True only for a non-empty name that differs from the stored one. Because pageModel is
        // emptied at the end of each call, any non-empty name normally counts.
        val hasNoEqualName =
            pageModel.selectTabName != channelSliderPageModel.selectTabName
                    && channelSliderPageModel.selectTabName.isNotEmpty()
        pageModel = channelSliderPageModel
        // After the first call, an empty name leaves the current tab unchanged.
        if (currentMenu == null || hasNoEqualName) {
            if (tabMenuList.isEmpty()) {
                // If no "ul-channel" menu exists either, currentMenu keeps its old value, which
                // may be null.
                menuList.find { it.signatureCode == defaultTabSignatureCode }
                    ?.let { currentMenu = it }
            } else {
                // The first tab is the default, and an exact chiName match overrides it. For
                // example, with tabs [A, B], "B" gives B and "C" gives A.
                tabMenuList[0].let {
                    currentMenu = it
                }
                if (pageModel.selectTabName.isNotEmpty()) {
                    tabMenuList.find { it.chiName == (pageModel.selectTabName) }
                        ?.let { currentMenu = it }
                }
            }
        }
        // Clearing the model here makes each requested name apply only once.
        pageModel = ChannelSliderPageModel()
        LoggerUtil.devInfoLogger("ChannelSliderViewModel", "updateCurrentMenu after ${currentMenu?.chiName}")
    }



}
