package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV2

import android.util.Log
import androidx.core.view.isGone
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.ul.util.SystemUtils
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.ui.contentDetail.silderVP2.BottomTagButtonStatus
import com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter.ChannelArticleV2ItemAdapter
import com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter.RelatedArticleV2Adapter
import com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter.WebviewV2ItemAdapter
import com.dorvarix.android.up.ui.contentDetail.silderVP2.ChannelArticleV2UFBTDetailDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.TitleV2ViewHolderDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.TopImageV2ViewHolderDataModel
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.VideoPlayerHelper
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChannelArticleV2Fragment : Hilt_ChannelArticleV2Fragment(), PushLogCallBack {

    @Inject
    lateinit var preferencesUtils: PreferencesUtils

    var id = ""
        private set
    private var fbMainTabName: String = ""
    private var signatureCode: String = ""
    private var defaultErrCase = false
    private var defaultErrMsg: String = ""

    private var noMoreArticle: Boolean = true

    var headline: String = ""
        private set
    private var imageUrl: String = ""
    private var displayChannelValue: String = ""
    private var displayChannelIcon: String = ""

    private var channelArticleV2TopAdapter: ChannelArticleV2ItemAdapter? = null
    private var relatedArticleAdapter: RelatedArticleV2Adapter? = null
    private var webviewV2ItemAdapter: WebviewV2ItemAdapter? = null
    private var channelArticleV2BottomAdapter: ChannelArticleV2ItemAdapter? = null
    private var concatAdapter: ConcatAdapter? = null

    /**
     * Starts at 0, so bottTagBtnControl only recomputes it after something sets it to -1; with 0
     * the tag button compares positions against the first item.
     */
    private var indexOfRelated: Int = 0

    val viewControlHelper = ChannelArtV2ViewControlHelper()

    private fun setImageToBottomTagBtn(
        bottomTagButtonStatus: BottomTagButtonStatus,
        tagImagePath: String?
    ) {
        when (bottomTagButtonStatus) {
            BottomTagButtonStatus.NonLogin -> ImageUtils.setUpImageFromResources(
                R.drawable.article_detail_bottom_slider_jetso_login.toString(),
                binding.ivTagButton,
                false,
                false
            )

            BottomTagButtonStatus.Jetso -> ImageUtils.setUpImageFromResources(
                R.drawable.article_detail_bottom_slider_jetso.toString(),
                binding.ivTagButton,
                false,
                false
            )

            BottomTagButtonStatus.Related -> ImageUtils.setUpImageFromResources(
                R.drawable.article_detail_bottom_slider_related.toString(),
                binding.ivTagButton,
                false,
                false
            )
            // A null or empty tag path leaves the button image unchanged rather than clearing it.
            BottomTagButtonStatus.Tag -> if (!tagImagePath.isNullOrEmpty()) {
                Log.d("ChannelArticleV2Fragment", "path: ${ImageUtils.imagePathVerify(tagImagePath)}")
                ImageUtils.setSimpleDraweeViewImage(
                    binding.ivTagButton, ImageUtils.imagePathVerify(tagImagePath), true
                )
            }
            else -> {}
        }
    }

    fun fetchData() {
        // In the default error case no network request is made; the stored message goes straight
        // to the view model.
        if (!defaultErrCase) {
            getPostInfo()
            channelArticleV2ViewModel.getChannelArticleInfo(
                signatureCode = signatureCode,
                id = id,
                fbMainTabName = fbMainTabName,
                isAutoPlay = VideoPlayerHelper.isAutoPlay(preferencesUtils, requireContext())
            )
        } else {
            channelArticleV2ViewModel.defaultErrCaseHandle(defaultErrMsg)
        }
    }

    private fun getPostInfo() {
        val uuid = SystemUtils.getUUID(context)
        val memberId: String
        val email: String
        // Member id and email are sent encrypted when logged in, and as empty strings otherwise.
        if (preferencesUtils.isLogin) {
            memberId = ulEncryptUtil.getEncryptContent(preferencesUtils.memberId)
            email = ulEncryptUtil.getEncryptContent(preferencesUtils.email)
        } else {
            email = ""
            memberId = ""
        }
        // The device token is always sent empty, and the content type is fixed to "article".
        channelArticleV2ViewModel.getPostInfo(
            id,
            uuid,
            email,
            deviceToken = "",
            signatureCode,
            "article",
            memberId
        )
    }

    private fun initCell() {
        channelArticleV2TopAdapter?.let{
            it.setUFBTDetail(
                ChannelArticleV2UFBTDetailDataModel(
                    topImageDM = TopImageV2ViewHolderDataModel(imageUrl),
                    titleDM = TitleV2ViewHolderDataModel(
                        headline,
                        displayChannelValue,
                        displayChannelIcon
                    )
                ),
                isNoMoreArticle = noMoreArticle,
                isSplitArticle = true,
                isBlog = checkIsBlog()
            )

            // Order of addAdapter calls fixes the on-screen order: top part, webview, bottom part,
            // then related articles.
            concatAdapter?.addAdapter(it)

        }

        webviewV2ItemAdapter?.let {
            concatAdapter?.addAdapter(it)
        }

        channelArticleV2BottomAdapter?.let {
            // The same header data goes to both item adapters; only isSplitArticle differs, true
            // for the top part and false for the bottom part.
            it.setUFBTDetail(
                ChannelArticleV2UFBTDetailDataModel(
                    topImageDM = TopImageV2ViewHolderDataModel(imageUrl),
                    titleDM = TitleV2ViewHolderDataModel(
                        headline,
                        displayChannelValue,
                        displayChannelIcon
                    )
                ),
                isNoMoreArticle = noMoreArticle,
                isSplitArticle = false,
                isBlog = checkIsBlog()
            )
            concatAdapter?.addAdapter(it)
        }

        relatedArticleAdapter?.let {
            concatAdapter?.addAdapter(it)
        }

       // Assigned after all adapters are added; a null concatAdapter leaves the list with no
       // adapter.
       recyclerView.adapter = concatAdapter

    }

    private var rvOnScrollListener: RecyclerView.OnScrollListener? = null

    private fun initScrollingEvent() {
        // The listener object is built once per fragment and reused, so repeated calls do not
        // stack new instances.
        if (rvOnScrollListener == null) {
            rvOnScrollListener = object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            LoggerUtil.devInfoLogger("onScrollStateChanged", "SCROLL_STATE_IDLE run")

                            bottTagBtnControl()

                            viewControlHelper.videoPlayStatusChecking(this@ChannelArticleV2Fragment, binding, preferencesUtils)
                        }
                        RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> {

                            // The offset threshold of 20 pixels keeps the U-dollar button from
                            // appearing on tiny drags near the top; it is set up only while hidden
                            // and not yet shown.
                            if (!checkButtonDisplayed &&
                                binding.uDollar.isGone &&
                                recyclerView.computeVerticalScrollOffset() > 20
                            ) {
                                setUpUDollarButton()
                            }

                            // Any scroll movement pauses all players in the content cell; playback
                            // is re-evaluated only when scrolling goes idle.
                            viewControlHelper.findContentCellAdapter(this@ChannelArticleV2Fragment, binding)?.pauseAllPlayer()

                            // Reached the bottom of the list
                            if (!recyclerView.canScrollVertically(1) &&
                                recyclerView.computeVerticalScrollOffset() > 20
                            ) {
                                // Falls back to empty strings when the detail model or its parts
                                // are null, so the push check-up still runs at the list end.
                                val typeUrl =
                                    channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.firebaseChannelName
                                        ?: ""
                                val articleId =
                                    channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.articleId
                                        ?: ""
                                val headline =
                                    channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.title ?: ""

                                (requireActivity() as? BaseSlidingMenuFragmentActivity)?.appPushCheckUp(
                                    typeUrl = typeUrl,
                                    articleId = articleId,
                                    headline = headline
                                )
                            }
                            // Runs on both dragging and settling, so the tag button tracks
                            // position during a fling as well as when it stops.
                            bottTagBtnControl()
                        }
                    }
                }
            }
        }
        recyclerView.apply {
            // Clears every scroll listener on the RecyclerView, including any added elsewhere,
            // before attaching this one, so each scroll event is handled exactly once.
            clearOnScrollListeners()
            rvOnScrollListener?.let { addOnScrollListener(it) }
        }
    }

    private fun bottTagBtnControl(){
        if (indexOfRelated == -1) {
            // Only computed once, while the index still holds -1; after that the cached value is
            // reused. It points three items before the end of the combined list (e.g. 12 items
            // gives 10), and falls back to the full item count when fewer than three items exist.
            // If there is no concat adapter yet, it stays -1 and is retried on the next scroll
            // event.
            indexOfRelated =
                concatAdapter?.let { adapter ->
                    (adapter.itemCount - 3).let {
                        if(it >=0) { it }
                        else { adapter.itemCount }
                    }
                } ?: indexOfRelated
        }

        // Defaults to 0 when the layout manager is not a LinearLayoutManager, which treats the
        // list as scrolled to the top.
        val currentDisplayPosition = (recyclerView.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: 0
        val bundleTag =
            channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.bundleTag ?: ""

        Log.d("ChannelArticleV2Fragment", "currentDisplayPosition: $indexOfRelated | $currentDisplayPosition")

        viewControlHelper.tagBtnWhenScrollChange(
            binding,
            this,
            currentDisplayPosition,
            indexOfRelated,
            bundleTag,
            preferencesUtils.isLogin ?: false
        ) {
            // The bottom-shows log fires only when the helper reports true through this callback;
            // a missing tag URL or channel name is sent as an empty string.
            if (it) {
                pushLogUtil.articleDetailArticleBottomShows(
                    channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.channelName ?: "",
                    headline,
                    id,
                    channelArticleV2ViewModel.ufbtDetailDM?.tagPriority?.url ?: ""
                )
            }
        }
    }
}
