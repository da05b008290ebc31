/*
 * Shows a bookmark icon whose image follows a boolean state, which starts from an XML attribute
 * when one is given. setBookMarkArtData builds an article-type BookmarkIntegralModel and hands it
 * to a new BookmarkHelper. That helper registers this view with the caller's callback, and the
 * icon is then redrawn from the current isBookmarked. setBookmarkStatus is the one place that both
 * stores the state and swaps the drawable, so calling it keeps the field and the image in step.
 */
package com.dorvarix.android.up.ui.general.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.dorvarix.android.up.R
import com.dorvarix.android.up.helper.BookmarkHelper
import com.dorvarix.android.up.helper.BookmarkIntegralModel
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedActionCallback

class ShortVideoBookmarkView : AppCompatImageView {

    /**
     * Assigning this field directly does not change the drawable; only setBookmarkStatus does.
     */
    var isBookmarked = false

    /**
     * Null until the first setBookMarkArtData call, and replaced by a new helper on each call
     * after that.
     */
    var bookmarkHelper: BookmarkHelper? = null

    var isDarkMode = false

    @SuppressLint("ResourceType")
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null
    ) : super(context, attrs) {
        // With no attrs the state stays false; either way the constructor ends by drawing the
        // matching icon.
        attrs?.let {
            // The array is obtained and read with the ShortVideoBookmarkView styleable, so the
            // index matches the attribute it names.
            val typedArray = context.obtainStyledAttributes(it, R.styleable.ShortVideoBookmarkView)

            isBookmarked =
                typedArray.getBoolean(
                    R.styleable.ShortVideoBookmarkView_isBookmarkedShortVideo,
                    false
                )

            typedArray.recycle()
        }
            ?: run {
                isBookmarked = false
            }

        setBookmarkStatus(isBookmarked)
    }

    fun setBookMarkArtData(
        articleId: String,
        title: String,
        channelId: String,
        signatureCodeDetail: String,
        postType: String,
        imageUrl: String,
        bookmarkIntegratedActionCallback: BookmarkIntegratedActionCallback
    ) {
        // Each call builds a fresh model, so fields from an earlier article are not carried over,
        // and the type is always Article.
        val bookmarkIntegralModel = BookmarkIntegralModel()
        bookmarkIntegralModel.articleId = articleId
        bookmarkIntegralModel.title = title
        bookmarkIntegralModel.displayChannelId = channelId
        bookmarkIntegralModel.signatureCodeDetail = signatureCodeDetail
        bookmarkIntegralModel.postType = postType
        bookmarkIntegralModel.imageUrl = imageUrl
        bookmarkIntegralModel.bookmarkType = BookmarkHelper.BookmarkType.Article
        bookmarkHelperSetUp(bookmarkIntegralModel, bookmarkIntegratedActionCallback)
        // Redraws from isBookmarked as it stands once the helper has been registered.
        setBookmarkStatus(isBookmarked)
    }

    private fun bookmarkHelperSetUp(
        bookmarkIntegralModel: BookmarkIntegralModel,
        bookmarkIntegratedActionCallback: BookmarkIntegratedActionCallback
    ) {
        // The helper is built with the model and then given this view and the callback; any
        // earlier helper is dropped from the field.
        bookmarkHelper = BookmarkHelper(context, bookmarkIntegralModel)
        bookmarkHelper?.registerBookmarkHelperCase(this, bookmarkIntegratedActionCallback)
    }

    fun setBookmarkStatus(isBookmarked: Boolean) {
        this.isBookmarked = isBookmarked

        // For example, true draws short_bookmarked and false draws short_bookmark_new.
        if (isBookmarked) {
            setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.short_bookmarked
                )
            )
        } else {
            setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.short_bookmark_new
                )
            )
        }
    }

    enum class BookmarkType {
        Article, JetSo, Place, Community
    }
}
