/*
 * Holds one related-article cell's values as non-null strings that default to empty, so a cell can
 * bind without null checks. The secondary constructor maps the second source's fields onto the
 * primary one and turns its null date and channel icon into empty strings. The read-only
 * properties at the end only re-expose fields under other names, so a field's value shows through
 * every alias that reads it.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`

import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel

/**
 * One related article at the end of an article (MoreArticleV2CellViewHolder). [listTitle] heads the
 * list; [articleId] holds the article's signature code and [docId] its id; [mcListing] opens it.
 * Built from an ArticleModelV2's related documents (toRecommendV2CellDataModelList) or, with the
 * secondary constructor, from a UlStandardDocument's related items.
 */
data class RecommendV2CellDataModel(
    val listTitle: String = "",
    val publishedTime: String = "",
    val categories: String = "",
    val fbChannel: String = "",
    val serviceCode: String = "",
    val subService: String = "",
    val displayTitle: String = "",
    val thumbnail: String = "",
    val displayChannel: Boolean = false,
    val channel: String = "",
    val channelIcon: String = "",
    val postType: String = "",
    val duration: String = "",
    val articleDescription: String = "",
    val articleId: String = "",
    val docId: String = "",
    val shareUrl: String = "",
    val shareTitle: String = "",
    val shareRemarks: String = "",
    val mcListing: MCListingModel? = null,
    val mcListingList: List<MCListingModel> = emptyList(),
) {
    /**
     * Fields this constructor does not pass, such as articleId, fbChannel and the share fields,
     * keep their empty defaults, so signatureCodeDetail, firebaseChannelName and the share
     * properties are empty for cells built this way.
     */
    constructor(
        sectionTitle: String,
        itemDisplayTitle: String,
        itemDisplayImageUrl: String,
        itemDisplayChannleInFont: Boolean,
        itemDisplayChannleName: String,
        itemDisplayChannleIcon: String?,
        itemDisplayDate: String?,
        itemDisplayPostType: String,
        videoDuration: String,
        itemDisplayId: String,
        mcListingDM: MCListingModel? = null,
        mcListingDMArray: List<MCListingModel> = emptyList(),
    ) : this(
        listTitle = sectionTitle,
        publishedTime = itemDisplayDate ?: "",
        displayTitle = itemDisplayTitle,
        thumbnail = itemDisplayImageUrl,
        displayChannel = itemDisplayChannleInFont,
        channel = itemDisplayChannleName,
        channelIcon = itemDisplayChannleIcon ?: "",
        postType = itemDisplayPostType,
        duration = videoDuration,
        docId = itemDisplayId,
        mcListing = mcListingDM,
        mcListingList = mcListingDMArray,
    )

    // The names the cell view holder reads.
    val title: String get() = listTitle
    /**
     * Both this and the title alias read fields set by either constructor.
     */
    val relatedItemTitle: String get() = displayTitle
    val relatedItemThumbnail: String get() = thumbnail
    /**
     * Both image and relatedItemThumbnail return thumbnail.
     */
    val image: String get() = thumbnail
    val date: String get() = publishedTime
    val displayInFont: Boolean get() = displayChannel
    val displayChannelValue: String get() = channel
    val displayChannelIcon: String get() = channelIcon
    val displayDuration: String get() = duration
    val type: String get() = postType
    /**
     * id reads docId, which the secondary constructor fills from itemDisplayId.
     */
    val id: String get() = docId
    /**
     * Reads articleId, which stays empty when the secondary constructor is used.
     */
    val signatureCodeDetail: String get() = articleId
    val firebaseChannelName: String get() = fbChannel
    val shareDesktopUrl: String get() = shareUrl
    val shareDesktopUrlTitle: String get() = shareTitle
    val shareDesktopUrlRemarks: String get() = shareRemarks
    val currentMCListingModel: MCListingModel? get() = mcListing
    /**
     * Both tab names are null when there is no mcListing.
     */
    val fbMainTabName: String? get() = mcListing?.fireBaseMainTabName
    val fbSubTabName: String? get() = mcListing?.fireBaseSubTabName
}
