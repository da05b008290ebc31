/*
 * Shows the full comment list for one article, with a footer for writing a comment and a single
 * clap reaction button. onCreate reads the launch extras, builds the views and the listeners,
 * hands an ArticleModel to ArticleAllCommentV2VM, subscribes to its LiveData and then asks it for
 * comments and reactions. Results come back through the observers in liveDataBinding, which fill
 * the adapter and set the footer icon and count. Taps on submit or the reaction go through the
 * view model and set updateArtDetailPageCommentData, which quitScreen returns to the caller as the
 * activity result. Each lookup inside commentFooter is wrapped in runCatching, so a missing footer
 * view skips that step and leaves the rest of the screen working.
 */
package com.dorvarix.android.up.ui.articleAllComment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.ul.ulifestyle.Comment
import com.dorvarix.android.ul.ulifestyle.Reaction
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.ULCommentAdapter
import com.dorvarix.android.up.databinding.ActivityArticleAllCommentBinding
import com.dorvarix.android.up.model.ArticleModel
import com.dorvarix.android.up.model.ReactionModel
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.SystemHardwareUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import dagger.hilt.android.AndroidEntryPoint
import pl.droidsonroids.gif.GifImageView

@AndroidEntryPoint
class ArticleAllCommentV2Activity : Hilt_ArticleAllCommentV2Activity() {
    /**
     * Read lazily, on the first submit or reaction tap, to check the login state.
     */
    val preferencesUtils by lazy { PreferencesUtils.getInstance(this) }

    val articleAllCommentV2VM: ArticleAllCommentV2VM by viewModels()

    lateinit var binding: ActivityArticleAllCommentBinding
    private var linearLayoutManager: LinearLayoutManager? = null

    /**
     * Filled from the launch extras in onCreate and copied into the ArticleModel by
     * initController; these fields stay null when the intent carries no extras.
     */
    private var articleId: String? = null


    private var reactionModel: ReactionModel? = null
    private var articleModel: ArticleModel? = null
    private var ulCommentAdapter: ULCommentAdapter? = null
    private var zoomInOut: Animation? = null
    private var fadeIn: Animation? = null
    private var selectView: View? = null
    private var slectView2: View? = null

    private var fireBaseChannelName: String? = null
    private var ugc: String? = null
    private var postType: String? = null

    /**
     * Source of the analytics fields: onResume logs it whole, and the event helpers copy five of
     * its keys from it.
     */
    private var fbBundle: Bundle? = null
    private var displayChannelIcon: String? = null
    private var signatureCodeDetail: String? = null
    /**
     * One-shot request to open the comment input on the first onResume; it is cleared there so
     * that later resumes do not reopen the keyboard.
     */
    private var isOpenKeyBoard = false
    /**
     * Becomes true after a comment submit or a reaction tap and is sent back in quitScreen, so the
     * caller can tell whether its own comment data is out of date.
     */
    private var updateArtDetailPageCommentData = false

    val pushLogUtil by lazy { PushLogUtil.getInstance(this) }

    val application: EpcApp by lazy { getApplication() as EpcApp }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityArticleAllCommentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        // Bundle.getString(key, default) returns the default when the key is absent, so a missing
        // "fireBaseChannelName" becomes "ulifestyle" and a missing "ugc" becomes "false".
        intent.extras?.let {
            Log.d("ArticleAllCommentV2Activity", "extras not null")
            articleId = it.getString("articleId", "")
            fireBaseChannelName = it.getString("fireBaseChannelName", "ulifestyle")
            ugc = it.getString("ugc", "false")
            postType = it.getString("postType", "")
            fbBundle = it.getBundle("firebaseBundle")
            displayChannelIcon = it.getString("displayChannelIcon", "")
            isOpenKeyBoard = it.getBoolean("isOpenKeyBoard", false)
            signatureCodeDetail = it.getString("signatureCodeDetail", "")
        }
        Log.d(
            "ArticleAllCommentV2Activity",
            "check ----->90: articleId: $articleId fb: $fireBaseChannelName ugc: $ugc postType: $postType display: $displayChannelIcon"
        )

        // Sets the fixed header title text.
        binding.headerLogoButton.setText("所有留言")
        binding.headerBack.setOnClickListener {
            quitScreen()
        }
        // Order matters: the adapter and listeners must exist, and initController must give the
        // view model its articleModel, before the observers are attached and the two loads below
        // start.
        initCommentRecyclerView()
        setAnimation()
        setComment()
        initController()
        liveDataBinding()
        articleAllCommentV2VM.apply {
            getComment()
            getReaction()
        }
        setReactionClick()
    }

    /**
     * Logs "comment_trigger" with only the screen_name, title, content_id, channel and
     * content_type entries of fbBundle; other keys are dropped, and nothing is logged when
     * fbBundle is null.
     */
    private fun commTriggerLog() {
        fbBundle?.apply {
            val tempBundle = Bundle()
            for (key in keySet()) {
                // A whitelisted key that holds a non-String value comes back from getString as
                // null and is stored as null.
                if (key in listOf("screen_name","title","content_id","channel","content_type")) {
                    tempBundle.putString(key, getString(key))
                }
            }
            pushLogUtil.event("comment_trigger",tempBundle)
        }
    }

    /**
     * Same filtered copy as commTriggerLog, but logged as "comment" when a comment is submitted.
     */
    private fun commLog() {
        fbBundle?.apply {
            val tempBundle = Bundle()
            for (key in keySet()) {
                if (key in listOf("screen_name","title","content_id","channel","content_type")) {
                    tempBundle.putString(key, getString(key))
                }
            }
            pushLogUtil.event("comment",tempBundle)
        }
    }
    /**
     * Logs "comment_bar_emotion_tap" with the name of the first reaction added as "emotion"; when
     * that name is null or empty, nothing is logged.
     */
    private fun commBarEmotionLog() {
        fbBundle?.apply {
            val reactionName = articleAllCommentV2VM.reactionList?.getOrNull(0)?.name
            if (!reactionName.isNullOrEmpty()) {
                val tempBundle = Bundle()
                for (key in keySet()) {
                    if (key in listOf("screen_name","title","content_id","channel","content_type")) {
                        tempBundle.putString(key, getString(key))
                    }
                }
                tempBundle.putString("emotion", articleAllCommentV2VM.reactionList?.getOrNull(0)?.name ?: "")
                pushLogUtil.event("comment_bar_emotion_tap",tempBundle)
            }
        }
    }

    /**
     * Logs a screen view with the whole fbBundle on every resume, not only the first one.
     */
    override fun onResume() {
        super.onResume()
        fbBundle?.let { svbundle ->
            pushLogUtil.sv(svbundle)
        }
        if (isOpenKeyBoard) {
            isOpenKeyBoard = false
            kotlin.runCatching {
                // Clicking comment_text runs the listener set in setComment, which logs the
                // trigger, shows full_comment_layout and focuses comment_write.
                binding.commentFooter.findViewById<AppCompatEditText>(R.id.comment_text)
                    .callOnClick()
            }
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            kotlin.runCatching {
                // Focus and showSoftInput are tried again 100 ms later, on a posted callback, so
                // they run after the layout made visible by the click has been processed.
                binding.commentFooter.findViewById<AppCompatEditText>(R.id.comment_write).postDelayed(
                    {
                        kotlin.runCatching {
                            binding.commentFooter.findViewById<AppCompatEditText>(R.id.comment_write)
                                .apply {
                                    requestFocus()
                                    imm.showSoftInput(
                                        binding.commentFooter.findViewById<View>(R.id.comment_write),
                                        0
                                    )
                                }
                        }
                    }, 100
                )
            }

        }
    }

    /**
     * Each observer is tied to this activity's lifecycle, so updates only arrive while the
     * activity is at least started.
     */
    private fun liveDataBinding() {
        articleAllCommentV2VM.getCommentLiveData.observe(this@ArticleAllCommentV2Activity) {
            Log.d("ArticleAllCommentV2Activity ", "comment response")
            it?.let {
                // Comments are shown in reverse of the order the view model delivers them; for
                // example [A, B, C] is displayed as C, B, A.
                val data = sortData(it, false)
                ulCommentAdapter?.setUpCommentData(data)
                ulCommentAdapter?.notifyDataSetChanged()
            }
            // A null list leaves the adapter's previous data in place but still shows the empty
            // background, the same as an empty list.
            if (it.isNullOrEmpty()) {
                binding.commentEmptyBg.visibility = View.VISIBLE
            } else {
                binding.commentEmptyBg.visibility = View.GONE
            }
        }
        articleAllCommentV2VM.getReactionLiveData.observe(this@ArticleAllCommentV2Activity) {
            // The initial load sets the icon without animation; it is shown as selected only when
            // the first reaction's id matches currentReactionId, ignoring case.
            setReactionData(articleAllCommentV2VM.currentReactionId, it?.filterNotNull(), addReaction = true)
            setReactionCount(it?.filterNotNull())
        }
        // Only successful responses change the UI; a failed response leaves the icon as it was.
        articleAllCommentV2VM.reactionResponseLiveData.observe(this@ArticleAllCommentV2Activity) {
            it?.let { reactionResponse ->
                if (reactionResponse.isSuccess) {
                    reactionResponse.apply {
                        if (addReaction) {
                            setReactionData(
                                currentReactionId = articleAllCommentV2VM.currentReactionId,
                                list = articleAllCommentV2VM.reactionList?.filterNotNull(),
                                showAnimation = true, addReaction = true
                            )
                        } else {
                            // With addReaction false, isSelected is always false in
                            // setReactionData, so after a removal the icon becomes unselected
                            // whatever removeReactionId holds.
                            setReactionData(
                                currentReactionId = removeReactionId ?: "",
                                list = articleAllCommentV2VM.reactionList?.filterNotNull(),
                                showAnimation = true, addReaction = false
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the first reaction's count is shown; take(1) makes any further entries ignored, and a
     * null list does nothing.
     */
    private fun setReactionCount(it: List<Reaction>?) {
        it?.take(1)?.forEachIndexed { index, reaction ->
            when (index) {
                0 -> {
                    kotlin.runCatching {
                        binding.commentFooter.findViewById<TextView>(R.id.footerReactionCount2).text =
                            reaction.count
                    }
                }
            }
        }
    }

    /**
     * Sets the footer clap icon from the first reaction in the list; a null or empty list leaves
     * the icon unchanged.
     */
    private fun setReactionData(
        currentReactionId: String,
        list: List<Reaction>?,
        showAnimation: Boolean = false, addReaction: Boolean
    ) {
        Log.d("ArticleAllCommentV2Activity", "setReactionData: $currentReactionId")
        if (list != null) {
            Log.d("ArticleAllCommentV2Activity", "list: $list")
            list.take(1).forEachIndexed { index, reaction ->
                Log.d("ArticleAllCommentV2Activity", "setReactionData: $index")
                // Example: with addReaction true, reaction.id "AB12" and currentReactionId "ab12",
                // isSelected is true and bott_clapped is used; any mismatch, or addReaction false,
                // gives bott_clap_black.
                val isSelected = addReaction && reaction.id.equals(
                    currentReactionId,
                    ignoreCase = true
                )
                when (index) {
                    0 -> {
                        // Without showAnimation the icon is set directly. The phone vibrates and
                        // the icon animates only when showAnimation is true.
                        if (!showAnimation) {
                            kotlin.runCatching {
                                binding.commentFooter.findViewById<GifImageView>(R.id.footer_reaction_image)
                                    .setImageDrawable(resources.getDrawable(if (isSelected) R.drawable.bott_clapped else R.drawable.bott_clap_black))
                            }
                            // Only leaves this element's lambda; with take(1) there is nothing
                            // after it. This path does not clear reactionLock.
                            return@forEachIndexed
                        }
                        // The animated path fades the icon out over 200 ms, then fades it back in
                        // over 300 ms.
                        SystemHardwareUtil.vibrationStart(this@ArticleAllCommentV2Activity)
                        kotlin.runCatching {
                            binding.commentFooter.findViewById<GifImageView>(R.id.footer_reaction_image)
                                .apply {
                                    alpha = 1f
                                    animate()
                                        .alpha(0f)
                                        .setDuration(200)
                                        .setListener(object : AnimatorListenerAdapter() {
                                            override fun onAnimationEnd(
                                                animation: Animator
                                            ) {

                                                kotlin.runCatching {
                                                    binding.commentFooter.findViewById<GifImageView>(
                                                        R.id.footer_reaction_image
                                                    )
                                                        .animate()
                                                        .alpha(1f)
                                                        .setDuration(300)

                                                        .setListener(object :
                                                            AnimatorListenerAdapter() {
                                                            override fun onAnimationStart(
                                                                animation: Animator
                                                            ) {
                                                                super.onAnimationStart(animation)
                                                                kotlin.runCatching {
                                                                    // The drawable is swapped when the fade-in starts,
                                                                    // while alpha is still 0, so the change is hidden
                                                                    // behind the fade.
                                                                    binding.commentFooter.findViewById<GifImageView>(
                                                                        R.id.footer_reaction_image
                                                                    )
                                                                        .setImageDrawable(resources.getDrawable(if (isSelected) R.drawable.bott_clapped else R.drawable.bott_clap_black))
                                                                }
                                                            }

                                                            override fun onAnimationEnd(
                                                                animation: Animator
                                                            ) {
                                                                kotlin.runCatching {
                                                                    binding.commentFooter.findViewById<GifImageView>(
                                                                        R.id.footer_reaction_image
                                                                    ).alpha = 1f
                                                                }
                                                                // reactionLock is cleared only after the full 500 ms
                                                                // fade sequence ends, so the view model's lock
                                                                // covers the whole animation.
                                                                articleAllCommentV2VM.reactionLock =
                                                                    false

                                                            }
                                                        })
                                                }
                                            }
                                        })
                                }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets footerBtn to the clapped or unclapped drawable, but only when reactionName contains
     * "Clap"; the match is case-sensitive, and other names change nothing.
     */
    private fun setUpReactionImage(
        btn: ImageView,
        footerBtn: ImageView,
        reactionName: String,
        imageSelected: Boolean
    ) {
        Log.d("ArticleAllCommentV2Activity", "setUpReactionImage chek $reactionName")
        if (reactionName.contains("Clap")) {
            Log.d("ArticleAllCommentV2Activity", "setUpReactionImage $imageSelected $reactionName")
            footerBtn.setImageDrawable(resources.getDrawable(if (imageSelected) R.drawable.bott_clapped else R.drawable.bott_clap_black))
        }
    }

    /**
     * asc true returns the same list; asc false returns a reversed copy.
     */
    private fun sortData(dataList: List<Comment>, asc: Boolean): List<Comment> {
        if (!asc) {
            return dataList.reversed()
        }
        return dataList
    }

    private fun initController() {
        articleModel = ArticleModel()
        Log.d(
            "ArticleAllCommentV2Activity",
            "check ----->148: articleId: $articleId fb: $fireBaseChannelName ugc: $ugc postType: $postType display: $displayChannelIcon"
        )
        // Kotlin's nullable String.equals returns false for a null postType, so a missing extra
        // means the article is not treated as a video.
        articleModel?.checkIsVideoArticle = postType.equals("video", ignoreCase = true)
        articleModel?.fireBaseChannelName = fireBaseChannelName
        articleModel?.articleId = articleId
        articleModel?.displayChannelIcon = displayChannelIcon
        articleModel?.postType = postType
        articleModel?.signatureCodeDetail = signatureCodeDetail
        reactionModel = ReactionModel()
        // The view model reads the article fields from this model, so onCreate calls this before
        // getComment and getReaction.
        articleAllCommentV2VM.articleModel = articleModel
    }

    private fun initCommentRecyclerView() {
        linearLayoutManager = LinearLayoutManager(this)
        kotlin.runCatching {
            val commentLayout =
                binding.commentFooter.findViewById<AppCompatEditText>(R.id.comment_write)
            val commentEditLayout =
                binding.commentFooter.findViewById<ConstraintLayout>(R.id.full_comment_layout)
            // If either footer lookup throws, the adapter stays null, the recycler is given no
            // adapter, and later ulCommentAdapter calls are skipped.
            ulCommentAdapter = ULCommentAdapter(this, commentLayout, commentEditLayout)
        }
        binding.commentRecycler.layoutManager = linearLayoutManager
        binding.commentRecycler.adapter = ulCommentAdapter
    }

    private fun setAnimation() {
        zoomInOut = AnimationUtils.loadAnimation(this, R.anim.zoom_in_out)
        zoomInOut?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            // Like the animated reaction path, finishing this animation releases the view model's
            // reactionLock.
            override fun onAnimationEnd(animation: Animation) {
                articleAllCommentV2VM.reactionLock = false
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
    }

    private fun setComment() {
        kotlin.runCatching {
            binding.commentFooter.findViewById<AppCompatEditText>(R.id.comment_text)
                .setOnClickListener {
                    // Tapping the collapsed comment box logs the trigger, keeps the list on the
                    // item in view, then opens the full input with the keyboard.
                    commTriggerLog()
                    linearLayoutManager?.let {
                        binding.commentRecycler?.run {
                            // When the list cannot scroll further down it stays on the last
                            // visible item; otherwise it stays on the first visible item, so
                            // opening the input does not move the list to an unrelated position.
                            val lastVisibleItemPosition =
                                if (!binding.commentRecycler.canScrollVertically(1)) {
                                    // Scrolled to bottom of the list
                                    it.findLastVisibleItemPosition()
                                } else {
                                    // Not yet at the bottom of the list
                                    it.findFirstVisibleItemPosition()
                                }
                            binding.commentRecycler.scrollToPosition(lastVisibleItemPosition)
                        }
                    }
                    kotlin.runCatching {
                        binding.commentFooter.findViewById<ConstraintLayout>(R.id.full_comment_layout).visibility =
                            View.VISIBLE
                    }
                    kotlin.runCatching {
                        binding.commentFooter.findViewById<AppCompatEditText>(R.id.comment_write)
                            .requestFocus()
                    }
                    val imm =
                        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    kotlin.runCatching {
                        imm.showSoftInput(
                            binding.commentFooter.findViewById<View>(
                                R.id.comment_write
                            ), 0
                        )
                    }
                }
        }

        kotlin.runCatching {
            binding.commentFooter.findViewById<AppCompatEditText>(R.id.comment_write)
                .setOnFocusChangeListener { v, hasFocus ->
                    if (!hasFocus) {
                        hideKeyboard()
                    }
                }
        }
        kotlin.runCatching {
            binding.commentFooter.findViewById<AppCompatEditText>(R.id.comment_write)
                .addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence, start: Int,
                        count: Int, after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence, start: Int,
                        before: Int, count: Int
                    ) {
                        kotlin.runCatching {
                            // Trimming removes every char up to and including space, so "   " or a
                            // lone newline counts as empty and keeps submit hidden.
                            val isEmpty = TextUtils.isEmpty(s.toString().trim { it <= ' ' })
                            if (!isEmpty) {
                                binding.commentFooter.findViewById<TextView>(R.id.submit).visibility =
                                    View.VISIBLE
                                // Moving guideline8 to 0.9 of the width makes room for the submit
                                // button; 1f below gives the text field the full width again.
                                with(binding.commentFooter.findViewById<Guideline>(R.id.guideline8)) {
                                    if (layoutParams is ConstraintLayout.LayoutParams) {
                                        val params = layoutParams as ConstraintLayout.LayoutParams
                                        params.guidePercent = 0.9f
                                        layoutParams = params
                                    }
                                }
                            } else {
                                binding.commentFooter.findViewById<TextView>(R.id.submit).visibility =
                                    View.GONE
                                with(binding.commentFooter.findViewById<Guideline>(R.id.guideline8)) {
                                    if (layoutParams is ConstraintLayout.LayoutParams) {
                                        val params = layoutParams as ConstraintLayout.LayoutParams
                                        params.guidePercent = 1f
                                        layoutParams = params
                                    }
                                }
                            }
                        }
                    }

                    override fun afterTextChanged(s: Editable) {}
                })
        }
        // Any touch on the list closes the input; returning false leaves the event unconsumed, so
        // the list still scrolls.
        binding.commentRecycler.setOnTouchListener { _, event ->
            hideKeyboard()
            false
        }
        kotlin.runCatching {
            binding.commentFooter.findViewById<TextView>(R.id.submit).apply {
                // The submit button draws a glyph from the app's icon font asset.
                typeface = Typeface.createFromAsset(assets, "ul_native_app_icon.ttf")
                text =  "\uE824"
            }
            binding.commentFooter.findViewById<TextView>(R.id.submit).setOnClickListener {
                kotlin.runCatching {
                    // The text is sent as typed, without trimming; the button is only visible when
                    // the trimmed text is non-empty.
                    if (preferencesUtils.isLogin) {
                        val getText =
                            binding.commentFooter.findViewById<AppCompatEditText>(R.id.comment_write)
                                .text.toString()
                        commLog()
                        updateArtDetailPageCommentData = true
                        articleAllCommentV2VM.addPostComment(getText)
                        // Clearing the field fires onTextChanged with empty text, which hides
                        // submit again.
                        binding.commentFooter.findViewById<AppCompatEditText>(R.id.comment_write)
                            .setText("")
                    } else {
                        // Users who are not logged in are sent to the login page, and the typed
                        // text is kept.
                        articleCallLoginActivity()
                    }
                }
            }
        }
    }

    /**
     * Always returns RESULT_OK with the flag under the same key as the companion constant, then
     * applies the exit transition.
     */
    private fun quitScreen() {
        val resultIntent = Intent()
        resultIntent.putExtra("updateArtDetailPageCommentData",updateArtDetailPageCommentData)
        setResult(RESULT_OK,resultIntent)
        finish()
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right)
    }

    /**
     * Back navigation first closes an open comment input; only a second back with the input hidden
     * leaves the screen.
     */
    override fun outThisPage() {
        kotlin.runCatching {
            if (binding.commentFooter.findViewById<ConstraintLayout>(R.id.full_comment_layout).visibility == View.VISIBLE) {
                hideKeyboard()
            } else {
                quitScreen()
            }
        }
    }
    private fun articleCallLoginActivity() {
        ToPageUtil.toLoginPage(this)
    }

    /**
     * Only the first reaction in the view model's list can be toggled from the footer.
     */
    private fun setReactionClick() {
        kotlin.runCatching {
            binding.commentFooter.findViewById<View>(R.id.footer_reaction_image)
                ?.apply {
                    setOnClickListener {
                        if (preferencesUtils.isLogin){
                            val reactionId = articleAllCommentV2VM.reactionList?.getOrNull(0)?.id
                            // A null or empty id means reactions have not loaded yet, so the tap
                            // does nothing.
                            if (reactionId != null && !TextUtils.isEmpty(reactionId)) {
                                Log.d("ArticleAllCommentV2Activity","reaction 0")
                                updateArtDetailPageCommentData = true
                                // The view model decides whether to add or remove; the result
                                // arrives in reactionResponseLiveData and drives the animated icon
                                // update.
                                articleAllCommentV2VM.addOrRemoveReaction(reactionId)
                                commBarEmotionLog()
                            }
                        } else {
                            articleCallLoginActivity()
                        }
                    }
                }
        }
    }

    /**
     * Collapses the full input layout and hides the keyboard; HIDE_NOT_ALWAYS skips hiding a
     * keyboard that the user opened explicitly.
     */
    fun hideKeyboard() {
        kotlin.runCatching {
            binding.commentFooter.findViewById<ConstraintLayout>(R.id.full_comment_layout).visibility =
                View.GONE
        }
        kotlin.runCatching {
            if (binding.commentFooter.findViewById<View>(R.id.comment_write) != null) {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(
                    binding.commentFooter.findViewById<AppCompatEditText>(R.id.comment_write).windowToken,
                    InputMethodManager.HIDE_NOT_ALWAYS
                )
            }
        }
    }

    private fun setSelectedView() {
    }

    companion object {
        /**
         * Same key that quitScreen uses for the result extra, so callers can read the flag by this
         * name.
         */
        const val UpdateArtDetailPageCommentData = "updateArtDetailPageCommentData"
    }
}
