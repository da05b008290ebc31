package com.dorvarix.android.up

/**
 * App-wide request constants. APP_VERSION is the apiVersionKey sent with every API call.
 * DETAIL_PAGE is the article detail request, completed by the caller with the article id and
 * "&signaturecodedetail=..."; DEFAULT_LIST is the listing used when no menu listing matches;
 * SEARCH_TAG is the base of the tag search (ufbtsearch).
 */
object Constant {
    const val APP_VERSION = "ulapp-android-4.50.1"
    const val DETAIL_PAGE =
        "https://api.example/app/ufbtdetail?apiVersionKey=$APP_VERSION&clientKey=YOUR_CLIENT_KEY&id="
    const val DEFAULT_LIST = "https://api.example/app/ufbtlist"
    const val SEARCH_TAG = "https://api.example/app/"
}
