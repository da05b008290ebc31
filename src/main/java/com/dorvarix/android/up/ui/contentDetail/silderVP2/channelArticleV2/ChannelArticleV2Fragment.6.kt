package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV2

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.helper.GetCoinHelper
import com.dorvarix.android.up.ui.bookmark.bottomSheet.BookmarkIntegratedActionCallback
import com.dorvarix.android.up.ui.contentDetail.silderVP2.ChannelArticleV2UFBTDetailDataModel
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.SystemHardwareUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
open class ChannelArticleV2Fragment : Hilt_ChannelArticleV2Fragment(), PushLogCallBack {

    //region Inject
    @Inject
    lateinit var pushLogUtil: PushLogUtil

    //endregion

    //region Data
    enum class UFunStatus(){
        LoginRemain,
        LoginNoRemain, NonLogin,
        None
    }

    private var uFunDynamicDeeplink:String? = null

    private var uFunStatus:UFunStatus?=null

    private var randomValue = 0

    var gotUDollar = false

    var id_2: String = ""

    var headline: String = ""

    private var bookmarkIntegratedActionCallback: BookmarkIntegratedActionCallback? = null

    private var footerReactionList: LinkedHashMap<String, Int>? = null
    //endregion

    //region UDOLLAR Button 小遊戲
    private fun initUDollarBtn(){
        binding.uDollar.setFailureListener {

        }
        binding.uDollar.setOnClickListener {
                val channelName = channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.channelName?:""
                when(uFunStatus){
                    UFunStatus.LoginRemain->{
                        pushLogUtil.articleDetailUFunClick(channelName, headline, id_2, "")
                        // Hiding the button and setting gotUDollar run in a lifecycle coroutine,
                        // so they happen only while the view lifecycle is at least CREATED; the
                        // click log above is sent right away either way.
                        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                            binding.uDollar.visibility = View.GONE
                            gotUDollar = true
                        }
                    }

                    UFunStatus.LoginNoRemain,UFunStatus.NonLogin->{
                        if(uFunStatus == UFunStatus.NonLogin) {
                            pushLogUtil.articleDetailUFunClick(channelName, headline, id_2, "")
                            pushLogUtil.articleDetailNonLoginUFunClick(channelName, headline, id_2)
                        } else{
                            // Only the LoginNoRemain path passes the dynamic deeplink to the click
                            // log; the other paths send an empty string.
                            pushLogUtil.articleDetailUFunClick(channelName, headline, id_2,uFunDynamicDeeplink?:"")
                        }
                        binding.uDollar.visibility = View.GONE
                        // The deeplink is opened only when it is non-empty; an empty or null link
                        // just hides the button.
                        if(!uFunDynamicDeeplink.isNullOrEmpty()){
                            ToPageUtil.toNormalDeepLink(Uri.parse(uFunDynamicDeeplink)?.toString() ?: "",requireActivity())
                        }
                    }
                    else ->{

                    }
                }
        }

        binding.includeFloatingView.sdvUFunBtn.setOnClickListener {
            val channelName = channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.channelName?:""
            pushLogUtil.uFunBottomBarTap(channelName, headline, id_2)
            ToPageUtil.toMissionPage(requireActivity(), false)
        }
    }

    //endregion

    private fun liveDataBusBinding(){
        // Cells post to this bus key to close the comment input; the observer is tied to the view
        // lifecycle, so it stops when the view is destroyed.
        LiveDataBus.get().with("channelArticleRevampCommentV2CellHideKeyboard").observe(
            viewLifecycleOwner,
            Observer<Any> {
                hideKeyboard()
            }
        )
    }

    fun hideKeyboard(){
        try {
            binding.commentFooter3.fullCommentLayout.visibility = View.GONE
            // The cast throws when activity is null; the catch below swallows that, after the full
            // comment layout has already been hidden.
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.commentFooter3.commentWrite.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        } catch (e: Exception) {
        }
    }

    private fun onClickShowAllCommentAction(isOpenKeyBoard: Boolean){
        onClickShowAllCommentRedirect(isOpenKeyBoard)
        onClickShowAllCommentGA()
    }

    private fun setupFooterBookmarkBtnClickAction(channelArticleV2UFBTDetailDataModel: ChannelArticleV2UFBTDetailDataModel){

        LoggerUtil.devInfoLogger("TAG", "check setupFooterBookmarkBtn dm ${channelArticleV2UFBTDetailDataModel.topImageDM?.imageUrl} | ${channelArticleV2UFBTDetailDataModel.bannerImage}")

        // Every missing field is passed as an empty string, so the bookmark button always receives
        // non-null values.
        binding.commentFooter3.footerBookmarkBtn.setBookMarkArtData(channelArticleV2UFBTDetailDataModel.articleId?:"", channelArticleV2UFBTDetailDataModel.topImageDM?.title?:"", channelArticleV2UFBTDetailDataModel.displayChannelIcon?:"", channelArticleV2UFBTDetailDataModel.signatureCode?:"", channelArticleV2UFBTDetailDataModel.postType?:"", channelArticleV2UFBTDetailDataModel.topImageDM?.imageUrl?:"", bookmarkIntegratedActionCallback)

    }

    private fun setupFooterBookmarkBtn(){
        binding.commentFooter3.footerBookmarkBtn.setBookmarkStatus(channelArticleV2ViewModel.postDetailDM?.isBookmark?:false)
    }

    private fun setupFooterReactionBtn() {
        val getReactionId = channelArticleV2ViewModel.postDetailDM?.reactionDM?.reactionId ?:""
        // An empty reaction id clears the footer state without animation, so a post with no
        // reaction shows nothing selected.
        if(getReactionId.isEmpty()){
            footerReactionAnimation(isRemove = true, currentReactionId = getReactionId, showAnimation = false)
        }else {
            // A non-empty reaction id is shown only when it is a key of footerReactionList;
            // unknown ids and a null list leave the footer unchanged.
            footerReactionList?.let { emojiList ->
                if (emojiList.get(getReactionId) != null) {
                    footerReactionAnimation(isRemove = false, currentReactionId = getReactionId, showAnimation = false)
                }
            }
        }
    }

    private fun onClickReactionButtonAction(selectedReactionId: String) {
        if(preferencesUtils.isLogin){
            val currentReactionId = channelArticleV2ViewModel.postDetailDM?.reactionDM?.reactionId ?: ""
            val articleId = channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.articleId ?: ""

            // Without an article id no reaction request is sent and the tap has no effect, not
            // even vibration.
            if(articleId.isNotEmpty()){
                val uuid = SystemUtils.getUUID(context)
                val encryptMemberId = ulEncryptUtil.getEncryptContent(preferencesUtils.memberId)
                val encryptEmail = ulEncryptUtil.getEncryptContent(preferencesUtils.email)
                // Tapping the reaction that is already selected (case-insensitive) removes it; any
                // other tap adds the new reaction. The footer animation starts before the request,
                // so the UI changes even if the call fails.
                if (currentReactionId.isNotEmpty() && currentReactionId.equals(selectedReactionId, true)) {
                    context?.let { SystemHardwareUtil.vibrationStart(it) }
                    footerReactionAnimation(isRemove = true, currentReactionId = selectedReactionId, showAnimation = true)
                    val channelName = channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.firebaseChannelName?:""
                    val signatureCode = channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.signatureCodeDetail?:""
                    channelArticleV2ViewModel.removePostReaction(articleId, uuid, encryptEmail, channelName, signatureCode, "article", encryptMemberId, selectedReactionId)

                } else {
                    context?.let { SystemHardwareUtil.vibrationStart(it) }
                    footerReactionAnimation(isRemove = false, currentReactionId = selectedReactionId, showAnimation = true)
                    val channelName = channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.firebaseChannelName?:""
                    val signatureCode = channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.signatureCodeDetail?:""
                    channelArticleV2ViewModel.addPostReactions(articleId, uuid, encryptEmail, channelName, signatureCode, "article", encryptMemberId, selectedReactionId)

                }
            }
        }else{
            articleCallLoginActivity()
        }
    }

    private fun articleCallLoginActivity(){
        context?.let {
            ToPageUtil.toLoginPage(it)
        }
    }

    /**
     * 只新增UDOLLAR Button此功能
     */
    private fun setUpUDollarButton(){
        // The callback may give null, in which case the button's visibility is left as it was.
        GetCoinHelper.getUFunEventDBM("4") { dbm->

            if(dbm != null) {
                try {

                    val probability = dbm.probability

                    val remain = dbm.remain

                    // Once the reward was taken in this fragment, the button stays hidden on every
                    // later call, whatever the event data says.
                    if(gotUDollar){
                        binding.uDollar.visibility = View.GONE
                    }else {
                        // Logged-in users with no remaining count skip the probability roll
                        // entirely and always see the button in the LoginNoRemain state;
                        // non-logged-in users go through the roll.
                        if ((preferencesUtils.isLogin && remain > 0) || !preferencesUtils.isLogin) {

                            // Shown only when randomValue is at most dbm.probability; both values
                            // are compared as they stand, with no scaling, so a probability at or
                            // above randomValue always shows the button.
                            if (randomValue <= probability && !gotUDollar) {
                                val articleChannelName = channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.channelName?:""
                                pushLogUtil.uFunButtonShow(articleChannelName, headline, id_2)

                                // uFunStatus is only set here and in the else branch; while it
                                // stays null the click listener falls into the empty else branch
                                // and does nothing.
                                uFunStatus = if(preferencesUtils.isLogin) UFunStatus.LoginRemain else UFunStatus.NonLogin
                                binding.uDollar.visibility = View.VISIBLE

                                setIconToUDollarButton()

                            } else {
                                binding.uDollar.visibility = View.GONE
                            }
                        }else{
                            val channelName = channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.channelName?:""
                            pushLogUtil.uFunButtonShow(channelName, headline, id_2)
                            uFunStatus=UFunStatus.LoginNoRemain
                            binding.uDollar.visibility = View.VISIBLE
                            setIconToUDollarButton()
                        }
                    }

                }catch (e:Exception){

                }
            }

        }
    }

    private fun setLottiePath(lottiePath:String?,width:String?,height:String?){


        context?.let {context ->
            var realWidth:Float = ScreenInfoUtil.convertDpToPixel(80f,context)
            var realHeight:Float =  ScreenInfoUtil.convertDpToPixel(80f,context)

            // A parse failure on width stops the block before height is read, so height then stays
            // at its 80dp default.
            try {

                val lottieWidth = width?.toFloat()?:0f
                if(lottieWidth> 0 ){
                    realWidth = ScreenInfoUtil.convertDpToPixel(lottieWidth,context)
                }
                val lottieHeight = height?.toFloat()?:0f
                if(lottieHeight> 0 ){
                    realHeight = ScreenInfoUtil.convertDpToPixel(lottieHeight,context)
                }

            } catch (e:Exception){
            }

            /**
             * 如果lottiePath為空則不進行UI的設定,使用原始圖片
             */
            if(!lottiePath.isNullOrEmpty()){
                Log.d("ChannelArticleV2Fragment","setLottiePath width: $width height: $height")
                // The size is written straight into the existing layoutParams without requesting a
                // new layout; it applies only when the view is next laid out.
                binding.uDollar.layoutParams.width = realWidth.toInt()
                binding.uDollar.layoutParams.height = realHeight.toInt()
                binding.uDollar.setAnimationFromUrl(ImageUtils.imagePathVerify(lottiePath))
            }

        }
    }
}
