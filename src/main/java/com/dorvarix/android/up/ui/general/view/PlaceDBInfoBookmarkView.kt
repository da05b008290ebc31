/*
 * Shows a place's bookmark state as an icon-font glyph in a text view and keeps it in step with
 * BookmarkHelper. The init block loads the icon font and an initial state from the isBookmarked
 * XML attribute. setBookMarkPlaceData then builds the bookmark model and registers a helper with
 * this view and a callback. Depending on onAttachCheckStatus, it either shows the local state or
 * starts an asynchronous check that collects the helper's status flow. Each collected value goes
 * to setBookmarkStatus and then to the optional listener, and the same check also runs on attach
 * while the flag is set.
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

class PlaceDBInfoBookmarkView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {

    /**
     * Receives each status value from the flow, after the view has already updated its own glyph
     * and colour.
     */
    interface PlaceDBInfoBookmarkViewListener
    {
        fun setBookmarkStatus(isBookmarked : Boolean)
    }

    var bookmarkHelper: BookmarkHelper? = null
    /**
     * Colour for the not-bookmarked state; it goes through Color.parseColor, which throws
     * IllegalArgumentException for a string it cannot parse.
     */
    var colorCode : String? = null
    var isBookmarked : Boolean = false
    /**
     * Must be set before setBookMarkPlaceData or attach to have effect. It is cleared by the first
     * value the status flow emits, so later attaches no longer start a check.
     */
    var onAttachCheckStatus = false

    var placeDBInfoBookmarkViewListener: PlaceDBInfoBookmarkViewListener? = null
    var isDarkMode = false
    private val viewModelJob = SupervisorJob()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    /**
     * The fixed signature code and post type mark the model as a place. The helper has to be built
     * before dataSetUpAction, because the status check reads bookmarkHelper and collects nothing
     * while it is null.
     */
    fun setBookMarkPlaceData(articleId: String, imageUrl : String, bookmarkIntegratedActionCallback: BookmarkIntegratedActionCallback) {
        val bookmarkIntegral = BookmarkIntegralModel()
        bookmarkIntegral.articleId = articleId
        bookmarkIntegral.signatureCodeDetail = "ul-place-detail"
        bookmarkIntegral.postType = "place"
        bookmarkIntegral.imageUrl = imageUrl
        bookmarkIntegral.bookmarkType = BookmarkHelper.BookmarkType.Place
        bookmarkHelperSetUp(bookmarkIntegral,bookmarkIntegratedActionCallback)
        dataSetUpAction()
    }

    private fun dataSetUpAction() {
        // With onAttachCheckStatus set, the status is fetched through the same path as a real
        // attach instead of trusting the local isBookmarked, which may still hold only the XML
        // default.
        // It is fetched now only while attached; otherwise the attach hook starts the fetch.
        if (onAttachCheckStatus) {
            if (isAttachedToWindow) launchStatusCheck()
        } else {
            setBookmarkStatus(isBookmarked)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (onAttachCheckStatus) {
            launchStatusCheck()
        }
    }

    private var statusCheckJob: Job? = null

    /**
     * Cancelling the previous job first keeps at most one collector, so a repeated attach or new
     * data does not leave an older flow updating this view.
     */
    private fun launchStatusCheck() {
        statusCheckJob?.cancel()
            statusCheckJob = getViewScope(this).launch {
                // collectLatest takes emitted values in order and drops the handling of one if a
                // newer value arrives first.
                bookmarkHelper?.checkBookmarkStatus()?.collectLatest {
                    onAttachCheckStatus = false
                    setBookmarkStatus(it)
                    placeDBInfoBookmarkViewListener?.setBookmarkStatus(it)
                }
            }
    }

    private fun bookmarkHelperSetUp(bookmarkIntegralModel: BookmarkIntegralModel, bookmarkIntegratedActionCallback: BookmarkIntegratedActionCallback) {
        bookmarkHelper = BookmarkHelper(context, bookmarkIntegralModel).apply {
            this.registerBookmarkHelperCase(this@PlaceDBInfoBookmarkView,bookmarkIntegratedActionCallback)
        }
        LoggerUtil.devInfoLogger("TAG", "art check run ")
    }

    /**
     * The bookmarked state always uses the fixed blue. Otherwise colorCode is applied when set,
     * and without it the current text colour is written back unchanged.
     */
    fun setBookmarkStatus(isBookmarked: Boolean) {
        this.isBookmarked = isBookmarked
        if (this.isBookmarked) {
            text = "\uE845"
            setTextColor(Color.parseColor("#3087d9"))
        } else {
            text = "\uE828"
            colorCode?.let {
                this.setTextColor(Color.parseColor(it))
            } ?: kotlin.run {
                this.setTextColor(currentTextColor)
            }
        }
    }

    /**
     * Runs after the property initialisers above, so the attribute value (false when absent) is
     * shown at once. colorCode is still null here, so the unbookmarked glyph keeps the colour from
     * the theme or XML.
     */
    init {
        this.typeface = Typeface.createFromAsset(context.assets, "ul_native_app_icon.ttf")
        this.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
        isBookmarked = attrs?.let {
            val a = context.obtainStyledAttributes(it, R.styleable.BookmarkView)
            val isBookmarked = a.getBoolean(R.styleable.BookmarkView_isBookmarked, false)
            a.recycle()
            isBookmarked
        } ?: false
        setBookmarkStatus(isBookmarked)
    }

}
