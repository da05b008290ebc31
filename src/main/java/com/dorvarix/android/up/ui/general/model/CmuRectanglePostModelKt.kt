/*
 * Makes a rectangle post from a UlStandardDocument by wrapping its toMCListing(false) result;
 * JvmName sets the Java class name.
 */
@file:JvmName("CmuRectanglePostModelKt")

package com.dorvarix.android.up.ui.general.model

import com.dorvarix.android.ul.ulifestyle.UlStandardDocument
import com.dorvarix.android.up.util.ModelConverter.toMCListing

fun UlStandardDocument.toCmuRectanglePostModel() : CmuRectanglePostModel {
    return CmuRectanglePostModel(this.toMCListing(false))
}
