/*
 * Converts between URI strings and Uri objects in order, passing a null list through as null.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.model

import android.net.Uri

fun List<String>?.toUriList() : List<Uri>?{
    return this?.map {
        Uri.parse(it)
    }
}

fun List<Uri>?.toStringList() : List<String>?{
    return this?.map {
        it.toString()
    }
}
