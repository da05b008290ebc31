/*
 * Provides an app-wide preferences DataStore and fire-and-forget helpers that write, read or clear
 * string values, each launched in a new IO coroutine scope. Callers return before the edit
 * completes.
 */
package com.dorvarix.android.up

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The delegate creates one DataStore per process, stored under the file name PDS.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(PreferencesConstant.PDS)
fun DataStore<Preferences>.putValue(value: String, key: Preferences.Key<String>) {
    CoroutineScope(Job() + Dispatchers.IO).launch {
        this@putValue.edit {
            it[key] = value
        }
    }
}
fun DataStore<Preferences>.getValue(key: Preferences.Key<String>, callback: (String) -> Unit) {
    CoroutineScope(Job() + Dispatchers.IO).launch {
        // Reads go through edit, so each read runs as a write transaction that changes nothing.
        this@getValue.edit {
            // The callback runs on the main thread.
            withContext(Dispatchers.Main){
                // A missing key yields an empty string.
                callback(it[key] ?: "")
            }
        }
    }
}
fun clearPreferences(dataStore: DataStore<Preferences>) {
    CoroutineScope(Job() + Dispatchers.IO).launch {
        dataStore.edit {
            it.clear()
        }
    }
}
