package com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.databinding.FragmentChannelArticleV2Binding
import com.dorvarix.android.up.helper.GetCoinHelper
import com.dorvarix.android.up.helper.RecommenderAPIHelper
import com.dorvarix.android.up.helper.RecommenderType
import com.dorvarix.android.up.ui.articleAllComment.ArticleAllCommentV2Activity
import com.dorvarix.android.up.ui.contentDetail.silderVP2.BottomTagButtonStatus
import com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter.ChannelArticleV2ItemAdapter
import com.dorvarix.android.up.ui.search.searchResultSlider.SearchResultSliderPM
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class ChannelArticleV2Fragment :
  Fragment(),
  PushLogCallBack {

  private var channelArticleV2TopAdapter: ChannelArticleV2ItemAdapter? = null

  private var id: String = ""
  private var headline: String = ""
  private var postType: String = ""
  private var displayChannelIcon: String = ""

  private var uFunDynamicDeeplink:String? = null

  private var uFunStatus: UFunStatus? = null

  /**
   * UFunStatus picks which Lottie animation and deeplink the U-dollar button uses; None leaves
   * both unchanged.
   */
  enum class UFunStatus {
    LoginRemain,
    LoginNoRemain,
    NonLogin,
    None
  }

  private fun setIconToUDollarButton() {

    // A null event result leaves the button and uFunDynamicDeeplink untouched.
    GetCoinHelper.getUFunEventDBM("4") {
      if (it != null) {
        try {
          when (uFunStatus) {
            UFunStatus.LoginRemain -> {
              // The deeplink is reset so that one left over from an earlier status is not reused.
              uFunDynamicDeeplink = ""

              setLottiePath(it.earnUfunLottie,it.earnUfunLottieWidth,it.earnUfunLottieHeight)

            }
            UFunStatus.LoginNoRemain -> {
              uFunDynamicDeeplink = it.afterLottieDeeplink


              setLottiePath(it.afterLottiePath,it.afterLottiePathWidth,it.afterLottiePathHeight)
            }
            UFunStatus.NonLogin -> {

              val array = it.beforeLoginLottieArray

              // Throws on a missing or empty list, which the catch below swallows
              val random = (0 until (array?.size ?: 0)).random()

              Log.d("ChannelArticleV2Fragment", "array: $array random: $random")

              val beforeLoginLottie = array?.getOrNull(random)

              val lottiePath = beforeLoginLottie?.lottiePath ?: ""
              val width = beforeLoginLottie?.width
              val height = beforeLoginLottie?.height
              // Missing entries fall back to an empty path and deeplink, while width and height
              // stay null.
              uFunDynamicDeeplink = beforeLoginLottie?.deeplink ?: ""

              setLottiePath(lottiePath,width,height)

            }
            else -> {}
          }
        } catch (ignored: Exception) {

        }
      }
    }

  }

  private var articleSVControl = ArticleSVControl()
  /**
   * The comment page gets its values from the loaded detail model, with empty strings when data is
   * missing; isOpenKeyBoard controls whether it opens with the keyboard shown.
   */
  private fun onClickShowAllCommentRedirect(isOpenKeyBoard: Boolean) {
    val articleId = channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.articleId ?: ""
    val firebaseChannelName =
      channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.firebaseChannelName ?: ""
    val channelIcon = channelArticleV2ViewModel.ufbtDetailDM?.displayChannelIcon ?: ""
    val intent = Intent(requireActivity(), ArticleAllCommentV2Activity::class.java)
    intent.putExtra("fireBaseChannelName", firebaseChannelName)
    intent.putExtra("firebaseBundle", passFBBundleToFullCommentPage())
    intent.putExtra("articleId", articleId)
    intent.putExtra("displayChannelIcon", channelIcon)
    intent.putExtra("ugc", "false")
    intent.putExtra("postType", "article")
    intent.putExtra("isOpenKeyBoard", isOpenKeyBoard)
    startActivityForResult(intent, 0)
    requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Request code 0 matches the one passed to startActivityForResult when opening the full
    // comment page, so only that page's result is handled here.
    if (requestCode == 0) {
      if (resultCode == Activity.RESULT_OK) {
        if (data != null) {
          val updateArtDetailPageCommentData =
            data.getBooleanExtra("updateArtDetailPageCommentData", false)
          LoggerUtil.devInfoLogger("TAG", "check onActivityResult $updateArtDetailPageCommentData")
          // Post info is reloaded only when the comment page reports a change; a cancelled or
          // unchanged return keeps the current data.
          if (updateArtDetailPageCommentData) {
            getPostInfo()
          }
        }
      }
    }
  }
  private fun onClickShowAllCommentGA() {
    val articleId = channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.articleId ?: ""
    val channelName =
      channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.firebaseChannelName ?: ""
    pushLogUtil.articleDetailAllCommentClick(channelName, headline, articleId)
  }
  private fun commentAreaOnClickGA() {
    val articleId = channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.articleId ?: ""
    val channelName =
      channelArticleV2ViewModel.ufbtDetailDM?.topImageDM?.firebaseChannelName ?: ""
    pushLogUtil.articleDetailFirstCommentClick(channelName, headline, articleId)
  }
  private fun commentAreaOnClickAction() {
    // The comment area opens the full comment page with the keyboard shown.
    onClickShowAllCommentAction(true)
    commentTextOnClickGA()
  }
  private fun commentTextOnClickGA() {
    val channelName = channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.channelName ?: ""
    pushLogUtil.articleDetailCommentClick(channelName, headline, id)
  }
  open fun initRefreshView() {
    binding.refreshRVChannelArticleV2.setListener(object :
        RefreshRecyclerView.RefreshRecyclerViewListener {
        override fun onRefresh() {
          // The current view state is torn down before refetching, so the new data does not stack
          // on the old views.
          viewControlHelper.destroyView(this@ChannelArticleV2Fragment, binding)
          fetchData()
        }
      })
  }

  private fun goToSearchActivity(searchText: String, searchType: String) {
    try {
      // Navigation is skipped once the fragment is detached, and any exception while opening
      // search is swallowed.
      if (activity != null) {
        val pm = SearchResultSliderPM()
        pm.pageType = "general"
        pm.keyword = searchText
        pm.tabType = searchType
        pm.tagClickType = "search"
        pm.onlyContent = true

        context?.let {
          ToPageUtil.toSearchResultSliderPageIntent(it, pm)
        }
      }
    } catch (ignored: Exception) {

    }
  }

  private fun initTagBtn() {
    binding.tagButtonAnimView.setFailureListener {
    }
    binding.tagButtonAnimView.setAnimationFromUrl("https://cdn.example/images/lottie/button-arrow.json")
    this@ChannelArticleV2Fragment.binding.tagButton.setOnClickListener {
      // Taps are ignored until the item adapter has been set.
      if (channelArticleV2TopAdapter != null) {
        var url = ""
        when (channelArticleV2ViewModel.bottomTagButtonStatus) {
          BottomTagButtonStatus.NonLogin -> {
            ToPageUtil.toLoginPage(requireContext())
          }
          BottomTagButtonStatus.Jetso -> {
            val jetsoTag =
              channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.channelName
            ToPageUtil.toJetSoCalendarPage(requireContext())
          }
          BottomTagButtonStatus.Related -> {
            val tag = channelArticleV2ViewModel.ufbtDetailDM?.tagsDM?.tagList?.getOrNull(0) ?: ""
            if (tag.isNotEmpty()) {
              goToSearchActivity(tag, "tag")
            }
            val textInfo =
              channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.channelName
          }
          BottomTagButtonStatus.Tag -> {

            // A priority tag with a URL opens as a deep link and wins over the first entry of the
            // tag list; a priority tag without a URL does nothing.
            val firstTag = channelArticleV2ViewModel.ufbtDetailDM?.tagPriority

            if (firstTag != null) {
              if (firstTag.url != null) {
                url = firstTag.url
                ToPageUtil.toNormalDeepLink(url, requireActivity())
              }
            } else {
              val tag =
                channelArticleV2ViewModel.ufbtDetailDM?.tagsDM?.tagList?.getOrNull(0) ?: ""
              if (tag.isNotEmpty()) {
                goToSearchActivity(tag, "tag")
              }
              val textInfo =
                channelArticleV2ViewModel.ufbtDetailDM?.titleDM?.channelName
            }
          }
          BottomTagButtonStatus.None -> {
          }
        }
        // The tap is logged for every status, including None; url is non-empty only when the Tag
        // branch opened a deep link.
        val bundle = Bundle()
        bundle.putString("url", url)
        loggingEvent(
          "article_bottom_tap",
          bundle,
        )
      }
    }
  }

  open val viewControlHelper: ChannelArtV2ViewControlHelper = ChannelArtV2ViewControlHelper()

  /**
   * The view helper pauses before super.onPause(), while the binding still exists.
   */
  override fun onPause() {
    viewControlHelper.pauseView(this, binding)
    super.onPause()
    articleSVControl.resetLogFlow()
  }

  /**
   * The helper is given the binding before super.onDestroyView(), and _binding is cleared last, so
   * view teardown still sees live views.
   */
  override fun onDestroyView() {
    viewControlHelper.destroyView(this, binding)
    super.onDestroyView()
    // Clearing the detail model here means the click handlers fall back to their empty-string
    // defaults until data is fetched again.
    channelArticleV2ViewModel.ufbtDetailDM = null
    articleSVControl.resetLogFlow()
    _binding = null
  }

  private var _binding: FragmentChannelArticleV2Binding? = null

  private fun articleShare() {
    // The recommender call is made only when detail data is loaded, and it runs before the share
    // sheet opens.
    channelArticleV2ViewModel.ufbtDetailDM?.let {
      RecommenderAPIHelper.callRecommenderAPI(
        EpcApp.getContext(),
        it.displayChannelIcon ?: "",
        it.articleId ?: "",
        RecommenderAPIHelper.convertPostTypeToRecommenderAPIMedium(it.postType ?: ""),
        RecommenderType.Share,
      )
    }
    val title = channelArticleV2ViewModel.ufbtDetailDM?.shareInfoDM?.shareTitle
    val content = channelArticleV2ViewModel.ufbtDetailDM?.shareInfoDM?.shareUrl
    val remarks = channelArticleV2ViewModel.ufbtDetailDM?.shareInfoDM?.shareRemarks

    val shareContent = " $title  $content  $remarks"
    if (shareContent.isNotEmpty() && activity != null &&
      activity is BaseSlidingMenuFragmentActivity
    ) {
      val baseSlidingMenuFragmentActivity = activity as BaseSlidingMenuFragmentActivity
      // The system share sheet opens only when a share URL exists, because the URL is passed as
      // its own argument.
      if (content != null) {
        baseSlidingMenuFragmentActivity.shareUtils?.showSystemShareDialogWithCallBack(
          shareContent,
          content,
        )
      }
    }
  }

  /**
   * Assumes the host activity is a BaseSlidingMenuFragmentActivity; any other host makes this cast
   * throw.
   */
  fun getBookMarkStatus() {
    (activity as BaseSlidingMenuFragmentActivity).initBookMarkViewForArticle() {
      when (it) {
        // Callback value 2 is the only one acted on: it logs the share tap, then shares the
        // article.
        2 -> {
          bottomBarPingGA("share")
          articleShare()
        }
      }
    }
  }
}
