/*
 * Payload holds one place or event record as nullable fields and turns it into an Android Parcel
 * and back by hand. writeToParcel writes every field in a fixed order, and the Parcel constructor
 * reads them back in the same order, so the two must always change together. Each nullable Int,
 * nested Parcelable or list gets a 1/0 presence flag first; lists also get their size before their
 * elements. Lists of nested Payloads (related_event, child) reuse the same layout recursively. The
 * CREATOR companion is the entry point the platform and the constructor use to rebuild instances.
 */
package com.dorvarix.android.up.ui.placeDB.info.model

import android.os.Parcel
import android.os.Parcelable
import com.dorvarix.android.up.model.ShareInfo

/**
 * Every property is a nullable var with a null default, so a Payload can be built empty and filled
 * in field by field. Because this is a data class, equals, hashCode and copy cover every
 * constructor property, including nested lists and child Payloads, which are compared element by
 * element.
 */
data class Payload(
    var whatsapp: String? = null,
    var sub_category_id_1: String? = null,
    var sub_category_id_3: String? = null,
    var sub_category_id_2: String? = null,
    var chain_id: String? = null,
    var havepark: String? = null,
    var city: Int? = null,
    var is_fordisable: String? = null,
    var description: String? = null,
    var type: String? = null,
    var OperatingTime: OperatingTimeModel? = null,
    var recommendations: Recommendations? = null,
    var photo_collection: PhotoCollection? = null,
    var timeremark: String? = null,
    var cityName: String? = null,
    var TagsListing: List<Tag>? = null,
    var openrice_id: Int? = null,
    var map_long: String? = null,
    var map_lat: String? = null,
    var tel: String? = null,
    var DistrictInfo: DistrictInfoModel? = null,
    var place_id: Int? = null,
    var delivery: Int? = null,
    var entryfee: String? = null,
    var website: String? = null,
    var address: String? = null,
    var is_pet: String? = null,
    var ig_link: String? = null,
    var fb_link: String? = null,
    var display: String? = null,
    var related_article: List<RelatedArticle>? = null,
    var related_video: List<RelatedVideo>? = null,
    var related_event: List<Payload>? = null,
    var cuisine: List<Tag>? = null,
    var spend_id: Int? = null,
    var takeaway: Int? = null,
    var dish: List<Tag>? = null,
    var spendRange: String? = null,
    var district_id: Int? = null,
    var name1: String? = null,
    var name2: String? = null,
    var category: List<Category>? = null,
    var adhoc: List<Tag>? = null,
    var formaltag: List<Tag>? = null,
    var dinein: Int? = null,
    var status: String? = null,
    var amenity: List<Tag>? = null,
    var displayOpeningStatus: DisplayStatus? = null,
    var displayEventStatus: DisplayStatus? = null,
    var EventTime: List<EventTimeModel>? = null,
    var additional_info: String? = null,
    var child: List<Payload>? = null,
    var shareInfo: ShareInfo? = null,
    var main_cat_name: String? = null

) : Parcelable {
    // Kotlin evaluates these arguments left to right, so each read takes the next value from the
    // parcel in parameter order. Each line must match the write for the same field in
    // writeToParcel; one missing or extra read shifts every later field. For a nullable Int, the
    // flag is read first, then the value only if the flag is non-zero: written [1, 7] gives 7,
    // written [0] gives null.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it != 0) OperatingTimeModel.CREATOR.createFromParcel(parcel) else null },
        parcel.readInt()
            .let { if (it != 0) Recommendations.CREATOR.createFromParcel(parcel) else null },
        parcel.readInt()
            .let { if (it != 0) PhotoCollection.CREATOR.createFromParcel(parcel) else null },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // A non-zero flag means a list follows as a size and then that many elements. A null
            // list was written as a lone 0, so it comes back as null, not as an empty list.
            if (it != 0) {
                mutableListOf<Tag>().apply {
                    // The size was written just before the elements. For [1, 2, tagA, tagB] this
                    // reads n = 2 and then consumes exactly two Tag layouts. An empty list written
                    // as [1, 0] comes back as an empty list, so null and empty stay distinct.
                    val n = parcel.readInt()
                    for (i in 0 until n) {
                        // The list is always rebuilt as a new mutable list, whatever list type the
                        // writer held.
                        add(Tag.CREATOR.createFromParcel(parcel))
                    }
                }
            } else null
        },
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it != 0) DistrictInfoModel.CREATOR.createFromParcel(parcel) else null },
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            if (it != 0) {
                mutableListOf<RelatedArticle>().apply {
                    val n = parcel.readInt()
                    for (i in 0 until n) {
                        add(RelatedArticle.CREATOR.createFromParcel(parcel))
                    }
                }
            } else null
        },
        parcel.readInt().let {
            if (it != 0) {
                mutableListOf<RelatedVideo>().apply {
                    val n = parcel.readInt()
                    for (i in 0 until n) {
                        add(RelatedVideo.CREATOR.createFromParcel(parcel))
                    }
                }
            } else null
        },
        parcel.readInt().let {
            // Each related_event element is a full Payload, so this read consumes that Payload's
            // entire layout, including its own nested lists, before the outer constructor moves
            // on.
            if (it != 0) {
                mutableListOf<Payload>().apply {
                    val n = parcel.readInt()
                    for (i in 0 until n) {
                        add(Payload.createFromParcel(parcel))
                    }
                }
            } else null
        },
        parcel.readInt().let {
            if (it != 0) {
                mutableListOf<Tag>().apply {
                    val n = parcel.readInt()
                    for (i in 0 until n) {
                        add(Tag.CREATOR.createFromParcel(parcel))
                    }
                }
            } else null
        },
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readInt().let {
            if (it != 0) {
                mutableListOf<Tag>().apply {
                    val n = parcel.readInt()
                    for (i in 0 until n) {
                        add(Tag.CREATOR.createFromParcel(parcel))
                    }
                }
            } else null
        },
        parcel.readString(),
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            if (it != 0) {
                mutableListOf<Category>().apply {
                    val n = parcel.readInt()
                    for (i in 0 until n) {
                        add(Category.CREATOR.createFromParcel(parcel))
                    }
                }
            } else null
        },
        parcel.readInt().let {
            if (it != 0) {
                mutableListOf<Tag>().apply {
                    val n = parcel.readInt()
                    for (i in 0 until n) {
                        add(Tag.CREATOR.createFromParcel(parcel))
                    }
                }
            } else null
        },
        parcel.readInt().let {
            if (it != 0) {
                mutableListOf<Tag>().apply {
                    val n = parcel.readInt()
                    for (i in 0 until n) {
                        add(Tag.CREATOR.createFromParcel(parcel))
                    }
                }
            } else null
        },
        parcel.readInt().let { if (it != 0) parcel.readInt() else null },
        parcel.readString(),
        parcel.readInt().let {
            if (it != 0) {
                mutableListOf<Tag>().apply {
                    val n = parcel.readInt()
                    for (i in 0 until n) {
                        add(Tag.CREATOR.createFromParcel(parcel))
                    }
                }
            } else null
        },
        parcel.readInt().let {
            // The two DisplayStatus reads come in the same order as the writes, opening status
            // first and then event status. Because they share a type, swapping them would not
            // fail, and the two values would silently change places.
            if (it != 0) DisplayStatus.CREATOR.createFromParcel(parcel)
            else null
        },
        parcel.readInt().let {
            if (it != 0) DisplayStatus.CREATOR.createFromParcel(parcel)
            else null
        },
        parcel.readInt().let {
            if (it != 0) {
                mutableListOf<EventTimeModel>().apply {
                    val n = parcel.readInt()
                    for (i in 0 until n) {
                        add(EventTimeModel.CREATOR.createFromParcel(parcel))
                    }
                }
            } else null
        },
        parcel.readString(),
        parcel.readInt().let {
            // The child Payloads are read recursively like related_event. This is the last flagged
            // list; shareInfo and main_cat_name follow it without presence flags.
            if (it != 0) {
                mutableListOf<Payload>().apply {
                    val n = parcel.readInt()
                    for (i in 0 until n) {
                        add(Payload.createFromParcel(parcel))
                    }
                }
            } else null
        },
        parcel.readValue(Payload::class.java.classLoader) as ShareInfo?,
        parcel.readString()
    )

    // Writes the fields in exactly the order the Parcel constructor reads them. Strings go through
    // writeString, which handles null itself, so they need no separate flag. Nullable Ints, nested
    // Parcelables and lists get an explicit 1/0 prefix, because a plain value would be ambiguous.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(whatsapp)
        parcel.writeString(sub_category_id_1)
        // sub_category_id_3 is written before sub_category_id_2, matching the constructor's
        // parameter order. Both are Strings, so putting them in name order on only one side would
        // swap their values without any error.
        parcel.writeString(sub_category_id_3)
        parcel.writeString(sub_category_id_2)
        parcel.writeString(chain_id)
        parcel.writeString(havepark)
        // Writes 1 and then the value for a present city, or a single 0 for null. For example,
        // city = 12 writes [1, 12].
        parcel.writeInt(city?.let { 1 } ?: 0)
        city?.let { parcel.writeInt(it) }
        parcel.writeString(is_fordisable)
        parcel.writeString(description)
        parcel.writeString(type)
        parcel.writeInt(OperatingTime?.let { 1 } ?: 0)
        // The nested object's writeToParcel runs only when the flag written above was 1. This
        // matches the constructor, which calls OperatingTimeModel.CREATOR only for a non-zero
        // flag.
        OperatingTime?.writeToParcel(parcel, flags)
        parcel.writeInt(recommendations?.let { 1 } ?: 0)
        recommendations?.writeToParcel(parcel, flags)
        parcel.writeInt(photo_collection?.let { 1 } ?: 0)
        photo_collection?.writeToParcel(parcel, flags)
        parcel.writeString(timeremark)
        parcel.writeString(cityName)
        parcel.writeInt(TagsListing?.let { 1 } ?: 0)
        // The layout is the flag, then the size, then each element's own layout. The size must
        // come before the elements because the reader uses it as its loop bound.
        TagsListing?.let { l ->
            parcel.writeInt(l.size)
            for (i in l.indices) {
                l[i].writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(openrice_id?.let { 1 } ?: 0)
        openrice_id?.let { parcel.writeInt(it) }
        parcel.writeString(map_long)
        parcel.writeString(map_lat)
        parcel.writeString(tel)
        parcel.writeInt(DistrictInfo?.let { 1 } ?: 0)
        DistrictInfo?.writeToParcel(parcel, flags)
        parcel.writeInt(place_id?.let { 1 } ?: 0)
        place_id?.let { parcel.writeInt(it) }
        parcel.writeInt(delivery?.let { 1 } ?: 0)
        delivery?.let { parcel.writeInt(it) }
        parcel.writeString(entryfee)
        parcel.writeString(website)
        parcel.writeString(address)
        parcel.writeString(is_pet)
        parcel.writeString(ig_link)
        parcel.writeString(fb_link)
        parcel.writeString(display)
        parcel.writeInt(related_article?.let { 1 } ?: 0)
        related_article?.let { l ->
            parcel.writeInt(l.size)
            for (i in l.indices) {
                l[i].writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(related_video?.let { 1 } ?: 0)
        related_video?.let { l ->
            parcel.writeInt(l.size)
            for (i in l.indices) {
                l[i].writeToParcel(parcel, flags)
            }
        }
        // related_event elements are Payloads, so writing each one recurses through this same
        // method, using the same flags argument.
        parcel.writeInt(related_event?.let { 1 } ?: 0)
        related_event?.let { l ->
            parcel.writeInt(l.size)
            for (i in l.indices) {
                l[i].writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(cuisine?.let { 1 } ?: 0)
        cuisine?.let { l ->
            parcel.writeInt(l.size)
            for (i in l.indices) {
                l[i].writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(spend_id?.let { 1 } ?: 0)
        spend_id?.let { parcel.writeInt(it) }
        parcel.writeInt(takeaway?.let { 1 } ?: 0)
        takeaway?.let { parcel.writeInt(it) }
        parcel.writeInt(dish?.let { 1 } ?: 0)
        dish?.let { l ->
            parcel.writeInt(l.size)
            for (i in l.indices) {
                l[i].writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(spendRange)
        parcel.writeInt(district_id?.let { 1 } ?: 0)
        district_id?.let { parcel.writeInt(it) }
        parcel.writeString(name1)
        parcel.writeString(name2)
        parcel.writeInt(category?.let { 1 } ?: 0)
        category?.let { l ->
            parcel.writeInt(l.size)
            for (i in l.indices) {
                l[i].writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(adhoc?.let { 1 } ?: 0)
        adhoc?.let { l ->
            parcel.writeInt(l.size)
            for (i in l.indices) {
                l[i].writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(formaltag?.let { 1 } ?: 0)
        formaltag?.let { l ->
            parcel.writeInt(l.size)
            for (i in l.indices) {
                l[i].writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(dinein?.let { 1 } ?: 0)
        dinein?.let { parcel.writeInt(it) }
        parcel.writeString(status)
        parcel.writeInt(amenity?.let { 1 } ?: 0)
        amenity?.let { l ->
            parcel.writeInt(l.size)
            for (i in l.indices) {
                l[i].writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(displayOpeningStatus?.let { 1 } ?: 0)
        displayOpeningStatus?.writeToParcel(parcel, flags)
        parcel.writeInt(displayEventStatus?.let { 1 } ?: 0)
        displayEventStatus?.writeToParcel(parcel, flags)
        parcel.writeInt(EventTime?.let { 1 } ?: 0)
        EventTime?.let { l ->
            parcel.writeInt(l.size)
            for (i in l.indices) {
                l[i].writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(additional_info)
        // child is written like related_event; each child Payload writes its complete layout
        // recursively.
        parcel.writeInt(child?.let { 1 } ?: 0)
        child?.let { l ->
            parcel.writeInt(l.size)
            for (i in l.indices) {
                l[i].writeToParcel(parcel, flags)
            }
        }
        // shareInfo goes through writeValue, which records a type tag along with the value. The
        // reader uses readValue with Payload's class loader and casts the result to ShareInfo?, so
        // it needs no presence flag.
        parcel.writeValue(shareInfo)
        parcel.writeString(main_cat_name)
    }

    // Returns 0, so no special contents are flagged for this parcelable.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR exposes it as the static CREATOR field that Parcel looks up
    // when it unmarshals a Payload. The constructor above also calls Payload.createFromParcel
    // through this companion for nested Payload lists.
    companion object CREATOR : Parcelable.Creator<Payload> {
        override fun createFromParcel(parcel: Parcel): Payload {
            return Payload(parcel)
        }

        /**
         * The platform uses this to allocate typed arrays of Payload. The slots start as null and
         * are filled by the caller.
         */
        override fun newArray(size: Int): Array<Payload?> {
            return arrayOfNulls(size)
        }
    }
}
