package com.dorvarix.android.up.ui.placeDB.info.model

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * The opening (or event) status a place shows: the status text, drawn in colourCode, and the time
 * it refers to.
 */
@Serializable
data class DisplayStatus(
    @SerializedName("colourCode")
    var colourCode: String? = null,
    @SerializedName("time")
    var time: String? = null,
    @SerializedName("status")
    var status: String? = null,
) : Parcelable {
    /**
     * Read in the order writeToParcel writes: colour code, time, status.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(colourCode)
        parcel.writeString(time)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DisplayStatus> {
        override fun createFromParcel(parcel: Parcel): DisplayStatus {
            return DisplayStatus(parcel)
        }

        override fun newArray(size: Int): Array<DisplayStatus?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * Restaurants, places and landmarks show their opening status, events their event status; other
 * types have none.
 */
fun PlaceInfoModelPayload.getDisplayStatus(): DisplayStatus? = when (type) {
    PlaceType.RESTAURANT.type, PlaceType.PLACE.type, PlaceType.LANDMARK.type -> displayOpeningStatus
    PlaceType.EVENT.type -> displayEventStatus
    else -> null
}

/**
 * The status in its colour (only when both are given; an unreadable colour leaves it uncoloured),
 * then "・" and the time when there is one: the Compose form of PlaceDBInfoUtil.getOfficeHourText.
 */
fun DisplayStatus.toAnnotationString(): AnnotatedString = buildAnnotatedString {
    val statusText = status
    val colour = colourCode
    if (!statusText.isNullOrEmpty() && !colour.isNullOrEmpty()) {
        val parsed = try {
            Color(android.graphics.Color.parseColor(colour))
        } catch (e: Exception) {
            null
        }
        if (parsed != null) {
            withStyle(SpanStyle(color = parsed)) { append(statusText) }
        } else {
            append(statusText)
        }
    }
    if (!time.isNullOrEmpty()) {
        append("・$time")
    }
}
