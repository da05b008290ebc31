/*
 * GetCoinHelper is a singleton that runs coin-event work: it reads and updates stored UFunEventDBM
 * records, credits events or missions, and shows errors. Most public functions start a new
 * CoroutineScope on Dispatchers.IO and hand off to a matching Work function, then deliver the
 * result through a callback. Those callbacks run on an IO thread, not the main thread. Nothing
 * keeps or cancels these scopes, so each call runs on its own. callGetUDollarAPI chains these
 * steps: it looks up the check-in event, credits it, shows the pop-up and logs it, then stores
 * remain as 0.
 */
package com.dorvarix.android.up.helper

import android.os.Bundle
import android.util.Log
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarFullPayload
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.database.uFunEvent.UFunEventDBM
import com.dorvarix.android.up.database.uFunEvent.UFunEventHelper
import com.dorvarix.android.up.repository.MainContentRepo
import com.dorvarix.android.up.util.ConnectivityUtil
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ULEncryptUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import ly.img.android.pesdk.backend.decoder.ImageSource
import retrofit2.Response

object GetCoinHelper {

    /**
     * A null result from the work function is dropped, so the callback fires only with a non-null
     * list. Services and the repository are built on the calling thread, before the coroutine
     * starts.
     */
    fun getUFunEventToDB(withAutoMissionFlow: Boolean, callback: (List<UFunEventDBM>) -> Unit) {
        Log.d("uFUN", "getUFunEventToDB")
        val preferenceUtil = PreferencesUtils.getInstance(EpcApp.getContext())
        val uLEncryptUtil = ULEncryptUtil.getInstance(EpcApp.getContext())
        val mainRepo = MainContentRepo()
        CoroutineScope(Job() + Dispatchers.IO).launch {
            getUFunEventToDBWork(
                preferenceUtil, uLEncryptUtil, mainRepo, withAutoMissionFlow
            ) { it?.let(callback) }
        }
    }

    fun getUFunEventToDB(withAutoMissionFlow: Boolean) {
        // Only a non-empty list updates the remaining-coin figures in MixPanelUtil. The activity
        // info passed there comes from the app context and hostActivity.
        getUFunEventToDB(withAutoMissionFlow) { uFunEventDBMList: List<UFunEventDBM> ->
            if (uFunEventDBMList.isNotEmpty())
                MixPanelUtil.updateCoinRemain(
                    ((EpcApp.getContext() as EpcApp).setActivityInfo(
                        EpcApp.getContext(),
                        EpcApp.hostActivity
                    )), uFunEventDBMList, Gson()
                )
        }
    }

    /**
     * Returns the Flow without starting a coroutine, so the collector chooses the thread and when
     * the lookup runs.
     */
    fun getUFunEventDBMWithOutCallBack(coinEventType: String): Flow<UFunEventDBM> {
        return UFunEventHelper.getUFunEventById(EpcApp.getContext(), coinEventType)
    }

    /**
     * Credits the event for the logged-in user (earnUFunEventWithOutCallBackWork): the payload on
     * success, otherwise null after an error toast.
     */
    suspend fun earnUFunEventWithOutCallBack(uFunEventDBM: UFunEventDBM): UdollarFullPayload.Payload? =
        withContext(Dispatchers.IO) { earnUFunEventWithOutCallBackWork(uFunEventDBM) }

    fun getUFunEventDBMByArticleIdWithUpdateDB(
        articleId: String,
        callback: (UFunEventDBM) -> Unit
    ) {
        LoggerUtil.devDebugLogger("TAG", "check getUFunEventToDB flow in getUFunEventDBMByArticleIdWithUpdateDB")

        CoroutineScope(Job() + Dispatchers.IO).launch {
            // A null event is dropped and the callback is not called.
            getUFunEventDBMByArticleIdWithUpdateDBWork(articleId) { it?.let(callback) }
        }
    }

    fun getUFunEventDBM(coinEventType: String, callback: (UFunEventDBM?) -> Unit) {
        CoroutineScope(Job() + Dispatchers.IO).launch {
            // Unlike the other wrappers, a null result reaches the callback, so callers must
            // handle a missing event.
            getUFunEventDBMWork(coinEventType, callback)
        }
    }

    fun getAllUFunEventDBM(callback: (List<UFunEventDBM>) -> Unit) {
        CoroutineScope(Job() + Dispatchers.IO).launch {
            getAllUFunEventDBMWork { it?.let(callback) }
        }
    }

    fun earnUFunEvent(
        uFunEventDBM: UFunEventDBM,
        disableShowErrorMsg: Boolean = false,
        callback: (UdollarFullPayload.Payload?) -> Unit
    ) {
        val preferenceUtil = PreferencesUtils.getInstance(EpcApp.getContext())

        // When the user is not logged in, nothing is launched and the callback is never called.
        if (preferenceUtil.isLogin) {
            CoroutineScope(Job() + Dispatchers.IO).launch {
                earnUFunEventWork(uFunEventDBM, disableShowErrorMsg, callback)
            }
        }
    }

    suspend fun earnUFun(
        missionId: String,
        disableShowErrorMsg: Boolean = false,
        callback: (Response<UdollarFullPayload>?) -> Unit
    ) {
        // Suspends the caller until earnUFunWork returns on the IO dispatcher.
        withContext(Dispatchers.IO) {
            earnUFunWork(missionId, callback, disableShowErrorMsg)
        }
    }

    fun earnUFunEvent(
        missionId: String,
        disableShowErrorMsg: Boolean = false,
        callback: (UdollarFullPayload.Payload?) -> Unit
    ) {
        CoroutineScope(Job() + Dispatchers.IO).launch {
            earnUFunEventByMissionIdWork(missionId, disableShowErrorMsg, callback)
        }
    }

    const val MISSION_TYPE_JETSO_CALENDAR = "49"

    /**
     * A non-empty serverMsg always wins. Otherwise connect_fail is shown, or no_network_title4
     * when there is no connection. For example, an empty message while offline shows
     * no_network_title4.
     */
    fun showErrorToast(serverMsg: String) {
        try {
            var errorMsg = ImageSource.getResources().getString(R.string.connect_fail)
            if (!ConnectivityUtil.isConnected(EpcApp.getContext())) {
                errorMsg = ImageSource.getResources().getString(R.string.no_network_title4)
            }

            if (serverMsg.isEmpty()) {
                Toaster.show(errorMsg)
            } else {
                Toaster.show(serverMsg)
            }
        } catch (e: Exception) {
            // The exception is not logged or rethrown, so a failed toast is silent to callers.
            e.fillInStackTrace()
        }
    }

    /**
     *  Earns the auto check-in reward when it is still available and shows the check-in pop-up.
     */

    fun callGetUDollarAPI() {
        // "1" is the same value as GET_COIN_TYPE_AUTO_CHECKING.
        getUFunEventDBM("1") {
            Log.d("base", " uFUN: DB")
            // An event that is missing or has remain 0 or below skips the earn call entirely.
            if (it != null && it.remain > 0) {
                // call get uDollar API
                earnUFunEvent(it, true) { payload: UdollarFullPayload.Payload? ->
                    Log.d("base", "uFUN: callAPI")
                    // A null payload means nothing was credited, and the record is left untouched,
                    // so a later call tries again. Error toasts are off here because
                    // disableShowErrorMsg is true.
                    payload?.let { rawData ->
                        (EpcApp.getContext().applicationContext as? EpcApp)?.setShowAutoCheckIn(
                            rawData.msg?: "",
                            rawData.earned?: "",
                            rawData.lottiePath?: ""
                        )
                        val context = EpcApp.getContext()
                        PushLogUtil.getFirebaseAnalytics(context)?.logEvent("check_in_mission_pop_up", Bundle().apply {
                            this.putString("channel", "ulifestyle")
                        })
                        // Setting remain to 0 and saving it makes later calls skip the earn step
                        // at the remain check above.
                        it.remain = 0
                        Log.d("uFUN", "uFunEventDBM: $it")
                        CoroutineScope(Job() + Dispatchers.IO).launch {
                            UFunEventHelper.updateUFunEventDBM(EpcApp.getContext(), it)
                            Log.d("uFUN", "update DB")
                        }

                    }
                }
            }
        }
    }

    //region Endpoint Earn Coin
    const val GET_COIN_TYPE_AUTO_CHECKING = "1"
    /**
     * These ids are in the same string form that getUFunEventDBM and
     * getUFunEventDBMWithOutCallBack take as coinEventType.
     */
    const val GET_COIN_TYPE_ARTICLE = "4"
    const val GET_COIN_TYPE_VIDEO = "41"
    const val GET_COIN_TYPE_CMU = "60"
}
