/*
 * Parses a JSON object text into a map from each key to its boolean value. It throws JSONException
 * when the text or a value does not fit.
 */
package com.dorvarix.android.up.util

import org.json.JSONObject

object JsonUtil {
    fun jsonToMap(jsonString: String): Map<String, Boolean> {
        val jsonObject = JSONObject(jsonString)
        return jsonObject.keys().asSequence().associateWith { jsonObject.getBoolean(it) }
    }
}
