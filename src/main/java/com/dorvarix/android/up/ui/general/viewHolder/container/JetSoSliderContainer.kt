/*
 * Renders one slider section of a list screen as a RecyclerView inside a shared header/footer
 * frame, and picks the layout, spacing, header and footer widgets and click targets from the bound
 * model's containerItem.layoutType string. BaseContainer calls these overrides. Each one reads the
 * cellViewModel field, so what they return depends on getBindItemData having stored the current
 * model first; before that, null-safe defaults apply. Header, footer and "more" clicks all come
 * back to onClick, because this container registers itself as their listener. Analytics events are
 * forwarded to pushLogCallBack. For the mission list, customFlowOfCell rebuilds the header, list
 * and footer once the first slider response arrives.
 */
package com.dorvarix.android.up.ui.general.viewHolder.container

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.facebook.drawee.drawable.ScalingUtils
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.functionalslider.JetSoContainerItemAdapter
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.adapter.holder.JetSo.JetSoBannerViewHolder
import com.dorvarix.android.up.adapter.holder.JetSo.JetSoCircleViewHolder
import com.dorvarix.android.up.adapter.holder.JetSo.JetSoMerchantHorizontalViewHolder
import com.dorvarix.android.up.adapter.holder.JetSo.JetSoRankVH
import com.dorvarix.android.up.databinding.ItemBaseContainerBinding
import com.dorvarix.android.up.domain.member.getCatchLoginStatusObj
import com.dorvarix.android.up.ui.general.viewHolder.RewardItemShortStyleVH
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.JetSoSliderViewModel
import com.dorvarix.android.up.ui.jetso.mission.viewHolder.UDMissionCellInf
import com.dorvarix.android.up.ui.reward.holder.RewardItemVH
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.Retrofit.RetrofitUtil
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Implements View.OnClickListener itself, so every button it wires up shares one onClick, which
 * tells them apart by comparing the clicked view with the binding's views.
 */
open class JetSoSliderContainer constructor(
        binding: ItemBaseContainerBinding,
        parentView: ViewGroup,
        context: Context
) : BaseContainer<JetSoSliderViewModel>(binding, parentView, context), View.OnClickListener {

    var onBindingCheckCallApi : Boolean = false
    /**
     * Model of the cell currently bound to this holder. It is replaced on every bind, and all
     * layout, adapter, decoration and click decisions read it at call time rather than caching it.
     */
    var cellViewModel: JetSoSliderViewModel? = null
    var hasCalledApi = false
    /**
     * Stores the model and has it derive its merchant ID and display type before any later setup
     * reads them; rvAdapter, for example, copies merchantID into the adapter. It also clears
     * onBindingCheckCallApi for the new binding.
     */
    override fun getBindItemData(cellViewModel: JetSoSliderViewModel) {
        this.cellViewModel = cellViewModel
        cellViewModel.genMerchantID()
        cellViewModel.genDisplayType()
        onBindingCheckCallApi = false
        LoggerUtil.devInfoLogger("TAG", "getBindItemData ${binding.root.tag}")
    }


    /**
     * Banner and calendar sections never show a header, whatever isShowHeader says. Every other
     * type follows isShowHeader, which counts as shown when the model or the field is null.
     */
    override fun isDisplayHeaderView(): Boolean {
        return if (cellViewModel?.containerItem?.layoutType == ContainerLayoutType.BANNER.layoutType || cellViewModel?.containerItem?.layoutType == ContainerLayoutType.JETSO_CALENDAR.layoutType) {
            false
        } else {
            cellViewModel?.isShowHeader ?: true
        }
    }

    /**
     * Shows a footer for the reward grid, for the mission list, and for any section whose title
     * contains the fixed phrase also checked in headerSetUp. With a null title, contains yields
     * null, which is not true, so the section falls to the else branch and gets no footer.
     */
    override fun isDisplayFooterView(): Boolean {
        return if (cellViewModel?.containerItem?.layoutType == ContainerLayoutType.BANNER.layoutType || cellViewModel?.containerItem?.layoutType == ContainerLayoutType.JETSO_CALENDAR.layoutType) {
            false
        } else {
            when {
                cellViewModel?.containerItem?.layoutType == ContainerLayoutType.REWARD_VERTICAL.layoutType -> {
                    true
                }
                cellViewModel?.containerItem?.layoutType == ContainerLayoutType.JETSO_MISSION_LIST.layoutType -> {
                    true
                }
                cellViewModel?.containerItem?.title?.contains("優惠預告") == true -> {
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    /**
     * Only banner sections auto-scroll.
     */
    override fun isAutoScrollBanner(): Boolean {
        return cellViewModel?.containerItem?.layoutType == ContainerLayoutType.BANNER.layoutType
    }

    override fun headerSetUp(binding: ItemBaseContainerBinding) {

        // Runs the shared header setup first. The steps below then override the "more" button, the
        // watermark and the refresh icon for this container's types.
        defaultHeaderSetUp(cellViewModel?.containerItem, this)

        // hideLoadMoreButton must be exactly false, so a null flag hides the button just like
        // true. The label must also be non-empty.
        if (cellViewModel?.containerItem?.hideLoadMoreButton == false && cellViewModel?.containerItem?.loadMoreButtonStr.isNullOrEmpty().not()) {
            binding.containerHeaderLayout.headerMore.visibility = View.VISIBLE
            binding.containerHeaderLayout.headerMore.text = if (cellViewModel?.containerItem?.loadMoreButtonStr.isNullOrEmpty().not() && cellViewModel?.containerItem?.layoutType == ContainerLayoutType.JETSO_MISSION_LIST.layoutType && getCatchLoginStatusObj.checkHasLogged) {
                // A balance of -1 is shown as "-", and a null balance (or null model) is shown as
                // 0.
                val userBalance : Any = if(cellViewModel?.userBalance == -1) "-" else cellViewModel?.userBalance ?: 0
                "${cellViewModel?.containerItem?.loadMoreButtonStr} $userBalance \uE802"
            } else {
                "${cellViewModel?.containerItem?.loadMoreButtonStr} \uE802"
            }
            binding.containerHeaderLayout.headerMore.setOnClickListener(this)
            // Color.parseColor throws on a malformed or empty code, and a null colour code becomes
            // "". The empty catch then leaves the button's existing text colour.
            try {
                binding.containerHeaderLayout.headerMore.setTextColor(Color.parseColor(cellViewModel?.containerItem?.loadMoreButtonColourCode
                        ?: ""))
            } catch (e: Exception) {
            }
        } else {
            binding.containerHeaderLayout.headerMore.visibility = View.GONE
        }

        // Redeemed-reward sections show a watermark chosen by the personal menu status: "NonLogin"
        // and "NonReward" each map to a string resource. Any other status yields an empty text,
        // which hides the watermark.
        if (cellViewModel?.containerItem?.layoutType == ContainerLayoutType.MEMBER_REDEEMED_REWARD.layoutType
                || cellViewModel?.containerItem?.layoutType == ContainerLayoutType.MEMBER_REDEEMED_REWARD_NON_LOGIN.layoutType) {
            val userMenuMissionCellWatermarkStr: String
            val status = cellViewModel?.rewardPersonalMenuStatus
            if (status == "NonLogin") {
                userMenuMissionCellWatermarkStr = context.getString(R.string.userMenuMissionCellWatermark1)
            } else if (status == "NonReward") {
                userMenuMissionCellWatermarkStr = context.getString(R.string.userMenuMissionCellWatermark2)
            } else {
                userMenuMissionCellWatermarkStr = ""
            }

            binding.containerHeaderLayout.jetSoUserMenuMissionWatermark.text = userMenuMissionCellWatermarkStr
            binding.containerHeaderLayout.jetSoUserMenuMissionWatermark.visibility = if (userMenuMissionCellWatermarkStr.isNotEmpty()) View.VISIBLE else View.GONE
        } else {
            binding.containerHeaderLayout.jetSoUserMenuMissionWatermark.visibility = View.GONE
        }

        // The refresh icon appears only for the fixed-phrase title. Clicking it hides the icon and
        // reloads (see onClick). showReloadBtnWithDelay makes it visible again after a delay.
        if (cellViewModel?.containerItem?.title != null && cellViewModel?.containerItem?.title?.contains("優惠預告") == true) {
            binding.containerHeaderLayout.ivJetsoRefresh.visibility  = View.VISIBLE
            binding.containerHeaderLayout.ivJetsoRefresh.setOnClickListener (this)
        } else{
            binding.containerHeaderLayout.ivJetsoRefresh.visibility  = View.GONE
        }

    }
    /**
     * Checked in this order: the footer mission button, then the load-more and header "more"
     * buttons (routed by layoutType), then the refresh icon. Each matched branch returns, so one
     * tap triggers exactly one navigation or reload.
     */
    override fun onClick(v: View?) {
        if (v == binding.containerFooterLayout.jetSoMissionMoreBtn) {
            val params = Bundle()
            params.putString("location", "1")
            pushLogCallBack?.loggingEvent("mission_listing_tap", params)
            ToPageUtil.toMissionPage(context, false)
            return
        }

        if (v == binding.containerFooterLayout.jetSoLoadMoreBottom || v == binding.containerHeaderLayout.headerMore) {
            if (cellViewModel?.containerItem?.layoutType == ContainerLayoutType.MERCHANT_HORIZONTAL.layoutType) {
                // A path that is not already a valid URL gets a fixed host prefix. The full URL is
                // handed to getUrlParamsMap, and the resulting map is what the merchant list page
                // receives.
                val apiPath = if (URLUtil.isValidUrl(cellViewModel?.containerItem?.loadMoreLandingPageApi)) {
                    cellViewModel?.containerItem?.loadMoreLandingPageApi
                } else {
                    "https://app.example" + cellViewModel?.containerItem?.loadMoreLandingPageApi
                }
                val map = HashMap<String, String>()
                map.putAll(RetrofitUtil.getInstance(context).getUrlParamsMap(apiPath))
                ToPageUtil.toMerchantListPage(context, map)

                val params = Bundle()
                params.putString("section", cellViewModel?.containerItem?.title ?: "")
                pushLogCallBack?.loggingEvent("see_all_merchant", params)
            } else if (cellViewModel?.containerItem?.layoutType == ContainerLayoutType.JETSO_MISSION_LIST.layoutType) {
                val params = Bundle()
                params.putString("location", "0")
                pushLogCallBack?.loggingEvent("mission_listing_tap", params)
                ToPageUtil.toMissionPage(context, false)
            } else if (cellViewModel?.containerItem?.layoutType == ContainerLayoutType.MEMBER_REDEEMED_REWARD.layoutType
                    || cellViewModel?.containerItem?.layoutType == ContainerLayoutType.MEMBER_REDEEMED_REWARD_NON_LOGIN.layoutType
            ) {
                // Redeemed-reward sections log an empty-bundle event and navigate by internal deep
                // link instead of using the landing page fields.
                val params = Bundle()
                pushLogCallBack?.loggingEvent("redeemed_reward_tap", params)
                InternalDeepLink(binding.root).goEcouponMainLandingFragment()
            } else {
                var apiPath: String = cellViewModel?.containerItem?.loadMoreLandingPageApi ?: ""
                // The trimmed, lower-cased check lets app-link paths through unchanged, as well as
                // valid URLs. The path actually passed on is the untrimmed original. Only paths
                // that are neither get the host prefix.
                if (!URLUtil.isValidUrl(apiPath) && !apiPath.trim().lowercase(java.util.Locale.getDefault()).startsWith(
                                context.resources.getString(R.string.appLinkIn_scheme))) {
                    apiPath = "https://app.example" + apiPath
                }
                // loadMoreLandingPage is the redirect target and apiPath the data source. Both
                // default to empty strings when the model is absent.
                val redirect: String = cellViewModel?.containerItem?.loadMoreLandingPage ?: ""
                ToPageUtil.jetSoToPage(context, redirect, "", apiPath, "")

                val params = Bundle()
                params.putString("section", cellViewModel?.containerItem?.title ?: "")
                LoggerUtil.devInfoLogger("TAG", "check pushLogCallBack 111 $pushLogCallBack")
                // Both branches log the section title. Only the event name differs by calling
                // page: "more_tap" for gift_box, "see_all_gift" otherwise.
                if (cellViewModel?.callFromPage == "gift_box") {
                    LoggerUtil.devInfoLogger("TAG", "check pushLogCallBack $pushLogCallBack")
                    pushLogCallBack?.loggingEvent("more_tap", params)
                } else {
                    pushLogCallBack?.loggingEvent("see_all_gift", params)
                }
            }
            return
        }

        // The icon is hidden at once so it cannot be tapped again while loading. In the code
        // shown, only showReloadBtnWithDelay, called from customFlowOfCell, brings it back.
        if (v == binding.containerHeaderLayout.ivJetsoRefresh){
            binding.containerHeaderLayout.ivJetsoRefresh.visibility  = View.GONE
            callApi()
        }
    }







    /**
     * The bottom load-more button exists only for the vertical reward grid. It shares the header
     * "more" click path in onClick.
     */
    override fun footerSetUp(binding: ItemBaseContainerBinding) {
        val layoutTypeReward = cellViewModel?.containerItem?.layoutType
        if (layoutTypeReward.isNullOrEmpty().not() && ContainerLayoutType.REWARD_VERTICAL.layoutType == layoutTypeReward) {
            binding.containerFooterLayout.jetSoLoadMoreBottom.visibility = View.VISIBLE
            binding.containerFooterLayout.jetSoLoadMoreBottom.setOnClickListener(this)
        } else {
            binding.containerFooterLayout.jetSoLoadMoreBottom.visibility = View.GONE
        }

        // rvAdapter() builds a fresh adapter here just to read personalMenuMissionStatus from the
        // current slider response. A null response list counts as "HaveMission", because its null
        // size is not 0, so the button shows in that case.
        if (cellViewModel?.containerItem?.layoutType == ContainerLayoutType.JETSO_MISSION_LIST.layoutType) {
            (rvAdapter() as? JetSoContainerItemAdapter)?.apply {
                if (this.personalMenuMissionStatus == "HaveMission") {
                    binding.containerFooterLayout.jetSoMissionMoreBtn.visibility = View.VISIBLE
                    binding.containerFooterLayout.jetSoMissionMoreBtn.setOnClickListener(this@JetSoSliderContainer)
                } else {
                    binding.containerFooterLayout.jetSoMissionMoreBtn.visibility = View.GONE
                }
            }
        } else {
            binding.containerFooterLayout.jetSoMissionMoreBtn.visibility = View.GONE
        }
    }

    /**
     * Reward-vertical uses a two-column vertical staggered grid. Rank types and the mission list
     * use a vertical list, and every other type a horizontal list. The scroll listener and item
     * decoration branch on which of these is in use.
     */
    override fun rvLayoutManager(): RecyclerView.LayoutManager {
        return when {
            cellViewModel?.containerItem?.layoutType == ContainerLayoutType.REWARD_VERTICAL.layoutType -> {
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            }
            cellViewModel?.containerItem?.layoutType == ContainerLayoutType.JETSO_RANK.layoutType ||
                    cellViewModel?.containerItem?.layoutType == ContainerLayoutType.FOOD_RANK.layoutType ||
                    cellViewModel?.containerItem?.layoutType == ContainerLayoutType.PLACE_RANK.layoutType ||
                    cellViewModel?.containerItem?.layoutType == ContainerLayoutType.JETSO_MISSION_LIST.layoutType -> {
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            }
            else -> {
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            }
        }
    }

    /**
     * Builds a new adapter on every call from the current slider response, or from an empty
     * GeneralFunctionalSlider if none has arrived, so each call reflects the latest model state.
     */
    override fun rvAdapter(): RecyclerView.Adapter<BaseViewHolder2> {
        val adapter = JetSoContainerItemAdapter(context,
                cellViewModel?.sliderResponse?.value ?: GeneralFunctionalSlider(),
                cellViewModel?.containerItem?.layoutType ?: "",
                cellViewModel?.containerItem?.title ?: "", ""
        )

        adapter.baseCellViewModel = cellViewModel
        adapter.merchantId = cellViewModel?.merchantID ?: ""
        adapter.genListOnClickListener = genListOnClickListener
        adapter.appDateInUtil = appDateInUtil
        // When a mission reports something earned, the model reloads its data from the server.
        adapter.uDMissionCellInf = (object : UDMissionCellInf {
            override fun onEarnedCallback() {
                cellViewModel?.reloadDataFromServer()

            }
        })
        // Looks up the container's pushLogCallBack each time an event fires, so a callback
        // assigned after the adapter is built is still used. pageFBBundle always returns an empty
        // bundle.
        adapter.pushLogCallBack = object : PushLogCallBack {
            override fun loggingEvent(eventName: String, passedValue: Bundle) {
                this@JetSoSliderContainer.pushLogCallBack?.loggingEvent(eventName, passedValue)
            }

            override fun pageFBBundle(): Bundle {
                return Bundle()
            }
        }

        when {
            cellViewModel?.containerItem?.layoutType == ContainerLayoutType.JETSO_MISSION_LIST.layoutType -> {
                // Only a response list of size 0 counts as empty. A missing response or list makes
                // the size null, which gives "HaveMission".
                adapter.personalMenuMissionStatus = if (cellViewModel?.sliderResponse?.value?.containerResponseList?.size == 0) {
                    "EmptyMission"
                } else {
                    "HaveMission"
                }
            }
            cellViewModel?.containerItem?.layoutType == ContainerLayoutType.MEMBER_REDEEMED_REWARD_NON_LOGIN.layoutType
                    || cellViewModel?.containerItem?.layoutType == ContainerLayoutType.MEMBER_REDEEMED_REWARD.layoutType -> {
                // The reward status is copied only when non-null. Otherwise the adapter keeps its
                // own default.
                cellViewModel?.rewardPersonalMenuStatus?.let {
                    adapter.personalMenuRewardStatus = it
                }
            }
        }

        return adapter
    }

    /**
     * Logs "slider_end" when a horizontal list comes to rest at its end after a settled scroll.
     * olddx and isScrollSettle belong to this listener instance, so each list tracks its own
     * gesture.
     */
    override fun rvOnScrollListener(): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {

            var olddx = 0
            var isScrollSettle = false


            /**
             * Returns an empty section without containerItem. A banner with a null title reports
             * "campaign", and every other type reports the title or "".
             */
            private fun getSliderEndSection(): String {

                val containerItem = cellViewModel?.containerItem ?: return ""
                if (containerItem.layoutType ==  ContainerLayoutType.BANNER.layoutType){
                    return cellViewModel?.containerItem?.title ?: "campaign"
                }

                return cellViewModel?.containerItem?.title ?: ""
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                (recyclerView.layoutManager as? LinearLayoutManager)?.apply {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val linearLayoutManager: LinearLayoutManager? =
                                recyclerView.layoutManager as? LinearLayoutManager
                        // canScrollHorizontally(1) being false means the list cannot move further
                        // toward its end. isScrollSettle is then cleared, so the event fires once
                        // per settled arrival rather than on every idle state at the end.
                        if (linearLayoutManager != null && linearLayoutManager.orientation == LinearLayoutManager.HORIZONTAL  &&
                                !recyclerView.canScrollHorizontally(1) && isScrollSettle) {
                            val bundle = Bundle()
                            bundle.putString("section", getSliderEndSection())
                            pushLogCallBack?.loggingEvent("slider_end", bundle)
                            isScrollSettle = false
                        }
                    }
                    handleOnScrollStateChange(recyclerView, newState)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (recyclerView.layoutManager is LinearLayoutManager) {
                    // Marks the scroll as settled when the change in absolute dx between two
                    // callbacks is within 100 px. For example, dx 40 then 90 differ by 50 and set
                    // the flag, while 20 then 250 differ by 230 and do not. Nothing here clears
                    // the flag once it is set.
                    if (Math.abs(dx) - Math.abs(olddx) <= 100 && Math.abs(dx) - Math.abs(olddx) >= -100) {
                        isScrollSettle = true
                    }
                    olddx = dx
                }
            }

        }
    }

    /**
     * Spacing sizes are converted from dp once per decoration instance using the application
     * context. Each branch passes outRect.set its left, top, right and bottom offsets for one
     * holder type.
     */
    override fun rvItemDecoration(): RecyclerView.ItemDecoration {
        return object : RecyclerView.ItemDecoration() {

            val defaultStart =
                    ScreenInfoUtil.convertDpToPixel(15F, EpcApp.getContext()).toInt()
            val defaultTopOrBot =
                    ScreenInfoUtil.convertDpToPixel(8F, EpcApp.getContext()).toInt()
            val rewardItemEnd =
                    ScreenInfoUtil.convertDpToPixel(6F, EpcApp.getContext()).toInt()
            val rewardItemEndVer =
                    ScreenInfoUtil.convertDpToPixel(6F, EpcApp.getContext()).toInt()
            val circleEnd =
                    ScreenInfoUtil.convertDpToPixel(8F, EpcApp.getContext()).toInt()
            val bannerEnd =
                    ScreenInfoUtil.convertDpToPixel(8F, EpcApp.getContext()).toInt()
            val merchantEnd =
                    ScreenInfoUtil.convertDpToPixel(6F, EpcApp.getContext()).toInt()
            val rankStart =
                    ScreenInfoUtil.convertDpToPixel(8F, EpcApp.getContext()).toInt()
            val rankEnd =
                    ScreenInfoUtil.convertDpToPixel(12F, EpcApp.getContext()).toInt()

            override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
            ) {
                val vh: RecyclerView.ViewHolder = parent.getChildViewHolder(view)

                if (vh is JetSoRankVH) {
                    val size = cellViewModel?.sliderResponse?.value?.sliderItems?.size
                            ?: 0
                    // Rank rows get 8dp on the left, top and right; rankStart is also 8dp, so the
                    // first row gets the same top. Only the last row gets a 12dp bottom. For
                    // example, with 5 items, position 4 gets 12dp; with size 0, no row does.
                    outRect.set(defaultTopOrBot, if (vh.absoluteAdapterPosition == 0) rankStart else defaultTopOrBot, defaultTopOrBot, if (vh.absoluteAdapterPosition == size - 1 && size != 0) rankEnd else 0)
                    return
                }

                if (vh is RewardItemShortStyleVH || vh is RewardItemVH) {
                    if (parent.layoutManager is StaggeredGridLayoutManager) {
                        // This cast only runs under a StaggeredGridLayoutManager, whose children
                        // carry these LayoutParams.
                        val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                        // The left column (even span) gets 15dp outside and 6dp inside, and the
                        // right column mirrors it. The two inner 6dp offsets add up to a 12dp
                        // gutter. Short-style items get no vertical offset.
                        outRect.set(if (layoutParams.spanIndex % 2 == 0) defaultStart else rewardItemEndVer, if (vh is RewardItemShortStyleVH) 0 else defaultTopOrBot, if (layoutParams.spanIndex % 2 == 0) rewardItemEndVer else defaultStart, if (vh is RewardItemShortStyleVH) 0 else defaultTopOrBot)
                        return
                    }
                    // In a horizontal row, the first item starts 15dp in and later items 6dp, and
                    // each adds 6dp on the right, so neighbours sit 12dp apart.
                    outRect.set(if (vh.absoluteAdapterPosition == 0) defaultStart else rewardItemEnd, if (vh is RewardItemShortStyleVH) 0 else defaultTopOrBot, rewardItemEnd, if (vh is RewardItemShortStyleVH) 0 else defaultTopOrBot)
                    return
                }

                if (vh is JetSoMerchantHorizontalViewHolder) {
                    // Merchant cards use the same first-item pattern with 6dp per side, a 12dp gap
                    // between cards.
                    outRect.set(if (vh.absoluteAdapterPosition == 0) defaultStart else merchantEnd, defaultTopOrBot, merchantEnd, defaultTopOrBot)
                    return
                }

                if (vh is JetSoCircleViewHolder) {
                    // Circles and banners use 8dp per side, a 16dp gap between neighbours.
                    outRect.set(if (vh.absoluteAdapterPosition == 0) defaultStart else circleEnd, defaultTopOrBot, circleEnd, defaultTopOrBot)
                    return
                }

                if (vh is JetSoBannerViewHolder) {
                    outRect.set(if (vh.absoluteAdapterPosition == 0) defaultStart else bannerEnd, defaultTopOrBot, bannerEnd, defaultTopOrBot)
                    return
                }

                //其他存在於本Container的
                outRect.left = 0
                outRect.right = 0
                outRect.top = 0
                outRect.bottom = 0
            }

        }

    }

    /**
     * Parses backgroundColourCode when it is non-empty and uses the fully transparent colour
     * resource when it is empty. A code parseColor rejects falls back to Color.TRANSPARENT.
     */
    override fun getContainerBGLayerColor(): Int {
        val containerBGLayerColorString =
                cellViewModel?.containerItem?.backgroundColourCode
        try {
            return if (containerBGLayerColorString.isNullOrEmpty().not()) {
                Color.parseColor(containerBGLayerColorString)
            } else {
                context.resources.getColor(R.color.full_transparent)
            }
        } catch (e: Exception) {
            return Color.TRANSPARENT
        }
    }

    override fun getContainerBGLayerImagePath(): String {
        // Banners never get a background image. Other types pass their backgroundImage, or "" when
        // absent, through imagePathVerify.
        return if (cellViewModel?.containerItem?.layoutType == ContainerLayoutType.BANNER.layoutType) {
                ""
            } else {
                ImageUtils.imagePathVerify(
                        cellViewModel?.containerItem?.backgroundImage ?: "")

            }
    }

    override fun getContainerBGLayerImageScaleType(): ScalingUtils.ScaleType {
       return when (cellViewModel?.containerItem?.layoutType) {
            // Rank backgrounds are stretched to fill with FIT_XY, and all other types are
            // centre-cropped.
            ContainerLayoutType.JETSO_RANK.layoutType ,ContainerLayoutType.FOOD_RANK.layoutType, ContainerLayoutType.PLACE_RANK.layoutType -> {
               ScalingUtils.ScaleType.FIT_XY
            }
            else -> {
                ScalingUtils.ScaleType.CENTER_CROP
            }
        }
    }

    override fun isDisplayDivideLine(): Boolean {
       return false
    }

    override fun runAutoCollectFlow(): Boolean {
        return true
    }

    override fun customFlowOfCell(binding: ItemBaseContainerBinding) {
        // Re-shows a root left GONE by an earlier binding of this recycled holder.
        if (binding.root.visibility == View.GONE) binding.root.visibility = View.VISIBLE

        when (cellViewModel?.containerItem?.layoutType) {
            ContainerLayoutType.JETSO_RANK.layoutType -> {
                if (cellViewModel?.isJetSoRankFromArticle == true) {
                    // setPadding takes raw pixels, unlike the dp conversions elsewhere in this
                    // class. Ranks from an article get a transparent background, and the others
                    // get a tinted fill.
                    binding.containerRoot.setPadding(12, 48, 12, 48)
                    binding.containerRoot.setBackgroundColor(Color.TRANSPARENT)

                } else {
                    binding.containerRoot.setPadding(8, 12, 8, 12)
                    binding.containerRoot.setBackgroundColor(Color.parseColor("#FFF4E3"))
                }
            }
            ContainerLayoutType.FOOD_RANK.layoutType -> {
                if (cellViewModel?.isJetSoRankFromArticle == true) {
                    binding.containerRoot.setPadding(12, 48, 12, 48)
                    binding.containerRoot.setBackgroundColor(Color.TRANSPARENT)

                } else {
                    binding.containerRoot.setPadding(8, 12, 8, 12)
                    binding.containerRoot.setBackgroundColor(Color.parseColor("#FFF4E3"))
                }

            }
            ContainerLayoutType.PLACE_RANK.layoutType -> {
                if (cellViewModel?.isJetSoRankFromArticle == true) {
                    binding.containerRoot.setPadding(12, 48, 12, 48)
                    binding.containerRoot.setBackgroundColor(Color.TRANSPARENT)

                } else {
                    binding.containerRoot.setPadding(8, 12, 8, 12)
                    binding.containerRoot.setBackgroundColor(Color.parseColor("#F7FFFF"))
                }

            }
            else -> {
                // Only non-rank types also clear the RecyclerView's padding; the rank branches
                // leave it as it was.
                binding.containerRoot.setPadding(0, 0, 0, 0)
                binding.containerRoot.setBackgroundColor(Color.TRANSPARENT)
                binding.containerRV.setPadding(0, 0, 0, 0)
            }
        }

        // Shows the refresh icon for the fixed-phrase title after one second, or hides it
        // immediately for other titles.
        showReloadBtnWithDelay(1000)
        this@JetSoSliderContainer.cellViewModel?.let {vM->
            vM.coroutineScope?.launch {
                if(this@JetSoSliderContainer.cellViewModel?.containerItem?.layoutType == ContainerLayoutType.JETSO_MISSION_LIST.layoutType){
                    // Rebuild header, list and footer once the first slider response arrives, then stop collecting
                    this@JetSoSliderContainer.cellViewModel?.sliderResponse?.collectLatest {
                        this@JetSoSliderContainer.headerSetUp(binding)
                        this@JetSoSliderContainer.rvSetUp()
                        this@JetSoSliderContainer.footerSetUp(binding)
                        cancel()
                    }
                }
            }
        }
    }
    /**
     * Called only from customFlowOfCell. Together with onClick hiding the icon, this keeps the
     * refresh icon out of view for at least the given delay after each pass.
     */
    private fun showReloadBtnWithDelay(ms:Long){
        try {

            //refreshButton  show delay
            if (cellViewModel?.containerItem?.title != null  && cellViewModel?.containerItem?.title?.contains("優惠預告") == true) {
                // The delayed post shows the icon only if the holder is still bound to the same
                // cell, so a reused row is left alone. Its own try/catch keeps an exception here
                // off the main looper.
                val boundViewModel = cellViewModel
                Handler(Looper.getMainLooper()).postDelayed({
                    try {
                        if (cellViewModel === boundViewModel) binding.containerHeaderLayout.ivJetsoRefresh.visibility = View.VISIBLE
                    } catch (e: Exception) {
                    }
                }, ms)
            }else{
                binding.containerHeaderLayout.ivJetsoRefresh.visibility  = View.GONE
            }

        } catch (e: Exception) {

        }

    }
    /**
     * The refresh-icon click is its only caller; it asks the model to fetch the slider data again.
     */
    private fun callApi(){
        cellViewModel?.callSliderApiFlow()
    }
    private fun containerTitleLayoutControl(
            isShowTextTitle: Boolean,
            textTitle: String?,
            iconImagePath: String?,
            titleImagePath: String?
    ) {
        binding.containerHeaderLayout.titleLayout.visibility = View.VISIBLE
            binding.containerHeaderLayout.headerTitle.visibility = if (isShowTextTitle) {
                View.VISIBLE
            } else {
                View.GONE
            }

        binding.containerHeaderLayout.jetSoTitleIcon.visibility = if (!isShowTextTitle) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.containerHeaderLayout.jetSoTitleImage.visibility = if (!isShowTextTitle) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (isShowTextTitle) {
            binding.containerHeaderLayout.headerTitle.text = textTitle
        } else {
            if (iconImagePath.isNullOrEmpty().not()) {
                binding.containerHeaderLayout.jetSoTitleIcon.visibility = View.VISIBLE
                FrescoUtil.setSimpleDraweeViewNormalCase(binding.containerHeaderLayout.jetSoTitleIcon,
                        iconImagePath)
            } else {
                binding.containerHeaderLayout.jetSoTitleIcon.visibility = View.GONE
            }

            if (titleImagePath.isNullOrEmpty().not()) {
                val params = binding.containerHeaderLayout.jetSoTitleImage.layoutParams as ConstraintLayout.LayoutParams
                when (cellViewModel?.containerItem?.layoutType) {
                    ContainerLayoutType.JETSO_RANK.layoutType, ContainerLayoutType.FOOD_RANK.layoutType, ContainerLayoutType.PLACE_RANK.layoutType -> {
                        params.setMargins(
                                ScreenInfoUtil.convertDpToPixel(0F, context).toInt(),
                                ScreenInfoUtil.convertDpToPixel(8F, context).toInt(),
                                params.rightMargin,
                                params.bottomMargin)
                        params.height = ScreenInfoUtil.convertDpToPixel(34F, context).toInt()
                    }
                    else -> {
                        params.height = ScreenInfoUtil.convertDpToPixel(44F, context).toInt()
                        params.setMargins(
                                ScreenInfoUtil.convertDpToPixel(8F, context).toInt(),
                                params.topMargin,
                                params.rightMargin,
                                params.bottomMargin)
                    }
                }
                binding.containerHeaderLayout.jetSoTitleImage.layoutParams = params
                binding.containerHeaderLayout.jetSoTitleImage.visibility = View.VISIBLE
                FrescoUtil.setSimpleDraweeViewNormalCase(binding.containerHeaderLayout.jetSoTitleImage,
                        titleImagePath)
            } else {
                binding.containerHeaderLayout.jetSoTitleImage.visibility = View.GONE
            }
        }
    }

}
