/*
 * Builds the cells of one horizontal container from a GeneralFunctionalSlider. The slider's
 * layoutType picks which view holder onCreateViewHolder creates, and for the personal-menu layout
 * personalMenuStatus then picks between a banner, an empty widget and a post cell. getItemCount
 * and onBindViewHolder both read the slider's containerResponseList, so replacing the slider
 * through notifyDataSetChanged(slider) redraws every cell. Binding copies the adapter's shared
 * cell view model, push-log callback and analytics objects onto each holder. For image layouts it
 * also rewrites display fields on the item before calling holder.onBind.
 */
package com.dorvarix.android.up.adapter.functionalslider

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.themeLanding.viewholder.CmuBannerVH
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.CmuSlidePostItemVH
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.CmuUserMenuSliderPostItemVH
import com.dorvarix.android.up.ui.general.model.CmuPostListDataModel
import com.dorvarix.android.up.ui.general.viewHolder.CmuImagePostViewHolder
import com.dorvarix.android.up.ui.general.viewHolder.UserMenuEmptyWidgetVH
import com.dorvarix.android.up.ui.general.viewHolder.container.ContainerLayoutType
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.BaseCellViewModel
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

/**
 * cmuFunctionalSlider is a var so that notifyDataSetChanged(slider) can swap it; every other
 * member reads it through safe calls, so a null slider yields no cells outside the personal menu.
 */
internal class CmuContainerItemAdapter(
    val context: Context, private var cmuFunctionalSlider: GeneralFunctionalSlider?
): RecyclerView.Adapter<BaseViewHolder2>() {

    /**
     * Read only when a holder is created. getItemViewType is not overridden, so every holder
     * shares one view type, and a holder created under one status may be recycled and rebound
     * after the status changes.
     */
    var personalMenuStatus: String = CmuPersonalMenuStatus.EmptyPosts

    /**
     * Converted once, when the adapter is built, using the application context. It is used only as
     * the fixed cell width for the hashtag listing, which matches the defaultWidth of 176 set
     * during binding.
     */
    val postListingWithHashTagWidth = ScreenInfoUtil.convertDpToPixel(176f, EpcApp.getContext()).toInt()

    /**
     * These four fields are pushed onto holders on every bind, so they should be assigned before
     * the list is shown; later changes reach a cell only when it is bound again.
     */
    var baseCellViewModel: BaseCellViewModel? = null
    var pushLogCallBack: PushLogCallBack? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    var fbBundle: Bundle? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        // viewType is ignored; the choice depends only on the current slider, and a null slider or
        // an unknown layoutType falls through to the plain slide-post cell.
        return when (cmuFunctionalSlider?.layoutType) {
            ContainerLayoutType.COMMUNITY_POST_LISTING_WITH_HASHTAG.layoutType -> {
                CmuImagePostViewHolder.create(parent, parent.context, postListingWithHashTagWidth)
            }

            ContainerLayoutType.COMMUNITY_POST_LISTING.layoutType -> {
                CmuSlidePostItemVH.create(parent)
            }

            ContainerLayoutType.COMMUNITY_PERSONAL_MENU.layoutType -> {
                when {
                    personalMenuStatus.equals(CmuPersonalMenuStatus.NonLoginShowBanner) -> {
                        CmuBannerVH.create(parent, parent.context)
                    }
                    personalMenuStatus.equals(CmuPersonalMenuStatus.EmptyPosts) -> {
                        UserMenuEmptyWidgetVH.create(parent)
                    }
                    else -> {
                        CmuUserMenuSliderPostItemVH.create(parent)
                    }
                }
            }

            ContainerLayoutType.COMMUNITY_4_GRID.layoutType -> {
                // Same holder as the hashtag listing, but created with width 0 instead of the
                // precomputed 176-dp pixel width.
                CmuImagePostViewHolder.create(parent, parent.context,0)
            }

            else -> {
                CmuSlidePostItemVH.create(parent)
            }
        }
    }

    // The personal menu always shows at least one cell (banner or empty widget)
    override fun getItemCount() = if(cmuFunctionalSlider?.layoutType ==  ContainerLayoutType.COMMUNITY_PERSONAL_MENU.layoutType) {
        // Examples: a personal menu whose list is empty or null reports 1 so that its banner or
        // empty widget still shows, one with 3 entries reports 3, and any other layout with a null
        // list reports 0.
        if (cmuFunctionalSlider?.containerResponseList?.size == 0) {
             1
        } else {
             cmuFunctionalSlider?.containerResponseList?.size ?: 1
        }
    } else {
        cmuFunctionalSlider?.containerResponseList?.size ?: 0
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {

        val containerListSize = cmuFunctionalSlider?.containerResponseList?.size ?: 0
        // For the personal menu's placeholder cell the list is empty, so position 0 is not greater
        // than size 0, and getOrNull(0) still returns null; the holder therefore binds a null
        // item.
        val item = if (holder.absoluteAdapterPosition > containerListSize) {
            null
        } else {
            cmuFunctionalSlider?.containerResponseList?.getOrNull(holder.absoluteAdapterPosition)
        }

        // Set before the layout checks, so every holder type receives them, including the banner.
        holder.setBaseCellViewModel(baseCellViewModel)
        holder.setPushLogCallBack(pushLogCallBack)
        holder.setFbBundle(fbBundle)

        when {
            cmuFunctionalSlider?.layoutType == ContainerLayoutType.COMMUNITY_POST_LISTING_WITH_HASHTAG.layoutType -> {
                if (holder is CmuImagePostViewHolder) {
                    holder.firebaseAnalytics = firebaseAnalytics
                    holder.genBundle = fbBundle

                    (item as? CmuPostListDataModel)?.also {
                        it.displayType = "container"
                        it.isDisplayTitleInfo = true
                        it.isResizeImageLayout = false
                        it.defaultWidth = 176
                        it.defaultHeight = 220
                    }
                }
            }

            cmuFunctionalSlider?.layoutType == ContainerLayoutType.COMMUNITY_4_GRID.layoutType -> {
                if (holder is CmuImagePostViewHolder) {
                    holder.firebaseAnalytics = firebaseAnalytics
                    holder.genBundle = fbBundle

                    (item as? CmuPostListDataModel)?.also {
                        // The grid layout hides the title info and stores 4 and 5 as its default
                        // width and height, instead of the 176 by 220 used by the hashtag listing.
                        it.displayType = "HeroContainerGrid"
                        it.isDisplayTitleInfo = false
                        it.isResizeImageLayout = false
                        it.defaultWidth = 4
                        it.defaultHeight = 5
                    }
                }
            }

            cmuFunctionalSlider?.layoutType == ContainerLayoutType.COMMUNITY_POST_LISTING_WITH_HASHTAG.layoutType -> {
                if (holder is CmuImagePostViewHolder) {
                    holder.firebaseAnalytics = firebaseAnalytics
                    holder.genBundle = fbBundle

                    (item as? CmuPostListDataModel)?.also {
                        it.displayType = "container"
                        it.isDisplayTitleInfo = true
                        it.isResizeImageLayout = false
                        it.defaultWidth = 176
                        it.defaultHeight = 220
                    }
                }
            }

            cmuFunctionalSlider?.layoutType == ContainerLayoutType.COMMUNITY_PERSONAL_MENU.layoutType -> {
                // Only the post cell gets the analytics objects; the empty widget is marked "Cmu",
                // and the banner gets nothing beyond the shared fields.
                if (holder is CmuUserMenuSliderPostItemVH) {
                    holder.firebaseAnalytics = firebaseAnalytics
                    holder.genBundle = fbBundle
                } else if (holder is UserMenuEmptyWidgetVH) {
                    holder.userMenuEmptyWidgetType = "Cmu"
                }

            }

        }

        // Uses absoluteAdapterPosition, the same index used to look up the item, rather than the
        // position argument.
        holder.onBind(holder.absoluteAdapterPosition, item)
    }

    /**
     * Overloads RecyclerView's no-argument method: it stores the new slider first, so the
     * following full refresh recounts and rebinds from it.
     */
    fun notifyDataSetChanged(generalFunctionalSlider: GeneralFunctionalSlider?) {
        this.cmuFunctionalSlider = generalFunctionalSlider
        this.notifyDataSetChanged()
    }

    companion object {
        /**
         * SOURCE retention keeps the annotation at compile time only; at runtime the statuses are
         * plain strings compared with equals.
         */
        @Retention(AnnotationRetention.SOURCE)
        @Target(
            AnnotationTarget.TYPE,
            AnnotationTarget.FUNCTION,
            AnnotationTarget.EXPRESSION,
            AnnotationTarget.VALUE_PARAMETER
        )
        /**
         * Any status other than NonLoginShowBanner and EmptyPosts, HavePost included, makes the
         * personal menu create post cells.
         */
        annotation class CmuPersonalMenuStatus {
            companion object {
                const val NonLoginShowBanner = "NonLoginShowBanner"
                const val EmptyPosts = "EmptyPosts"
                const val HavePost = "HavePost"
            }
        }
    }
}
