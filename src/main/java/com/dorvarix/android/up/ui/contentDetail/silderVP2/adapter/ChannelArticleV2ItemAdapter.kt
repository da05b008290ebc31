/*
 * Drives a RecyclerView of article detail rows whose order is held in an ordered list of CellType
 * values. setUFBTDetail builds or patches that list and copies the per-row data models into
 * adapter fields. getItemViewType maps each CellType to a layout resource id, onCreateViewHolder
 * turns that id back into a holder, and onBindViewHolder hands each holder the field it needs.
 * Post detail data arrives separately through setChannelArticleV2PostDetailDataModel and refreshes
 * only the comment row. The listener and push log callback are shared fields copied into holders,
 * so they should be set before rows are created or bound.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dorvarix.android.ul.ulifestyle.functionSlider.GeneralFunctionalContainer
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.ChannelArticleV2PostDetailDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.ChannelArticleV2UFBTDetailDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.CommentV2ViewHolderDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.ErrorDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.ReactionV2ViewHolderDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.RecommendV2ViewHolderDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.TagV2ViewHolderDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.TitleV2ViewHolderDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.TopImageV2ViewHolderDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.WebViewV2ViewHolderDataModel
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.CommentV2ViewHolder
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.ContainerListViewHolder
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.DummyViewHolder
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.ErrorViewHolder
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.GiftV2ViewHolder
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.LoadingViewHolder
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.MoreArticleV2ViewHolder
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.ReactionV2ViewHolder
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.SwipeLeftRightV2ViewHolder
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.TagV2ViewHolder
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.TitleV2ViewHolder
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.TopImageV2ViewHolder
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.TopMessageViewHolder
import com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder.WebViewDFPViewHolder
import com.dorvarix.android.up.ui.general.viewHolder.container.ContainerViewHolder
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack

/**
 * Both constructor arguments are kept: context feeds the inflater and the container and dummy
 * holders, while activity goes to the top message, top image, title and more article holders.
 */
class ChannelArticleV2ItemAdapter constructor(context: Context, activity: Activity) : RecyclerView.Adapter<BaseViewHolder2>() {

    /**
     * Last model passed to setUFBTDetail; it is assigned only after the row list has been patched,
     * and the top message and gift holders read from it.
     */
    var mUFBTDetailDataModel: ChannelArticleV2UFBTDetailDataModel? = null
    /**
     * Copied from the UFBT model's errorDM and bound to the error row.
     */
    var mErrorDataModel: ErrorDataModel? = null

    /**
     * Set together with the reaction and comment models it carries.
     */
    var mPostDetailDataModel: ChannelArticleV2PostDetailDataModel? = null
    var context: Context
    var activity: Activity

    /**
     * Row order for the list: position i shows cellTypeArrayList[i]. It starts empty, so
     * getItemCount is 0 until setUFBTDetail runs with preLoad true; a null list also counts as
     * zero rows.
     */
    var cellTypeArrayList: ArrayList<CellType>? = arrayListOf<CellType>()

    /**
     * Stores the comment model and refreshes only the COMMENT row. If the list is null the index
     * falls back to 0; if the list has no COMMENT row, as in the blog or top layouts, indexOf
     * gives -1 instead.
     */
    private fun setCM(cmDM: CommentV2ViewHolderDataModel) {
        this.commentDataModel = cmDM
        this.notifyItemChanged(this.cellTypeArrayList?.indexOf(CellType.COMMENT) ?: 0)
    }

    /**
     * Stores the reaction model without notifying, so the new value shows only when a
     * ReactionV2ViewHolder is next bound.
     */
    private fun setReaction(reactionDM: ReactionV2ViewHolderDataModel) {
        this.mReactionViewHolderDataModel = reactionDM
    }

    /**
     * Each nested model is applied only when non-null, so a post detail without reaction or
     * comment data keeps the earlier ones.
     */
    fun setChannelArticleV2PostDetailDataModel(postDetailDataModel: ChannelArticleV2PostDetailDataModel) {
        this.mPostDetailDataModel = postDetailDataModel

        postDetailDataModel.reactionDM?.let { setReaction(it) }

        postDetailDataModel.commentDM?.let { setCM(it) }
    }

    /**
     * Copies the sub-models into the adapter fields, then either rebuilds the row list (preLoad
     * true) or patches the existing one (preLoad false). isBlog is read only when rebuilding the
     * non-top layout, and isError only when patching with isTop false.
     */
    fun setUFBTDetail(
        mUFBTDetailDataModel: ChannelArticleV2UFBTDetailDataModel,
        preLoad: Boolean = true,
        noMoreArticle: Boolean,
        isTop: Boolean,
        isError: Boolean = false,
        isBlog: Boolean,
    ) {
        this.topImageV2ViewHolderDataModel = mUFBTDetailDataModel.topImageDM
        this.titleV2ViewHolderDataModel = mUFBTDetailDataModel.titleDM
        this.webviewDataModel = mUFBTDetailDataModel.webviewDM
        this.recommendDataModel = mUFBTDetailDataModel.recommendDM
        this.tagDataModel = mUFBTDetailDataModel.tagsDM
        this.mErrorDataModel = mUFBTDetailDataModel.errorDM
        this.generalFunctionalContainer = mUFBTDetailDataModel.generalFunctionalContainer
        LoggerUtil.devInfoLogger(
            "ChannelArticleV2ItemAdapter",
            "setUFBTDetail ${preLoad} ${isTop} ${generalFunctionalContainer}"
        )
        // A full rebuild replaces the list and refreshes everything; the top layout starts with a
        // LOADING placeholder that a later call with preLoad false removes.
        if (preLoad) {
            cellTypeArrayList = ArrayList()
            // Top layout: five rows, TOP_MESSAGE at 0 through RELATED at 4, with LOADING at 3.
            if (isTop) {
                this.cellTypeArrayList?.add(CellType.TOP_MESSAGE)
                this.cellTypeArrayList?.add(CellType.TOP_IMAGE)
                this.cellTypeArrayList?.add(CellType.TITLE)
                this.cellTypeArrayList?.add(CellType.LOADING)
                this.cellTypeArrayList?.add(CellType.RELATED)

            } else {
                // Non-top layout: blogs get two rows, other articles three with COMMENT last.
                this.cellTypeArrayList?.add(CellType.CONTAINER)
                this.cellTypeArrayList?.add(CellType.AI_RECOMMEND)
                if (!isBlog)
                    this.cellTypeArrayList?.add(CellType.COMMENT)
            }
            notifyDataSetChanged()
        } else {
            // The LOADING row's index has to be read before remove, because indexOf returns -1
            // once it is gone. Only the first LOADING is removed; when there is none, nothing is
            // notified.
            this.cellTypeArrayList?.let { cellTypeArrayList ->
                val index = cellTypeArrayList.firstOrNull { it == CellType.LOADING }
                index?.let { it ->
                    this.notifyItemRemoved(cellTypeArrayList.indexOf(it))
                    cellTypeArrayList.remove(it)                }
            }

            // After LOADING is removed the top layout is TOP_MESSAGE, TOP_IMAGE, TITLE, RELATED,
            // so the range starts at 0 with count 2 - 0 + 1 = 3, which leaves RELATED out of the
            // refresh.
            if (isTop) {
                notifyItemRangeChanged(
                    this.cellTypeArrayList?.indexOf(CellType.TOP_MESSAGE) ?: 0,
                    this.cellTypeArrayList?.let { it.indexOf(CellType.TITLE) - it.indexOf(CellType.TOP_MESSAGE) + 1 } ?: 0,
                )
            } else if (isError) {
                // ERROR goes in front of the existing rows and triggers a full refresh only the
                // first time; when ERROR is already present, no notify is sent.
                this.cellTypeArrayList?.let {
                    if (!it.contains(CellType.ERROR)) {
                        it.add(0, CellType.ERROR)
                        notifyDataSetChanged()
                    }
                }
            } else {
                // This covers CONTAINER through the last row. For example, CONTAINER,
                // AI_RECOMMEND, COMMENT gives the arguments 0 and 3.
                notifyItemRangeChanged(
                    this.cellTypeArrayList?.indexOf(CellType.CONTAINER) ?: 0,
                    this.cellTypeArrayList?.let { it.size - it.indexOf(CellType.CONTAINER) } ?: 0,
                )
            }

        }
        this.mUFBTDetailDataModel = mUFBTDetailDataModel
    }

    /**
     * Per-row models copied from the UFBT model in setUFBTDetail; the reaction and comment models
     * come from the post detail instead.
     */
    var topImageV2ViewHolderDataModel: TopImageV2ViewHolderDataModel? = null
    var titleV2ViewHolderDataModel: TitleV2ViewHolderDataModel? = null
    var webviewDataModel: WebViewV2ViewHolderDataModel? = null
    var recommendDataModel: RecommendV2ViewHolderDataModel? = null
    var tagDataModel: TagV2ViewHolderDataModel? = null
    var mReactionViewHolderDataModel: ReactionV2ViewHolderDataModel? = null
    var commentDataModel: CommentV2ViewHolderDataModel? = null
    var generalFunctionalContainer: GeneralFunctionalContainer? = null

    /**
     * Copied into holders only inside onCreateViewHolder, so holders created before this is set
     * keep whatever listener they already had.
     */
    var mListener: ChannelArticleV2ItemListener? = null
    /**
     * Handed to every holder on bind when non-null; setting it back to null does not clear holders
     * that were already bound.
     */
    var pushLogCallBack: PushLogCallBack? = null

    /**
     * Built once in init from the constructor context; used only for the fallback dummy row.
     */
    val mLayoutInflater: LayoutInflater

    init {
        this.context = context
        this.activity = activity
        this.mLayoutInflater = LayoutInflater.from(this.context)
    }

    /**
     * Maps the layout id from getItemViewType back to a holder. Most holders receive mListener
     * only when it is non-null; the gift holder takes it even when null, along with the article id
     * and tag from the UFBT top image model, with the id defaulting to an empty string.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return when (viewType) {
            R.layout.item_mainlistrevamp_top_message -> {
                TopMessageViewHolder.create(parent, this.activity).apply {
                    this@ChannelArticleV2ItemAdapter.mListener?.let {
                        this.mListener = it
                    }
                }
            }

            R.layout.item_mainlistrevamp_top_imageview -> {
                TopImageV2ViewHolder.create(parent, this.activity).apply {
                    this@ChannelArticleV2ItemAdapter.mListener?.let {
                        this.mListener = it
                    }
                }
            }

            R.layout.item_mainlistrevamp_title -> {
                TitleV2ViewHolder.create(parent, this.activity).apply {
                    this@ChannelArticleV2ItemAdapter.mListener?.let {
                        this.mListener = it
                    }
                }
            }

            R.layout.item_mainlistrevamp_loading -> {
                LoadingViewHolder.create(parent)
            }

            R.layout.item_mainlistrevamp_tag -> {
                TagV2ViewHolder.create(parent).apply {
                    this@ChannelArticleV2ItemAdapter.mListener?.let {
                        this.mListener = it
                    }
                }
            }

            R.layout.item_mainlistrevamp_swipe -> {
                SwipeLeftRightV2ViewHolder.create(parent)
            }

            R.layout.item_mainlistrevamp_reaction -> {
                ReactionV2ViewHolder.create(parent).apply {
                    this@ChannelArticleV2ItemAdapter.mListener?.let {
                        this.mListener = it
                    }
                }
            }

            R.layout.item_mainlistrevamp_comment -> {
                CommentV2ViewHolder.create(parent).apply {
                    this@ChannelArticleV2ItemAdapter.mListener?.let {
                        this.mListener = it
                    }
                }
            }


            R.layout.item_mainlistrevamp_ads -> {
                WebViewDFPViewHolder.create(parent)
            }

            R.layout.item_mainlistrevamp_container_list -> {
                ContainerListViewHolder.create(parent, this.context)
            }

            R.layout.item_base_container -> ContainerViewHolder.create(parent, this.context)

            R.layout.item_mainlistrevamp_more_article -> {
                MoreArticleV2ViewHolder.create(parent, this.activity)
            }

            R.layout.item_main_list_revamp_error -> {
                ErrorViewHolder.create(parent)
            }

            R.layout.item_mainlistrevamp_gift -> {
                GiftV2ViewHolder.create(parent).apply {
                    this.articleId = mUFBTDetailDataModel?.topImageDM?.articleId ?: ""
                    this.articleTag = mUFBTDetailDataModel?.topImageDM?.articleTag
                    this@ChannelArticleV2ItemAdapter.mListener.also { listener -> this.mListener = listener }
                }
            }

            else -> {

                // Any layout id not listed above, including item_mainlistrevamp_imageview returned
                // by getItemViewType's else branch, becomes a dummy row.
                val view = mLayoutInflater.inflate(R.layout.item_channel_article_v2_dummy, parent, false)
                DummyViewHolder(view, this.context)
            }

        }
    }

    /**
     * Each branch passes the holder its model from the adapter fields. also runs its block even
     * when the field is null, so those holders can receive null models; only the reaction row
     * skips binding when its model is null, and the gift row gets no model here.
     */
    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        pushLogCallBack?.let {
            holder.pushLogCallBack = it
        }

        when (holder) {
            is TopMessageViewHolder -> {
                mUFBTDetailDataModel.also {
                    holder.onBind(holder.absoluteAdapterPosition, it)
                }
            }

            is TopImageV2ViewHolder -> {
                topImageV2ViewHolderDataModel.also { t ->
                    holder.onBind(holder.absoluteAdapterPosition, t)
                }
            }

            is TitleV2ViewHolder -> {
                titleV2ViewHolderDataModel.also {
                    holder.onBind(holder.absoluteAdapterPosition, it)
                }
            }

            is LoadingViewHolder -> {
                holder.onBind(holder.absoluteAdapterPosition, null)
            }

            is CommentV2ViewHolder -> {
                commentDataModel.also {
                    holder.onBind(holder.absoluteAdapterPosition, it)
                }
            }


            is ContainerListViewHolder -> {
                generalFunctionalContainer.also {
                    holder.onBind(holder.absoluteAdapterPosition, it)
                }
            }

            is MoreArticleV2ViewHolder -> {
                recommendDataModel.also {
                    holder.onBind(holder.absoluteAdapterPosition, it)
                }
            }

            is TagV2ViewHolder -> {
                tagDataModel.also {
                    holder.onBind(holder.absoluteAdapterPosition, it)
                }
            }

            is ErrorViewHolder -> {
                mErrorDataModel.also {
                    holder.onBind(holder.absoluteAdapterPosition, it)
                }
            }

            is ReactionV2ViewHolder -> {
                mReactionViewHolderDataModel?.let {
                    holder.onBind(holder.absoluteAdapterPosition, it)
                }
            }

            is GiftV2ViewHolder -> {
            }
        }
        holder.onBind(holder.absoluteAdapterPosition, null)
    }

    override fun getItemCount(): Int {
        return cellTypeArrayList?.let {
            it.size
        } ?: 0
    }

    /**
     * Uses layout ids as view types so onCreateViewHolder can switch on the same values. Every
     * CellType has its own branch, so else is reached only when the list is null; RELATED maps to
     * the tag layout and is shown by TagV2ViewHolder.
     */
    override fun getItemViewType(position: Int): Int {

        return when (cellTypeArrayList?.get(position)) {
            CellType.TOP_MESSAGE -> {
                R.layout.item_mainlistrevamp_top_message
            }

            CellType.TOP_IMAGE -> {
                R.layout.item_mainlistrevamp_top_imageview
            }

            CellType.TITLE -> {
                R.layout.item_mainlistrevamp_title
            }

            CellType.LOADING -> {
                R.layout.item_mainlistrevamp_loading
            }

            CellType.RELATED -> {
                R.layout.item_mainlistrevamp_tag
            }

            CellType.COMMENT -> {
                R.layout.item_mainlistrevamp_comment
            }

            CellType.ADS -> {
                R.layout.item_mainlistrevamp_ads
            }

            CellType.CONTAINER -> {
                R.layout.item_mainlistrevamp_container_list
            }

            CellType.AI_RECOMMEND -> {
                R.layout.item_mainlistrevamp_more_article
            }

            CellType.ERROR -> {
                R.layout.item_main_list_revamp_error
            }

            else -> {
                R.layout.item_mainlistrevamp_imageview
            }
        }
    }

    /**
     * Callbacks that holders receive through mListener, covering title, reaction, image, tag,
     * comment, top banner and gift events.
     */
    abstract class ChannelArticleV2ItemListener {

        abstract fun onTitleChannelClickedGA(isAuthorCase: Boolean)

        abstract fun onReactionButtonClicked(reactionId: String, position: Int, reactionStr: String)

        abstract fun onReactionClicked()

        abstract fun onImageClickedGA()

        abstract fun onRelatedTagClickedGA(tag: String, position: Int)

        abstract fun onCommentFirstCommentClicked()

        abstract fun onCommentShowAllCommentClicked()

        abstract fun onCommentItemClicked()

        abstract fun nonLoginTopMessageBannerShowed()

        abstract fun onGiftViewMoreOnClicked()

    }

    /**
     * Row kinds stored in cellTypeArrayList; display order comes from the list, not from the order
     * of the enum constants.
     */
    enum class CellType {
        TOP_MESSAGE, TOP_IMAGE, TITLE, LOADING, CONTAINER, AI_RECOMMEND, RELATED, COMMENT, ADS, ERROR
    }
}
