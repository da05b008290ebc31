/*
 * Drives the AI search landing page through one view model. onViewCreated wires the header, the
 * search bar and the hint list, registers the LiveData observers, and only then asks the view
 * model for the daily limit and the suggestion list, whose replies arrive through those observers.
 * Submission is kept in one place, submit, which both the keyboard action and the send button
 * call. Every logged event carries this page's channel and screen name, merged in by loggingEvent.
 */
package com.dorvarix.android.up.ui.search.llmSearchDirect

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.up.databinding.FragmentLlmSearchDirectBinding
import com.dorvarix.android.up.ui.general.adapter.IBaseAdapterFeature
import com.dorvarix.android.up.ui.search.llmSearchDirect.adapter.LLMSearchHintAdapter
import com.dorvarix.android.up.ui.search.llmSearchTAndC.LLMSearchTAndCBottomSheetFragment
import com.dorvarix.android.up.util.AppDateInUtil
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The AI search landing: a question box (prefilled with the page model's hint), today's remaining
 * searches and suggested questions. Sending a question or tapping a suggestion opens the answer
 * page (LLMSearchResultFragment), which counts the search against the daily limit.
 */
@AndroidEntryPoint
class LLMSearchDirectFragment : Hilt_LLMSearchDirectFragment(), PushLogCallBack {

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    /**
     * The delegate uses the default view model factory from Hilt_LLMSearchDirectFragment, so the
     * view model is created through the fragment's component and survives view recreation.
     */
    private val llmSearchDirectVM: LLMSearchDirectVM by viewModels()

    private var _binding: FragmentLlmSearchDirectBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws,
     * because _binding is null there.
     */
    private val binding get() = _binding!!

    private var pushLogUtil: PushLogUtil? = null
    private var hintAdapter: LLMSearchHintAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLlmSearchDirectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pushLogUtil = PushLogUtil.getInstance(requireContext())
        initHeader()
        initSearchBar()
        initHintList()
        initLD()
        // Called after initLD so the observers are already attached to viewLifecycleOwner when the
        // results are posted.
        llmSearchDirectVM.callLLMLimit()
        llmSearchDirectVM.callSuggestionList()
        // Logs the screen view with the same page bundle that loggingEvent merges into each event.
        pushLogUtil?.sv(pageFBBundle())
    }

    private fun initHeader() {
        binding.headerInc.headerBack.setOnClickListener {
            loggingEvent("close", Bundle())
            navBackPressed()
        }
        binding.headerInc.headerLLMTAndC.setOnClickListener {
            loggingEvent("about_tap", Bundle())
            LLMSearchTAndCBottomSheetFragment.callLLMSearchTAndCPage(this)
        }
    }

    private fun initSearchBar() {
        binding.llmDirectSearchET.setText(llmSearchDirectVM.llmSearchDirectPM.searchHint)
        // Needed because the text watcher is added after setText, so the prefilled hint would
        // otherwise leave the clear button hidden.
        updateClearButton()
        binding.llmDirectSearchET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateClearButton()
            }
        })
        binding.clearSearchBarButton.setOnClickListener {
            binding.llmDirectSearchET.setText("")
        }
        // Example: a hardware Enter sends key down, which fails the first test and submits through
        // the keyCode check; the following key up matches the first branch and is consumed, so one
        // press submits once. Keyboard Search or Done actions arrive with a null event and submit.
        binding.llmDirectSearchET.setOnEditorActionListener { _, actionId, event ->
            if (event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action != KeyEvent.ACTION_DOWN) {
                true
            } else if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE ||
                event?.keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                submit()
                true
            } else {
                // Returning false leaves any other editor action to the default handling.
                false
            }
        }
        binding.llmDirectSearchSubmit.setOnClickListener { submit() }
    }

    private fun updateClearButton() {
        binding.clearSearchBarButton.visibility =
            if (binding.llmDirectSearchET.text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** Opens the answer page for the question typed; an empty question does nothing. */
    private fun submit() {
        // Trims first, so a question of only spaces becomes empty and returns without navigating.
        val question = binding.llmDirectSearchET.text?.toString()?.trim().orEmpty()
        if (question.isEmpty()) return
        InternalDeepLink(binding.root).goLLMSearchResultWebViewFragment(question)
    }

    private fun initHintList() {
        val fragment = this
        // The feature object reads hintAdapter when it is called, so it sees the list set later by
        // the adapterListLD observer; before the adapter is assigned it yields an empty list.
        hintAdapter = LLMSearchHintAdapter(requireContext(), this, object : IBaseAdapterFeature {
            override fun getContainerViewModel(): ViewModel = llmSearchDirectVM
            override fun getRootFragment(): Fragment = fragment
            override fun getAdapterDataList(): List<Any> = hintAdapter?.dataList ?: listOf()
        })
        binding.llmSearchHintRV.layoutManager = LinearLayoutManager(requireContext())
        binding.llmSearchHintRV.adapter = hintAdapter
    }

    override fun initLD() {
        // Each emission replaces the whole list and redraws every row.
        llmSearchDirectVM.adapterListLD.observe(viewLifecycleOwner) {
            hintAdapter?.dataList = it
            hintAdapter?.notifyDataSetChanged()
        }
        llmSearchDirectVM.llmLimitLD.observe(viewLifecycleOwner) {
            // A missing limit value or a null ai_limit is passed on as 0.
            binding.llmSearchLimitHint.text =
                AppDateInUtil.getLLMLimitationHint(preferencesUtils, it?.ai_limit ?: 0)
        }
    }

    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        // Each event gets the page bundle merged with the values the caller passed.
        pushLogUtil?.event(eventName, PushLogUtil.mergeBundle(listOf(pageFBBundle(), passedValue)))
    }

    override fun pageFBBundle(): Bundle {
        return Bundle().apply {
            putString("channel", "ulifestyle")
            putString("screen_name", "ai_search")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy while the fragment instance itself
        // lives on.
        _binding = null
    }
}
