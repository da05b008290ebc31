/*
 * Keeps two app-wide lists, mini program sections and available rewards, filled by asynchronous
 * Retrofit calls whose callbacks append to the public lists and then notify a stored listener.
 * retrieveMPList finds the mini program API URL in the cached menu tree, cancels any earlier call,
 * clears the list and enqueues a new request. Reward results arrive page by page, and the reward
 * callback may request the following page itself, sharing currentRewardPage and rewardCount until
 * MAX_GIFT_SHOWN gifts are held. Listeners read the lists only after onDataResponse, and one
 * shared instance comes from getInstance.
 */
package com.dorvarix.android.up.util

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarRewardList
import com.dorvarix.android.up.database.menu.model.MenuDBM
import com.dorvarix.android.up.database.menu.model.SubMenuDBM
import com.dorvarix.android.up.ui.miniProgram.model.MiniProgramSection
import com.dorvarix.android.up.util.Retrofit.ApiService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import dagger.hilt.android.qualifiers.ApplicationContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EntryDataUtil(@ApplicationContext mContext: Context) {
    private val TAG: String? = EntryDataUtil::class.simpleName
    private val retrofitUtil: RetrofitUtil = RetrofitUtil.getInstance(mContext)
    /**
     * Kept across calls: the retrieve methods replace it only when given a non-null listener.
     */
    private var miniProgramDataCallback: EntryDataListCallback? = null
    private var rewardListDataCallback: EntryDataListCallback? = null
    /**
     * Held so a later retrieve can cancel this request before clearing the list.
     */
    private var miniProgramCall: Call<List<MiniProgramSection?>>? = null
    private var rewardCall: Call<UdollarRewardList?>? = null
    /**
     * Set to the matching submenu even when its apiURL is empty, so it can be non-null while no
     * request was sent.
     */
    var mpActivityTargetSubMenu: SubMenuDBM? = null

    val miniProgramList: MutableList<MiniProgramSection?> = ArrayList()
    val rewardList: MutableList<UdollarRewardList.Result?> = ArrayList()

    private var giftBaseUrl = ""
    /**
     * Paging state shared by the reward callback and getOnePageOfGifts; reset only by
     * retrieveRewardList.
     */
    private var currentRewardPage = 0
    private var rewardCount = 0

    private enum class GIFT_TYPE {
        REWARDS,
    }

    private val miniProgramCallback: Callback<List<MiniProgramSection?>?> =
        object : Callback<List<MiniProgramSection?>?> {
            override fun onResponse(
                call: Call<List<MiniProgramSection?>?>,
                response: Response<List<MiniProgramSection?>?>,
            ) {
                try {
                    // An error status or empty body leaves the list unchanged and does not notify
                    // the listener.
                    if (response.isSuccessful && response.body() != null) {
                        val responseList: List<MiniProgramSection?> = response.body()!!
                        // Appends rather than replaces, relying on retrieveMPList having cleared
                        // the list first.
                        miniProgramList.addAll(responseList)
                        miniProgramDataCallback?.onDataResponse()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // A failed request still notifies the listener so the caller stops waiting, with the
            // list left as it was; a call cancelled by a newer request leaves that to the newer one.
            override fun onFailure(call: Call<List<MiniProgramSection?>?>, t: Throwable) {
                if (!call.isCanceled) miniProgramDataCallback?.onDataResponse()
            }
        }

    /**
     * Exceptions here, including from available.toInt(), are printed and the listener is not
     * notified.
     */
    private val rewardCallback: Callback<UdollarRewardList?> = object : Callback<UdollarRewardList?> {
        override fun onResponse(call: Call<UdollarRewardList?>, response: Response<UdollarRewardList?>) {
            try {
                if (response.isSuccessful && response.body() != null) {
                    val udollarRewardList = response.body()!!

                    val rewardResultList: List<UdollarRewardList.Result> = udollarRewardList.payload.result.toList()

                    // A full page is walked item by item so a shortfall can trigger the next page.
                    // Example: 10 results with 6 available and rewardCount 0 collect 6, i reaches
                    // 10, and page 1 is requested with rewardCount 6.
                    if (rewardResultList.size >= MAX_GIFT_SHOWN) {
                        var i = 0
                        while (rewardCount < MAX_GIFT_SHOWN) {
                            if (i >= rewardResultList.size) {
                                // Not enough available gifts on this page, request the next one
                                getOnePageOfGifts(GIFT_TYPE.REWARDS, ++currentRewardPage)
                                break
                            } else {

                                if (rewardResultList[i].available.toInt() > 0) {
                                    rewardList.add(rewardResultList[i])
                                    rewardCount++
                                }
                                i++
                            }
                        }
                    }else{
                        // A short page takes only what fits. Example: rewardCount 5 and 3
                        // available gifts take at most 3, so rewardCount becomes 8.
                        val availableGifts = rewardResultList.filter { it.available.toInt() > 0 }.take(MAX_GIFT_SHOWN - rewardCount)
                        rewardList.addAll(availableGifts)
                        rewardCount += availableGifts.size
                    }
                    // Runs after every handled page, so the listener may be called again when a
                    // follow-up page is answered.
                    rewardListDataCallback?.onDataResponse()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onFailure(call: Call<UdollarRewardList?>, t: Throwable) {
            if (!call.isCanceled) rewardListDataCallback?.onDataResponse()
        }
    }

    private fun getOnePageOfGifts(type: GIFT_TYPE, page: Int) {
        val call = retrofitUtil.getRetrofit(giftBaseUrl)
            .create(ApiService::class.java).rewardlist("ulapp-android-4.50.1", "REWARD_API_KEY", "1", page, "", "")
        // Only REWARDS stores and enqueues the call, so rewardCall always tracks the newest reward
        // page.
        if (type == GIFT_TYPE.REWARDS) {
            rewardCall = call
            rewardCall!!.enqueue(rewardCallback)
        }
    }

    private fun findGiftBaseUrl(type: GIFT_TYPE, page: Int) {
    }

    fun retrieveMPList(context: Context,callback: EntryDataListCallback?) {
        // A cancelled call reports through onFailure with isCanceled set, which the callback
        // ignores, so stale results never land in the cleared list.
        if (miniProgramCall != null) {
            Log.i(TAG,"miniProgramCall check : " + miniProgramCall!!.isCanceled)
            if (!miniProgramCall!!.isCanceled) {
                miniProgramCall!!.cancel()
            }
        }
        miniProgramList.clear()
        if(callback != null){
            miniProgramDataCallback = callback
        }
        val menuDBMList = MenuUtil.getMenuList(context)
        for (menuDBM: MenuDBM in menuDBMList) {
            Log.i(TAG,"check miniProgram List 111 ${menuDBM.signatureCode}")
            if (menuDBM.signatureCode.equals("ul-setting-page", ignoreCase = true)) {
                val subMenuDBMList: List<SubMenuDBM>? = menuDBM.subMenu
                Log.i(TAG,"check miniProgram List $subMenuDBMList")
                subMenuDBMList?.forEach { it ->
                    if (it.signatureCode.equals("ul-list-mini-program", ignoreCase = true)) {
                        mpActivityTargetSubMenu = it

                        val baseUrl = it.apiURL ?: ""

                        if (!TextUtils.isEmpty(baseUrl)) {
                            // Retrofit requires a base URL ending in "/", so one is added when
                            // missing.
                            val normalizedBaseUrl = if (!baseUrl.endsWith("/")) {
                                "$baseUrl/"
                            } else {
                                baseUrl
                            }
                            // The mini program list is requested from the submenu's configured base URL
                            val checkBaseUrl = normalizedBaseUrl
                            val call =
                                retrofitUtil.getRetrofit(checkBaseUrl).create(ApiService::class.java)
                                    .miniProgramList("ulapp-android-4.50.1")

                            // With several matching submenus each request is enqueued, but only
                            // the last is kept for later cancellation.
                            miniProgramCall = call

                            call?.enqueue(miniProgramCallback)
                        }

                    }
                }

            }
        }
    }

    fun retrieveRewardList(callback: EntryDataListCallback?) {

        if (rewardCall != null) {
            Log.i(TAG,"rewardCall check : " + rewardCall!!.isCanceled)
            if (!rewardCall!!.isCanceled) {
                rewardCall!!.cancel()
            }
        }

        rewardList.clear()
        // Resetting page and count lets a new run collect up to MAX_GIFT_SHOWN gifts again,
        // starting at page 0.
        currentRewardPage = 0
        rewardCount = 0

        if(callback != null){
            rewardListDataCallback = callback
        }

        findGiftBaseUrl(GIFT_TYPE.REWARDS, currentRewardPage)
    }

    fun getEntryDataLists(context: Context) {

        // Passing null keeps the listeners already registered by earlier calls.
        retrieveMPList(context,null)

        retrieveRewardList(null)

    }

    /**
     * Carries no data: implementers read miniProgramList or rewardList when notified.
     */
    interface EntryDataListCallback {
        fun onDataResponse()
    }


    companion object {

        /**
         * Volatile makes the unlocked first read see a fully published instance.
         */
        @Volatile
        private var entryDataUtil: EntryDataUtil? = null

        // The maximum number of list items to show
        private const val MAX_GIFT_SHOWN = 8

        // To get a singleton instance of this utility class
        @JvmStatic
        fun getInstance(context: Context): EntryDataUtil {
            val instance = entryDataUtil
            if (instance != null) {
                return instance
            }
            // The field is checked again inside the lock, so only one of two racing threads
            // creates an instance.
            synchronized(this) {
                entryDataUtil?.let { return it }
                // The application context is stored, so the singleton does not keep an activity
                // alive.
                val created = EntryDataUtil(context.applicationContext)
                entryDataUtil = created
                return created
            }
        }
    }

}
