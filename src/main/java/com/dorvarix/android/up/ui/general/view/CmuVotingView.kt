/*
 * A text view that shows a vote toggle as an icon-font glyph, colored by whether the item is
 * voted. A click sends the inverse of the current state, the item id and the post's current
 * reaction id to the voting use case of CmuPostDetailVM, then collects the resulting flow. A
 * Success restyles the view and notifies cmuVotingViewCallBack with the returned state, and
 * NeedLogin opens the login page. Clicks use the id last passed to setIsVotedState, and until then
 * it is empty.
 */
package com.dorvarix.android.up.ui.general.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import com.dorvarix.android.up.data.FetchDataResult
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailVM
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.SystemHardwareUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.widget.setSafeOnClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest

class CmuVotingView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    // Called only after a Success, with the state the use case returned rather than the one
    // requested.
    var cmuVotingViewCallBack: CmuVotingViewCallBack? = null
    companion object {
        interface CmuVotingViewCallBack {
            fun onClickedVoting(isVoted: Boolean, itemId: String)
        }
    }

    private var isVoted = false
    private var itemId = ""

    // Resolved on first access, which is the log line in the click handler, so the view is
    // attached by then; if no owner is found it stays null and a click only vibrates and logs.
    private val cmuPostDetailVM: CmuPostDetailVM? by lazy {
        findViewTreeViewModelStoreOwner()?.let {
            ViewModelProvider(it)[CmuPostDetailVM::class]
        }
    }

    init{
        this.configSetup()
        this.initClickListener()
    }
    private fun configSetup() {
        // config this view
        typeface = Typeface.createFromAsset(context.assets, "ul_native_app_icon.ttf")
        textSize = 32F
        setIsVotedState("", isVoted)
    }

    // Stores both values the click handler later reads, then repaints to match.
    fun setIsVotedState(itemId: String, isVoted: Boolean) {
        this.isVoted = isVoted
        this.itemId = itemId
        setButtonStyle(isVoted)
    }

    // The glyphs come from the icon font set in configSetup, so they only render correctly with
    // that typeface.
    private fun setButtonStyle(isVoted: Boolean) {
        if (isVoted) {
            // text
            text = "\ue8a5"
            // color
            setTextColor(Color.parseColor("#5A60FF"))
        } else {
            // text
            text = "\ue8a4"
            // color
            setTextColor(Color.parseColor("#B5B5B5"))
        }
    }

    private fun initClickListener() {
        setSafeOnClickListener {
            // Vibrates only when a click asks to go from not voted to voted.
            if (!isVoted) {
                vibrationStart(context)
            }

            LoggerUtil.devInfoLogger("CmuVotingView", "check cmuPostDetailVM ${cmuPostDetailVM}")
            cmuPostDetailVM?.viewModelScope?.launch {
                // Falls back to an empty string when the post detail has not been loaded.
                val currentReactionId = cmuPostDetailVM?.postDetailModelLD?.value?.reactionId ?: ""

                // The view keeps its old look until a Success arrives; for example, when isVoted
                // is false this sends true, and a Success carrying true switches to the voted
                // glyph.
                cmuPostDetailVM?.changeVotingStateUseCase
                    ?.invoke(!isVoted, itemId, currentReactionId)
                    ?.collectLatest { fetchResult ->
                        LoggerUtil.devInfoLogger("CmuVotingView", "check fetchResult $fetchResult")
                        if (fetchResult is FetchDataResult.Success) {
                            // Makes the view updates run on the main thread, whatever dispatcher
                            // the flow emits on.
                            withContext(Dispatchers.Main) {
                                setIsVotedState(itemId, fetchResult.data)
                                cmuVotingViewCallBack?.onClickedVoting(fetchResult.data, itemId)
                            }
                        } else if (fetchResult is FetchDataResult.Error.NeedLogin) {
                            withContext(Dispatchers.Main) {
                                ToPageUtil.toLoginPage(context)
                            }
                        }
                    }
            }
        }
    }


    private fun vibrationStart(context: Context) {
        SystemHardwareUtil.vibrationStart(context, 100)
    }
}
