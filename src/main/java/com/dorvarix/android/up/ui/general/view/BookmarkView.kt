/*
 * Shows a bookmark icon as a single glyph, drawn with an asset font and switched between two
 * glyphs and colours by setBookmarkStatus. Four setters, one each for community, article, place
 * and reward items, fill a BookmarkIntegralModel with fixed type values and build a new
 * BookmarkHelper. The helper is handed this view and the caller's callback. After that,
 * dataSetUpAction either re-renders the stored isBookmarked or, when onAttachCheckStatus is set,
 * collects the status flow from the helper in the view's scope. That collection starts at once if
 * the view is attached, otherwise on the next attach. Callers must set onAttachCheckStatus before
 * calling a setter, since the setter reads it.
 */
package com.dorvarix.android.up.ui.general.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.dorvarix.android.up.R
import com.dorvarix.android.up.helper.BookmarkHelper
import com.dorvarix.android.up.helper.BookmarkIntegralModel
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedActionCallback
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.widget.getViewScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class BookmarkView : AppCompatTextView {
    var isDarkMode = false

    var bookmarkHelper: BookmarkHelper? = null
    /**
     * When true, the shown state comes from the helper's status flow instead of isBookmarked. The
     * first emitted value resets it to false, so later attaches do not start another fetch.
     */
    var onAttachCheckStatus: Boolean = false

    /**
     * Colour for the not-bookmarked glyph, read on each setBookmarkStatus(false). A change only
     * shows on the next status set.
     */
    var colorCode = "#333333"

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        // The glyph text only renders correctly with this asset font, which is loaded for every
        // instance.
        typeface = Typeface.createFromAsset(context.assets, "ul_native_app_icon.ttf")
        textAlignment = TEXT_ALIGNMENT_CENTER
        if (attrs != null) {
            val a =
                context.obtainStyledAttributes(attrs, R.styleable.BookmarkView)
            // Reads the XML attribute, defaulting to false, and recycles the TypedArray so it can
            // be reused.
            isBookmarked = a.getBoolean(R.styleable.BookmarkView_isBookmarked, false)
            a.recycle()
        } else {
            isBookmarked = false
        }
        // Paints the initial glyph so the view is never empty before data is set.
        setBookmarkStatus(isBookmarked)
    }

    private val viewModelJob = SupervisorJob()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)


    fun setBookMarkCmuData(
        itemId: String, mainTopic: String, subTopic: String, itemDate: String,
        itemTitle: String, itemMediaUrl: String, itemMediaType: String,
        bookmarkIntegratedActionCallback: BookmarkIntegratedActionCallback,
    ) {
        LoggerUtil.devInfoLogger(
            "TAG",
            "check itemMediaUrl $itemMediaUrl | $itemMediaType"
        )
        val bookmarkIntegralModel =
            BookmarkIntegralModel().apply {
                cmuItemId = (itemId)
                cmuMainTopic = (mainTopic)
                cmuSubTopic = (subTopic)
                cmuItemDate = (itemDate)
                cmuItemTitle = (itemTitle)
                cmuItemMediaUrl = (itemMediaUrl)
                cmuItemMediaType = (itemMediaType)
                bookmarkType = (BookmarkHelper.BookmarkType.Community)
            }
        bookmarkHelperSetUp(bookmarkIntegralModel, bookmarkIntegratedActionCallback)
        dataSetUpAction()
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
        val bookmarkIntegralModel =
            BookmarkIntegralModel().apply {
                this.articleId = (articleId)
                this.title = (title)
                this.signatureCodeDetail = (signatureCodeDetail)
                this.postType = (postType)
                this.displayChannelId = (channelId)
                this.imageUrl = (imageUrl)
                bookmarkType = BookmarkHelper.BookmarkType.Article
            }
        bookmarkHelperSetUp(bookmarkIntegralModel, bookmarkIntegratedActionCallback)
        dataSetUpAction()
    }

    fun setBookMarkPlaceData(
        articleId: String,
        imageUrl: String,
        bookmarkIntegratedActionCallback: BookmarkIntegratedActionCallback
    ) {
        // Place items get a greyer unselected icon. No other setter resets colorCode, so a reused
        // view stays grey after switching to another item type.
        colorCode = "#A2A2A2"

        val bookmarkIntegralModel =
            BookmarkIntegralModel().apply {
                this.articleId = (articleId)
                // Place and reward items use fixed signature and post type strings instead of
                // caller-supplied ones.
                signatureCodeDetail = ("ul-place-detail")
                postType = ("place")
                this.imageUrl = (imageUrl)
                bookmarkType = BookmarkHelper.BookmarkType.Place
            }

        bookmarkHelperSetUp(bookmarkIntegralModel, bookmarkIntegratedActionCallback)
        dataSetUpAction()
    }


    fun setBookMarkJetSoData(
        articleId: String,
        title: String,
        merchantId: String,
        imageUrl: String,
        bookmarkIntegratedActionCallback: BookmarkIntegratedActionCallback
    ) {
        val bookmarkIntegralModel =
            BookmarkIntegralModel().apply {
                this.articleId = (articleId)
                this.title = (title)
                this.merchantId = (merchantId)
                signatureCodeDetail = ("ul-reward-detail")
                postType = ("reward")
                this.imageUrl = (imageUrl)
                bookmarkType = BookmarkHelper.BookmarkType.JetSo
            }

        bookmarkHelperSetUp(bookmarkIntegralModel, bookmarkIntegratedActionCallback)
        dataSetUpAction()
    }

    private fun dataSetUpAction() {
        // For example, with the flag set and the view detached, nothing runs here and
        // onAttachedToWindow starts the fetch. With the flag clear, the current isBookmarked is
        // simply redrawn.
        if (onAttachCheckStatus) {
            // Fetches now only while attached; otherwise the attach hook starts the fetch.
            if (isAttachedToWindow) launchStatusCheck()
        } else {
            setBookmarkStatus(this.isBookmarked)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs after super so the view scope is available. Once the flag is cleared by a first
        // emission, re-attaching does not refetch.
        if (onAttachCheckStatus) {
            launchStatusCheck()
        }
    }

    private var statusCheckJob: Job? = null

    private fun launchStatusCheck() {
        // Cancels any earlier collector so that only the newest helper's flow drives the glyph,
        // for example when a setter is called twice while attached.
        statusCheckJob?.cancel()
            // Fetch the current status once, then stop checking on later attaches
            statusCheckJob = getViewScope(this).launch {
                // A null helper or a null flow leaves the current glyph unchanged.
                bookmarkHelper?.let {
                    // Collection continues after the first value, so each later emission also
                    // updates the view until the job is cancelled or its scope ends.
                    it.checkBookmarkStatus()?.collectLatest {
                        onAttachCheckStatus = false
                        setBookmarkStatus(it)
                    }
                }
            }
    }


    private fun bookmarkHelperSetUp(
        bookmarkIntegralModel: BookmarkIntegralModel,
        bookmarkIntegratedActionCallback: BookmarkIntegratedActionCallback
    ) {
        val context = context
        // Each setter call replaces the helper, and the previous one is dropped here without being
        // unregistered.
        bookmarkHelper =
            BookmarkHelper(context, bookmarkIntegralModel)

        bookmarkHelper?.registerBookmarkHelperCase(
            this as View,
            bookmarkIntegratedActionCallback
        )

        LoggerUtil.devInfoLogger(
            "TAG",
            "art check run "
        )
    }

    var isBookmarked = false

    /**
     * The bookmarked state always uses a fixed blue, while the other state uses colorCode. Both
     * update isBookmarked so that dataSetUpAction can redraw it later.
     */
    fun setBookmarkStatus(isBookmarked: Boolean) {
        this.isBookmarked = isBookmarked
        if (isBookmarked) {
            text = "\uE845"
            setTextColor(Color.parseColor("#3087d9"))
        } else {
            text = "\uE828"
            setTextColor(Color.parseColor(colorCode))

        }
    }
}
