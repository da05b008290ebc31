/*
 * Icon-font text view that shows one of two glyphs depending on whether content is in a bookmark
 * folder. The initial state comes from the isAddToFolder XML attribute and is false when no
 * attributes are given. Once attached, the view collects the status flow from bookmarkHelper and
 * redraws on each emission. bookmarkHelperSetUp must run before attachment, because
 * onAttachedToWindow reads bookmarkHelper only once and does nothing while it is null.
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
import com.dorvarix.android.up.repository.MainContentRepo
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.widget.getViewScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class AddToBookmarkFolderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    var bookmarkHelper: BookmarkHelper? = null
    var articleId: String = ""
    var signatureCodeDetail: String = ""
    var postType: String = ""
    var imageUrl: String = ""
    var colorCode: String = "#333333"

    private val mainContentRepo: MainContentRepo = MainContentRepo()
    private val viewModelJob = SupervisorJob()
    private val uiScope = CoroutineScope(Dispatchers.Main + viewModelJob)

    var isAddedToFolder: Boolean = false

    init {
        // Loads the icon font from assets on every construction; setStatus writes code points that
        // this font draws.
        typeface = Typeface.createFromAsset(context.assets, "ul_native_app_icon.ttf")
        textAlignment = View.TEXT_ALIGNMENT_CENTER
        attrs?.apply {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.AddToBookmarkFolderView)
            isAddedToFolder =
                    typedArray.getBoolean(R.styleable.AddToBookmarkFolderView_isAddToFolder, false)
            // The TypedArray must be recycled after reading.
            typedArray.recycle()
        } ?: run {
            isAddedToFolder = false
        }
        // Sets the glyph right away, so something shows before any flow emits.
        setStatus(isAddedToFolder)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // collectLatest cancels an unfinished setStatus when a newer status arrives.
        getViewScope().launch {
            bookmarkHelper?.checkBookmarkStatus()?.collectLatest { status ->
                setStatus(status)
            }
        }
    }

    fun bookmarkHelperSetUp(bookmarkIntegralModel: BookmarkIntegralModel) {
        // Replaces any existing helper; a collection that has already started keeps using the
        // previous helper's flow.
        bookmarkHelper = BookmarkHelper(context, bookmarkIntegralModel)
        LoggerUtil.devInfoLogger("TAG", "art check run ")
    }

    fun setStatus(isAddedToFolder: Boolean) {
        // Stores the flag so callers can read the current state.
        this.isAddedToFolder = isAddedToFolder
        if (isAddedToFolder) {
            text = "\ue884"
            setTextColor(Color.parseColor("#3087d9"))
        } else {
            text = "\ue883"
            setTextColor(Color.parseColor("#3087d9"))
        }
    }

    enum class BookmarkType {
        Article, JetSo, Place, Community
    }

}
