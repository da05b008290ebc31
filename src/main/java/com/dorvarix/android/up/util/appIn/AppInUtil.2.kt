package com.dorvarix.android.up.util.appIn

import java.util.Base64

/**
 * Returns true for any input the basic Base64 decoder accepts, so an empty string counts as
 * encoded; any decode error yields false.
 */
fun String.isEncodedCheck(): Boolean {
    return try {
        Base64.getDecoder().decode(this) //Try decoding the received data and if the data decodes successfully the it will execute the further code
        true
    } catch (e: Exception) {
        false
    }
}
