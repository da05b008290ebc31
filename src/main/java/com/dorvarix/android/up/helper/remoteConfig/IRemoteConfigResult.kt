/*
 * Maps a raw remote config string to a case name and passes it to the implementer. onResultMapper
 * logs, calls remoteConfigCaseMapper, then hands a RemoteConfigModel to onResult. For the two
 * known keys, the value goes through remoteConfigValueMapper. Any other key gets Default whatever
 * its value, and the raw value is always kept as the second element.
 */
package com.dorvarix.android.up.helper.remoteConfig

import com.dorvarix.android.up.util.LoggerUtil

/**
 *### Remote Config Helper
 * 1. implement Interface of IRemoteConfigResult in [RemoteConfigHelper]
 * 2. Firebase Case Name ([caseType]) , Mapper ([onResultMapper])
 */
interface IRemoteConfigResult {

    val caseType: String

    fun onResult(remoteConfigModel: RemoteConfigModel)

    fun onResultMapper(remoteConfigType: String, remoteConfigValue: String){

        LoggerUtil.devInfoLogger("IRemoteConfigResult", "onResultMapper -> $remoteConfigType , value -> $remoteConfigValue")

        val msg = remoteConfigCaseMapper(remoteConfigType, remoteConfigValue)

        LoggerUtil.devInfoLogger("IRemoteConfigResult", "onResultMapper result -> $remoteConfigType , first -> ${msg.first} , second -> ${msg.second}")

        onResult(RemoteConfigModel(remoteConfigType, msg.first, msg.second))
    }

    companion object{
        /**
         * Example: ("community_recommend_group", "1") gives ("B", "1"), while ("other_key", "1")
         * gives ("Default", "1").
         */
        fun remoteConfigCaseMapper(remoteConfigType: String, remoteConfigValue: String): Pair<String, String>{
            return when (remoteConfigType) {
                "community_recommend_group" -> {
                    Pair(remoteConfigValueMapper(remoteConfigValue), remoteConfigValue)
                }
                "comm_post_detail_next_logic" -> {
                    Pair(remoteConfigValueMapper(remoteConfigValue), remoteConfigValue)
                }
                else -> {
                    Pair(RemoteConfigCase.Default, remoteConfigValue)
                }
            }
        }

        fun remoteConfigValueMapper(remoteConfigValue: String): String{
            // Matching is exact on the whole string, so " 0", "00" or "" all give Default.
            return when (remoteConfigValue) {
                "0" -> {
                    RemoteConfigCase.A
                }
                "1" -> {
                    RemoteConfigCase.B
                }
                else -> {
                    RemoteConfigCase.Default
                }
            }
        }
    }
}
