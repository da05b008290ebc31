package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV2

import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import com.dorvarix.android.up.ui.contentDetail.bottomSheet.ContentDetailUChatBottomSheetWebViewFragment
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.isError
import com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter.ChannelArticleV2ItemAdapter
import com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter.RelatedArticleV2Adapter
import com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter.WebviewV2ItemAdapter
import com.dorvarix.android.up.util.AppDateInUtil
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.widget.DisableScrollLayoutManager.DisableScrollLayoutManager
import com.nhaarman.supertooltips.ToolTipView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChannelArticleV2Fragment :
    Fragment(),
    PushLogCallBack {

    abstract class ChannelArticleV2FragmentListener {
        abstract fun onTopBarIconUpdate(
            fbSubTabName: String,
            fbMainTabName: String,
            isBlog: Boolean,
            channelArticleV2Fragment: Fragment,
            fireBaseChannelName: String,
            title: String,
            id: String
        )
    }

    var mListener: ChannelArticleV2FragmentListener? = null

    private var concatAdapter: ConcatAdapter? = null
    var channelArticleV2TopAdapter: ChannelArticleV2ItemAdapter? = null
    private var relatedArticleAdapter: RelatedArticleV2Adapter? = null
    var channelArticleV2BottomAdapter: ChannelArticleV2ItemAdapter? = null
    var webviewV2ItemAdapter: WebviewV2ItemAdapter? = null

    var shareTitle: String = ""
    var shareRemarks: String = ""

    var isBlog = false

    private var disableScrollLayoutManager: DisableScrollLayoutManager? = null


    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    var myToolTipView: ToolTipView? = null
    var myToolTipView2: ToolTipView? = null

    // Binds the view model's live data to the views and the adapters.
    private fun viewModelBinding() {
        // Hides the loading overlay and ends the pull-to-refresh on every emission, including a
        // null one, so a failed load never leaves the spinner running.
        channelArticleV2ViewModel.channelArticleV2UFBTDetailDataLiveData.observe(viewLifecycleOwner) {
            binding.clChannelArticleLoading.visibility = View.GONE
            binding.refreshRVChannelArticleV2.finishRefresh()
            it?.let { channelArticleV2UFBTDetailDataModel ->
                fbMainTabName = channelArticleV2UFBTDetailDataModel.fireBaseChannelName ?: ""
                if (articleSVControl.shouldLog(this, channelArticleV2ViewModel)) {
                    pingSVGA()
                }
                channelArticleV2ViewModel.setTags(tags)
                // True only when errorDM is present and isError reports it; a null errorDM counts
                // as no failure.
                val hasMoreTopArticleFail =
                    channelArticleV2UFBTDetailDataModel.errorDM?.run { isError(this) } == true
                // When more top articles failed to load, the top adapter is taken out of the
                // concat adapter rather than fed data; the contains check keeps a repeat emission
                // from removing it twice.
                if (hasMoreTopArticleFail) {
                    channelArticleV2TopAdapter?.let { topAdapter ->
                        if (concatAdapter?.adapters?.contains(topAdapter) == true) {
                            concatAdapter?.removeAdapter(topAdapter)
                        }
                    }
                } else {
                    channelArticleV2TopAdapter?.setUFBTDetail(
                        channelArticleV2UFBTDetailDataModel,
                        isLoading = false,
                        noMoreArticle = noMoreArticle,
                        isCanDisplayRelatedArticleSection = true,
                        isBlog = checkIsBlog()
                    )
                }
                // The bottom adapter always gets the data and is told whether the top section
                // failed, and only the top adapter may show the related article section.
                channelArticleV2BottomAdapter?.setUFBTDetail(
                    channelArticleV2UFBTDetailDataModel,
                    isLoading = false,
                    noMoreArticle = noMoreArticle,
                    isCanDisplayRelatedArticleSection = false,
                    hasMoreTopArticleFail,
                    checkIsBlog()
                )

                webviewV2ItemAdapter?.let { webViewContentAdapter ->
                    val size = channelArticleV2UFBTDetailDataModel.webviewDM?.webviewContentList?.size ?: 0
                    // The loading counter is reset to the number of webview items before the
                    // adapter is refilled; a missing list counts as zero.
                    resetWebviewLoadingCounter(size)
                    webViewContentAdapter.setDataList(
                        true,
                        channelArticleV2UFBTDetailDataModel.webviewDM?.webviewContentList,
                        channelArticleV2UFBTDetailDataModel.mainContentDMList,
                        channelArticleV2UFBTDetailDataModel.webViewOverrideUrlData,
                        channelArticleV2UFBTDetailDataModel.calendarModel,
                    )
                    // The whole webview list is redrawn because setDataList replaces its contents.
                    webViewContentAdapter.notifyDataSetChanged()

                    // The top bar update is sent only when a webview adapter exists, since it sits
                    // inside that let block.
                    mListener?.apply {
                        // The channel name comes from the view model's stored detail, not from the
                        // emitted model, and falls back to an empty string.
                        val fireBaseChannelName = channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.firebaseChannelName ?: ""
                        Log.d("ChannelArticleV2Fragment","update channelName viewModelBinding")
                        onTopBarIconUpdate(
                            this@ChannelArticleV2Fragment.fbSubTabName,
                            this@ChannelArticleV2Fragment.fbMainTabName,
                            this@ChannelArticleV2Fragment.isBlog,
                            this@ChannelArticleV2Fragment,
                            fireBaseChannelName,
                            this@ChannelArticleV2Fragment.headline,
                            this@ChannelArticleV2Fragment.id_2
                        )
                    }
                }

                // An empty icon string is passed on when the model has no tag priority.
                val tagPriorityIcon = channelArticleV2UFBTDetailDataModel.tagPriority?.run {
                    image
                } ?: ""

                // The first container with layoutType "giftBox" supplies the gift icon; a missing
                // container or icon gives an empty string.
                bottomBarGiftIconUrl =
                    channelArticleV2UFBTDetailDataModel.bottomBarContainers?.find { it.layoutType == "giftBox" }?.iconImage
                        ?: ""
                bottomBarChatBotIconUrl =
                    channelArticleV2UFBTDetailDataModel.bottomBarContainers?.find { it.layoutType == "chatBot" }?.iconImage
                        ?: ""
                // With neither gift nor chat bot icon, the more button is shown in place of the
                // icon group; with either, the group is shown and each icon is shown or hidden on
                // its own.
                if (bottomBarGiftIconUrl.isEmpty() && bottomBarChatBotIconUrl.isEmpty()) {
                    binding.commentFooter3.footerMoreBtn.visibility = View.VISIBLE
                    binding.commentFooter3.chatbotIconLL.visibility = View.GONE
                } else {
                    binding.commentFooter3.footerMoreBtn.visibility = View.GONE
                    binding.commentFooter3.chatbotIconLL.visibility = View.VISIBLE
                    if (bottomBarGiftIconUrl.isNotEmpty()) {
                        FrescoUtil.setSimpleDraweeViewNormalCase(
                            binding.commentFooter3.giftIcon,
                            ImageUtils.imagePathVerify(bottomBarGiftIconUrl)
                        )
                        binding.commentFooter3.giftIconLL.visibility = View.VISIBLE
                        // The red dot on the gift icon depends on the date check for
                        // ArticleDetailBottomBarRedDot and is cleared when the gift icon is
                        // tapped.
                        if (appDateInUtil.checkToDateShow(
                                AppDateInUtil.AppDateInCheckType.ArticleDetailBottomBarRedDot,
                                ""
                            )
                        ) {
                            binding.commentFooter3.giftIconRedDot.visibility = View.VISIBLE
                        } else {
                            binding.commentFooter3.giftIconRedDot.visibility = View.INVISIBLE
                        }
                    } else {
                        binding.commentFooter3.giftIconLL.visibility = View.GONE
                    }
                    // The layout params are read here and assigned back below unchanged, so the
                    // gift icon layout is requested again after the chat bot icon visibility
                    // changes.
                    val layoutParams =
                        binding.commentFooter3.giftIconLL.layoutParams as ConstraintLayout.LayoutParams
                    if (bottomBarChatBotIconUrl.isNotEmpty()) {
                        FrescoUtil.setSimpleDraweeViewNormalCase(
                            binding.commentFooter3.chatBotIcon,
                            ImageUtils.imagePathVerify(bottomBarChatBotIconUrl)
                        )
                        // The chat bot url is looked up again from the bottom bar containers on
                        // each tap, and an empty string is passed when the container has no
                        // functionalSliderApi.
                        binding.commentFooter3.chatBotIcon.setOnClickListener {
                            loggingEvent("chatbot_tap", bundleOf())
                            val url =
                                channelArticleV2UFBTDetailDataModel.bottomBarContainers?.find { it.layoutType == "chatBot" }?.functionalSliderApi
                                    ?: ""
                            val deepLinkBottomSheet =
                                ContentDetailUChatBottomSheetWebViewFragment(url)
                            deepLinkBottomSheet.show(parentFragmentManager, "tag")
                            myToolTipView2?.remove()

                            // Recording the date for the chat bot bubble lets the tooltip logic
                            // use when the chat bot was last opened.
                            appDateInUtil.updateLastDateShow(AppDateInUtil.AppDateInCheckType.ArticleDetailBottomBarChatBotBubble)
                        }
                        binding.commentFooter3.chatBotIcon.visibility = View.VISIBLE
                    } else {
                        binding.commentFooter3.chatBotIcon.visibility = View.GONE
                    }
                    binding.commentFooter3.giftIconLL.layoutParams = layoutParams
                }



                // The tooltips are set up after both footer icons have their visibility, so they
                // can attach to the icons now shown.
                initToolTip()

                // Opening the gift box removes its tooltip, hides the red dot and records both the
                // bubble date and the red dot date.
                binding.commentFooter3.giftIconLL.setOnClickListener {
                    myToolTipView?.remove()
                    binding.commentFooter3.giftIconRedDot.visibility = View.INVISIBLE
                    appDateInUtil.updateLastDateShow(AppDateInUtil.AppDateInCheckType.ArticleDetailBottomBarGiftBubble)
                    appDateInUtil.updateLastDateShow(AppDateInUtil.AppDateInCheckType.ArticleDetailBottomBarRedDot)
                    requireContext().let { context ->
                        ToPageUtil.toGiftBoxBottomFragment(context)
                    }
                    loggingEvent("gift_box_tap", bundleOf())
                }
                val bundleTag =
                    channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.run { bundleTag } ?: ""
                Log.d("ChannelArticleV2Fragment", "tagPriority: ${channelArticleV2UFBTDetailDataModel.tagPriority}")
                // A missing login state counts as logged out, and a missing bundle tag is passed
                // as an empty string.
                channelArticleV2ViewModel.updateBottomTagButtonStatus(
                    preferencesUtils?.isLogin ?: false,
                    bundleTag
                )

                // The bottom tag button image uses the status that updateBottomTagButtonStatus has
                // just computed, so this call must stay after it.
                setImageToBottomTagBtn(
                    channelArticleV2ViewModel.bottomTagButtonStatus,
                    tagPriorityIcon
                )
                // Scrolling is turned on only once the detail data has been bound.
                disableScrollLayoutManager?.setScrollEnable(true)

                setupFooterBookmarkBtnClickAction(channelArticleV2UFBTDetailDataModel)
            }
        }

        // Null recommendation emissions are ignored, so the related articles already shown stay on
        // screen.
        channelArticleV2ViewModel.channelArticleV2RecommendLiveData.observe(viewLifecycleOwner) {
            it?.let { model ->
                relatedArticleAdapter?.apply {
                    setRecommendV2ViewHolderDataModel(model)
                    notifyDataSetChanged()
                }
            }
        }

        // Both the top and the bottom adapters get the reaction data before the footer reaction
        // and bookmark buttons are set up from it.
        channelArticleV2ViewModel.channelArticleV2ReactionLiveData.observe(viewLifecycleOwner) {
            it?.let { it ->
                channelArticleV2TopAdapter?.setChannelArticleV2PostDetailDataModel(it)
                channelArticleV2BottomAdapter?.setChannelArticleV2PostDetailDataModel(it)

                setupFooterReactionBtn()
                setupFooterBookmarkBtn()

                // An empty reaction id is passed when the model has no reaction data.
                footerReactionCountNum(it.reactionDM?.run { reactionId } ?: "")
            }
        }

        // Each share field falls back to an empty string when the share info or the thumbnail is
        // missing.
        channelArticleV2ViewModel.articleModelV2LiveData.observe(viewLifecycleOwner) { articleModel ->
            shareTitle = articleModel.shareInfo?.run { this.shareTitle } ?: ""
            shareDesktopUrl = articleModel.shareInfo?.run { this.shareUrl } ?: ""
            shareRemarks = articleModel.shareInfo?.run { this.shareRemarks } ?: ""
            shareImageUrl = articleModel.thumbnail?.run { src } ?: ""
        }
    }
}
