/*
 * Pages GenAdapterModel items into a RecyclerView for the community profile lists. The holder
 * class is chosen from listType, fixed at construction, rather than from viewType, giving badge,
 * reaction, follow-style and leaderboard rows. Most binds hand the current
 * cmuProfileListPagingAdapterCallback to the holder, so whoever sets that field receives follow,
 * default and badge clicks. Leaderboard rows use a theme-subscribe holder whose clicks are
 * converted into the same follow callbacks. Diffing treats two items as the same row only when the
 * whole model is equal.
 */
package com.dorvarix.android.up.ui.community.profileListing.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.dorvarix.android.up.ui.community.profileListing.CmuProfileListingFragment.CmuProfileFragmentListType
import com.dorvarix.android.up.ui.community.profileListing.CmuProfileListingVM
import com.dorvarix.android.up.ui.community.profileListing.model.CmuProfileBadgeDataModel
import com.dorvarix.android.up.ui.community.profileListing.model.CmuProfileFollowDataModel
import com.dorvarix.android.up.ui.community.profileListing.viewHolder.CmuProfileBadgeVH
import com.dorvarix.android.up.ui.community.profileListing.viewHolder.CmuProfileFollowVH
import com.dorvarix.android.up.ui.community.profileListing.viewHolder.CmuProfileReactionVH
import com.dorvarix.android.up.ui.general.adapter.CmuThemeSubscribeAdapter
import com.dorvarix.android.up.ui.general.adapter.CmuThemeSubscribeCallback
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.general.model.CmuThemeSubscribeModel
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.view.CmuWearBadgeView
import com.dorvarix.android.up.ui.general.view.cmuFollowView.CmuFollowView
import com.dorvarix.android.up.ui.general.viewHolder.CmuThemeSubscribeViewHolder
import com.dorvarix.android.up.util.ScreenInfoUtil

class CmuProfileListPagingAdapter(
    val vm: CmuProfileListingVM,
    val listType: CmuProfileFragmentListType,
    val context: Context
) :
    PagingDataAdapter<GenAdapterModel, GenBaseViewHolder>(
        PROFILE_COMPARATOR
    ) {

    /**
     * The field is read at bind time. A callback set after rows are bound reaches those rows only
     * when they are bound again.
     */
    var cmuProfileListPagingAdapterCallback: CmuProfileListPagingAdapterCallback? = null

    /**
     * CmuProfileListPagingAdapter Callback
     */
    interface CmuProfileListPagingAdapterCallback {
        fun onCmuFollowBtnClick(v: CmuFollowView, position: Int, dataModel: CmuProfileFollowDataModel)
        fun onCmuFollowDefaultClick(position: Int, dataModel: CmuProfileFollowDataModel)
        fun onWearBadgeClick(v: CmuWearBadgeView, position: Int, badgeDataModel: CmuProfileBadgeDataModel)
    }

    /**
     * Because holders are recycled, the callback is reassigned on every bind so a holder does not
     * keep an older listener. getItem can return null for a placeholder, and that null is passed
     * on to onBind.
     */
    override fun onBindViewHolder(holder: GenBaseViewHolder, position: Int) {
        val item = getItem(position)
        when (listType) {
            CmuProfileFragmentListType.BADGE -> {
                // Because of the type check, a holder of another class in a BADGE list is left
                // unbound.
                if (holder is CmuProfileBadgeVH) {
                    holder.cmuProfileListPagingAdapterCallback = cmuProfileListPagingAdapterCallback
                    holder.onBind(position, item)
                }
            }
            // These types share the follow-row binding. Unlike the BADGE branch, the cast below is
            // unchecked.
            CmuProfileFragmentListType.REACTION_LIST,
            CmuProfileFragmentListType.INTEREST_RECOMMEND_USER,
            CmuProfileFragmentListType.SEARCH_RELATED_USER,
            CmuProfileFragmentListType.SEARCH_RELATED_TAG,
            CmuProfileFragmentListType.FOLLOWING_USER,
            CmuProfileFragmentListType.FOLLOWING_TAG,
            CmuProfileFragmentListType.FOLLOWING_HASHTAG,
            CmuProfileFragmentListType.INTEREST_HOT_TAG,
            CmuProfileFragmentListType.FOLLOWER, CmuProfileFragmentListType.RANK_TAG,
            CmuProfileFragmentListType.HOT_TAG, CmuProfileFragmentListType.HOT_USER -> {
                (holder as CmuProfileFollowVH).let {
                    it.cmuProfileListPagingAdapterCallback = cmuProfileListPagingAdapterCallback
                    it.onBind(position, item)
                }
            }
            CmuProfileFragmentListType.LEADERBOARD_USER -> {
                try {

                    (holder as? CmuThemeSubscribeViewHolder)?.let {
                        // A fresh bridging callback is built on each bind. It converts the
                        // theme-subscribe model into a CmuProfileFollowDataModel with type USER,
                        // an empty description, following taken from isSubscribed and the follow
                        // button shown.
                        it.cmuThemeSubscribeCallback = object : CmuThemeSubscribeCallback{
                            override fun onCmuThemeSubscribeBtnClick(viewHolderPos: Int, cmuFollowView: CmuFollowView?, currentItem: CmuThemeSubscribeModel, adapter: CmuThemeSubscribeAdapter, genAdapterModel: GenAdapterModel) {
                                // The follow view is asserted non-null with !!. This code runs at
                                // click time, outside the try around the binding.
                                cmuProfileListPagingAdapterCallback?.onCmuFollowBtnClick(
                                    cmuFollowView!!, viewHolderPos,
                                    CmuProfileFollowDataModel(
                                        type = ItemType.USER,
                                        id = currentItem.id,
                                        iconURL = currentItem.uBadgeImage,
                                        title = currentItem.name,
                                        description = "",
                                        following = currentItem.isSubscribed,
                                        showFollowBtn = true
                                    )
                                )
                            }

                            // A tap on the row itself, rather than its button, goes to the
                            // default-click callback with the same converted model.
                            override fun onCmuThemeLeaderboardClick(viewHolderPos: Int, currentItem: CmuThemeSubscribeModel, genAdapterModel: GenAdapterModel) {
                                cmuProfileListPagingAdapterCallback?.onCmuFollowDefaultClick(
                                    viewHolderPos,
                                    CmuProfileFollowDataModel(
                                        type = ItemType.USER,
                                        id = currentItem.id,
                                        iconURL = currentItem.uBadgeImage,
                                        title = currentItem.name,
                                        description = "",
                                        following = currentItem.isSubscribed,
                                        showFollowBtn = true
                                    )
                                )
                            }

                        }
                        // The item is fetched again and only its itemData is passed, whereas the
                        // other branches pass the whole model.
                        it.onBind(position, getItem(position)?.itemData)
                    }
                } catch (e: Exception) {
                    e.stackTrace
                }
            }
            else -> {}
        }

    }

    /**
     * Every holder in one adapter has the same class, because the choice ignores viewType and
     * depends only on listType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenBaseViewHolder {
        return when (listType) {
            CmuProfileFragmentListType.BADGE -> CmuProfileBadgeVH.create(parent, vm)
            // Reaction rows receive the view model's userId when they are created.
            CmuProfileFragmentListType.REACTION_LIST -> CmuProfileReactionVH.create(
                parent,
                vm.userId
            )
            CmuProfileFragmentListType.FOLLOWING_TAG,
            CmuProfileFragmentListType.FOLLOWING_USER,
            CmuProfileFragmentListType.FOLLOWING_HASHTAG,
            CmuProfileFragmentListType.SEARCH_RELATED_USER,
            CmuProfileFragmentListType.SEARCH_RELATED_TAG,
            CmuProfileFragmentListType.HOT_USER,
            CmuProfileFragmentListType.HOT_TAG,
            CmuProfileFragmentListType.INTEREST_HOT_TAG,
            CmuProfileFragmentListType.RANK_TAG,
            CmuProfileFragmentListType.FOLLOWER -> CmuProfileFollowVH.create(parent)
            // 16 dp is converted to pixels for the current screen density and passed as the last
            // argument. For example, at density 3 it becomes 48 px.
            CmuProfileFragmentListType.LEADERBOARD_USER -> CmuThemeSubscribeViewHolder.create(
                parent,
                context,
                ScreenInfoUtil.convertDpToPixel(16f, context).toInt())
            else -> {
                // Types not listed above, including INTEREST_RECOMMEND_USER, fall back to the
                // follow-row holder.
                CmuProfileFollowVH.create(parent)
            }
        }
    }

    private fun checkIfIsDisplayDate(adapterList: List<GenAdapterModel>): ArrayList<CmuProfileBadgeDataModel> {
        val cmuProfileBadgeDataModels = ArrayList<CmuProfileBadgeDataModel>()
        adapterList.forEach { cmuProfileBadgeDataModels.add((it.itemData as List<*>)[0] as CmuProfileBadgeDataModel) }
        var previousDate: String? = null
        cmuProfileBadgeDataModels.forEach {
            val date = it.date.split(" ")[0]
            if (date != previousDate) {
                it.isDisplayDate = true
                previousDate = date
            }
        }
        return cmuProfileBadgeDataModels
    }

    companion object {


        private val PAYLOAD_SCORE = Any()

        val PROFILE_COMPARATOR = object : DiffUtil.ItemCallback<GenAdapterModel>() {
            // Identity uses full equality of the model, so any changed field makes DiffUtil treat
            // the row as removed and re-inserted rather than updated in place.
            override fun areItemsTheSame(oldItem: GenAdapterModel, newItem: GenAdapterModel): Boolean {
                return when {
                    oldItem == newItem -> {
                        true
                    }
                    else -> {
                        false
                    }
                }
            }

            // DiffUtil calls this only for pairs that areItemsTheSame accepted.
            override fun areContentsTheSame(oldItem: GenAdapterModel, newItem: GenAdapterModel): Boolean {
                return oldItem.itemData == newItem.itemData
            }

            // A null payload makes a changed row rebind fully rather than partially.
            override fun getChangePayload(oldItem: GenAdapterModel, newItem: GenAdapterModel): Any? {
                return null
            }
        }

        private fun sameExceptScore(oldItem: GenAdapterModel, newItem: GenAdapterModel): Boolean {
            return when {



                else -> {
                    false
                }
            }

        }
    }

    /**
     * Kinds of follow-row data. Leaderboard rows are always converted with USER.
     */
    enum class ItemType {
        TAG,
        USER,
        HASHTAG,
        Badge
    }
}
