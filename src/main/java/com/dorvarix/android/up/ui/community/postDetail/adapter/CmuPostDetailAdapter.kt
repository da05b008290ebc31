/*
 * Builds the rows of a community post detail screen from an ordered list of CellType values, one
 * entry per row. setData stores the post model and rebuilds that order with
 * setupRecyclerviewOrder, which picks one of two layouts by v2ViewSetUp; setVideoProcessingView
 * instead shows only a header and a video-processing row. getItemViewType maps each row to a
 * layout resource id, onCreateViewHolder turns that id back into a holder and hands it the shared
 * listener, and onBindViewHolder passes each holder the model it needs. Set v2ViewSetUp, mListener
 * and imageSwiperViewInf before the list is first shown, because holders read them only when they
 * are created.
 */
package com.dorvarix.android.up.ui.community.postDetail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.community.postDetail.`object`.CmuPostDetailTag
import com.dorvarix.android.up.ui.community.postDetail.`object`.CommentItem
import com.dorvarix.android.up.ui.community.postDetail.`object`.MorePostDataModel
import com.dorvarix.android.up.ui.community.postDetail.`object`.PostDetailDataModel
import com.dorvarix.android.up.ui.community.postDetail.`object`.ReactionObject
import com.dorvarix.android.up.ui.community.postDetail.`object`.ReplyObject
import com.dorvarix.android.up.ui.community.postDetail.viewHolder.CmuPostDetailAuthorViewHolder
import com.dorvarix.android.up.ui.community.postDetail.viewHolder.CmuPostDetailAuthorViewHolderV2
import com.dorvarix.android.up.ui.community.postDetail.viewHolder.CmuPostDetailCommentViewHolder
import com.dorvarix.android.up.ui.community.postDetail.viewHolder.CmuPostDetailCommentViewHolderV2
import com.dorvarix.android.up.ui.community.postDetail.viewHolder.CmuPostDetailContentViewHolder
import com.dorvarix.android.up.ui.community.postDetail.viewHolder.CmuPostDetailGotoFollowGroupViewHolder
import com.dorvarix.android.up.ui.community.postDetail.viewHolder.CmuPostDetailHeaderViewHolder
import com.dorvarix.android.up.ui.community.postDetail.viewHolder.CmuPostDetailHeaderViewHolderV2
import com.dorvarix.android.up.ui.community.postDetail.viewHolder.CmuPostDetailMorePostViewHolder
import com.dorvarix.android.up.ui.community.postDetail.viewHolder.CmuPostDetailReactionViewHolder
import com.dorvarix.android.up.ui.community.postDetail.viewHolder.CmuPostDetailRestaurantInfoViewHolder
import com.dorvarix.android.up.ui.community.postDetail.viewHolder.CmuPostDetailRestaurantInfoViewHolderV2
import com.dorvarix.android.up.ui.community.postDetail.viewHolder.CmuPostDetailScrollNextViewHolder
import com.dorvarix.android.up.ui.community.postDetail.viewHolder.CmuPostDetailSliderV2ViewHolder
import com.dorvarix.android.up.ui.community.postDetail.viewHolder.CmuPostDetailTagViewHolder
import com.dorvarix.android.up.ui.community.postDetail.viewHolder.CmuPostDetailTagViewHolderV2
import com.dorvarix.android.up.ui.community.postDetail.viewHolder.CmuPostDetailVideoProcessingViewHolder
import com.dorvarix.android.up.ui.general.model.CmuPostMediaDataModel
import com.dorvarix.android.up.ui.general.view.imageSwiper.ImageSwiperViewInf
import com.dorvarix.android.up.ui.general.view.imageSwiper.model.ImageSwiperViewModel
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

/**
 * The constructor context feeds the inflater and is passed to every holder's create call.
 */
class CmuPostDetailAdapter(context: Context): RecyclerView.Adapter<BaseViewHolder2>() {


    /**
     * Chooses the V2 row order in setupRecyclerviewOrder and the V2 holders for the header, tag,
     * restaurant info, author and comment rows; holders that already exist keep their class until
     * RecyclerView creates new ones.
     */
    var v2ViewSetUp: Boolean = false
    /**
     * Given only to the slider holder, once, when that holder is created.
     */
    var imageSwiperViewInf: ImageSwiperViewInf? = null
    /**
     * Set on every holder at each bind, so a new value reaches rows as they are bound again.
     */
    var pushLogCallBack: PushLogCallBack? = null

    /**
     * Copied into holders only when they are created and only when non-null; the video-processing
     * holder never receives it.
     */
    var mListener: CmuPostDetailItemOnClickListener? = null
    var context: Context = context
    /**
     * Bound to every holder that has no dedicated branch in onBindViewHolder, and read by
     * restaurantInfoAvailable.
     */
    private var mPostDetailObject: PostDetailDataModel? = null
    /**
     * Assigning this or mReactionObject does not refresh any row; the caller must notify the
     * adapter.
     */
    var mReplyObject: ReplyObject? = null
    var mReactionObject: ReactionObject? = null
    /**
     * Only ever replaced by a non-null value, so passing null keeps the previous model.
     */
    private var mMorePostDataModel: MorePostDataModel? = null
    /**
     * Row order indexed by adapter position; it is replaced with a new list rather than edited in
     * place, and indexOf or remove act on the first match if a type repeats.
     */
    var cellTypeArrayList: ArrayList<CellType>? = ArrayList()
    /**
     * Bound to the scroll-next row as a plain flag.
     */
    var canScrollNext = true

    val mLayoutInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Row kinds; getItemViewType maps each one to a distinct layout id, and that id is the
     * viewType this adapter works with.
     */
    enum class CellType {
        HEADER,
        SLIDER,
        REACTION,
        CONTENT,
        RESTAURANT_INFO,
        TAG,
        AUTHOR,
        COMMENT,
        RELATED_POST,
        GOTO_FOLLOW_GROUP,
        VIDEO_PROCESSING,
        SCROLL_NEXT_ARROW
    }

    /**
     * viewType is the layout id from getItemViewType; an id not listed here gets a plain header
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            BaseViewHolder2 {
        return when(viewType) {
            // Both branches are typed as the base header holder so that one apply block can set
            // the listener on either one.
            R.layout.item_cmu_post_detail_header -> (if(v2ViewSetUp) CmuPostDetailHeaderViewHolderV2.create(parent, context) as CmuPostDetailHeaderViewHolder
                    else CmuPostDetailHeaderViewHolder.create(parent, context)).apply {
                // The label is needed because the holder has its own mListener; when the adapter
                // has none, the holder keeps its own value.
                this@CmuPostDetailAdapter.mListener?.let { mListener = it }
            }
            R.layout.cmu_post_detail_slider_v2_cell -> CmuPostDetailSliderV2ViewHolder.create(parent, context).apply {
                this@CmuPostDetailAdapter.mListener?.let { mListener = it }
                // May pass null when no swiper interface was set.
                setImageSwiperViewInf(this@CmuPostDetailAdapter.imageSwiperViewInf)
            }
            R.layout.item_cmu_post_detail_reaction -> CmuPostDetailReactionViewHolder.create(parent, context).apply {
                this@CmuPostDetailAdapter.mListener?.let { mListener = it }
            }
            R.layout.item_cmu_post_detail_tag -> (if(v2ViewSetUp) CmuPostDetailTagViewHolderV2.create(parent, context) as CmuPostDetailTagViewHolder
                    else CmuPostDetailTagViewHolder.create(parent, context)).apply {
                this@CmuPostDetailAdapter.mListener?.let { mListener = it }
            }
            R.layout.item_cmu_post_detail_content -> CmuPostDetailContentViewHolder.create(parent, context).apply {
                this@CmuPostDetailAdapter.mListener?.let { mListener = it }
            }
            R.layout.item_cmu_post_detail_restaurant_info -> (if(v2ViewSetUp) CmuPostDetailRestaurantInfoViewHolderV2.create(parent, context) as CmuPostDetailRestaurantInfoViewHolder
                    else CmuPostDetailRestaurantInfoViewHolder.create(parent, context)).apply {
                this@CmuPostDetailAdapter.mListener?.let { mListener = it }
            }
            R.layout.item_cmu_post_detail_author -> (if(v2ViewSetUp) CmuPostDetailAuthorViewHolderV2.create(parent, context) as CmuPostDetailAuthorViewHolder
                    else CmuPostDetailAuthorViewHolder.create(parent, context)).apply {
                this@CmuPostDetailAdapter.mListener?.let { mListener = it }
            }
            R.layout.item_cmu_post_detail_comment -> (if(v2ViewSetUp) CmuPostDetailCommentViewHolderV2.create(parent, context) as CmuPostDetailCommentViewHolder
                    else CmuPostDetailCommentViewHolder.create(parent, context)).apply {
                this@CmuPostDetailAdapter.mListener?.let { mListener = it }
            }
            R.layout.item_cmu_post_detail_more_post -> CmuPostDetailMorePostViewHolder.create(parent, context).apply {
                this@CmuPostDetailAdapter.mListener?.let { mListener = it }
            }
            R.layout.item_cmu_post_detail_goto_follow_group -> CmuPostDetailGotoFollowGroupViewHolder.create(parent, context).apply {
                this@CmuPostDetailAdapter.mListener?.let { mListener = it }
            }
            // No listener is attached to this holder.
            R.layout.item_cmu_post_detail_video_processing -> CmuPostDetailVideoProcessingViewHolder.create(parent, context)
            R.layout.item_cmu_post_detail_scroll_next -> CmuPostDetailScrollNextViewHolder.create(parent, context).apply {
                this@CmuPostDetailAdapter.mListener?.let { mListener = it }
            }
            else -> CmuPostDetailHeaderViewHolder.create(parent, context).apply {
                this@CmuPostDetailAdapter.mListener?.let { mListener = it }
            }
        }
    }

    /**
     * Comment, more-post, reaction and scroll-next holders get their own models; all others,
     * including header, slider, tag, content, restaurant info, author, follow-group and video
     * processing, get mPostDetailObject.
     */
    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        // Reset on each bind, before onBind runs, so a recycled holder carries the current
        // callback.
        holder.setPushLogCallBack(pushLogCallBack)
        if(holder is CmuPostDetailCommentViewHolder) {
            holder.onBind(position, mReplyObject)
        } else if(holder is CmuPostDetailMorePostViewHolder) {
            holder.onBind(position, mMorePostDataModel)
        } else if(holder is CmuPostDetailReactionViewHolder) {
            holder.onBind(position, mReactionObject)
        } else if(holder is CmuPostDetailScrollNextViewHolder) {
            holder.onBind(position, canScrollNext)
        } else {
            holder.onBind(position, mPostDetailObject)
        }
    }

    /**
     * A null model or count gives false, and so does a zero count; for example, a count of 3 gives
     * true.
     */
    private val reactionAvailable: Boolean
        get() {
            val reactionCount = mPostDetailObject?.reactionCount
            if (reactionCount == null || reactionCount <= 0) {
                return false
            }
            return true
        }

    // Hidden only when price and rating are zero and no location is given
    private val restaurantInfoAvailable: Boolean
        get() {
            // Since && binds tighter than ||, this reads: null model, or all four empty checks at
            // once. For example, price 0.0, rating 0, address "" and locationName "Cafe" still
            // shows the row. A null price fails the == 0.0 test, so the row shows.
            if (mPostDetailObject == null || mPostDetailObject?.price == 0.0 && mPostDetailObject!!.rating == 0 &&
                (mPostDetailObject?.locationFullAddress == null || mPostDetailObject?.locationFullAddress!!.isEmpty()) && (mPostDetailObject!!.locationName == null || mPostDetailObject!!.locationName!!.isEmpty())) {
                return false
            }
            return true
        }

    /**
     * Returns 0 for a null or empty list, otherwise its size.
     */
    override fun getItemCount(): Int {
        return if(cellTypeArrayList?.isNotEmpty() == true) cellTypeArrayList?.size?:(
                0
                ) else 0
    }


    /**
     * Returns null for an empty list or a null type, -1 when the type is absent, otherwise the
     * first index where it appears.
     */
    fun findItemIndexInArray(cellType: CellType?): Int? {
        if(cellTypeArrayList?.isNotEmpty() == true && cellType != null) {
            return cellTypeArrayList?.indexOf(cellType)
        }
        return null
    }

    /**
     * Removes only the first match and does not notify RecyclerView, so the caller must send the
     * matching notify call.
     */
    fun removeItemInArray(cellType: CellType?) {
        if(cellTypeArrayList?.isNotEmpty() == true && cellType != null) {
            cellTypeArrayList?.remove(cellType)
        }
    }

    /**
     * The fallback to the header layout covers an empty list and a null entry, but with an empty
     * list getItemCount is 0, so that path is normally not reached.
     */
    override fun getItemViewType(position: Int): Int {
        if(cellTypeArrayList != null && cellTypeArrayList?.isNotEmpty() == true) {
            return when(if(cellTypeArrayList != null) cellTypeArrayList?.get(position) else null) {
                CellType.HEADER -> R.layout.item_cmu_post_detail_header
                CellType.REACTION -> R.layout.item_cmu_post_detail_reaction
                CellType.TAG -> R.layout.item_cmu_post_detail_tag
                CellType.CONTENT -> R.layout.item_cmu_post_detail_content
                CellType.RESTAURANT_INFO -> R.layout.item_cmu_post_detail_restaurant_info
                CellType.AUTHOR -> R.layout.item_cmu_post_detail_author
                CellType.COMMENT -> R.layout.item_cmu_post_detail_comment
                CellType.RELATED_POST -> R.layout.item_cmu_post_detail_more_post
                CellType.GOTO_FOLLOW_GROUP -> R.layout.item_cmu_post_detail_goto_follow_group
                CellType.VIDEO_PROCESSING -> R.layout.item_cmu_post_detail_video_processing
                CellType.SCROLL_NEXT_ARROW -> R.layout.item_cmu_post_detail_scroll_next
                CellType.SLIDER -> R.layout.cmu_post_detail_slider_v2_cell
                else -> R.layout.item_cmu_post_detail_header
            }
        } else {
            return R.layout.item_cmu_post_detail_header
        }
    }

    /**
     * Keeps the earlier more-post model when null is passed, rebuilds the row order from the new
     * post, then redraws every row.
     */
    fun setData(postDetailObject: PostDetailDataModel, morePostDataModel: MorePostDataModel?) {
        this.mPostDetailObject = postDetailObject
        if(morePostDataModel != null) {
            this.mMorePostDataModel = morePostDataModel
        }
        if(postDetailObject != null) {
            // Must follow the assignment above, because restaurantInfoAvailable reads
            // mPostDetailObject.
            setupRecyclerviewOrder()
            notifyDataSetChanged()
        }
    }

    /**
     * The post model may be null here; the header row is then bound with null.
     */
    fun setVideoProcessingView(postDetailObject: PostDetailDataModel?, morePostDataModel: MorePostDataModel?) {
        this.mPostDetailObject = postDetailObject
        if(morePostDataModel != null) {
            this.mMorePostDataModel = morePostDataModel
        }

        // Replaces any earlier order, so the list holds exactly two rows until setData runs again.
        cellTypeArrayList = ArrayList()
        cellTypeArrayList?.apply {
            add(CellType.HEADER)
            add(CellType.VIDEO_PROCESSING)
        }
        notifyDataSetChanged()
    }

    /**
     * If there is no RELATED_POST row, indexOf gives -1, and the elvis only covers a null list.
     * No row is notified then. The V2 layout never adds RELATED_POST.
     */
    fun setMorePostData(morePostDataModel: MorePostDataModel?) {
        if(morePostDataModel != null) {
            this.mMorePostDataModel = morePostDataModel
        }
        // Worked example: in the non-V2 order with a restaurant row, RELATED_POST sits at index 8
        // (header 0 through comment 7), or at 7 without one. A null list falls back to 0 and
        // refreshes the header row.
        val relatedPostIndex = cellTypeArrayList?.indexOf(
                CellType.RELATED_POST
            )?:0
        if (relatedPostIndex >= 0) notifyItemChanged(relatedPostIndex)
    }

    /**
     * Starts from an empty list each time; every row type except RESTAURANT_INFO is added whatever
     * the data, giving 8 or 9 rows in V2 and 9 or 10 rows otherwise.
     */
    private fun setupRecyclerviewOrder() {
        cellTypeArrayList = ArrayList()
        if(v2ViewSetUp) {
            cellTypeArrayList?.apply {
                add(CellType.HEADER)
                add(CellType.SLIDER)
                add(CellType.TAG)
                add(CellType.CONTENT)
                // Depends on mPostDetailObject already holding the new post.
                if (restaurantInfoAvailable) add(CellType.RESTAURANT_INFO)
                add(CellType.AUTHOR)
                add(CellType.REACTION)
                add(CellType.COMMENT)
                add(CellType.SCROLL_NEXT_ARROW)
            }
        } else {
            cellTypeArrayList?.apply {
                add(CellType.HEADER)
                add(CellType.SLIDER)
                add(CellType.REACTION)
                add(CellType.CONTENT)
                if (restaurantInfoAvailable) add(CellType.RESTAURANT_INFO)
                add(CellType.TAG)
                add(CellType.AUTHOR)
                add(CellType.COMMENT)
                add(CellType.RELATED_POST)
                add(CellType.GOTO_FOLLOW_GROUP)
            }
        }
    }

     /**
      * Each holder receives this same instance, and a subclass must override all 29 callbacks,
      * even those its screen never fires.
      */
     abstract class CmuPostDetailItemOnClickListener {
        abstract fun onHeaderIconOnClicked()
        abstract fun onHeaderGroupOnClicked()
        abstract fun onSliderImageOnClicked(cmuPostMediaDataModel: CmuPostMediaDataModel, position: Int)
        abstract fun onSliderVoteOnClicked(cmuPostMediaDataModel: CmuPostMediaDataModel, position: Int)
        abstract fun onSliderVideoOnClicked(cmuPostMediaDataModel: CmuPostMediaDataModel, position: Int)
        abstract fun onAuthorIconOnClicked()
        abstract fun onAuthorFollowSuccess(isFollow: Boolean)
        abstract fun onCommentIconOnClicked(userId: String?, username: String?)
        abstract fun onCommentReplyOnClicked(commentId: String?, username: String?, userId: String?)
        abstract fun onCommentDotOnClicked(commentItem: CommentItem?)
        abstract fun onCommentShowAllOnClicked()
        abstract fun onCommentFirstCommentBtnOnClicked()
        abstract fun onCommentCreateOnClicked()
        abstract fun onCommentReplyCancelOnClicked()
        abstract fun onSecondLayerReplyClick(commentId: String?, username: String?, userId: String?, parentCommentId: String?)
        abstract fun onTagOnClicked(tagName: String, tag: CmuPostDetailTag)
        abstract fun onMorePostCellOnClicked(postId: String?, mainTag: String?, position: Int)
        abstract fun onMorePostAuthorOnClicked(authorUserId: String?, authorUsername: String?, position: Int)
        abstract fun onMorePostIconOnClicked(authorUserId: String?)
        abstract fun onBotMoreThemePostClick()
        abstract fun onCmuCampaignClicked(imageSwiperViewModel: ImageSwiperViewModel?, position: Int)
        abstract fun onRestaurantAddressClicked(address: String?)
        abstract fun onRestaurantCopyClicked(restaurant: String?, address: String?, url: String?)
        abstract fun onReactionUserProfileClicked(userId: String?)
        abstract fun onReactionPeopleCountClicked()
        abstract fun onGotoMainTagClicked()
        abstract fun onSliderVideoOnSlide(position: Int)
        abstract fun onSliderImageOnSlide(position: Int)
        abstract fun onScrollNextClick()
    }
}
