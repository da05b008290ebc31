/*
 * Configures, fetches, stores and reads back two Firebase Remote Config keys.
 * fetchFBRemoteConfigResult activates fresh values and writes each key into the app dataStore
 * through storeRemoteConfigValue. The readers load those stored strings instead of asking
 * Firebase, so they see only what a finished fetch has stored. retrieveFBRemoteConfigResult feeds
 * a stored value into an IRemoteConfigResult, and retrieveFBRemoteConfigResultForLogger turns one
 * into a text line. Each key name is repeated as a literal in every method, so a new key must be
 * added to all of them.
 */
package com.dorvarix.android.up.helper.remoteConfig

import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.PreferencesConstant
import com.dorvarix.android.up.dataStore
import com.dorvarix.android.up.getValue
import com.dorvarix.android.up.putValue
import com.dorvarix.android.up.util.EnvCheckUtil
import com.dorvarix.android.up.util.LoggerUtil
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class RemoteConfigHelper {

    companion object{

        private const val ABTesting = "ABTesting"

        /**
         * setup FB Remote Config
         * Development: 3600L
         * Live: 43200  (12h)
         */
        fun setFirebaseRemoteConfig(){
            val configSettings = remoteConfigSettings {
                // Interval in seconds: 43200 is 12 hours in production and 3600 is one hour
                // elsewhere. Fetches inside the interval are served from Firebase's cache.
                minimumFetchIntervalInSeconds = if (EnvCheckUtil.isProdEnv()) 43200 else 3600
            }
            Firebase.remoteConfig.setConfigSettingsAsync(configSettings)
        }

        fun getFirebaseInstallationsToken(){
            LoggerUtil.devInfoLogger(ABTesting,"Installation AB test run code ~")

            // getToken(true) forces a refresh of the installation auth token. The token is only
            // logged, never returned or stored.
            FirebaseInstallations.getInstance().getToken(true)
                .addOnCompleteListener{ task ->
                    if(!task.isSuccessful){
                        LoggerUtil.devInfoLogger(ABTesting, "Unable to get Installation auth token")
                        return@addOnCompleteListener
                    }
                    val token = task.result?.token
                    LoggerUtil.devInfoLogger(ABTesting, "Installation auth token: $token")
                }
        }

        internal fun storeRemoteConfigValue(remoteConfigType: String, value: String){
            LoggerUtil.devInfoLogger(ABTesting, "storeRemoteConfigValue type -> $remoteConfigType , value -> $value")

            // Keys other than these two fall through with nothing written.
            when (remoteConfigType) {
                "community_recommend_group" -> {
                    EpcApp.getContext().dataStore.putValue(value, PreferencesConstant.KEY_REMOTE_CONFIG_CMU_REC_GRP)
                }
                "comm_post_detail_next_logic" -> {
                    EpcApp.getContext().dataStore.putValue(value, PreferencesConstant.KEY_REMOTE_CONFIG_CMU_POST_DETAIL_NEXT_LOGIC)
                }
            }
        }

        /**
         * Callback form used by retrieveFBRemoteConfigResult. An unknown key gets "" straight
         * away, with no dataStore read.
         */
        private fun getRemoteConfigStoreValue(remoteConfigType: String, callback: (String) -> Unit){
            when (remoteConfigType) {
                "community_recommend_group" -> {
                    EpcApp.getContext().dataStore.getValue(PreferencesConstant.KEY_REMOTE_CONFIG_CMU_REC_GRP) {
                        callback(it)
                    }
                }
                "comm_post_detail_next_logic" -> {
                    EpcApp.getContext().dataStore.getValue(PreferencesConstant.KEY_REMOTE_CONFIG_CMU_POST_DETAIL_NEXT_LOGIC) {
                        callback(it)
                    }
                }else -> {
                    callback("")
                }
            }
        }
        //suspend 用來long time run 但不會 block main thread Min looper
        suspend fun getRemoteConfigStoreValue(remoteConfigType: String): String = suspendCoroutine{ continuation ->
            when (remoteConfigType) {
                "community_recommend_group" -> {
                    // suspendCoroutine allows one resume, so a second call of this getValue
                    // callback would throw IllegalStateException.
                    EpcApp.getContext().dataStore.getValue(PreferencesConstant.KEY_REMOTE_CONFIG_CMU_REC_GRP) {
                        continuation.resume(it)
                    }
                }
                "comm_post_detail_next_logic" -> {
                    EpcApp.getContext().dataStore.getValue(PreferencesConstant.KEY_REMOTE_CONFIG_CMU_POST_DETAIL_NEXT_LOGIC) {
                        continuation.resume(it)
                    }
                }else -> {
                    // Unknown keys resume with "" straight away, which remoteConfigValueMapper
                    // turns into Default.
                    continuation.resume("")
                }
            }
        }

        fun fetchFBRemoteConfigResult() {

            val remoteConfig = Firebase.remoteConfig

            // fetchAndActivate fetches and activates in one task, so getString in the success
            // listener reads the new values.
            val task = remoteConfig.fetchAndActivate()
            task.addOnSuccessListener {

                // getString returns an empty string when the key has no value, and that empty
                // string is stored as is.
                val recommendGroupValue = remoteConfig.getString("community_recommend_group")
                storeRemoteConfigValue("community_recommend_group", recommendGroupValue)

                val postDetailNextLogicValue = remoteConfig.getString("comm_post_detail_next_logic")
                storeRemoteConfigValue("comm_post_detail_next_logic", postDetailNextLogicValue)
            }
            // On failure nothing is written, so readers keep whatever the last successful fetch
            // stored.
            task.addOnFailureListener{
                LoggerUtil.devInfoLogger(ABTesting, "TestingCase OnFailure -> $it")
            }
        }

        fun retrieveFBRemoteConfigResult(iRemoteConfigResult: IRemoteConfigResult){
            // onResult is called from inside the dataStore callback. Example: a stored "0" for
            // community_recommend_group yields RemoteConfigModel("community_recommend_group", "A",
            // "0").
            getRemoteConfigStoreValue(iRemoteConfigResult.caseType) {
                iRemoteConfigResult.onResultMapper(iRemoteConfigResult.caseType, it)
            }
        }

        /**
         * @param [caseType] : the remote config case name to describe
         * 1. if [caseType] is "CAP_LOG" (default) -> "community_recommend_group -> " + [IRemoteConfigResult.remoteConfigValueMapper] + "/" + stored value
         * 2. else -> "[caseType] -> " + [IRemoteConfigResult.remoteConfigValueMapper] + "/" + stored value of [caseType]
         */
        suspend fun retrieveFBRemoteConfigResultForLogger(caseType: String? = "CAP_LOG"): String {

            var msg = ""

            // Example: a stored "1" gives "community_recommend_group -> B/1 \n", ending in a space
            // and a newline.
            if(caseType == "CAP_LOG"){
                val msgResult = getRemoteConfigStoreValue("community_recommend_group")
                LoggerUtil.devInfoLogger(ABTesting, "TestingCase list RemoteConfigType -> community_recommend_group $msgResult")

                msg += "community_recommend_group" + " -> " + IRemoteConfigResult.remoteConfigValueMapper(msgResult) + "/" + msgResult + " \n"
                return msg
            }else{

                // The stored value is awaited before msg is built, so msg is always filled.
                val storedValue = getRemoteConfigStoreValue(caseType ?: "")
                // Example: caseType "comm_post_detail_next_logic" with a stored "0" gives
                // "comm_post_detail_next_logic -> A/0", with no trailing newline, unlike the
                // CAP_LOG branch.
                msg = "$caseType" + " -> " + IRemoteConfigResult.remoteConfigValueMapper(storedValue) + "/" + storedValue

                // A null caseType reads as the empty key, so the stored value is "" and the
                // message starts with "null".
                return msg
            }
        }

    }
}
