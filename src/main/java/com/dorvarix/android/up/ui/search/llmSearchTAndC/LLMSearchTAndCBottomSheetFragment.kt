/*
 * Shows a terms-of-service sheet whose body text contains one tappable terms phrase and whose
 * header gets a rounded grey background. Setup runs in onViewCreated: the header drawable is
 * built, setUpClickString styles the text, and the close button dismisses the sheet. Tapping the
 * phrase dismisses the sheet, then navigates to the about-us settings screen. Callers open it
 * through callLLMSearchTAndCPage, which attaches it to the caller's child fragment manager.
 */
package com.dorvarix.android.up.ui.search.llmSearchTAndC

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentLlmSearchTandcBinding
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LLMSearchTAndCBottomSheetFragment: Hilt_LLMSearchTAndCBottomSheetFragment(R.layout.fragment_llm_search_tandc), PushLogCallBack {

    private var _binding: FragmentLlmSearchTandcBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    protected val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentLlmSearchTandcBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Header background
        val drawable = GradientDrawable().apply {
            // Gives a rectangle with 16dp rounded corners and a flat light grey fill.
            shape = GradientDrawable.RECTANGLE

            cornerRadius =
                ScreenInfoUtil.convertDpToPixel(16f, EpcApp.getContext())

            setColor(Color.parseColor("#F8F8F9"))
        }
        binding.llmHalfSheetHeader.background = drawable


        setUpClickString()

        //Dismiss button
        binding.bookmarkHalfSheetRightBtn.setOnClickListener {
            dismiss()
        }
    }

    private fun setUpClickString() {
        val clickable_key = "U Lifestyle之一切條款"
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                (widget as? TextView)?.highlightColor = Color.TRANSPARENT
                LoggerUtil.devDebugLogger("TAG", "setUpClickString check onClick action run ")
                // The sheet is dismissed before navigating.
                dismiss()
                InternalDeepLink(findNavController()).goSettingsAboutUsFragment()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The link colour from this method is overridden by the ForegroundColorSpan added
                // later over the same range.
                ds.color = resources.getColor(R.color.ul_blue)
                ds.clearShadowLayer()
            }
        }


        val msg = "本服務為用戶實時提供度身訂造的生活及旅遊玩樂建議和協助，包含資訊、資料、文字、數據、圖像、相片、軟件、音樂、標籤、視訊、訊息、影片及／或其他資料在內的多模態對話式搜尋服務。當閣下開始使用本服務，即表示閣下已閱讀並同意接受U Lifestyle之一切條款。當使用本服務時，切勿隨意披露任何個人資料或帳戶密碼。本服務現正進行測試階段，內容或使用體驗有可能出現偏差或不完善情況，歡迎閣下提供意見以協助我們找出及修正問題，讓使用體驗更加完善。"

        // The key must appear in msg exactly as written, because the range comes from indexOf.
        // With a 16-character key found at index s, the span covers s to s+16.
        val start =
            msg.indexOf(clickable_key)
        val end = msg.indexOf(clickable_key) + clickable_key.length

        val spannableStringBuilder =
            SpannableStringBuilder(msg)


        spannableStringBuilder.setSpan(
            clickableSpan,
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Sets the default text colour over the whole message before the link range is recoloured.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.ul_default_black)),
            0,
            spannableStringBuilder.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Added after the whole-text colour, so this colour is the one drawn in the link range.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.parseColor("#3087D9")),
            start,
            end,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        binding.TAndCView.setText(spannableStringBuilder)
        // Without this movement method the ClickableSpan would not receive taps.
        binding.TAndCView.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun pageFBBundle(): Bundle {
        // No page data is supplied for logging.
        return Bundle()
    }

    override fun loggingEvent(eventName: String, passedValue: Bundle) {
    }

    companion object {

        fun callLLMSearchTAndCPage(fragment: Fragment) {
            // Uses a fixed tag, so the sheet can be found again in the caller's child fragment
            // manager.
            LLMSearchTAndCBottomSheetFragment().show(
                fragment.childFragmentManager,
                "LLMSearchTAndCBottomSheetFragment"
            )
        }
    }
}
