/*
 * Binds the post-detail header row by copying the held PostDetailDataModel into one CmuHeaderView:
 * author, date, verify flag, level image, location, follow state, rating, first main tag and worn
 * badge. Clicks on the group, icon and location are forwarded to mListener. A follow toggle writes
 * into the same model and then broadcasts it on the LiveDataBus. setupView is open, so a subclass
 * can restyle the header after the base binding runs.
 */
package com.dorvarix.android.up.ui.community.postDetail.viewHolder

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuPostDetailHeaderBinding
import com.dorvarix.android.up.ui.community.postDetail.adapter.CmuPostDetailAdapter
import com.dorvarix.android.up.ui.community.postDetail.`object`.CmuBadge
import com.dorvarix.android.up.ui.community.postDetail.`object`.PostDetailDataModel
import com.dorvarix.android.up.ui.general.view.CmuHeaderView
import com.dorvarix.android.up.ui.general.view.cmuFollowView.ICmuFollowView
import com.dorvarix.android.up.util.MapUtil
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus

open class CmuPostDetailHeaderViewHolder(
    val binding: ItemCmuPostDetailHeaderBinding,
    val context: Context
) : BaseViewHolder2(binding.root) {

    //store post detail data
    var postDetailDataModel: PostDetailDataModel? = null
    //store listener
    var mListener: CmuPostDetailAdapter.CmuPostDetailItemOnClickListener? = null
    /**
     * Read when the holder is created and used only to decide whether the follow button gets a
     * model.
     */
    var preferencesUtils: PreferencesUtils = PreferencesUtils.getInstance(context)

    companion object {
        fun create(parent: ViewGroup, context: Context): CmuPostDetailHeaderViewHolder {
            val binding = ItemCmuPostDetailHeaderBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return CmuPostDetailHeaderViewHolder(binding, context)
        }
    }

    /**
     * An item that is not a PostDetailDataModel leaves the previous model in place, so setupView
     * redraws the old data. While the model is still null, nothing is drawn.
     */
    override fun onBind(position: Int, item: Any?) {
        if (item is PostDetailDataModel) {
            postDetailDataModel = item
        }
        setupView()
    }

    open fun setupView() {
        // These locals replace the model's nullable fields with "" or 0, so the checks below can
        // use isNotEmpty. The listeners created further down capture these copies, not the model's
        // later values.
        postDetailDataModel?.apply {
            val imagePath = imagePath ?: ""
            val uId = uId ?: ""
            val author = author ?: ""
            val postDate = postDate ?: ""
            val locationName = locationName ?: ""
            val locationFullAddress = locationFullAddress ?: ""
            val latitude = latitude ?: ""
            val longitude = longitude ?: ""
            val rating = rating ?: 0
            val hasFollowedUser = hasFollowedUser
            val levelImage = badgeLevelImage
            val levelWidth = badgeLevelWidth
            val levelHeight = badgeLevelHeight
            Log.d(
                "CmuPostDetailheaderViewHolder",
                "levelImage: $levelImage" + " postDetailDataModel: $postDetailDataModel "
            )

            binding.hvCMUPostDetailHeader.setupView(imagePath, author, postDate, CmuHeaderView.CmuHeaderViewType.PostDetail)
            binding.hvCMUPostDetailHeader.setIsVerify(isVerify)
            binding.hvCMUPostDetailHeader.setLevelUrl(levelImage?:"", levelWidth, levelHeight)

            // update restaurant name
            if (locationName.isNotEmpty()) {
                // The location is shown only when both the name and the full address are
                // non-empty; for example, a name with a blank address clears the location.
                if (locationFullAddress.isNotEmpty()) {
                    binding.hvCMUPostDetailHeader.setLocation(postDetailDataModel!!.locationName)
                } else {
                    binding.hvCMUPostDetailHeader.setLocation("")
                }
            } else {
                binding.hvCMUPostDetailHeader.setLocation("")
            }

            var justFollowModel: ICmuFollowView.ICmuFollowViewModel? = null
            // Because && binds tighter than ||, this reads as (logged in and not the author) or
            // not logged in. Guests and other users' posts therefore get a follow model, and the
            // author's own post passes null.
            if (preferencesUtils.isLogin && (preferencesUtils.memberId != uId) || !preferencesUtils.isLogin) {
                justFollowModel = ICmuFollowView.ICmuFollowViewModel(
                    isFollowed = hasFollowedUser,
                    buttonFollowType = ICmuFollowView.ButtonFollowType.USER,
                    followId = uId,
                    followName = author
                )
            }
            // The callback first updates hasFollowedUser on the held model and then posts the
            // whole model under "CmuPostHeaderFollowClick", so observers see the new state.
            binding.hvCMUPostDetailHeader.setUpHeaderFollow(justFollowModel) { isFollowing ->
                postDetailDataModel?.apply {
                    this.hasFollowedUser = isFollowing
                }
                LiveDataBus.get().with("CmuPostHeaderFollowClick").postValue(postDetailDataModel)
            }
            binding.hvCMUPostDetailHeader.setRating(rating)
            // A new listener is created on each bind. It reads mListener only when a click
            // happens, so a listener assigned after bind still receives the calls.
            binding.hvCMUPostDetailHeader.setMListener(object : CmuHeaderView.CmuHeaderViewListener() {
                override fun onGroupClicked() {
                    if (mListener != null) {
                        mListener!!.onHeaderGroupOnClicked()
                    }
                }

                override fun onHeaderIconClicked() {
                    if (mListener != null) {
                        mListener!!.onHeaderIconOnClicked()
                    }
                }

                override fun onHashTagClicked() {}

                override fun onBadgeClicked() {}

                override fun onLocationClicked() {
                    Log.d("CmuPostDetailHeaderViewHolder", "location click")
                    // The map opens only when the address and both coordinates are non-empty.
                    // onRestaurantAddressClicked is called either way and may receive "".
                    if (locationFullAddress.isNotEmpty() && latitude.isNotEmpty() && longitude.isNotEmpty()) {
                        MapUtil.openMap(
                            locationFullAddress,
                            latitude,
                            longitude,
                            context
                        )
                    }
                    if (mListener != null) {
                        mListener?.onRestaurantAddressClicked(
                            locationFullAddress
                        )
                    }
                }
            })
            val mainTagList = mainTagList
            // Only the first main tag is shown as the group; with no tags the group is cleared.
            if (mainTagList != null && mainTagList.isNotEmpty()) {
                val cmuTag = mainTagList[0]
                binding.hvCMUPostDetailHeader.setGroup(cmuTag.name?:"")
            } else {
                binding.hvCMUPostDetailHeader.setGroup("")
            }

            // The first badge with wear == true is chosen. If there is none, or its image URL is
            // null or empty, setBadge is not called for this bind.
            if (badgeList != null && badgeList!!.isNotEmpty()) {
                var wearBadge: CmuBadge? = null
                for (item in badgeList!!) {
                    if (item.wear == true) {
                        wearBadge = item
                        break
                    }
                }

                if (wearBadge != null &&
                    !wearBadge.imageUrl.isNullOrEmpty()) {
                    binding.hvCMUPostDetailHeader.setBadge(wearBadge.imageUrl, wearBadge.width, wearBadge.height)
                }
            }
        }
    }

}
