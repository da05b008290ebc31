/*
 * Holds one slider entry as a parcelable data class whose fields are all nullable and mutable, so
 * instances can be written to and restored from a Parcel. On construction the init block sets
 * publishedTimeStamp from publishedDate, so a timestamp passed to the constructor is replaced
 * unless parsing throws.
 */
package com.dorvarix.android.ul.ulifestyle.functionSlider

import android.os.Parcelable
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Author
import com.dorvarix.android.ul.util.StringConverter
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Parcelize writes every primary-constructor property and rebuilds the object through that
 * constructor, so init parses publishedDate again after unparceling; merchantTag is marked
 * RawValue, so its elements are written as generic Parcel values and must be types a Parcel can
 * hold at runtime.
 */
@Parcelize
data class SliderItem(
    var available: Int? = 0,
    var description: String? = null,
    var displayChannelIcon: String? = null,
    var displayChannelName: String? = null,
    var fireBaseChannelName: String? = null,
    var signatureCodeDetail: String? = null,
    var duration: String? = null,
    var id: String? = null,
    var image: String? = null,
    var landingPage: String? = null,
    var landingPageApi: String? = null,
    var tag: String? = null,
    var live: Boolean? = false,
    var title: String? = null,
    var type: String? = null,
    var ufunCost: String? = null,
    var videoUrl: String? = null,
    var url_360p: String? = null,
    var url_480p: String? = null,
    var url_720p: String? = null,
    var url_1080p: String? = null,
    var shareTitle: String? = null,
    var shareUrl: String? = null,
    var shareRemark: String? = null,
    var colourCode: String? = null,
    var backgroundColourCode: String? = null,
    var backgroundColourImg: String? = null,
    var series_name: String? = null,
    var series_id: String? = null,
    var preview: Boolean? = false,
    var expire: String? = null,
    var merchantId: String? = null,
    var hasChatroom: Boolean? = false,
    var price: String? = null,
    var originalPrice: String? = null,
    var matomo_ma_ti: String? = null,
    var images: List<String>? = null,
    var merchantImagesV2: List<Image>? = null,
    var totalRewards: String? = null,
    var originalCost: String? = null,
    var cost: String? = null,
    var thumbnailUrl: String? = null,
    var publishedDate: String? = null,
    var videoDescription: String? = null,
    var ratio: String? = null,
    var display_ratio: String? = null,
    var short_video: String? = null,
    var crop: Boolean? = false,
    var authors: List<Author>? = null,
    var content_url: String? = null,
    var labels: List<Map<String, String>>? = null,
    var merchantTag: @RawValue List<Any>? = null,
    var promotion: String? = null,
    var rankingIconUrl: String? = null,
    var deeplink: String? = null,
    var rank: Rank? = null,
    var tagOnCover: String? = null,
    var vertical_image: String? = null,
    var publishedTimeStamp: Long? = 0,
    var userId: String? = null,
    // display label of a reward's type (e-coupon or gift)
    var rewardTypeName: String? = null

) :Parcelable{
    init {
        // The timestamp is always derived from publishedDate; parse failures keep the previous value
        try{
            // When publishedDate is null, let yields null and the field becomes null, overriding
            // both the default 0 and any value given to the constructor.
            publishedTimeStamp = publishedDate?.let {
                // The pattern is fixed here; a publishedDate in another layout keeps the earlier
                // value only if the converter throws for it.
                StringConverter.dateToTimestamp(it, "yyyy-MM-dd HH:mm:ss")
            }
        }catch(e:Exception){}
    }
}
