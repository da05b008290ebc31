package com.dorvarix.android.up.ui.community.postDetail

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentCmuPostDetailBinding
import com.dorvarix.android.up.helper.GetCoinHelper
import com.dorvarix.android.up.ui.community.postDetail.`object`.PostDetailDataModel
import com.dorvarix.android.up.ui.general.view.cmuFollowView.ICmuFollowView
import com.dorvarix.android.up.ui.general.view.hashTagView.TagEditText
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.viewmodel.DataSharingViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random

@AndroidEntryPoint
open class CmuPostDetailFragment : BaseCmuVideoCellPlayerFragment(), ICmuFollowView, PushLogCallBack {
    
    private var _binding: FragmentCmuPostDetailBinding? = null

    //load post detail api with tag id
    private var postId: String? = null
    private var tagId: String? = null
    
    private var dataSharingViewModel: DataSharingViewModel? = null
    private var preferencesUtils: PreferencesUtils? = null

    private var postDetailDataModel: PostDetailDataModel? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (context?.applicationContext as? EpcApp)?.let {
            dataSharingViewModel = it.getAppViewModelProvider(this).get(DataSharingViewModel::class.java)
        }

        setupView()
        // The elvis makes a null view model count as "no delay", so the API is called now unless
        // onResume is about to call it after a delay, or data is already loaded.
        if(cmuPostDetailVM?.onResumeDelayCallApi?.not() ?: true && postDetailDataModel == null){
            callAPI()
        }
    }

    override fun onResume() {
        super.onResume()

        // Returning from login forces a fresh load so member-specific data is replaced; this takes
        // precedence over the delayed paths below.
        if (cmuPostDetailVM.checkIsNeedToRefreshWhenLoginBack()){
            callAPI()
        }else{
            if(cmuPostDetailVM?.onResumeDelayCallApi == true){
                // The post runs two seconds later and may find the view destroyed; the catch
                // absorbs the resulting binding access failure.
                Handler().postDelayed({
                    try {
                        binding.loadingHint.visibility = View.VISIBLE
                        callAPI()
                    }
                    catch (ex:Exception){}
                }, 2000)
            }else{
                Handler(Looper.getMainLooper()).postDelayed({
                    try {
                        // Waits a second for the list to lay out before checking which video cell
                        // should play.
                        rvVideoCellHelper.launchCheckCellProcess(recyclerView)
                    }
                    catch (ex:Exception){}
                }, 1000)
            }
        }

        // The delay flag is one-shot: it is consumed on the first resume so later resumes take the
        // normal path.
        cmuPostDetailVM?.onResumeDelayCallApi = false
    }

    open fun callAPI(){
        // Without a post id nothing is requested, so the loading hint is never shown either.
        if (!postId.isNullOrEmpty()){
            // When a pull-to-refresh indicator is already visible the separate loading hint is not
            // shown as well.
            if (!checkRefreshViewStatus()){
                binding.loadingHint.visibility = View.VISIBLE
            }
            cmuPostDetailVM.getPostDetailByPostId(postId!!, tagId ?: "")
            // Loads the first page of comments, offset 0, ten per page.
            cmuPostDetailVM.getCommentByPostId(postId!!, "post", 0, 10)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding on view destruction lets the view be collected while the fragment
        // instance lives on.
        _binding = null
    }

    private var newUFunFlowDeeplink: String? = ""

    private fun uFunOldFlowUI(iconPath: String?) {
        if (iconPath != null && iconPath.isNotEmpty()) {
            // Marks the old flow so a tap on the icon earns directly instead of following the
            // deeplink.
            isOldUfunFlow = true
            setupUFunIcon(iconPath)
            binding.uDollarIcon.visibility = View.VISIBLE
        }
    }

    private fun uFunNewFlowUI(iconPath: String?) {
        if (iconPath.isNullOrEmpty().not()) {
            // The new flow routes taps through newUFunFlowDeeplink, which must already be set by
            // the caller.
            isOldUfunFlow = false
            setupUFunIcon(iconPath)
            binding.uDollarIcon.visibility = View.VISIBLE
        }
    }

    private fun uFunHide() {
        binding.uDollarIcon.visibility = View.GONE
    }

    private fun setupUFunIcon(iconPath: String?) {
        if (iconPath != null && iconPath.isNotEmpty()) {
            binding.uDollarIcon.setAnimationFromUrl(iconPath)
            binding.uDollarIcon.visibility = View.VISIBLE
        }
    }

    open fun initUFunOnClickAction() {
        initRandomValue()
        binding.includeFloatingView.sdvUFunBtn.setOnClickListener {
            context?.let { ToPageUtil.toMissionPage(it, needProcessSignIn = false) }
        }

        // Tap handlers are attached only when preferencesUtils is present; otherwise the icon has
        // no click action.
        preferencesUtils?.let { preference ->
            binding.uDollarIcon.setOnClickListener {
                uDollarOnClickGA()
                // Logged-out users in the old flow are sent to the mission page instead of
                // earning.
                if (isOldUfunFlow) {
                    if (preference.isLogin) {
                        uDollarOnClickAction()
                    } else {
                        context?.let { it1 ->
                            ToPageUtil.toMissionPage(it1, needProcessSignIn = false)
                        }
                    }
                } else {
                    //Use deeplink
                    executeDeeplink(newUFunFlowDeeplink)
                }
            }

            setupUFunIcon()
        }
    }

    private fun setUpUFunConfig(){
        // The slide-in listener sets isSlidedInUFun at start, while the slide-out listener clears
        // it, so the flag shows which animation ran last, even mid-animation.
        slideInBottomUFun = AnimationUtils.loadAnimation(activity, R.anim.slide_in_bottom)
        slideInBottomUFun!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                binding.includeFloatingView.earnPointFloatingRoot.visibility = View.VISIBLE
            }

            override fun onAnimationStart(animation: Animation) {
                isSlidedInUFun = true
            }
        })

        slideOutButtonUFun = AnimationUtils.loadAnimation(activity, R.anim.slide_out_bottom)
        slideOutButtonUFun!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                binding.includeFloatingView.earnPointFloatingRoot.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {
                isSlidedInUFun = false
            }
        })
    }

    private var isOldUfunFlow = false

    private fun setupUFunValue(){
        initRandomValue()
        slideInBottomUFun = AnimationUtils.loadAnimation(activity, R.anim.slide_in_bottom)
        slideInBottomUFun!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                binding.includeFloatingView.earnPointFloatingRoot.visibility = View.VISIBLE
            }

            override fun onAnimationStart(animation: Animation) {
                isSlidedInUFun = true
            }
        })

        slideOutButtonUFun = AnimationUtils.loadAnimation(activity, R.anim.slide_out_bottom)
        slideOutButtonUFun!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation) {
                binding.includeFloatingView.earnPointFloatingRoot.visibility = View.GONE
                // Re-evaluates the icon after the floating view leaves, since the remaining count
                // may have changed.
                setupUFunIcon()
            }

            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationStart(animation: Animation) {
                isSlidedInUFun = false
            }
        })

        binding.includeFloatingView.sdvUFunBtn.setOnClickListener {
            context?.let { it1 -> ToPageUtil.toMissionPage(it1, needProcessSignIn = false) }
        }

        preferencesUtils?.let { preference ->
            binding.uDollarIcon.setOnClickListener {
                uDollarOnClickGA()
                if (isOldUfunFlow) {
                    if (preference.isLogin) {
                        uDollarOnClickAction()
                    } else {
                        context?.let { it1 -> ToPageUtil.toMissionPage(it1, needProcessSignIn = false) }
                    }
                } else {
                    //Use deeplink
                    executeDeeplink(newUFunFlowDeeplink)
                }
            }

            setupUFunIcon()
        }
    }

    private fun setupUFunIcon() {
        // Looks up the local event record with this key; when no record exists the callback does
        // nothing, so the icon keeps whatever state it already had.
        GetCoinHelper.getUFunEventDBM("60") { ufunEventDBM ->
            if (ufunEventDBM != null) { // Local Db have event
                val oldFlowlottiePath = ufunEventDBM.lottiePath
                val probability = ufunEventDBM.probability
                val remain = ufunEventDBM.remain
                val newFLowlottiePath = ufunEventDBM.afterLottiePath.orEmpty()
                val afterDeeplink = ufunEventDBM.afterLottieDeeplink

                // randomValue is 1..100, so with probability P the icon shows for roughly P
                // percent of rolls; a probability of 0 never shows it and 100 or more always does.
                // Once gotUDollar is set the icon stays hidden.
                if (randomValue <= probability && gotUDollar.not()) { // Should show event
                    // A logged-in user with coupons left gets the old flow, which earns directly;
                    // with none left the new flow shows the after-event animation and opens its
                    // deeplink instead. Logged-out users see nothing.
                    if (preferencesUtils?.isLogin == true && remain > 0) {
                        // Run old flow
                        setNewUFunFlowDeeplink("")
                        uFunOldFlowUI(oldFlowlottiePath)
                    } else if (preferencesUtils?.isLogin == true && remain <= 0) {
                        // Run new flow
                        setNewUFunFlowDeeplink(afterDeeplink)
                        uFunNewFlowUI(newFLowlottiePath)
                    } else{
                        uFunHide()
                    }
                } else {
                    uFunHide()
                }
            }
        }
    }

    private fun executeDeeplink(deepLink: String?) {
        val link = Uri.parse(deepLink)
        // The link is passed as a string; a null deeplink becomes an empty string.
        ToPageUtil.toNormalDeepLink(link?.toString().orEmpty(), requireActivity())
        // After navigating, the icon state is recomputed for the next time this screen is shown.
        setupUFunIcon()
    }

    private fun uDollarOnClickAction(){
        cmuPostDetailVM.articleEarnUFun()
    }

    private var randomValue = 0
    private var slideInBottomUFun: Animation? = null
    private var slideOutButtonUFun: Animation? = null
    private var isSlidedInUFun = false

    private fun initRandomValue() {
        // Gives a value from 1 to 100 inclusive, compared against the event probability.
        randomValue = Random().nextInt(100) + 1
    }

    private fun getReaction(){
        if (!postId.isNullOrEmpty()){
            preferencesUtils?.let { it ->
                val memberId = if (it.isLogin) (it.getMemberId() ?: "") else ""
                cmuPostDetailVM.getReaction(postId!!, memberId)
            }
        }
    }

    open fun commentAreaOnClickAction() {
        binding.cmuPostDetailFooter.fullCommentLayout.visibility = View.VISIBLE
        binding.cmuPostDetailFooter.commentWrite.requestFocus()

        // The cast throws if the fragment is detached, because activity is then null.
        val imm: InputMethodManager = activity?.getSystemService(
            Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.cmuPostDetailFooter.commentWrite, 0)
        pingGAPostCommentTrigger()
    }

    /**
     * With isResetComment false only the keyboard is hidden, keeping the draft text and reply
     * target.
     */
    private fun hideKeyboard(isResetComment: Boolean = true) {
        if (isResetComment) {
            // Resetting returns the footer to new-comment mode so the next send is not treated as
            // a reply.
            cmBtnStatus = COMMENT_BTN_STATUS.NEW_COMMENT
            replyCommentId = ""

            binding.cmuPostDetailFooter.commentWrite.setText("")
            binding.cmuPostDetailFooter.fullCommentLayout.visibility = View.GONE
            binding.cmuPostDetailFooter.rlCMUCommentReply.visibility = View.GONE
        }

        val view: TagEditText? = binding.cmuPostDetailFooter.commentWrite
        view?.let {
            val imm: InputMethodManager =
                activity?.getSystemService(
                    Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }


    private fun changeGuideLinePercentage(percent: Float) {
        // Only ConstraintLayout params carry guidePercent; other layout params are left untouched.
        if (binding.cmuPostDetailFooter.guideline8.layoutParams is ConstraintLayout.LayoutParams) {
            val params: ConstraintLayout.LayoutParams =
                binding.cmuPostDetailFooter.guideline8.layoutParams as ConstraintLayout.LayoutParams
            params.guidePercent = percent
            // Reassigning the params is what makes the view apply the new percentage.
            binding.cmuPostDetailFooter.guideline8.layoutParams = params
        }
    }

    private var cmBtnStatus: COMMENT_BTN_STATUS? = null

    private var replyCommentId: String? = null

    open fun enableReplyCommentView(userName: String?) {
        binding.cmuPostDetailFooter.rlCMUCommentReply.visibility = View.VISIBLE
        binding.cmuPostDetailFooter.tvCMUCommentFooterReplyUserTitle.text = this.context?.resources?.getString(R.string.cmu_post_detail_comment_reply).orEmpty()
        binding.cmuPostDetailFooter.tvCMUCommentFooterReplyUser.visibility = View.VISIBLE
        // An empty name keeps the previous text in the reply label.
        if (!userName.isNullOrEmpty()) {
            binding.cmuPostDetailFooter.tvCMUCommentFooterReplyUser.text = userName
        }
    }

    private fun disableReplyCommentView() {
        binding.cmuPostDetailFooter.rlCMUCommentReply.visibility = View.GONE
        // Hiding the reply bar also drops the reply target, so the next send posts a top-level
        // comment.
        cmBtnStatus = COMMENT_BTN_STATUS.NEW_COMMENT
        replyCommentId = ""
    }
}
