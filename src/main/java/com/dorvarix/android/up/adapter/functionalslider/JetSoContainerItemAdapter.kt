/*
 * Fills a RecyclerView slider for one container. It picks a single view-holder kind from the
 * container's layoutType string and feeds each holder data from the GeneralFunctionalSlider passed
 * in. The constructor sizes cells from the system screen width and copies the slider's item lists.
 * onCreateViewHolder picks the holder, getItemCount decides how many cells the chosen layout
 * shows, and onBindViewHolder hands each holder its item plus the callbacks, flags and ids that
 * callers set on the public fields beforehand. When a JetSoHorizontalViewHolder is bound at the
 * last position, a "slider_end" event is logged to Firebase Analytics.
 */
package com.dorvarix.android.up.adapter.functionalslider

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.ul.ulifestyle.functionSlider.SliderItem
import com.dorvarix.android.ul.ulifestyle.functionSlider.toRewardResult
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.adapter.holder.JetSo.JetSoBannerViewHolder
import com.dorvarix.android.up.adapter.holder.JetSo.JetSoCircleViewHolder
import com.dorvarix.android.up.adapter.holder.JetSo.JetSoHorizontalViewHolder
import com.dorvarix.android.up.adapter.holder.JetSo.JetSoMerchantHorizontalViewHolder
import com.dorvarix.android.up.adapter.holder.JetSo.JetSoRankVH
import com.dorvarix.android.up.adapter.holder.JetSo.JetSoVerticalViewHolder
import com.dorvarix.android.up.ui.general.mainList.adapter.GenListAdapter
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.JetSoCalendarViewHolder
import com.dorvarix.android.up.ui.general.viewHolder.RewardItemShortStyleVH
import com.dorvarix.android.up.ui.general.viewHolder.UserMenuEmptyWidgetVH
import com.dorvarix.android.up.ui.general.viewHolder.container.ContainerLayoutType
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.BaseCellViewModel
import com.dorvarix.android.up.ui.jetso.mission.viewHolder.UDMissionCellInf
import com.dorvarix.android.up.ui.jetso.mission.viewHolder.UDMissionVH
import com.dorvarix.android.up.ui.reward.holder.RewardItemVH
import com.dorvarix.android.up.util.AppDateInUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil

import java.util.HashMap

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.math.roundToInt

/**
 * layoutType selects the holder for every cell. title goes into the holder maps and serves as the
 * analytics section on the non-gift screen. firebaseScreenName equal to "gift" switches the
 * end-of-slider event to the gift form.
 */
class JetSoContainerItemAdapter(
    val context: Context,
    private val jetSoFunctionalSlider: GeneralFunctionalSlider,
    val layoutType: String,
    val title: String,
    val firebaseScreenName: String,
) : RecyclerView.Adapter<BaseViewHolder2>() {
    var screenWidth = 0
    var baseCellViewModel: BaseCellViewModel? = null
    var pushLogCallBack: PushLogCallBack? = null
    var pushLogBundle: Bundle? = null
    /**
     * Set in init only when the slider's list is non-null. It backs the count and the per-position
     * item for every layout except calendar and mission list.
     */
    var sliderItems: List<SliderItem?>? = null
    val mLayoutInflater: LayoutInflater
    var genListOnClickListener: GenListAdapter.GenListOnClickListener? = null
    var appDateInUtil: AppDateInUtil? = null

    /**
     * Decides both the holder created for JETSO_MISSION_LIST and the item count, since
     * EmptyMission gives exactly one empty-widget cell. getItemViewType is not overridden, so
     * every cell shares one view type; set this before the first layout, or holders of the other
     * kind may be reused.
     */
    var personalMenuMissionStatus: @MissionPersonalMenuStatus String = MissionPersonalMenuStatus.EmptyMission
    var uDMissionCellInf: UDMissionCellInf? = null

    /**
     * Only RewardItemShortStyleVH receives this, at bind time.
     */
    var personalMenuRewardStatus: @RewardPersonalMenuStatus String = RewardPersonalMenuStatus.NonLogin
    /**
     * The adapter's copy, used to bind mission cells. Calendar binding and the calendar and
     * mission counts read the slider's own list instead.
     */
    var containerResponseList: List<*>? = null
    var entryType = ""
    /**
     * Copied onto every converted reward result. On the gift screen it is also added to the end
     * event when not empty.
     */
    var merchantId = ""

    /**
     * Pixel sizes computed in init from the screen width and passed to holder factories in
     * onCreateViewHolder.
     */
    var customWidthBanner: Int = 0
    var customWidthHorizontal: Int = 0
    var customWidthVertical: Int = 0
    var customWidthCircle: Int = 0
    var customWidthMerchantHor: Int = 0
    var customHeightHorizontal: Int = 0
    var firebaseAnalytics: FirebaseAnalytics? = null

    enum class ITEM_TYPE {
        BANNER, CIRCLE, HORIZONTAL, VERTICAL
    }

    var layoutTypeOfItem: String? = null

    companion object {
        const val RewardHor = "rewardHorizontal"
        const val TAG = "JSContainerItemAdapter"

        /**
         * Source-only marker documenting which string constants personalMenuMissionStatus may
         * hold; the compiler does not restrict the assigned value.
         */
        @Retention(AnnotationRetention.SOURCE)
        @Target(
            AnnotationTarget.TYPE,
            AnnotationTarget.FUNCTION,
            AnnotationTarget.EXPRESSION,
            AnnotationTarget.VALUE_PARAMETER
        )
        annotation class MissionPersonalMenuStatus {
            companion object {
                const val EmptyMission = "EmptyMission"
                const val HaveMission = "HaveMission"
            }
        }

        /**
         * Same string-constant pattern for personalMenuRewardStatus, which defaults to NonLogin.
         */
        @Retention(AnnotationRetention.SOURCE)
        @Target(
            AnnotationTarget.TYPE,
            AnnotationTarget.FUNCTION,
            AnnotationTarget.EXPRESSION,
            AnnotationTarget.VALUE_PARAMETER
        )
        annotation class RewardPersonalMenuStatus {
            companion object {
                const val NonLogin = "NonLogin"
                const val HavePersonalReward = "HaveReward"
                const val NonPersonalReward = "NonReward"
            }
        }
    }

    init {
        mLayoutInflater = LayoutInflater.from(context)

        // Uses the system-wide display metrics rather than the context's resources. For a 1080 px
        // width this gives banner 1026, horizontal 432, vertical 514, circle 240 and merchant 900.
        val width = Resources.getSystem().displayMetrics.widthPixels.toDouble()
        customWidthBanner =
            (width - width * 0.05).roundToInt()
        customWidthHorizontal = (width / 2.5).roundToInt()
        // Height is 1.5 times the horizontal width, truncated rather than rounded; 432 gives 648.
        customHeightHorizontal = (customWidthHorizontal * 1.5).toInt()
        customWidthVertical = (width / 2.1).roundToInt()
        customWidthCircle = (width / 4.5).roundToInt()
        customWidthMerchantHor = (width / 1.2).roundToInt()

        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(context)

        // The two checks are independent, so when the slider carries both lists, both are copied
        // and layoutTypeOfItem is set from the slider either way.
        if (this.jetSoFunctionalSlider.sliderItems != null) {
            this.layoutTypeOfItem = this.jetSoFunctionalSlider.layoutType
            this.sliderItems = this.jetSoFunctionalSlider.sliderItems
        }
        if (this.jetSoFunctionalSlider.containerResponseList != null) {
            this.layoutTypeOfItem = this.jetSoFunctionalSlider.layoutType
            this.containerResponseList = this.jetSoFunctionalSlider.containerResponseList
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        // viewType is ignored. The holder depends only on the adapter-wide layoutType, and for
        // mission lists on the current mission status, so all cells in one adapter get the same
        // kind. Unknown layout types fall back to a banner holder.
        val viewHolder = when (this.layoutType) {
            ContainerLayoutType.BANNER.layoutType -> {
                JetSoBannerViewHolder.create(
                    parent, context, customWidthBanner
                )
            }

            ContainerLayoutType.JETSO_MISSION_LIST.layoutType -> {
                if (personalMenuMissionStatus == MissionPersonalMenuStatus.EmptyMission) {
                    UserMenuEmptyWidgetVH.create(
                        parent
                    )
                } else {
                    UDMissionVH.createdBySlider(
                        parent, context, uDMissionCellInf, ""
                    )
                }
            }

            ContainerLayoutType.CIRCLE.layoutType -> {
                JetSoCircleViewHolder.create(
                    parent, context
                )
            }

            ContainerLayoutType.MEMBER_REDEEMED_REWARD_NON_LOGIN.layoutType, ContainerLayoutType.MEMBER_REDEEMED_REWARD.layoutType -> {
                RewardItemShortStyleVH.create(
                    parent, context
                )
            }

            ContainerLayoutType.REWARD_BG_TITLE_ICON_IMAGE.layoutType, ContainerLayoutType.REWARD_HORIZONTAL.layoutType -> {
                RewardItemVH.createHor(
                    parent, context, customWidthHorizontal
                )
            }

            ContainerLayoutType.REWARD_VERTICAL.layoutType -> {
                RewardItemVH.createVer(
                    parent, context
                )
            }

            ContainerLayoutType.JETSO_RANK.layoutType -> {
                JetSoRankVH.create(
                    parent, context, null
                )
            }

            ContainerLayoutType.FOOD_RANK.layoutType -> {
                JetSoRankVH.create(
                    parent, context, null, JetSoRankVH.CellType.Food
                )
            }

            ContainerLayoutType.PLACE_RANK.layoutType -> {
                JetSoRankVH.create(
                    parent, context, null, JetSoRankVH.CellType.Place
                )
            }

            ContainerLayoutType.MERCHANT_HORIZONTAL.layoutType -> {
                // The merchant holder receives this adapter itself along with its width.
                JetSoMerchantHorizontalViewHolder.create(
                    parent, context, this, customWidthMerchantHor
                )
            }

            ContainerLayoutType.JETSO_CALENDAR.layoutType -> {
                // Without a click listener the calendar layout falls back to a banner holder
                // rather than building a calendar cell.
                if (genListOnClickListener != null) {
                    JetSoCalendarViewHolder.create(
                        parent, context, genListOnClickListener!!
                    )
                } else {
                    JetSoBannerViewHolder.create(
                        parent, context, customWidthBanner
                    )
                }
            }

            else -> {
                JetSoBannerViewHolder.create(
                    parent, context, customWidthBanner
                )
            }
        }
        return viewHolder
    }

    override fun getItemCount(): Int {
        // The calendar count comes from the slider's containerResponseList, the same list the
        // calendar binding indexes, so bound positions stay inside it.
        return if (this.layoutType == ContainerLayoutType.JETSO_CALENDAR.layoutType) {
            this.jetSoFunctionalSlider.containerResponseList?.size ?: 0
        } else if (this.layoutType == ContainerLayoutType.JETSO_MISSION_LIST.layoutType) {
            if (personalMenuMissionStatus == MissionPersonalMenuStatus.EmptyMission) {
                1
            } else {
                // With missions present, a null list still yields one cell.
                this.jetSoFunctionalSlider.containerResponseList?.size ?: 1
            }

        } else {
            sliderItems?.size ?: 0
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        holder.pushLogCallBack = pushLogCallBack
        holder.baseCellViewModel = baseCellViewModel

        // getOrNull gives null when sliderItems is null or the position is past its end, as
        // happens for calendar and mission cells whose count comes from another list.
        val itemViewModel = sliderItems?.getOrNull(holder.absoluteAdapterPosition)

        // These checks are separate ifs rather than a when, so a holder matching several types is
        // bound by each matching block in this order.
        if (holder is JetSoBannerViewHolder) {
            holder.onBind(holder.absoluteAdapterPosition, itemViewModel)
        }
        if (holder is JetSoCircleViewHolder) {
            holder.onBind(holder.absoluteAdapterPosition, itemViewModel)
        }
        if (holder is JetSoRankVH) {
            // The rank holder is told the total cell count before binding.
            holder.maxItemNumber = itemCount
            holder.onBind(holder.absoluteAdapterPosition, itemViewModel)
        }
        if (holder is JetSoHorizontalViewHolder) {
            val map = HashMap<String, Any?>()
            map["sliderItem"] = itemViewModel
            map["title"] = title
            map["layoutTypeOfItem"] = layoutTypeOfItem
            holder.entryType = entryType
            holder.pushLogBundle = pushLogBundle
            holder.onBind(holder.absoluteAdapterPosition, map)
            // Log an event once the last item of the slider is bound
            if (firebaseScreenName == "gift") {
                if (sliderItems != null && position == sliderItems!!.size - 1) {
                    val bundle = Bundle()
                    bundle.putString("channel", "ulifestyle")
                    bundle.putString("screen_name", "gift")
                    // Missing item fields are sent as empty strings rather than being omitted.
                    val title: String = itemViewModel?.title ?: ""
                    bundle.putString("gift_name", title)
                    val id: String = itemViewModel?.id ?: ""
                    bundle.putString("gift_id", id)
                    // merchant_id is added only when non-empty; the other gift keys are always
                    // present.
                    if (!TextUtils.isEmpty(merchantId)) {
                        bundle.putString("merchant_id", merchantId)
                    }
                    bundle.putString("section", "更多優惠")
                    firebaseAnalytics!!.logEvent("slider_end", bundle)
                }
            } else {
                // On other screens the event carries only channel, screen name and the adapter's
                // title as section.
                if (sliderItems != null && position == sliderItems!!.size - 1) {
                    val bundle = Bundle()
                    bundle.putString("channel", "ulifestyle")
                    bundle.putString("screen_name", "jetso")
                    bundle.putString("section", title)
                    firebaseAnalytics!!.logEvent("slider_end", bundle)
                }
            }
        }
        if (holder is UDMissionVH) {
            val containerSize = this.containerResponseList?.size ?: 0
            // Mission cells read the adapter's own containerResponseList, and getOrNull returns
            // null for any position not in it.
            val viewModel = if (holder.absoluteAdapterPosition > containerSize) {
                null
            } else {
                this.containerResponseList?.getOrNull(holder.absoluteAdapterPosition)
            }
            holder.onBind(holder.absoluteAdapterPosition, viewModel)

            // Only the cell at the last index of a non-null list has its separator hidden.
            if (this.containerResponseList != null && containerSize - 1 == holder.absoluteAdapterPosition) {
                holder.hideSeparatorForLastItem()
            }
        }
        if (holder is UserMenuEmptyWidgetVH) {
            // The empty widget gets a fixed type and no data.
            holder.userMenuEmptyWidgetType = "UFun"
            holder.onBind(holder.absoluteAdapterPosition, null)
        }
        if (holder is RewardItemShortStyleVH) {
            // A null item yields a null result. Otherwise the result's merchantId is overwritten
            // with the adapter's merchantId before binding.
            val result = itemViewModel?.toRewardResult()
            result?.merchantId = merchantId
            // A null layoutTypeOfItem becomes an empty display type.
            holder.displayType = layoutTypeOfItem ?: ""
            holder.personalMenuRewardStatus = personalMenuRewardStatus
            holder.onBind(holder.absoluteAdapterPosition, result)
        }
        if (holder is RewardItemVH) {
            val result = itemViewModel?.toRewardResult()
            result?.merchantId = merchantId
            holder.displayType = layoutTypeOfItem ?: ""
            holder.onBind(holder.absoluteAdapterPosition, result)
        }
        if (holder is JetSoVerticalViewHolder) {
            val map = HashMap<String, Any?>()
            map["sliderItem"] = itemViewModel
            map["title"] = title
            map["layoutTypeOfItem"] = layoutTypeOfItem
            holder.onBind(holder.absoluteAdapterPosition, map)
        }
        if (holder is JetSoMerchantHorizontalViewHolder) {
            val map = HashMap<String, Any?>()
            map["sliderItem"] = itemViewModel
            map["title"] = title
            map["layoutTypeOfItem"] = layoutTypeOfItem
            holder.onBind(holder.absoluteAdapterPosition, map)
        }
        if (holder is JetSoCalendarViewHolder) {
            val viewModel = if (jetSoFunctionalSlider.containerResponseList != null) {
                // Indexes directly without a range check, relying on getItemCount taking the
                // calendar count from this same list.
                jetSoFunctionalSlider.containerResponseList!![holder.absoluteAdapterPosition]
            } else {
                null
            }
            // Calendar cells also get the shared date helper. The push-log callback is assigned
            // again here on the concrete holder type.
            holder.appDateInUtil = appDateInUtil
            holder.pushLogCallBack = pushLogCallBack
            holder.onBind(holder.absoluteAdapterPosition, viewModel)
        }
    }
}
