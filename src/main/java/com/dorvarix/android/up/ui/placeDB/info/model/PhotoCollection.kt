/*
 * Holds eight optional lists of PhotoModel and carries them through an Android Parcel by hand.
 * writeToParcel writes the lists in a fixed order. Each list becomes a presence flag (0 for null,
 * 1 otherwise), then its size, then each element's own parcel data. createFromParcel in the
 * companion CREATOR reads the same fields back in the same order and rebuilds the object. The two
 * methods must stay in step: adding, removing or reordering a list on one side only shifts every
 * later read.
 */
package com.dorvarix.android.up.ui.placeDB.info.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Fields are mutable and default to null, and null is kept apart from an empty list across a
 * parcel round trip.
 */
data class PhotoCollection(
        var event_photos: List<PhotoModel>? = null,
        var cover_photos: List<PhotoModel>? = null,
        var interior_photos: List<PhotoModel>? = null,
        var menu_photos: List<PhotoModel>? = null,
        var food_photos: List<PhotoModel>? = null,
        var poster_photos: List<PhotoModel>? = null,
        var logo_photos: List<PhotoModel>? = null,
        var door_photos: List<PhotoModel>?=null
) : Parcelable {

    /**
     * For example, an event_photos holding two photos writes 1, then 2, then the two PhotoModel
     * records, while a null list writes only the single 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (event_photos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(event_photos!!.size)
            // When the size is 0 the range 0..-1 is empty, so an empty list writes 1 and 0 with no
            // elements and is read back as an empty list rather than null.
            for (i in 0..(event_photos!!.size - 1)) {
                // Elements are written with PhotoModel's own writeToParcel, with no class name or
                // per-element marker, so the reader must rebuild them through PhotoModel's
                // creator.
                event_photos!!.get(i).writeToParcel(parcel, flags)
            }
        }
        if (cover_photos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cover_photos!!.size)
            for (i in 0..(cover_photos!!.size - 1)) {
                cover_photos!!.get(i).writeToParcel(parcel, flags)
            }
        }
        if (interior_photos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(interior_photos!!.size)
            for (i in 0..(interior_photos!!.size - 1)) {
                interior_photos!!.get(i).writeToParcel(parcel, flags)
            }
        }
        if (menu_photos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(menu_photos!!.size)
            for (i in 0..(menu_photos!!.size - 1)) {
                menu_photos!!.get(i).writeToParcel(parcel, flags)
            }
        }
        if (food_photos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(food_photos!!.size)
            for (i in 0..(food_photos!!.size - 1)) {
                food_photos!!.get(i).writeToParcel(parcel, flags)
            }
        }
        if (poster_photos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(poster_photos!!.size)
            for (i in 0..(poster_photos!!.size - 1)) {
                poster_photos!!.get(i).writeToParcel(parcel, flags)
            }
        }
        if (logo_photos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(logo_photos!!.size)
            for (i in 0..(logo_photos!!.size - 1)) {
                logo_photos!!.get(i).writeToParcel(parcel, flags)
            }
        }

        // The door_photos block comes last in the write order, matching the last read block in
        // createFromParcel.
        if (door_photos == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(door_photos!!.size)
            for (i in 0..(door_photos!!.size - 1)) {
                door_photos!!.get(i).writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returning 0 reports that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcel readers find a Parcelable's creator through this companion, which must be named
     * CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<PhotoCollection> {
        override fun createFromParcel(parcel: Parcel): PhotoCollection {
            var event_photos: ArrayList<PhotoModel>? = null
            var cover_photos: ArrayList<PhotoModel>? = null
            var interior_photos: ArrayList<PhotoModel>? = null
            var menu_photos: ArrayList<PhotoModel>? = null
            var food_photos: ArrayList<PhotoModel>? = null
            var poster_photos: ArrayList<PhotoModel>? = null
            var logo_photos: ArrayList<PhotoModel>? = null
            var door_photos: ArrayList<PhotoModel>? = null

            // Any nonzero flag counts as present, and each readInt here consumes the field written
            // in the same position by writeToParcel.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                event_photos = arrayListOf<PhotoModel>()
                // A size of 0 gives an empty loop, so the result is an empty list; a negative size
                // would also give an empty loop.
                for (i in 0..size - 1) {
                    // parcelableCreator looks up PhotoModel's Creator, which has to consume
                    // exactly the bytes that PhotoModel.writeToParcel produced, or every later
                    // field is misread.
                    event_photos.add(parcelableCreator<PhotoModel>().createFromParcel(parcel))
                }
            }
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                cover_photos = arrayListOf<PhotoModel>()
                for (i in 0..size - 1) {
                    cover_photos.add(parcelableCreator<PhotoModel>().createFromParcel(parcel))
                }
            }
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                interior_photos = arrayListOf<PhotoModel>()
                for (i in 0..size - 1) {
                    interior_photos.add(parcelableCreator<PhotoModel>().createFromParcel(parcel))
                }
            }
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                menu_photos = arrayListOf<PhotoModel>()
                for (i in 0..size - 1) {
                    menu_photos.add(parcelableCreator<PhotoModel>().createFromParcel(parcel))
                }
            }
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                food_photos = arrayListOf<PhotoModel>()
                for (i in 0..size - 1) {
                    food_photos.add(parcelableCreator<PhotoModel>().createFromParcel(parcel))
                }
            }
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                poster_photos = arrayListOf<PhotoModel>()
                for (i in 0..size - 1) {
                    poster_photos.add(parcelableCreator<PhotoModel>().createFromParcel(parcel))
                }
            }

            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                logo_photos = arrayListOf<PhotoModel>()
                for (i in 0..size - 1) {
                    logo_photos.add(parcelableCreator<PhotoModel>().createFromParcel(parcel))
                }
            }

            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                door_photos = arrayListOf<PhotoModel>()
                for (i in 0..size - 1) {
                    door_photos.add(parcelableCreator<PhotoModel>().createFromParcel(parcel))
                }
            }
            // Arguments follow the constructor's declaration order, and each ArrayList is passed
            // where a List is expected.
            return PhotoCollection(event_photos, cover_photos, interior_photos, menu_photos, food_photos, poster_photos, logo_photos, door_photos)
        }

        /**
         * Parcel uses this to build arrays of PhotoCollection, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<PhotoCollection?> {
            return arrayOfNulls(size)
        }
    }
}
