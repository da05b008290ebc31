/*
 * Shows the rows of a member slider, taken from GeneralFunctionalSlider.containerResponseList. For
 * the member-bookmark layout it shows at least one row: empty-widget holders while
 * bookmarkPersonalMenuStatus is EmptyArticle, and bookmark item holders otherwise. Other layouts
 * get one empty-widget row per list entry. The caller sets the shared baseCellViewModel,
 * pushLogCallBack and fbBundle fields, which are copied onto every holder at bind time, and swaps
 * in a new slider through notifyDataSetChanged(slider).
 */
package com.dorvarix.android.up.adapter.functionalslider

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalSlider
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.general.viewHolder.TopBookmarkItemVH
import com.dorvarix.android.up.ui.general.viewHolder.UserMenuEmptyWidgetVH
import com.dorvarix.android.up.ui.general.viewHolder.container.ContainerLayoutType
import com.dorvarix.android.up.ui.general.viewHolder.container.cellViewModel.BaseCellViewModel
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

class MemberContainerItemAdapter(
    val context: Context,
    private var memberFunctionalSlider: GeneralFunctionalSlider?,
) : RecyclerView.Adapter<BaseViewHolder2>() {
    companion object {
        /**
         * With SOURCE retention the annotation exists only at compile time. It marks strings that
         * are expected to hold one of the two status constants below.
         */
        @Retention(AnnotationRetention.SOURCE)
        @Target(
            AnnotationTarget.TYPE,
            AnnotationTarget.FUNCTION,
            AnnotationTarget.EXPRESSION,
            AnnotationTarget.VALUE_PARAMETER
        )
        annotation class BookmarkPersonalMenuStatus {
            companion object {
                const val EmptyArticle = "EmptyPosts"
                const val HaveArticle = "HavePost"
            }
        }
    }

    var baseCellViewModel: BaseCellViewModel? = null
    var pushLogCallBack: PushLogCallBack? = null
    var fbBundle: Bundle? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    var bookmarkPersonalMenuStatus: String = BookmarkPersonalMenuStatus.EmptyArticle

    /**
     * Every row shares one view type: 0 while the status is EmptyArticle and 1 otherwise. Changing
     * the status therefore needs a notify call before new holders are created.
     */
    override fun getItemViewType(position: Int): Int {
        return if (bookmarkPersonalMenuStatus == BookmarkPersonalMenuStatus.EmptyArticle) 0 else 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        // The view type follows bookmarkPersonalMenuStatus, so holders made for one status are
        // never reused for the other.
        return if (memberFunctionalSlider?.layoutType == ContainerLayoutType.MEMBER_BOOKMARK.layoutType) {
            if (bookmarkPersonalMenuStatus == BookmarkPersonalMenuStatus.EmptyArticle) {
                UserMenuEmptyWidgetVH.create(parent = parent)
            } else {
                TopBookmarkItemVH.create(parent = parent)
            }
        } else {
            UserMenuEmptyWidgetVH.create(parent = parent)
        }
    }

    override fun getItemCount(): Int {
        // In the bookmark layout, an empty or null list still gives one row for the empty widget,
        // and 3 entries give 3 rows. Other layouts give 0 rows when the list is null.
        return if (memberFunctionalSlider?.layoutType == ContainerLayoutType.MEMBER_BOOKMARK.layoutType) {
            if (memberFunctionalSlider?.containerResponseList?.size == 0) 1 else memberFunctionalSlider?.containerResponseList?.size ?: 1
        } else {
            memberFunctionalSlider?.containerResponseList?.size ?: 0
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        // getOrNull returns null past the end of the list. For example, in the bookmark layout
        // with an empty list, position 0 passes the check (0 > 0 is false) and then reads null, so
        // the single empty-widget row binds with no item.
        val itemCount = memberFunctionalSlider?.containerResponseList?.size ?: 0
        val item = if (holder.absoluteAdapterPosition > itemCount) {
            null
        } else {
            memberFunctionalSlider?.containerResponseList?.getOrNull(holder.absoluteAdapterPosition)
        }

        holder.baseCellViewModel = baseCellViewModel
        holder.pushLogCallBack = pushLogCallBack
        holder.fbBundle = fbBundle
        // In the bookmark layout, an empty-widget holder gets the "Bookmark" widget type before
        // onBind runs.
        if (memberFunctionalSlider?.layoutType == ContainerLayoutType.MEMBER_BOOKMARK.layoutType) {
            if (holder is TopBookmarkItemVH) {
            } else {
                if (holder is UserMenuEmptyWidgetVH) {
                    holder.userMenuEmptyWidgetType = "Bookmark"
                }
            }
        }

        holder.onBind(holder.absoluteAdapterPosition, item)
    }

    /**
     * Replaces the slider and then calls RecyclerView's no-argument notifyDataSetChanged, so the
     * row count, view types and bindings are all recomputed. bookmarkPersonalMenuStatus and the
     * shared holder fields keep their current values.
     */
    fun notifyDataSetChanged(generalFunctionalSlider: GeneralFunctionalSlider?) {
        this.memberFunctionalSlider = generalFunctionalSlider
        notifyDataSetChanged()
    }
}
