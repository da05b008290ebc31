/*
 * Wraps the bookmark web service in suspend calls that the UI can await without handling errors
 * itself. Each instance builds its own service, encryption helper, preferences handle and device
 * id when it is created, and every request reuses them as fixed arguments. Calls that act for the
 * signed-in member first check the stored login flag and return null, false or an empty string
 * when signed out; thrown failures are turned into those same empty values. The two single-article
 * calls read a loose map reply and show toasts on Main, while the folder calls send a
 * BookmarkRequestModel body and return the parsed response body.
 */
package com.dorvarix.android.up.repository

import com.dorvarix.android.ul.ulifestyle.UlCombinedDocumentList
import com.dorvarix.android.ul.ulifestyle.UlStandardDocumentList
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.Udollar.UdollarRewardList
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.bookmark.BookmarkGlobalResponse
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.ui.placeDB.landing.response.GetItemByTagResponse
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.Retrofit.BookmarkRequestModel
import com.dorvarix.android.up.util.Retrofit.BookmarkService
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.ULEncryptUtil
import com.hjq.toast.Toaster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookmarkRepo {
    private var context = EpcApp.getContext()
    /**
     * Nullable chain: if the helper or the Retrofit instance is missing, bookmarkService stays
     * null, and every `bookmarkService?.` call below then yields null or an empty result instead
     * of failing.
     */
    private var retrofitUtil: RetrofitUtil? = RetrofitUtil.getInstance(context)
    private var bookmarkService: BookmarkService? =
        retrofitUtil?.getRetrofit("https://app05.bookmarks.example/mobile-app/")?.create(BookmarkService::class.java)
    private var ulEncryptUtil: ULEncryptUtil? = ULEncryptUtil.getInstance(context)
    private var preferencesUtils: PreferencesUtils? = PreferencesUtils.getInstance(context)
    /**
     * Read once per instance, so all requests from one repo send the same device id;
     * getAllBookmarkedReward is the exception and reads it again.
     */
    private var deviceId: String? = SystemUtils.getUUID(context)

    // The server's message when it refuses a bookmark or toggle, and a general hint when the call fails.
    private fun showBookMarkMessage(message: String) = Toaster.show(message)

    /**
     * Shows the same string resource as showToggleError, so the user sees one hint for both kinds
     * of failure.
     */
    private fun showBookMarkError() = Toaster.show(context.getString(R.string.bookmark_integrated_error_hint))

    private fun showToggleMessage(message: String) = Toaster.show(message)

    private fun showToggleError() = Toaster.show(context.getString(R.string.bookmark_integrated_error_hint))

    companion object {
        fun getInstance(): BookmarkRepo {
            // Returns a new repo on each call, so each caller gets its own set of helpers and its
            // own service.
            return BookmarkRepo()
        }
    }

    /**
     * Runs on the caller's dispatcher and switches to Main only for toasts. It returns true only
     * when the reply has success true and is_bookmarked true. When the user is signed out it
     * returns false with no toast.
     */
    suspend fun getBookMarkInfo(articleId: String, postType: String, signatureCodeDetail: String) = runCatching {
        if (preferencesUtils?.isLogin != true) {
            return@runCatching false
        }
        val result = bookmarkService?.getBookMarkInfo(
            "ulapp-android-4.50.1",
            "YOUR_APP_KEY",
            articleId,
            deviceId,
            ulEncryptUtil?.getEncryptContent(preferencesUtils?.email),
            postType,
            signatureCodeDetail,
            "false",
            ulEncryptUtil?.getEncryptContent(preferencesUtils?.memberId)
        ) as Map<*, *>?

        // A missing response fails here and is reported through getOrElse
        val success = result?.get("success") as Boolean
        // A missing or non-Boolean is_bookmarked key throws here, which also leads to the general
        // error toast even when success was true.
        val isBookmarked = result?.get("is_bookmarked") as Boolean
        // A missing message only skips the toast; the try keeps that from reaching getOrElse.
        try {
            val message = result?.get("message") as String
            if (!success) {
                withContext(Dispatchers.Main) {
                    showBookMarkMessage(message)
                }
            }
        } catch (e: Exception) {
        }
        return@runCatching success && isBookmarked

    }.getOrElse {
        // Failures while showing the toast are swallowed, so the call still returns false.
        try {
            withContext(Dispatchers.Main) {
                showBookMarkError()
            }
        } catch (e: Exception) {
        }
        return@getOrElse false
    }

    /**
     * Returns the server message. This is an empty string when the user is signed out or the call
     * fails, and it is returned even when success is false, after being toasted.
     */
    suspend fun toggleBookMark(
        articleId: String,
        postType: String,
        signatureCodeDetail: String,
        thumbnail: String
    ) = runCatching {
        if (preferencesUtils?.isLogin != true) {
            return@runCatching ""
        }
        val result = bookmarkService?.toggleBookMark(
            "ulapp-android-4.50.1",
            "YOUR_APP_KEY",
            articleId,
            deviceId,
            ulEncryptUtil?.getEncryptContent(preferencesUtils?.email),
            postType,
            signatureCodeDetail,
            "false",
            ulEncryptUtil?.getEncryptContent(preferencesUtils?.memberId),
            thumbnail
        ) as Map<*, *>?
        val message = result?.getOrDefault("message", "") as String
        try {
            // Without a success key, the "" default fails the Boolean cast. The catch swallows
            // that, so no toast appears, but the message is still returned.
            val success = result?.getOrDefault("success", "") as Boolean
            if (!success) {
                withContext(Dispatchers.Main) {
                    showToggleMessage(message)
                }
            }
        } catch (e: Exception) {
        }

        return@runCatching message
    }.getOrElse {
        try {
            withContext(Dispatchers.Main) {
                showToggleError()
            }
        } catch (e: Exception) {
        }
        return@getOrElse ""
    }

    /**
     * Moves to IO for the whole call and sends the plain member id. Null can mean signed out, a
     * missing service, a thrown error, or a response with no body.
     */
    suspend fun listFolders(): BookmarkGlobalResponse? = withContext(Dispatchers.IO) {
        return@withContext runCatching {
            if (preferencesUtils?.isLogin != true) {
                return@runCatching null
            }
            bookmarkService?.listFolders(
                "ulapp-android-4.50.1",
                "YOUR_APP_KEY",
                deviceId,
                preferencesUtils?.memberId
            )?.body()
        }.getOrNull()
    }

    /**
     * Same as listFolders, but also passes the article and type so the reply can describe that
     * item for each folder.
     */
    suspend fun listFoldersWithBookmarkStatus(
        articleId: String,
        type: String
    ): BookmarkGlobalResponse? = withContext(Dispatchers.IO) {
        return@withContext runCatching {
            if (preferencesUtils?.isLogin != true) {
                return@runCatching null
            }
            bookmarkService?.listFoldersWithBookmarkStatus(
                "ulapp-android-4.50.1",
                "YOUR_APP_KEY",
                deviceId,
                preferencesUtils?.memberId,
                articleId,
                type
            )?.body()
        }.getOrNull()
    }

    /**
     * Has no login check and uses the given user id. A non-numeric folderId such as "abc" is sent
     * as null, while "12" is sent as 12.
     */
    suspend fun getFolder(
        folderId: String, bookmarkUserId: String
    ): BookmarkGlobalResponse? {
        return runCatching {
            bookmarkService?.getFolder(
                "ulapp-android-4.50.1",
                "YOUR_APP_KEY",
                bookmarkUserId,
                folderId.toIntOrNull(),
                deviceId
            )?.body()
        }.getOrNull()
    }

    /**
     * Has no login check; the folder id conversion and null-on-failure work as in getFolder.
     */
    suspend fun getBookmarkedArticleByFolderId(
        userId: String, folderId: String, page: Int, size: Int
    ): UlStandardDocumentList? {
        return runCatching {
            bookmarkService?.getBookmarkedArticleByFolderId(
                "ulapp-android-4.50.1",
                "YOUR_APP_KEY",
                userId,
                folderId.toIntOrNull(),
                page,
                size,
                deviceId
            )?.body()
        }.getOrNull()
    }

    /**
     * The deviceId parameter hides the field, so the caller's value is sent. The reply is returned
     * directly instead of through body(), and only Exception is caught, not every Throwable.
     */
    suspend fun getAllBookmarkedArticle(
        baseUrl: String, deviceId: String, page: Int, encryptedEmail: String, encryptedUserId: String
    ): UlCombinedDocumentList? {
        return try {
            bookmarkService?.getAllBookMarkList(
                baseUrl,
                "ulapp-android-4.50.1",
                "YOUR_APP_KEY",
                deviceId,
                encryptedEmail,
                encryptedUserId,
                page
            )
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Uses the stored member id instead of a caller-supplied user id, and returns null when signed
     * out.
     */
    suspend fun getBookmarkedCommunityPostIdsByFolderId(
        folderId: String, page: Int, size: Int
    ): BookmarkGlobalResponse? {
        return runCatching {
            if (preferencesUtils?.isLogin != true) {
                return@runCatching null
            }
            bookmarkService?.getBookmarkedCommunityPostIdsByFolderId(
                "ulapp-android-4.50.1",
                "YOUR_APP_KEY",
                preferencesUtils?.memberId,
                folderId.toIntOrNull(),
                page,
                size,
                deviceId
            )?.body()
        }.getOrNull()
    }

    suspend fun getBookmarkedRewardByFolderId(
        folderId: String, userId: String, page: Int, size: Int
    ): UdollarRewardList? {
        return runCatching {
            bookmarkService?.getBookmarkedRewardByFolderId(
                "ulapp-android-4.50.1",
                "YOUR_APP_KEY",
                userId,
                folderId.toIntOrNull(),
                page,
                size,
                deviceId
            )?.body()
        }.getOrNull()
    }

    /**
     * Sends no app key argument. A null from encryption becomes "", and the device id is read
     * fresh instead of taken from the field.
     */
    suspend fun getAllBookmarkedReward(page: Int): UdollarRewardList? {
        return runCatching {
            bookmarkService?.getAllBookmarkedReward(
                "ulapp-android-4.50.1",
                ulEncryptUtil?.getEncryptContent(preferencesUtils?.memberId) ?: "",
                ulEncryptUtil?.getEncryptContent(preferencesUtils?.email) ?: "",
                SystemUtils.getUUID(context),
                page
            )?.body()
        }.getOrNull()
    }

    suspend fun getBookmarkedPlaceByFolderId(
        folderId: String, userId: String, page: Int, size: Int
    ): GetItemByTagResponse? {
        return runCatching {
            bookmarkService?.getBookmarkedPlaceByFolderId(
                "ulapp-android-4.50.1",
                "YOUR_APP_KEY",
                userId,
                folderId.toIntOrNull(),
                page,
                size,
                deviceId
            )?.body()
        }.getOrNull()
    }

    /**
     * A missing member id is sent as "" instead of null.
     */
    suspend fun getAllBookmarkedPlace(page: Int, size: Int): GetItemByTagResponse? {
        return runCatching {
            bookmarkService?.getAllBookmarkedPlace(
                "ulapp-android-4.50.1",
                "YOUR_APP_KEY",
                preferencesUtils?.memberId ?: "",
                page,
                size,
                deviceId
            )?.body()
        }.getOrNull()
    }


    /**
     * Inside apply, title needs this. because the parameter hides the property, and deviceId needs
     * this@BookmarkRepo because the unqualified name is the request model's own property.
     */
    suspend fun createFolder(title: String): BookmarkGlobalResponse? {
        return runCatching {
            if (preferencesUtils?.isLogin != true) {
                return@runCatching null
            }
            val body = BookmarkRequestModel().apply {
                this.title = title
                encryptedUserId = ulEncryptUtil?.getEncryptContent(preferencesUtils?.memberId)
                deviceId = this@BookmarkRepo.deviceId
            }
            bookmarkService?.createFolder(body)?.body()
        }.getOrNull()
    }

    /**
     * Posts to the same createFolder endpoint as createFolder. The added article, type and
     * thumbnail fields let a single request both make the folder and put the item in it.
     */
    suspend fun createFolderWithArticle(
        title: String, articleId: String, type: String, thumbnail: String
    ): BookmarkGlobalResponse? {
        return runCatching {
            if (preferencesUtils?.isLogin != true) {
                return@runCatching null
            }
            val body = BookmarkRequestModel().apply {
                this.title = title
                encryptedUserId = ulEncryptUtil?.getEncryptContent(preferencesUtils?.memberId)
                this.deviceId = this@BookmarkRepo.deviceId
                this.articleId = articleId
                this.type = type
                this.thumbnail = thumbnail
            }
            bookmarkService?.createFolder(body)?.body()
        }.getOrNull()
    }

    /**
     * folderId is converted as in getFolder, so a non-numeric id reaches the server as null.
     */
    suspend fun updateFolder(title: String, folderId: String): BookmarkGlobalResponse? {

        return runCatching {
            if (preferencesUtils?.isLogin != true) {
                return@runCatching null
            }
            val body = BookmarkRequestModel().apply {
                this.title = title
                encryptedUserId = ulEncryptUtil?.getEncryptContent(preferencesUtils?.memberId)
                this.folderId = folderId.toIntOrNull()
                deviceId = this@BookmarkRepo.deviceId
            }
            bookmarkService?.updateFolder(body)?.body()
        }.getOrNull()
    }

    /**
     * Sends no title; only the owner, folder and device identify what to delete.
     */
    suspend fun deleteFolder(folderId: String): BookmarkGlobalResponse? {
        return runCatching {
            if (preferencesUtils?.isLogin != true) {
                return@runCatching null
            }
            val body = BookmarkRequestModel().apply {
                encryptedUserId = ulEncryptUtil?.getEncryptContent(preferencesUtils?.memberId)
                this.folderId = folderId.toIntOrNull()
                deviceId = this@BookmarkRepo.deviceId
            }
            bookmarkService?.deleteFolder(body)?.body()
        }.getOrNull()
    }

    /**
     * Builds the same body as createFolderWithArticle but without a title, and targets an existing
     * folder by id.
     */
    suspend fun bookmarkToFolder(
        articleId: String, type: String, folderId: String, thumbnail: String
    ): BookmarkGlobalResponse? {
        return runCatching {
            if (preferencesUtils?.isLogin != true) {
                return@runCatching null
            }

            val body = BookmarkRequestModel().apply {
                encryptedUserId = ulEncryptUtil?.getEncryptContent(preferencesUtils?.memberId)
                this.folderId = folderId.toIntOrNull()
                this.articleId = articleId
                this.type = type
                this.thumbnail = thumbnail
                deviceId = this@BookmarkRepo.deviceId
            }
            bookmarkService?.bookmarkToFolder(body)?.body()
        }.getOrNull()
    }

    /**
     * Mirrors bookmarkToFolder without a thumbnail; the article and type together with the folder
     * id identify the entry to remove.
     */
    suspend fun unBookmarkInFolder(
        articleId: String,
        type: String,
        folderId: String
    ): BookmarkGlobalResponse? {
        return runCatching {
            if (preferencesUtils?.isLogin != true) {
                return@runCatching null
            }

            val body = BookmarkRequestModel().apply {
                encryptedUserId = ulEncryptUtil?.getEncryptContent(preferencesUtils?.memberId)
                this.folderId = folderId.toIntOrNull()
                this.articleId = articleId
                this.type = type
                deviceId = this@BookmarkRepo.deviceId
            }
            bookmarkService?.unBookmarkInFolder(body)?.body()
        }.getOrNull()
    }
}
