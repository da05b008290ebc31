package com.dorvarix.android.up.ui.general.mainList

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.paging.PagingData
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest
import com.google.firebase.analytics.FirebaseAnalytics
import com.hjq.toast.Toaster
import com.dorvarix.android.up.R
import com.dorvarix.android.up.activity.WebActivity
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.database.menu.model.MenuDBM
import com.dorvarix.android.up.ui.general.mainList.adapter.ArticleSubTabAdapter
import com.dorvarix.android.up.ui.general.mainList.adapter.GenListAdapter
import com.dorvarix.android.up.ui.general.mainList.adapter.model.ArticleSubTabItem
import com.dorvarix.android.up.ui.general.mainList.adapter.model.ArticleSubTabModel
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.view.cmuFollowView.ICmuFollowView
import com.dorvarix.android.up.ui.main.MainActivity
import com.dorvarix.android.up.util.AppDateInUtil
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.appIn.AppInUtil
import com.dorvarix.android.up.util.appIn.genCheckingPath
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus
import dagger.hilt.android.AndroidEntryPoint

// The main listing fragment: the live-data observers, the AI tag chip row,
// the floating action button and its click handling. The members below are
// declared elsewhere in this class and used here:
//   val gmlViewModel: GenMainListViewModel
//   val channelSliderViewModel: ChannelSliderViewModel
//   val appDateInUtil: AppDateInUtil
//   val binding: FragmentGenMainListBinding
//   fun initHeader()
//   fun refreshAdapterInRecyclerView()
//   val fabUrl: String
//   fun genGABundle(): Bundle
//   fun loggingEvent(eventName: String, passedValue: Bundle)
@AndroidEntryPoint
class GenMainListFragment : Hilt_GenMainListFragment(), PushLogCallBack, ICmuFollowView {

    private var articleSubTabAdapter: ArticleSubTabAdapter? = null
	private var currentMenuDBM: MenuDBM? = null
	private var firebaseAnalytics: FirebaseAnalytics? = null

	/**
	 * Values are compared by ordinal against gmlViewModel.pageType, so the declaration order here
	 * is part of the contract.
	 */
	enum class GenListingType {
		MainList,
		CmuGridPostInMainList,

		CmuSearchArticle,

		SearchChannel,
		SearchArticle,
		SearchColumnArticle,

		Bookmark,

		MerchantFeed,
		MerchantProfileFeed,
		VideoCatalogListing,

		SearchArticleOnly,
		SearchVideoOnly
	}

	var pagingAdapter: GenListAdapter? = null
    private var pagingData: PagingData<GenAdapterModel>? = null

	private fun initLiveDataBus() {

		//按讚
		LiveDataBus.get().with("cmuListingReactionOnClick", CmuPostListDataModel::class.java)
			.observe(viewLifecycleOwner) { model ->
				if (model.pIsLiked) {
                    gmlViewModel.addReaction(model) { }
				} else {
                    gmlViewModel.removeReaction(model) { }
				}
			}

		LiveDataBus.get().with("MainListingPNAlertClick", Boolean::class.java)
			.observe(viewLifecycleOwner) {
				gmlViewModel.appDateInUtil.updateLastDateShow(AppDateInUtil.AppDateInCheckType.MainListingPNAlert)
			}
	}

	private fun applyDataToAITagsRV(aiTags: List<String>) {
		val model = ArticleSubTabModel()
		val dataList = ArrayList<ArticleSubTabItem>()
        // The default tag is always first and starts selected; the server tags follow unselected.
        dataList.add(ArticleSubTabItem("", gmlViewModel.defaultAITag, true))

		aiTags.forEach { tag ->
			dataList.add(ArticleSubTabItem("", tag, false))
		}

		model.dataList = dataList
        gmlViewModel.aiTagList = model.dataList

		articleSubTabAdapter?.articleSubTabModel = model
		binding.rvSubTab.adapter = articleSubTabAdapter
		articleSubTabAdapter?.notifyDataSetChanged()

        // A previously chosen tag is restored only if it still appears in the new list; otherwise
        // the default stays selected.
        gmlViewModel.aiTag?.let {
			if (it.isNotEmpty()) {
				articleSubTabAdapter?.let { adapter ->
					adapter.articleSubTabModel?.dataList?.find { item -> item.title == gmlViewModel.aiTag }
						?.let {
							adapter.articleSubTabModel?.dataList?.forEach { item -> item.isSelected = false }
							// Selection is cleared on every item first so exactly one tag ends up
							// selected.
							adapter.articleSubTabModel?.dataList?.find { item -> item.title == gmlViewModel.aiTag }?.isSelected = true
							adapter.notifyDataSetChanged()
						}
				}
			}
		}

	}

	private fun initLiveDataBinding() {

		// An empty or null tag list hides the chip row and resets the tag only when no tags were
		// shown before, so an empty refresh keeps an existing row.
		gmlViewModel.aiTagsLiveData.observe(viewLifecycleOwner, { list ->
			if (list.isNullOrEmpty().not()) {
				applyDataToAITagsRV(list!!)
				firebaseAnalytics?.logEvent("sv", genGABundle())
			} else {
                if (gmlViewModel.aiTagList.isNullOrEmpty()) {
					Log.d("GenMainListFragment", "aiTagsLiveData is empty")
					binding.rvSubTab.visibility = View.GONE
                    gmlViewModel.aiTagReset()
				}
			}
		})

        // The map must carry updatePos, updateItem, updateStatus and updateMsg with these types; a
        // missing key or wrong type throws a cast exception, caught below, and the update is
        // dropped.
        gmlViewModel.bookMarkStatusUpdateLiveData.observe(viewLifecycleOwner) { bookMarkStatusUpdateMap ->
			if (bookMarkStatusUpdateMap == null) return@observe

			try {
				val updatePos = bookMarkStatusUpdateMap["updatePos"] as Int
				val updateItem = bookMarkStatusUpdateMap["updateItem"] as MCListingModel
				val updateStatus = bookMarkStatusUpdateMap["updateStatus"] as Boolean
				val updateMsg = bookMarkStatusUpdateMap["updateMsg"] as String

				if (updateStatus) {
					// peek reads the loaded item without triggering a page load; a position not
					// loaded yet gives null and nothing is changed.
					pagingAdapter?.peek(updatePos)?.itemData?.let { newItemData ->
						if (newItemData is MCListingModel) {
							// The bookmark flag is copied onto the adapter's own item so the
							// redrawn row matches the new state.
							newItemData.setBookMarked(updateItem.isBookMarked())
							pagingAdapter?.notifyItemChanged(updatePos)

							if (updateItem.isBookMarked()) {
								(requireActivity() as BaseSlidingMenuFragmentActivity).addBookMarkDataWithAnim(
									requireActivity(),
									updateItem.imageUrl,
									updateItem.standardDocumentId,
									""
								)
							} else {
								(requireActivity() as BaseSlidingMenuFragmentActivity).removeBookMarkDataWidthAnim(
									requireActivity(),
									updateItem.imageUrl,
									updateItem.standardDocumentId
								)
							}
						}
					}
				} else {
					Toaster.show(updateMsg)
				}
			} catch (e: Exception) {
				e.fillInStackTrace()
			}
		}

        // pageType holds an ordinal of GenListingType, so reordering or inserting enum constants
        // changes which screen each stored value means.
        if (gmlViewModel.pageType == GenListingType.Bookmark.ordinal) {
			initHeader()
        } else {
            if (gmlViewModel.pageType == GenListingType.MainList.ordinal) {
                // Only the main list hands its paging data to the channel slider cache, keyed by
                // signatureCode; an empty code is not cached.
                gmlViewModel.setChannelPagingDataInf(object : GenMainListViewModel.Companion.ChannelPagingDataInf {
                    override fun catchPagingData(signatureCode: String, pagingData: PagingData<GenAdapterModel>) {
                        if (signatureCode.isNotEmpty()) {
                            channelSliderViewModel.setChannelPagingDataCache(signatureCode, pagingData)
                        }
                    }
                })
            }

            if(gmlViewModel.isPersonalPage()) {
                gmlViewModel.shouldUpdatePageByPersonalTab.observe(viewLifecycleOwner, Observer { shouldUpdatePage ->
                    if(shouldUpdatePage) {
                        LoggerUtil.devInfoLogger("test", "GenMainListFragment shouldUpdatePageByPersonalTab "+ shouldUpdatePage)
                        refreshAdapterInRecyclerView()
                    }

                })
            }
        }

		// The pop-up button is fed only inside MainActivity, matching initFabBtn, which otherwise
		// keeps it GONE.
		if(requireActivity() is MainActivity) {
            gmlViewModel.pagePopUpData.observe(viewLifecycleOwner) {
                val url = it?.url ?: ""
                val imageUrl = it?.image ?: ""
                setUpFabBtn(url, imageUrl)
            }
        }
	}

	/**
	 * An empty url hides the button and drops its controller; any non-empty url shows it with the
	 * given image.
	 */
	private fun setUpFabBtn(url: String, imageUrl: String) {
		if(url.isNotEmpty()){
			// The GIF check runs on the click url, not on the image url, so animation follows
			// whether the link contains ".gif".
			val onClickUrl = url.lowercase()
			val onClickUrlContainsGIF = onClickUrl.contains(".gif")
			binding.fabBtn.visibility = View.VISIBLE
			val imageRequest =
				ImageRequest.fromUri(Uri.parse(ImageUtils.imagePathVerify(imageUrl)));
			val controller =
				Fresco.newDraweeControllerBuilder()
					.setImageRequest(imageRequest)
			if (onClickUrlContainsGIF) {
				controller.setAutoPlayAnimations(true)
			}
			binding.fabBtn.controller = controller.build()
		}else{
			binding.fabBtn.controller = null
			binding.fabBtn.visibility = View.GONE
		}

	}

	private fun initFabBtn() {
        when (gmlViewModel.pageType) {
			GenListingType.VideoCatalogListing.ordinal,
			GenListingType.CmuSearchArticle.ordinal,
			GenListingType.SearchArticle.ordinal,
			GenListingType.SearchChannel.ordinal,
			GenListingType.Bookmark.ordinal,
			GenListingType.MerchantFeed.ordinal,
			GenListingType.MerchantProfileFeed.ordinal , -> {
				binding.fabBtn.visibility = View.GONE
			}
			else -> {
				if(requireActivity() is MainActivity) {
					// INVISIBLE rather than GONE keeps the button's layout space until setUpFabBtn
					// makes it visible.
					binding.fabBtn.visibility = View.INVISIBLE
				}else{
					binding.fabBtn.visibility = View.GONE
				}
			}
		}

		binding.fabBtn.setOnClickListener {
			if(fabUrl.isNotEmpty()) {
				val onClickUrl = fabUrl

				// Urls starting with the app link scheme open inside the app; all others open in
				// WebActivity. The test trims and lowercases, but the untouched url is what is
				// passed on.
				if (fabUrl.trim().lowercase().startsWith(
						resources.getString(R.string.appLinkIn_scheme)
					)
				) {
					val uri = Uri.parse(onClickUrl)
					val uriString = uri?.toString() ?: ""
					ToPageUtil.toNormalDeepLink(
						uriString, requireActivity()
					)
				} else {
					val intent = Intent(requireContext(), WebActivity::class.java).apply {
						putExtra("menuHeader", false)
						putExtra("url", onClickUrl)
					}
					// Request code 124 identifies this WebActivity launch in onActivityResult.
					startActivityForResult(intent, 124)
					requireActivity().overridePendingTransition(
						R.anim.slide_in_bottom,
						R.anim.fade_out
					)
				}

				// signatureCode is read here but not used by the analytics below.
				val signatureCode =
					gmlViewModel.pageBundleLiveData.value?.getString("signatureCode") ?: ""
				var itemTitle: String = currentMenuDBM?.chiName ?: ""
				val extra: Bundle = Bundle()
				extra.putString("channel", "ulifestyle")
				extra.putString("screen_name", "listing")
				extra.putString("main_tab", itemTitle)
				extra.putString("url", onClickUrl)
				firebaseAnalytics?.logEvent("floating_button_tap", extra)
				// A url containing the "place" checking path also logs place_entry with location
				// floating_button, in addition to floating_button_tap.
				if (onClickUrl.contains(
						genCheckingPath(
							AppInUtil(requireContext()),
							"place"
						)
					)
				) {
					val bundle = bundleOf().apply {
						putString("location", "floating_button")
					}
					loggingEvent("place_entry", bundle)
				}
			}
		}
	}

}
