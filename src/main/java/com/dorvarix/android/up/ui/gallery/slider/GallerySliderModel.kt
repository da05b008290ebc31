/*
 * Holds what an image slider needs: image URLs, captions, CTA title/URL pairs, the starting index
 * and article metadata strings. It is passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order and
 * with the same encodings. The two extension functions at the end build it from a single-image
 * data model or a multi-image gallery data model.
 */
package com.dorvarix.android.up.ui.gallery.slider

import android.os.Parcel
import android.os.Parcelable
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.TopImageV2ViewHolderDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.WebViewPhotoGalleryViewHolderDataModel
import java.io.Serializable

data class GallerySliderModel (var index : Int = 0, var imageUrlList: MutableList<String> = mutableListOf(), var captionList: MutableList<String> = mutableListOf(), var ctaButtonList: MutableList<Pair<String, String>> = mutableListOf(), var imageName: String = "", var displayImgCount: Boolean = true,
var fireBaseChannelName: String = "", var articleId: String = "", var displayChannelIcon: String = "", var title: String = "",
var mainTab: String = "", var signatureCodeDetail: String = "", var tagListString: String = "", var publishDateStr: String = "", var postType: String = "", var shareText: String? = "", var fbCategory: String? = "") : Parcelable
{
    // Returns 0 because the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeStringList(imageUrlList)
        parcel.writeStringList(captionList)
        // A count is written first so the reader knows how many Pair entries follow. For example,
        // two buttons write 2 and then two serialized Pairs.
        parcel.writeInt(ctaButtonList.count())
        ctaButtonList.forEach(){
            // Kotlin's Pair is Serializable, so each title/URL pair is written as one serialized
            // object.
            parcel.writeSerializable(it)
        }
        parcel.writeString(imageName)
        // The Boolean is stored as an Int: 1 for true and 0 for false. createFromParcel turns any
        // non-zero value back into true.
        parcel.writeInt(if(displayImgCount) 1 else 0)
        parcel.writeString(fireBaseChannelName)
        parcel.writeString(articleId)
        parcel.writeString(displayChannelIcon)
        parcel.writeString(title)
        parcel.writeString(mainTab)
        parcel.writeString(signatureCodeDetail)
        parcel.writeString(tagListString)
        parcel.writeString(publishDateStr)
        parcel.writeString(postType)
        // shareText and fbCategory are nullable, so writeString may store null here. The reader
        // reads them without a non-null assertion.
        parcel.writeString(shareText)
        parcel.writeString(fbCategory)
    }

    companion object CREATOR : Parcelable.Creator<GallerySliderModel> {
        /**
         * Suppresses the warning for the unchecked cast of the deserialized list when the model is
         * built.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): GallerySliderModel {
            // Reads must follow the write order in writeToParcel field by field. Adding, removing
            // or reordering a field on only one side shifts every later read.
            val index = parcel.readInt()
            val imageUrlList = parcel.createStringArrayList()!!
            val captionList = parcel.createStringArrayList()!!
            val count = parcel.readInt()
            // Each CTA button was written as a serialized Pair
            val ctaButtonList = ArrayList<Serializable?>(count)
            for(i in 0 until count){
                ctaButtonList.add(parcel.readSerializable())
            }
            // These fields have non-null types, so a non-null value was always written. The !!
            // only turns that into a non-null type.
            val imageName = parcel.readString()!!
            val displayImgCount = parcel.readInt() != 0
            val fireBaseChannelName = parcel.readString()!!
            val articleId = parcel.readString()!!
            val displayChannelIcon = parcel.readString()!!
            val title = parcel.readString()!!
            val mainTab = parcel.readString()!!
            val signatureCodeDetail = parcel.readString()!!
            val tagListString = parcel.readString()!!
            val publishDateStr = parcel.readString()!!
            val postType = parcel.readString()!!
            val shareText = parcel.readString()
            val fbCategory = parcel.readString()

            // The cast is unchecked. Each element is an object written by writeSerializable from
            // ctaButtonList, which is why it is treated as a Pair.
            return GallerySliderModel(index, imageUrlList, captionList, ctaButtonList as MutableList<Pair<String, String>>, imageName, displayImgCount, fireBaseChannelName, articleId, displayChannelIcon, title, mainTab, signatureCodeDetail, tagListString, publishDateStr, postType, shareText, fbCategory)
        }

        override fun newArray(size: Int): Array<GallerySliderModel?> {
            // Array creation for the Parcelable framework; every slot starts as null.
            return arrayOfNulls(size)
        }
    }
}

// Works for TopImageV2ViewHolderDataModel (single image)
fun TopImageV2ViewHolderDataModel.toGallerySliderModel(shareText: String = ""): GallerySliderModel {
    // The single image (the article's full image, imageName; else the top image itself) becomes a
    // one-item slider at index 0, with one empty caption and no CTA, so the URL and caption lists
    // stay the same length.
    return GallerySliderModel(
        0,
        imageUrlList = mutableListOf(imageName.ifEmpty { imageUrl ?: "" }),
        captionList = mutableListOf(""),
        ctaButtonList = mutableListOf(),
        imageName = imageName,
        title = title,
        fireBaseChannelName = firebaseChannelName ?: "",
        mainTab = firebaseMainTabName ?: "",
        articleId = articleId,
        signatureCodeDetail = signatureCodeDetail,
        tagListString = bundleTag,
        publishDateStr = publishDateStr,
        displayChannelIcon = displayChannelIcon,
        postType = postType,
        shareText = shareText,
        fbCategory = fbCategory ?: ""
    )
}

// Works for WebViewPhotoGalleryViewHolderDataModel (multiple images)
fun WebViewPhotoGalleryViewHolderDataModel.toGallerySliderModel(
    index: Int,
    shareText: String = ""
): GallerySliderModel {
    // All three lists are mapped from the same imageFullList, so each image index lines up with
    // its caption and CTA. A null imageFullList gives three empty lists. imageName uses getOrNull,
    // so an out-of-range index yields an empty string. For example, index 5 with three images
    // gives "".
    return GallerySliderModel(
        index,
        imageUrlList = imageFullList?.map { it.src ?: "" }?.toMutableList() ?: mutableListOf(),
        captionList = imageFullList?.map { it.description ?: "" }?.toMutableList() ?: mutableListOf(),
        ctaButtonList = imageFullList?.map { Pair(it.ctaTitle ?: "", it.ctaButtonUrl ?: "") }?.toMutableList() ?: mutableListOf(),
        title = title ?: "",
        imageName = imageFullList?.getOrNull(index)?.src ?: "",
        fireBaseChannelName = firebaseChannelName ?: "",
        articleId = articleId,
        mainTab = firebaseMainTabName ?: "",
        signatureCodeDetail = signatureCodeDetail,
        tagListString = bundleTag,
        publishDateStr = publishDateStr,
        displayChannelIcon = displayChannelIcon,
        postType = postType,
        shareText = shareText,
        fbCategory = fbCategory
    )
}
