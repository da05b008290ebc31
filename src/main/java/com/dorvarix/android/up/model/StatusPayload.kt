/*
 * Wraps a server response as a status string, a message and a payload typed by its result, with
 * Gson field names.
 */
package com.dorvarix.android.up.model

import com.google.gson.annotations.SerializedName

data class StatusPayload<T>(
    @SerializedName("status")
    var status: String = "",
    @SerializedName("payload")
    var payload: StatusPayloadResult<T> = StatusPayloadResult(),
    @SerializedName("msg")
    var msg: String = ""
)
