/*
 * Request body shared by the folder POSTs in BookmarkService; apiVersionKey and clientKey come
 * prefilled, and the other fields default to null.
 */
package com.dorvarix.android.up.util.Retrofit

data class BookmarkRequestModel(
    var title: String? = null,
    var encryptedUserId: String? = null,
    var apiVersionKey: String? = "ulapp-android-4.50.1",
    var clientKey: String? = "YOUR_CLIENT_KEY",
    var articleId: String? = null,
    var folderId: Int? = null,
    var type: String? = null,
    var thumbnail: String? = null,
    var deviceId: String? = null
)
