/*
 * Lets the user edit the body text of a post being created, inside the post-creation flow. It
 * reads the saved body and the selected main tag from the activity-scoped PostCreateViewModelV2,
 * opens the keyboard, and shows a horizontal list with a template button and suggested hashtags. A
 * hashtag tap or a template picked in the bottom sheet inserts text at the cursor, but only while
 * the remaining character count reported on the LiveDataBus allows it. Confirm writes the text and
 * its hashtags back to the shared state and goes back. Errors go through
 * CmuAddPostContentViewModel's state flow, which this fragment turns into an alert dialog.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.addPostContent

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentAddPostContentBinding
import com.dorvarix.android.up.ui.community.postCreate.`object`.HashTagSuggestionModel
import com.dorvarix.android.up.ui.community.postCreateV2.PostCreateUIState
import com.dorvarix.android.up.ui.community.postCreateV2.PostCreateViewModelV2
import com.dorvarix.android.up.ui.community.postCreateV2.addPostContent.adapter.CmuTemplateHashTagAdapter
import com.dorvarix.android.up.ui.community.postCreateV2.template.data.CmuTemplateOnClickData
import com.dorvarix.android.up.ui.community.postCreateV2.template.data.CmuTemplateSelectedThemeDataModel
import com.dorvarix.android.up.ui.community.postDetail.`object`.SearchContentTemplateData
import com.dorvarix.android.up.ui.general.view.hashTagView.HashTagItem
import com.dorvarix.android.up.ui.general.view.hashTagView.data.HashTagTextCountData
import com.dorvarix.android.up.util.CommunityAlertDialogUtil
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.update

@AndroidEntryPoint
class CmuAddPostContentFragment : Hilt_CmuAddPostContentFragment(), PushLogCallBack  {
    private val TAG = "CmuAddPostContentFragment"
    private var _binding : FragmentAddPostContentBinding? =null
    /**
     * Throws if read before onCreateView or after onDestroyView, so delayed callbacks check
     * _binding first.
     */
    private val binding get() = _binding!!
    private val addPostContentVM : CmuAddPostContentViewModel by viewModels()


    private var adapter: CmuTemplateHashTagAdapter? = null
    /**
     * Starts at 2000 and is replaced each time the "CmuHashTagEditTextCount" bus sends a number
     * that parses as an integer.
     */
    private var remainText = 2000

    @Inject
    lateinit var pushLogUtil: PushLogUtil

    /**
     * Scoped to the activity, so it carries the post draft between this fragment and the other
     * screens of the flow.
     */
    private val viewModel : PostCreateViewModelV2 by lazy {
        ViewModelProvider(requireActivity()).get(PostCreateViewModelV2::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentAddPostContentBinding.inflate(inflater, container, false)
        return binding.root




    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both here lets the 100 ms hashtag callback see a null _binding and stop.
        adapter = null
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resize mode keeps the input and the suggestion row above the keyboard.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        sv()
        initView()
        initUIState()
        liveDataBusBinding()

        Log.d("CmuAddPost","0 themeId: ${addPostContentVM.currentSelectedThemeId}")
        // The theme id is copied from the selected main tag before initialize() runs, and it is
        // null when no main tag is set.
        addPostContentVM.currentSelectedThemeId = (viewModel.uiState.value as PostCreateUIState).postCreateDataModel?.selectedMainTag?.id
        Log.d("CmuAddPost","1 themeId: ${addPostContentVM.currentSelectedThemeId}")
        addPostContentVM?.initialize()



    }

    private fun initView(){
        showKeyBoard()
        // The adapter stays null if the fragment has no context, and every later use goes through
        // a safe call.
        adapter = context?.let { CmuTemplateHashTagAdapter(it) }
        adapter?.pushLogCallBack = this

        binding.rvCmuAddPostContent.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        adapter?.listener = object: CmuTemplateHashTagAdapter.ItemOnClickListener{
            override fun onTemplateClicked(){
                Log.d("CmuAddPost","2 themeId: ${addPostContentVM.currentSelectedThemeId}")
                val cmuTemplateSelectedThemeDataModel = CmuTemplateSelectedThemeDataModel(
                    themeId = addPostContentVM.currentSelectedThemeId
                )
                // The bottom sheet gets the current theme id, and its choice comes back on the
                // "cmuTemplateBottomSheetClick" bus handled in liveDataBusBinding.
                InternalDeepLink(binding.root).goCmuTemplateBottomSheetFragment(cmuTemplateSelectedThemeDataModel)
            }

            override fun onHashTagClicked(model: HashTagSuggestionModel, position: Int) {
                // The insert runs 100 ms later on the main thread, so the view may already be gone
                // by then.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (_binding == null) return@postDelayed
                    // A tag such as "food" costs 4 + 2 = 6 characters, so it is inserted only
                    // while remainText is at least 6.
                    val newTextCount = model.hashTagName.length + 2
                    if (checkIsOverTextLimit(newTextCount)) {
                        showKeyBoard()
                        binding.contentInput.needShowMenu = false
                        // Typing at the cursor leaves the cursor after the new "#", so
                        // selectionStart - 1 below is the position of that "#".
                        binding.contentInput.text.insert(binding.contentInput.selectionStart, "#")
                        // Reuses the input's base tag item when there is one, or else a new one,
                        // and overwrites its value, label, type and start.
                        val selectedModel = (binding.contentInput.hashTagViewModel?.baseInfoHashTagItem ?: HashTagItem()).also {
                            it.passToServerValue = model.hashTagName
                            it.displayValue = model.hashTagName
                            it.tagType = "#"
                            it.start = binding.contentInput.selectionStart - 1
                        }
                        binding.contentInput.hashTagViewModel?.addTagToPostDESC(selectedModel)
                        // The suggestion is hidden and removed from the row, and
                        // updateTemplateLayout sets it visible again on the next state emission.
                        model.isShow = false
                        adapter?.notifyItemRemoved(position)
                    } else {
                        Log.d(TAG, "Over Limit")
                        addPostContentVM.showErrorPop("帖文字數超越上限", "請先編輯再加入範本。" )
                    }
                },100)
            }
        }

        binding.rvCmuAddPostContent.adapter = adapter

        binding.tvAddPostContentConfirm.setOnClickListener {
            // Only the passToServerValue of each tag in the input is saved.
            val plainHashTagList = binding.contentInput.hashTagItemList.map { it.passToServerValue }
            // The shared state is updated atomically with the tags and the full editable text, and
            // this must finish before navigating back.
            viewModel._uiState.update { state ->
                val postCreateDataModel = state.postCreateDataModel.copy(contentTags = plainHashTagList.toMutableList(), content = binding.contentInput.text)
                state.copy(
                    postCreateDataModel = postCreateDataModel
                )
            }
            navBackPressed()
        }
        // Uses an empty SpannableString when the draft has no content yet.
        val content = (viewModel.uiState.value as PostCreateUIState).postCreateDataModel?.content?: SpannableString("")
        binding.contentInput.setText(content)
        // Posted so the scroll runs after the text is laid out and the view shows the start of the
        // body.
        binding.contentInput.post {
            binding.contentInput.scrollTo(0, 0)
        }


    }

    /**
     * Any exception, for example requireActivity on a detached fragment, is swallowed and the
     * keyboard is simply not shown.
     */
    private fun showKeyBoard(){
        try {
            val imm: InputMethodManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            binding.contentInput.requestFocus()
            imm.showSoftInput(
                binding.contentInput,
                InputMethodManager.SHOW_IMPLICIT
            )
        }catch (e: Exception){

        }
    }

    // True when the remaining character count can still take the given length.
    private fun checkIsOverTextLimit(inputTextLength: Int): Boolean{
        // With remainText 5 and a length of 6 this returns false, and the callers show the
        // over-limit error.
        return remainText >= inputTextLength
    }



    private fun initUIState(){
        // Each emission rebuilds the template and hashtag row and may show the error dialog.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            addPostContentVM.uiState.collect{ uiState: AddPostContentUIState ->
                updateTemplateLayout(uiState.searchContentTemplateData)

                // Without a context the dialog is skipped for this emission.
                context?.let { onErrorPopHandle(it,uiState)}

            }
        }
    }
    fun updateTemplateLayout(searchContentTemplateData: SearchContentTemplateData?){
        Log.d(TAG, "updateTemplateLayout: ")
        // Falls back to an empty list when there is no main tag or it has no suggestions.
        val hashtagSuggestion = (viewModel.uiState.value as PostCreateUIState).postCreateDataModel?.selectedMainTag?.hashtagSuggestion
            ?: ArrayList<HashTagSuggestionModel>()

        // True only when the template list exists and has at least one item, and false for null
        // data or a null list.
        val enableTemplateBtn = if(!(searchContentTemplateData?.itemList?.isEmpty() ?: true)){
            true

        }else{
            false
        }
        // Every suggestion is made visible again, including ones hidden by an earlier tap.
        hashtagSuggestion.forEach {
            it.isShow = true
        }


        adapter?.enableTemplateBtn = enableTemplateBtn
        adapter?.hashtagSuggestion = hashtagSuggestion
        Log.d(TAG, "enableTemplateBtn: $enableTemplateBtn hashtagSuggestion: ${hashtagSuggestion.size}")
        adapter?.notifyDataSetChanged()
    }


    fun onErrorPopHandle(context: Context, addPostContentUIState: AddPostContentUIState){
        // Acts only when the flag is set; offErrPopFlow is called before the log and the dialog.
        if(addPostContentUIState.isPopErrorMsg){
            addPostContentVM.offErrPopFlow()
            // The empty bundle means only the fixed fields from loggingEvent are sent.
            loggingEvent("alert_pop", Bundle())
            CommunityAlertDialogUtil.showAlertWithOneButton(
                context,
                addPostContentUIState.errTitle,
                addPostContentUIState.errMsg,
                context.getString(R.string.cmu_post_create_alert_confirm)
            )
        }
    }

    private fun liveDataBusBinding() {
        // The label shows the value exactly as sent; a null or non-numeric value makes toInt
        // throw, which is caught, so remainText keeps its last value.
        LiveDataBus.get().with("CmuHashTagEditTextCount", HashTagTextCountData::class.java).observe(viewLifecycleOwner) { countData ->
            countData?.let {
                binding.tvCmuAddPostContentTextRemain.text = "剩餘字數："+ it.remainText
                try {
                    remainText = (it.remainText?:"").toInt()
                }catch (e: Exception){

                }


            }
        }

        LiveDataBus.get().with("cmuTemplateBottomSheetClick", CmuTemplateOnClickData::class.java).observe(viewLifecycleOwner) { data ->
            Log.d(TAG, "data: $data")
            // Templates with empty or null content are ignored.
            if((data.searchContentTemplateItem?.content?.length ?: 0) > 0){
                // The limit is checked against the editable's length; a null editable counts as 0
                // and inserts nothing.
                if(checkIsOverTextLimit(data.editable?.length ?: 0)){
                    showKeyBoard()
                    binding.contentInput.needShowMenu = false
                    binding.contentInput.text.insert(binding.contentInput.selectionStart, data.editable ?: "")
                }else{
                    Log.d(TAG, "Over Limit")
                    addPostContentVM.showErrorPop("帖文字數超越上限", "請先編輯再加入範本。" )
                }

            }
        }
    }

    /**
     * Sends the screen view through the PushLogUtil singleton instead of the injected instance.
     */
    private fun sv(){
        val bundle =  Bundle()
        bundle.putString("channel", "ulifestyle")
        bundle.putString("screen_name","comm_text_edit")
        PushLogUtil.getInstance(requireContext()).sv(bundle)
    }
    /**
     * Also called by the adapter through pushLogCallBack. The fixed keys are put first and
     * passedValue last, so a caller's key with the same name replaces them, and event names other
     * than the three below are dropped.
     */
    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        when(eventName){
            "alert_pop" -> {
                val firebaseBundle = Bundle().apply {
                    putString("channel", "ulifestyle")
                    putString("screen_name", "comm_text_edit")
                    putString("text"," over 2000 words")
                    putAll(passedValue)
                }
                pushLogUtil.event(eventName, firebaseBundle)
            }

            "template_tap" -> {
                val firebaseBundle = Bundle().apply {
                    putString("channel", "ulifestyle")
                    putString("screen_name", "comm_text_edit")
                    putAll(passedValue)
                }
                pushLogUtil.event(eventName, firebaseBundle)
            }
            "suggest_hashtag" -> {
                val firebaseBundle = Bundle().apply {
                    putString("channel", "ulifestyle")
                    putString("screen_name", "comm_text_edit")
                    // Sends at most the first 20 characters of the draft title.
                    putString("post_title", getFirst20Title())
                    putString(
                        "main_topic",
                        (viewModel.uiState.value as PostCreateUIState).postCreateDataModel?.selectedMainTag?.name?: ""
                    )
                    putAll(passedValue)
                }
                pushLogUtil.event(eventName, firebaseBundle)
            }


        }

    }

    private fun getFirst20Title(): String{
        var content: String = (viewModel.uiState.value as PostCreateUIState).postCreateDataModel.title.toString()
        // A 35-character title gives its first 20 characters, and an 8-character title is returned
        // whole.
        content = content.substring(0, 20.coerceAtMost(content.length))
        return content
    }

    /**
     * Gives an empty bundle, so no page-level fields are added.
     */
    override fun pageFBBundle(): Bundle {
        return Bundle()
    }
}
