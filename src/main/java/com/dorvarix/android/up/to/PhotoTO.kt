/*
 * Stores the file path and caption as mutable, nullable properties, initialised from non-null
 * constructor arguments.
 */
package com.dorvarix.android.up.to

/**
 * Photo transfer object
 */
class PhotoTO(
    filePath: String,
    caption: String
) {
    var filePath: String? = filePath
    var caption: String? = caption
}
