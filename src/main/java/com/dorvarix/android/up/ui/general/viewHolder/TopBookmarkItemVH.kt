/*
 * Binds a bookmarked item's title and thumbnail into a list row and, on tap, logs an analytics
 * event and opens the matching detail screen. onBind keeps the TopBookmarkCellItem in a field that
 * onClick reads later, so a tap before any successful bind does nothing. onClick maps the item's
 * server type to an app bookmark type. That type picks which nested model is used, which event
 * name is logged, and whether navigation goes through the current activity or through
 * InternalDeepLink on the root view. showDivisionLine lets the adapter toggle the separator row by
 * row.
 */
package com.dorvarix.android.up.ui.general.viewHolder

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible

import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.data.model.TopBookmarkCellItem
import com.dorvarix.android.up.databinding.ItemTopBookmarkBinding
import com.dorvarix.android.up.helper.BookmarkHelper
import com.dorvarix.android.up.ui.community.postDetail.`object`.getPostTapBundleCore
import com.dorvarix.android.up.ui.general.mainList.adapter.model.MCListingModel
import com.dorvarix.android.up.ui.general.mainList.adapter.model.getContentTapBundleCore
import com.dorvarix.android.up.ui.placeDB.landing.`object`.getPlaceTapBundleCore
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil

class TopBookmarkItemVH(
    val binding: ItemTopBookmarkBinding,
    private val context: Context
) : BaseViewHolder2(binding.root), View.OnClickListener {


    companion object {
        /**
         * Inflates with attachToRoot false so the RecyclerView attaches the row itself, and passes
         * the parent's context along for later use.
         */
        fun create(parent: ViewGroup): TopBookmarkItemVH {
            val _binding = ItemTopBookmarkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return TopBookmarkItemVH(_binding, parent.context)
        }
    }

    //region <Required Variables>
    private var topBookmarkCellItem: TopBookmarkCellItem? = null

    //endregion

    //region <ViewHolder Core Method>
    override fun onBind(position: Int, item: Any?) {
        try {
            LoggerUtil.devInfoLogger("TopBookmarkItemVH","check model $item")
            // Items of any other type are skipped, so the field keeps whatever item an earlier
            // bind stored and the listeners stay as they were.
            if (item is TopBookmarkCellItem) {
                topBookmarkCellItem = item
                binding.bookmarkTitle.titleMode = true
                binding.bookmarkTitle.patternClickable = false
                binding.bookmarkTitle.shouldShowPatternEvent = true
                binding.bookmarkTitle.maxLines = 2
                binding.bookmarkTitle.text = topBookmarkCellItem?.title
                // The title and the root share one listener, so a tap on either runs the same
                // onClick.
                binding.bookmarkTitle.setOnClickListener(this)

                // A null thumbnail becomes an empty string, so the image helper always gets a
                // non-null value.
                setSimpleDraweeViewImage(binding.bookmarkItemImage, topBookmarkCellItem?.thumbnail ?: "")
                binding.root.setOnClickListener(this)
            }
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    //endregion

    //region <Required Method>
    fun showDivisionLine(show: Boolean){
        binding.divisionLine.isVisible = show
    }

    //endregion

    //region <Click Event>

    override fun onClick(v: View?) {
        // With no bound item there is nothing to open, so the tap is dropped.
        val bookmarkItem = topBookmarkCellItem ?: return
        val bookmarkType =
            BookmarkHelper.convertServerTypeToAppBookmarkType(bookmarkItem.type)
        // Each branch acts only when its nested model is non-null. If that model is missing, or
        // the type matches no branch, nothing is logged and nothing opens.
        when (bookmarkType) {
            BookmarkHelper.BookmarkType.Article -> {
                bookmarkItem.mcListingModel?.let {
                    // The content's own tap bundle gets a "row" entry, derived by PushLogUtil from
                    // absoluteAdapterPosition at tap time.
                    val logInfo = it.getContentTapBundleCore().also { bundle ->
                        bundle.putString("row", PushLogUtil.getRowOrPositionIndex(this.absoluteAdapterPosition))
                    }
                    pushLogCallBack?.loggingEvent("content_tap", logInfo)
                    // The activity comes from the application's currentActivity. If it is null the
                    // event is still logged, but no page opens.
                    val mActivity = (binding.root.context.applicationContext as EpcApp).currentActivity
                    // The article page receives a one-element list holding only this article.
                    val articleList = ArrayList<MCListingModel?>()
                    articleList.add(it)
                    mActivity?.let { activity ->
                        ToPageUtil.toArticlePage(
                            activity,
                            it,
                            articleList,
                            bookmarkItem.title,
                            false
                        )
                    }
                }

            }
            BookmarkHelper.BookmarkType.Community -> {
                bookmarkItem.postDetailDataModel?.let {
                    val logInfo = it.getPostTapBundleCore().also { bundle ->
                        bundle.putString("row", PushLogUtil.getRowOrPositionIndex(this.absoluteAdapterPosition))
                    }
                    pushLogCallBack?.loggingEvent("post_tap", logInfo)
                    // The post opens by post id and the id of its first main tag, using empty
                    // strings when either is missing.
                    InternalDeepLink(binding.root).goCmuPostDetailFragment(
                        it.postId ?: "",
                        it.mainTagList?.getOrNull(0)?.id ?: "",
                        shouldScroll = false
                    )
                }

            }
            BookmarkHelper.BookmarkType.JetSo -> {
                bookmarkItem.uDollarRewardDetail?.let {
                    // Unlike the other branches, this bundle is built from scratch out of the row,
                    // the item title and the payload's gift and merchant ids, with empty strings
                    // for missing values.
                    val logInfo = Bundle().also { bundle ->
                        bundle.putString("row", PushLogUtil.getRowOrPositionIndex(this.absoluteAdapterPosition))
                        bundle.putString("gift_name", bookmarkItem.title ?: "")
                        bundle.putString("gift_id", it.payload?.id ?: "")
                        bundle.putString("merchant_id", it.payload?.merchantId ?: "")
                    }
                    pushLogCallBack?.loggingEvent("gift_tap", logInfo)
                    val mActivity = (binding.root.context.applicationContext as EpcApp).currentActivity
                    // Opens the "rewardDetail" page for the payload id; the last two arguments are
                    // passed empty.
                    mActivity?.let { activity ->
                        ToPageUtil.jetSoToPage(
                            activity,
                            "rewardDetail",
                            it.payload?.id ?: "", "", ""
                        )
                    }
                }

            }
            BookmarkHelper.BookmarkType.Place -> {
                bookmarkItem.placeDBListingObject?.let {
                    val logInfo = it.getPlaceTapBundleCore().also { bundle ->
                        bundle.putString("row", PushLogUtil.getRowOrPositionIndex(this.absoluteAdapterPosition))
                    }
                    pushLogCallBack?.loggingEvent("place_tap", logInfo)
                    // The place detail screen is opened with placeId converted to a string.
                    InternalDeepLink(binding.root).goPlaceDBInfoFragment(it.placeId.toString())
                }
            }
            else -> {}
        }
    }

    //endregion

}
