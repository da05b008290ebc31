/*
 * Shows an AI search result page inside a WebView, opened with a serialized page model passed as a
 * navigation argument. On the first view creation it checks a stored daily usage quota, then
 * either counts one use and loads the search URL or shows an over-limit toast. Back taps in the
 * header and hardware back keys share one path: pop the navigation stack, then open the direct
 * search screen if it is not already on top. Every logged event carries this page's channel and
 * screen name bundle.
 */
package com.dorvarix.android.up.ui.search.llmSearchResult

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.databinding.FragmentLlmSearchResultBinding
import com.dorvarix.android.up.ui.community.webview.CmuWebViewFragment
import com.dorvarix.android.up.ui.community.webview.LLMSearchResultWebViewDataModel
import com.dorvarix.android.up.ui.search.llmSearchDirect.LLMSearchDirectPM
import com.dorvarix.android.up.ui.search.llmSearchTAndC.LLMSearchTAndCBottomSheetFragment
import com.dorvarix.android.up.ui.webView.BaseWebViewFragment
import com.dorvarix.android.up.util.AppDateInUtil
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil

class LLMSearchResultFragment : BaseWebViewFragment<FragmentLlmSearchResultBinding>(), PushLogCallBack {
    val args: LLMSearchResultFragmentArgs by navArgs()
    private var pushLogUtil: PushLogUtil? = null

    /**
     * Replaced in onViewCreated, so it holds defaults until then.
     */
    var llmSearchResultWebViewDataModel: LLMSearchResultWebViewDataModel = LLMSearchResultWebViewDataModel()

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentLlmSearchResultBinding {
        return FragmentLlmSearchResultBinding.inflate(inflater, container, false)
    }

    override fun getWebView(): WebView {
        return binding.webView
    }

    override fun getLoadingView(): View {
        return binding.pbLoading
    }

    override fun onResume() {
        super.onResume()
        checkBackPressClick()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing or unparseable argument falls back to an empty model, so searchHint may be
        // null and is sent as an empty string below.
        llmSearchResultWebViewDataModel = InternalDeepLink.convertStringToModel(args.pageBundleModel, LLMSearchResultWebViewDataModel::class.java) ?: LLMSearchResultWebViewDataModel()

        pushLogUtil = PushLogUtil.getInstance(EpcApp.getContext())

        setUpHeader()

        // Skipped once the WebView has loaded, so returning to this screen does not count another
        // use or reload the page.
        if (!getWebViewHasLoaded) {
            // The pair's first value says whether another use is allowed; the second is the limit,
            // which is passed to the JS interface in both cases.
            val canUseLLMCheckPair = AppDateInUtil.checkCanUseLLM(PreferencesUtils.getInstance(context))
            webViewJSInf?.totalLLMLimitCount = canUseLLMCheckPair.second

            if (canUseLLMCheckPair.first) {
                // The count is increased before the URL is built, so the number sent to the page
                // is taken after this use is counted.
                AppDateInUtil.increaseLLMCount(PreferencesUtils.getInstance(context))

                setUpWebViewFirstEntry(CmuWebViewFragment.getLLMSearchUrl(
                    llmSearchResultWebViewDataModel.searchHint ?: "", AppDateInUtil.getLLMLimitationCountNum(PreferencesUtils.getInstance(context), canUseLLMCheckPair.second)
                ))
            } else {
                showLimitToast(requireContext())
            }

            // The screen view is logged whether or not the quota allowed the search.
            pushLogUtil?.sv(pageFBBundle())
        }
    }

    private fun setUpHeader() {
        binding.llmHeaderInc.headerBack.setImageResource(R.drawable.ul_arrow_back_selector)
        // The event is logged before navigating away, while this page's bundle still describes the
        // visible screen.
        binding.llmHeaderInc.headerBack.setOnClickListener {
            loggingEvent("close", Bundle())
            navBackPressed()
            goLLMSearchLandingFragment()
        }
        binding.llmHeaderInc.headerLLMTAndC.setOnClickListener {
            loggingEvent("about_tap", Bundle())
            LLMSearchTAndCBottomSheetFragment.callLLMSearchTAndCPage(this)
        }
    }

    /**
     * Caller values are merged after the page bundle, so they are combined with the channel and
     * screen name.
     */
    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        pushLogUtil?.event(
            eventName, PushLogUtil.mergeBundle(
                listOf(pageFBBundle(), passedValue)
            )
        )
    }

    private fun goLLMSearchLandingFragment() {
        // backStack checking
        try {
            // Read after navBackPressed, so this checks the destination now on top; any navigation
            // error is ignored.
            var isFromVideoHome = findNavController().currentBackStackEntry?.destination?.id == R.id.llmSearchDirectFragment
            if (!isFromVideoHome) {
                InternalDeepLink(binding.root).goLLMSearchDirectFragment(LLMSearchDirectPM(""))
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Merged into every event and screen view sent from this fragment.
     */
    override fun pageFBBundle(): Bundle {
        return Bundle().apply {
            putString("channel", "ulifestyle")
            putString("screen_name", "ai_search_detail")
        }
    }

    override fun enableLocationPermission(): Boolean {
        return false
    }

    override fun enableWebViewCustomInterfaceFlow(): Boolean {
        return true
    }

    /**
     * Keeps the loaded page when the screen is left, which works with the getWebViewHasLoaded
     * check above.
     */
    override fun keepWebViewStatusWhenScreenOut(): Boolean {
        return true
    }

    private fun checkBackPressClick() {
        // The root must be focusable and hold focus, or its key listener never receives the back
        // key.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()

        // Run on every resume so focus and the listener are restored after other screens take
        // focus.
        binding.root.setOnKeyListener(
            View.OnKeyListener { _, keyCode: Int, keyEvent: KeyEvent ->
                if (keyEvent.action == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        try {
                            navBackPressed()
                            goLLMSearchLandingFragment()
                        } catch (e: Exception) {
                        }
                    }
                }
                // Returns true for every key and action, so this view consumes all key events, not
                // only back.
                true
            })
    }

    companion object {
        fun showLimitToast(context: Context) {
            (context.applicationContext as EpcApp)?.currentActivity?.let {
                // The toast is shown only when the current activity is this type; otherwise
                // nothing appears.
                if (it is BaseSlidingMenuFragmentActivity) {
                    it.addToastWithAnim(context, it.getString(R.string.llm_search_over_limit_hint), "") { }
                }
            }
        }
    }
}
