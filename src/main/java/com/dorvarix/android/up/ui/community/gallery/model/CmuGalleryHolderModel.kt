/*
 * Pairs one media item with its gallery cover data in a single Parcelable. The media is written
 * first, followed directly by the cover model in the same parcel, with no presence flag between
 * them, and the parcel constructor reads them back in that same order.
 */
package com.dorvarix.android.up.ui.community.gallery.model

import android.os.Parcel
import android.os.Parcelable

import com.dorvarix.android.up.ui.general.model.CmuPostMediaDataModel

data class CmuGalleryHolderModel (
    var media: CmuPostMediaDataModel = CmuPostMediaDataModel(),
    var cmuGalleryCoverModel: CmuGalleryCoverModel
    ):Parcelable {
    /**
     * Each creator reads from the shared parcel position, so the media has to be read before the
     * cover model to match writeToParcel.
     */
    private constructor(parcel: Parcel) : this(
        CmuPostMediaDataModel.CREATOR.createFromParcel(parcel),
        CmuGalleryCoverModel.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        media.writeToParcel(parcel, flags)
        cmuGalleryCoverModel.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<CmuGalleryHolderModel> {
        override fun createFromParcel(parcel: Parcel): CmuGalleryHolderModel {
            return CmuGalleryHolderModel(parcel)
        }

        override fun newArray(size: Int): Array<CmuGalleryHolderModel?> {
            return arrayOfNulls(size)
        }
    }
}
