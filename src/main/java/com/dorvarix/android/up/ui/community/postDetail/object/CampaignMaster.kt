/*
 * Models the campaign shown with a post and moves it in two directions: the toCampaignMaster
 * extension builds one from the CmuPostDetailDefault fragment's latest campaign, and the
 * Parcelable members flatten it into a Parcel and rebuild it field by field. writeToParcel and
 * createFromParcel share one fixed field order, so the two must always be changed together.
 */
package com.dorvarix.android.up.ui.community.postDetail.`object`

import android.os.Parcel
import android.os.Parcelable
import com.amazonaws.appSync.model.fragment.CmuPostDetailDefault

/**
 * Parcelable so a campaign can be passed between screens in a Bundle or Intent; every field is
 * nullable with a default, so an empty instance is valid. The Creator is written out because
 * other models rebuild a campaign with CampaignMaster.CREATOR.
 */
data class CampaignMaster (

    var name: String? = null,
    var ctaText: String? = null,
    var campaignUrl: String? = null,
    var startDate: String? = null,
    var endDate: String? = null,
    var type: String? = null,
    var keywords: String? = null,
    var isEnd: Boolean? = false,
    var hasResult: Boolean? = false,
    var lastRankingDate: String? = null,
    var id: String? = null,
    var displayCampaignTag: Boolean? = false

) : Parcelable {

    /**
     * Writes all twelve fields in constructor order; the three Boolean? fields go through
     * writeValue so that a null survives the round trip. createFromParcel reads in exactly this
     * sequence, so adding or reordering a field here without mirroring it there shifts every later
     * value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(ctaText)
        parcel.writeString(campaignUrl)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(type)
        parcel.writeString(keywords)
        parcel.writeValue(isEnd)
        parcel.writeValue(hasResult)
        parcel.writeString(lastRankingDate)
        parcel.writeString(id)
        parcel.writeValue(displayCampaignTag)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CampaignMaster> {
        /**
         * Rebuilds positionally through the constructor: seven strings, two Booleans, two strings,
         * then one Boolean, matching writeToParcel. readValue returns Any?, so each Boolean is
         * cast back to Boolean?, and a null written by writeValue comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): CampaignMaster = CampaignMaster(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
            parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Boolean::class.java.classLoader) as Boolean?
        )

        /**
         * Only allocates the array; every slot starts as null.
         */
        override fun newArray(size: Int): Array<CampaignMaster?> = arrayOfNulls(size)
    }
}

/*CampaignMaster type extension functions*/
fun CmuPostDetailDefault.toCampaignMaster(): CampaignMaster {

    // Each field walks latestCampaign(), fragments() and cmuCampaignMaster() again. If any link is
    // null, strings fall back to "" and flags to false, so a post without a campaign yields empty
    // strings rather than the class's null defaults.
    val cmuCampaignMasterName = latestCampaign()?.fragments()?.cmuCampaignMaster()?.name() ?: ""
    val cmuCampaignMasterCtaText = latestCampaign()?.fragments()?.cmuCampaignMaster()?.ctaText() ?: ""
    val cmuCampaignMasterCampaignUrl = latestCampaign()?.fragments()?.cmuCampaignMaster()?.campaignUrl() ?: ""
    val cmuCampaignMasterStartDate = latestCampaign()?.fragments()?.cmuCampaignMaster()?.startDate() ?: ""
    val cmuCampaignMasterEndDate = latestCampaign()?.fragments()?.cmuCampaignMaster()?.endDate() ?: ""
    val cmuCampaignMasterType = latestCampaign()?.fragments()?.cmuCampaignMaster()?.type() ?: ""
    // Whatever keywords() returns is converted with toString(), so a non-string value is stored in
    // its string form and a missing one becomes "".
    val cmuCampaignMasterKeywords = (latestCampaign()?.fragments()?.cmuCampaignMaster()?.keywords() ?: "").toString()
    val cmuCampaignMasterIsEnd = latestCampaign()?.fragments()?.cmuCampaignMaster()?.isEnd() ?: false
    val cmuCampaignMasterHasResult = latestCampaign()?.fragments()?.cmuCampaignMaster()?.hasResult() ?: false
    val cmuCampaignMasterLastRankingDate = latestCampaign()?.fragments()?.cmuCampaignMaster()?.lastRankingDate() ?: ""
    val cmuCampaignMasterId = latestCampaign()?.fragments()?.cmuCampaignMaster()?.id() ?: ""
    val cmuCampaignMasterDisplayCampaignTag = latestCampaign()?.fragments()?.cmuCampaignMaster()?.displayCampaignTag() ?: false

    // Arguments are positional and must follow the constructor's field order; most are strings of
    // the same type, so a swapped pair would still compile.
    return CampaignMaster(
        cmuCampaignMasterName, cmuCampaignMasterCtaText, cmuCampaignMasterCampaignUrl
        , cmuCampaignMasterStartDate, cmuCampaignMasterEndDate, cmuCampaignMasterType, cmuCampaignMasterKeywords,
        cmuCampaignMasterIsEnd, cmuCampaignMasterHasResult, cmuCampaignMasterLastRankingDate,
        cmuCampaignMasterId, cmuCampaignMasterDisplayCampaignTag
    )
}
