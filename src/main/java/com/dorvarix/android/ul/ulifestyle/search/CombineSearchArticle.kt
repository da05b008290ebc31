/*
 * Holds one combined search result as a flat record of optional values, with no logic of its own.
 * It covers article text and tags, media, author and sharing data, banners, and place fields such
 * as district, city and category. Callers read and set the fields directly, so any of them may be
 * null unless it has been filled in.
 */
package com.dorvarix.android.ul.ulifestyle.search

import com.dorvarix.android.ul.ezone.standard.service.StandardDocument
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalContainer
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Author
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.ShareInfo
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.legacy.LegacyUlifestyleVideo

/**
 * Every property has a default, so the class can be built with no arguments. Only imageList,
 * aiTags and category start as empty lists instead of null. Because this is a data class,
 * equality, hashCode and copy cover all properties, and copy shares the same list objects without
 * cloning them.
 */
data class CombineSearchArticle (

    var id: String? = null,
    var title: String? = null,
    var publishDate: String? = null,
    var signatureCodeDetail: String? = null,
    var matomoChannelCode: String? = null,
    var fireBaseChannelName: String? = null,
    var recommenderChannelId: String? = null,
    var postType: String? = null,
    var display: CombineSearchDisplay? = null,
    var shareInfo: ShareInfo? = null,
    var thumbnail: CombineSearchImage? = null,
    var author: List<Author>? = null,
    var content: StandardDocument.StandardContent? = null,
    var adHocTags: StandardDocument.AdHocTags? = null,
    var adHocTagsPriority: List<TagPriority>? = null,
    var formalTags: StandardDocument.FormalTags? = null,
    var relatedDocument: List<RelatedDocument>? = null,
    var aiRecommend: List<RelatedDocument>? = null,
    var imageList: List<CombineSearchImage>? = arrayListOf(),
    var calendar: Calendar? = null,
    var containers: GeneralFunctionalContainer? = null,
    var bottomBarContainers: GeneralFunctionalContainer? = null,

    var errorMessage: String? = null,
    var memberOnly: String? = null,
    var cmsInformation: StandardDocument.cmsInformation? = null,
    var videoInfo: LegacyUlifestyleVideo.Data? = null,

    var banner: Banner? = null,
    var beforeLoginBanners: List<Banner>? = null,
    var pv_category: String? = null,
    var aiTags : List<String>? = arrayListOf(),
    var tagDetail : TagDetail? = null,
    var displayDistrict: String? = null, //District
    var displayDistrictId: Int? = null, //District
    var district_id: Int? = null,
    var imageLink: String? = null,
    var name1: String? = null ,
    var place_id: Double? = null,
    var category: List<Category>? = arrayListOf(),
    var city: Int? = null,

    var photoCollection: PhotoCollection? = null //Photo Collection
)
