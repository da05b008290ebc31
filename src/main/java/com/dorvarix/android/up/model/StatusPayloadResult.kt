/*
 * Holds a value of type T that Gson reads from the JSON "result" key.
 */
package com.dorvarix.android.up.model

import com.google.gson.annotations.SerializedName

data class StatusPayloadResult<T>(

    @SerializedName("result")
    var result: T? = null

)
