/*
 * Names the DataStore file and defines string preference keys for values taken from remote config.
 */
package com.dorvarix.android.up

import androidx.datastore.preferences.core.stringPreferencesKey

class PreferencesConstant {
    companion object {
        /**
         * Changing this file name makes the app read a new, empty store.
         */
        const val PDS = "pds"


        // RemoteConfig
        val KEY_REMOTE_CONFIG_CMU_REC_GRP = stringPreferencesKey("community_recommend_group")
        val KEY_REMOTE_CONFIG_CMU_POST_DETAIL_NEXT_LOGIC = stringPreferencesKey("comm_post_detail_next_logic")
    }
}
