/*
 * Finishes a bookmark request on a BookmarkHelper. It hides the loading layer and shows the result
 * on the view. On success it also opens the settings sheet, reports a "bookmark" action to the
 * callback, and notifies the recommender service for Article and Community items.
 */
package com.dorvarix.android.up.helper

import android.view.View
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedActionCallback

internal suspend fun BookmarkHelper.applyBookmarkStatus(
    bookmarkView: View,
    callback: BookmarkIntegratedActionCallback,
    status: Boolean
) {
    hideBookmarkLoading()
    updateBookmarkViewStatusInView(bookmarkView, status)

    // A false status only updates the view: no sheet opens, the callback is not called and nothing
    // goes to the recommender.
    if (status) {
        openBookmarkSetting(callback)

        callback.onActionSuccess("bookmark", bookmarkIntegralModel)
        // Report the new bookmark to the recommender service
        when (bookmarkIntegralModel.bookmarkType) {
            BookmarkHelper.BookmarkType.Article -> {
                RecommenderAPIHelper.callRecommenderAPI(
                    EpcApp.getContext(),
                    bookmarkIntegralModel.displayChannelId,
                    bookmarkIntegralModel.articleId,
                    RecommenderAPIHelper.convertPostTypeToRecommenderAPIMedium(bookmarkIntegralModel.postType),
                    RecommenderType.Bookmark
                )
            }

            // Community posts are reported under a fixed "community" channel with cmuItemId as the
            // item id.
            BookmarkHelper.BookmarkType.Community -> RecommenderAPIHelper.callRecommenderAPI(
                EpcApp.getContext(),
                "community",
                bookmarkIntegralModel.cmuItemId,
                RecommenderAPIHelper.convertMediaTypeToRecommenderAPIMedium(arrayListOf<Any>()),
                RecommenderType.Bookmark
            )

            else -> Unit
        }


    }
    // This runs for both outcomes. It releases the click lock that registerBookmarkHelperCase also
    // uses.
    lockBookmarkClick = false
}
