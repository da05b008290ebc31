package com.dorvarix.android.up.ui.placeDB.info.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * A place's weekly opening periods, one list per weekday; a null or empty list means no period.
 */
@Serializable
data class OperatingTimeV2(
    @SerializedName("Monday")
    var monday: List<OperatingTimeModelV2>? = null,
    @SerializedName("Tuesday")
    var tuesday: List<OperatingTimeModelV2>? = null,
    @SerializedName("Wednesday")
    var wednesday: List<OperatingTimeModelV2>? = null,
    @SerializedName("Thursday")
    var thursday: List<OperatingTimeModelV2>? = null,
    @SerializedName("Friday")
    var friday: List<OperatingTimeModelV2>? = null,
    @SerializedName("Saturday")
    var saturday: List<OperatingTimeModelV2>? = null,
    @SerializedName("Sunday")
    var sunday: List<OperatingTimeModelV2>? = null,
)

/** One opening period of a day ("HH:mm" times). */
@Serializable
data class OperatingTimeModelV2(
    @SerializedName("open_day")
    var openDay: String? = null,
    @SerializedName("open_time")
    var openTime: String? = null,
    @SerializedName("close_time")
    var closeTime: String? = null,
)
