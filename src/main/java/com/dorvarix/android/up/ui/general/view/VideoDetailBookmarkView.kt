/*
 * Holds a quick-bookmark text icon inside an inflated layout and tracks whether it shows the
 * bookmarked state. setBookMarkArtData builds an article-type BookmarkIntegralModel and creates a
 * BookmarkHelper that registers this view with the caller's callback. It then calls setupView,
 * which loads the icon typeface and stores the state but leaves the text untouched.
 * enableFooterBookmarkBtn is what sets the icon's typeface, glyph and colour, loading the font
 * lazily through getTypeFace when setupView has not run.
 */
package com.dorvarix.android.up.ui.general.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvarix.android.up.databinding.VideoDetailBookmarkViewBinding
import com.dorvarix.android.up.helper.BookmarkHelper
import com.dorvarix.android.up.helper.BookmarkIntegralModel
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedActionCallback
import com.dorvarix.android.up.util.LoggerUtil

class VideoDetailBookmarkView : ConstraintLayout {

    /**
     * Inflated with attachToParent true, so the layout becomes this view's child as soon as the
     * instance exists; the initializer runs after the super constructor, so context is already
     * set.
     */
    private val binding = VideoDetailBookmarkViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Written by setupView and enableFooterBookmarkBtn; setBookMarkArtData passes its current
     * value back through setupView, so the state survives a rebind.
     */
    var mIsBookmarked = false
    private var bookmarkHelper: BookmarkHelper? = null
    /**
     * Cached icon font, set by setupView or on first use in getTypeFace; the public setter also
     * lets callers supply one.
     */
    var typeface: Typeface? = null

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    private fun bookmarkHelperSetUp(
        bookmarkIntegralModel: BookmarkIntegralModel,
        bookmarkIntegratedActionCallback: BookmarkIntegratedActionCallback
    ) {
        bookmarkHelper = BookmarkHelper(context, bookmarkIntegralModel)
        bookmarkHelper?.registerBookmarkHelperCase(this, bookmarkIntegratedActionCallback)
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
        val bookmarkIntegralModel = BookmarkIntegralModel()
        bookmarkIntegralModel.articleId = articleId
        bookmarkIntegralModel.title = title
        bookmarkIntegralModel.signatureCodeDetail = signatureCodeDetail
        bookmarkIntegralModel.postType = postType
        bookmarkIntegralModel.displayChannelId = channelId
        bookmarkIntegralModel.imageUrl = imageUrl
        bookmarkIntegralModel.bookmarkType = BookmarkHelper.BookmarkType.Article
        bookmarkHelperSetUp(bookmarkIntegralModel, bookmarkIntegratedActionCallback)
        setupView(mIsBookmarked)
    }

    /**
     * Each call reloads the font from assets even when one is cached, and it stores the state
     * without redrawing tvQuickBookmark.
     */
    fun setupView(isBookmarked: Boolean) {
        // get typeface
        context?.let { typeface = Typeface.createFromAsset(it.assets, "ul_native_app_icon.ttf") }
        mIsBookmarked = isBookmarked
    }

    /**
     * The asset is read only while typeface is null, so after the first load every call returns
     * the same instance.
     */
    private fun getTypeFace(): Typeface? {
        if (typeface == null) {
            context?.let {
                typeface = Typeface.createFromAsset(it.assets, "ul_native_app_icon.ttf")
            }
        }

        return typeface
    }

    fun enableFooterBookmarkBtn(enableBookmark: Boolean) {
        // Logs the new value next to the previous state, because mIsBookmarked is only overwritten
        // on the next line.
        LoggerUtil.devInfoLogger("TAG", "check video detail bookmark view $enableBookmark $mIsBookmarked")
        mIsBookmarked = enableBookmark
        // Both branches assign the same typeface; only the glyph and the text colour differ
        // between the two states.
        if (enableBookmark) {
            binding.tvQuickBookmark.typeface = getTypeFace()
            binding.tvQuickBookmark.text = "\uE845"
            binding.tvQuickBookmark.setTextColor(Color.parseColor("#3087d9"))
        } else {
            binding.tvQuickBookmark.typeface = getTypeFace()
            binding.tvQuickBookmark.text = "\uE828"
            binding.tvQuickBookmark.setTextColor(Color.parseColor("#FFFFFF"))
        }
    }
}
