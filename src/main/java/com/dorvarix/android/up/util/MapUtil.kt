/*
 * Opens a place in a map app. It builds a geo URI from an encoded address and optional coordinates
 * and hands it to Google Maps when that app can handle it. Otherwise it falls back to a petalmaps
 * text search when DeviceUtil.isHuaWeiDevice returns true, or to a Google Maps search URL for any
 * app that views it. Any exception, such as no app accepting the intent, is only printed.
 */
package com.dorvarix.android.up.util

import android.content.Context
import android.content.Intent
import android.net.Uri

class MapUtil {

    companion object {
        fun openMap(
            address: String,
            latitude: String? = null,
            longitude: String? = null,
            context: Context
        ) {
            try {
                // Encoding keeps spaces and symbols in the address from breaking the query; "A B"
                // becomes "A%20B".
                val encodeAddrStr = Uri.encode(address)
                // Coordinates are used unless both are null or empty: latitude "25.03" with
                // longitude "121.56" gives geo:25.03,121.56?q=A%20B, while no coordinates give
                // geo:0,0?q=A%20B.
                var uri = if (latitude.isNullOrEmpty() && longitude.isNullOrEmpty()) { // search address only
                    Uri.parse("geo:0,0?q=${encodeAddrStr}")
                } else { // have coordinate, go to coordinate position
                    Uri.parse("geo:${latitude},${longitude}?q=${encodeAddrStr}")
                }

                val requestGoogleMapsIntent = Intent(Intent.ACTION_VIEW, uri)
                // With the package pinned, resolveActivity returns null when that app cannot
                // handle the intent, so a fallback is chosen instead of starting it.
                requestGoogleMapsIntent.setPackage("com.google.android.apps.maps")
                // 如果裝置有google map 就使用google map
                if (requestGoogleMapsIntent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(requestGoogleMapsIntent)
                } else {
                    // 如果google map 不存在
                    if (DeviceUtil.isHuaWeiDevice()) {
                        // 如果是huawei device, 使用 petal map
                        uri = Uri.parse("petalmaps://textSearch?text=${encodeAddrStr}")
                        val searchInPetalMapIntent = Intent(
                            Intent.ACTION_VIEW,
                            uri
                        )
                        context.startActivity(searchInPetalMapIntent)
                    } else {
                        // 其他裝置, 用瀏覽器開啟google map
                        uri = Uri.parse("https://www.google.com/maps/search/?api=1&query=${encodeAddrStr}")
                        val requestGoogleMapsIntentInBrowser = Intent(Intent.ACTION_VIEW, uri)
                        context.startActivity(requestGoogleMapsIntentInBrowser)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
