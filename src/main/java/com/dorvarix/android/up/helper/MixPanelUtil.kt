package com.dorvarix.android.up.helper

import com.dorvarix.android.up.database.uFunEvent.UFunEventDBM
import com.dorvarix.android.up.util.LoggerUtil
import com.google.gson.Gson

/**
 * Analytics user properties. No Mixpanel SDK is part of the app, so the properties are written
 * to the log under the tag "MixPanel".
 */
object MixPanelUtil {
    /**
     * Records the remaining attempts of each coin (uFun) event, as a JSON map of event id to
     * remaining count, for the user given by [activityInfo].
     */
    @JvmStatic
    fun updateCoinRemain(activityInfo: Any?, uFunEventDBMList: List<UFunEventDBM>, gson: Gson) {
        val coinRemain = uFunEventDBMList.associate { it.id to it.remain }
        LoggerUtil.devInfoLogger("MixPanel", "coin_remain ${gson.toJson(coinRemain)} ($activityInfo)")
    }
}
