/*
 * Renders a follow-style list row for users, hashtags and similar entries, and forwards row and
 * follow-button taps to whichever adapter callbacks are assigned. `onBind` casts the item and
 * calls `initFollowItem`. That method stores `dataModel`, then adjusts layout and content by item
 * type. Hashtag rows get a bold `#` title and a re-centred follow button. Recommend-user rows show
 * one description line. User rows get a round avatar, a title badge and a verify icon. `onClick`
 * relies on `dataModel` having been set by a prior bind. The class is open so that subclasses can
 * extend `initFollowItem`.
 */
package com.dorvarix.android.up.ui.community.profileListing.viewHolder

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintSet

import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.view.SimpleDraweeView
import com.dorvarix.android.up.databinding.CmuProfileFollowRecyclerviewItemBinding
import com.dorvarix.android.up.ui.community.profileListing.adapter.CmuProfileListPagingAdapter
import com.dorvarix.android.up.ui.community.profileListing.model.CmuProfileFollowDataModel
import com.dorvarix.android.up.ui.community.searchResult.adapter.CmuSearchResultRecyclerViewAdapter
import com.dorvarix.android.up.ui.general.adapter.CmuLandingAdapter
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.general.view.cmuFollowView.CmuFollowView
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.ScreenInfoUtil

open class CmuProfileFollowVH(
    val binding: CmuProfileFollowRecyclerviewItemBinding
) : GenBaseViewHolder(binding.root), View.OnClickListener {
    /**
     * Set on every bind in `initFollowItem`; a click that arrives before the first bind would
     * throw because the property is still uninitialised.
     */
    lateinit var dataModel: CmuProfileFollowDataModel
    var cmuProfileListPagingAdapterCallback: CmuProfileListPagingAdapter.CmuProfileListPagingAdapterCallback? = null
    /**
     * Either callback, both, or neither may be set; `onClick` calls every one that is non-null.
     */
    var cmuSearchResultRecyclerViewAdapterCallback: CmuSearchResultRecyclerViewAdapter.CmuSearchResultRecyclerViewAdapterCallback? =
        null

    override fun onBind(position: Int, item: Any?) {
        // The item must be a non-null `GenAdapterModel`, otherwise the cast throws.
        initFollowItem(item as GenAdapterModel)
    }

    protected open fun initFollowItem(list: GenAdapterModel) {
        val itemType = list.itemType
        // Item types are compared by enum ordinal, so `itemType` must use
        // `CmuProfileListPagingAdapter.ItemType`'s numbering for the hashtag layout to apply.
        if (itemType == CmuProfileListPagingAdapter.ItemType.HASHTAG.ordinal) {
            binding.profileIconFollow.visibility = View.GONE

            //title
            binding.profileTitle.setTypeface(binding.profileTitle.getTypeface(), Typeface.BOLD)
            val followBtn: CmuFollowView = binding.profileFollowButton
            val followBtnLayoutParams: ViewGroup.LayoutParams? = followBtn.getLayoutParams()
            val marginLayoutParams = followBtnLayoutParams as ViewGroup.MarginLayoutParams?
            val margin: Int = ScreenInfoUtil.convertDpToPixel(16f, binding.root.context).toInt()
            // The 16dp converted to pixels is applied on all four sides of the follow button.
            marginLayoutParams!!.setMargins(margin, margin, margin, margin)
            binding.profileFollowButton.setLayoutParams(marginLayoutParams)
            // Cloning first keeps every existing constraint, so only the two connections below
            // change when the set is applied.
            val constraintSet = ConstraintSet()

            constraintSet.clone(binding.itemConstraintLayout)
            // With both its top and bottom connected, ConstraintLayout centres the follow button
            // vertically between the root's top and the divider.
            constraintSet.connect(
                binding.profileFollowButton.getId(),
                ConstraintSet.TOP,
                binding.root.id,
                ConstraintSet.TOP
            )
            constraintSet.connect(
                binding.profileFollowButton.getId(),
                ConstraintSet.BOTTOM,
                binding.followItemDivider.id,
                ConstraintSet.TOP
            )
            constraintSet.applyTo(binding.itemConstraintLayout)
        }
        // Both the button and the whole row use this holder as their listener; `onClick` tells
        // them apart by view identity.
        binding.profileFollowButton.setOnClickListener(this)
        binding.root.setOnClickListener(this)
        // The unchecked cast requires `itemData` to be a `CmuProfileFollowDataModel`.
        dataModel = list.itemData as CmuProfileFollowDataModel
        // Hashtag rows get a prefix; for example, the title "travel" is shown as "#travel".
        if (itemType == CmuProfileListPagingAdapter.ItemType.HASHTAG.ordinal) {
            binding.profileTitle!!.text = "#" + dataModel.title
        } else {
            binding.profileTitle!!.text = dataModel.title
        }
        binding.profileFollowButton.setFollowStatus(dataModel.following)

        //set sdvBadgeLevel by level image url
        if (!dataModel.levelImage.isNullOrEmpty()) {
            binding.sdvBadgeLevel.visibility = View.VISIBLE
            val imgURL: String = ImageUtils.imagePathVerify(dataModel.levelImage ?: "")
            val width = dataModel.levelWidth ?: 0
            val height = dataModel.levelHeight ?: 0
            setUpDefaultImage(
                ImageUtils.genTagImagePath(imgURL, width, height),
                binding.sdvBadgeLevel
            )
        } else {
            binding.sdvBadgeLevel.visibility = View.GONE
        }
        if (dataModel.description.isNotEmpty()) {
            binding.profileDesc!!.visibility = View.VISIBLE
            // Compared against the `RecommendUser` ordinal of `CmuLandingAdapterType`, so this
            // branch depends on that enum's ordering.
            if (list.itemType == CmuLandingAdapter.CmuLandingAdapterType.RecommendUser.ordinal) {

                //set max line to 2
                binding.profileDesc.setSingleLine(false)
                binding.profileDesc.setMaxLines(2)
                // only the first line of the description is shown
                val descriptionList = dataModel.description.split(Regex("\\n"))
                var descriptionText: String = dataModel.description
                if (descriptionList.isNotEmpty()) {
                    descriptionText = descriptionList[0]
                }

                binding.profileDesc.text = descriptionText

                //desc
                val constraintSet = ConstraintSet()

                // The description is placed below the title and above the divider, and between the
                // icon and the follow button with a 16dp gap on each side.
                constraintSet.clone(binding.itemConstraintLayout)

                //apply new set of constraint
                constraintSet.connect(
                    binding.profileDesc.id,
                    ConstraintSet.TOP,
                    binding.profileTitle.id,
                    ConstraintSet.BOTTOM
                )
                constraintSet.connect(
                    binding.profileDesc.id,
                    ConstraintSet.BOTTOM,
                    binding.followItemDivider.id,
                    ConstraintSet.TOP
                )
                constraintSet.connect(
                    binding.profileDesc.id,
                    ConstraintSet.START,
                    binding.profileIconFollow.id,
                    ConstraintSet.END,
                    ScreenInfoUtil.convertDpToPixel(16f, binding.root.context)
                        .toInt()
                )
                constraintSet.connect(
                    binding.profileDesc.id,
                    ConstraintSet.END,
                    binding.profileFollowButton.id,
                    ConstraintSet.START,
                    ScreenInfoUtil.convertDpToPixel(16f, binding.root.context)
                        .toInt()
                )
                constraintSet.applyTo(binding.itemConstraintLayout)
            } else {
                binding.profileDesc!!.text = dataModel.description
            }
        } else {
            binding.profileDesc!!.visibility = View.GONE
        }
        // A null `iconURL` is passed as an empty string.
        binding.profileIconFollow.setImageURI(dataModel.iconURL ?: "")
        if (dataModel.showFollowBtn) {
            binding.profileFollowButton.visibility = View.VISIBLE
        } else {
            binding.profileFollowButton.visibility = View.GONE
        }
        LoggerUtil.devInfoLogger("TAG", "dataModel.badgeImage " + dataModel.title)
        LoggerUtil.devInfoLogger("TAG", "dataModel.badgeImage " + dataModel.badgeImage)
        //set up badgeImage url
        binding.profileTitleBadge!!.visibility = View.GONE
        // Only `USER` rows get the circular avatar, the title badge and the verify-icon handling.
        if (dataModel.type === CmuProfileListPagingAdapter.ItemType.USER) {
            setRoundIcon(binding.profileIconFollow)
            if (dataModel.badgeImage.isNotEmpty()) {
                binding.profileTitleBadge!!.visibility = View.VISIBLE
                binding.profileTitleBadge!!.setImageURI(dataModel.badgeImage)
            } else {
                binding.profileTitleBadge!!.visibility = View.GONE
            }

            if (dataModel.isVerify){
                binding.sdvUserVerifyIcon.visibility = View.VISIBLE
            }else{
                binding.sdvUserVerifyIcon.visibility = View.GONE
            }

        }
    }

    private fun setLevelIcon() {

    }

    /**
     * Makes Fresco draw the avatar cropped to a circle by replacing the rounding parameters on the
     * view's hierarchy.
     */
    private fun setRoundIcon(imageView: SimpleDraweeView) {
        val roundingParams = RoundingParams()
        roundingParams.roundAsCircle = true
        val gVDHier = imageView!!.hierarchy
        gVDHier.roundingParams = roundingParams
    }

    /**
     * A tap on the root calls the default-click callbacks, and a tap on the follow button calls
     * the follow-button callbacks. The search callback also receives `containerGenAdapterModel`.
     */
    override fun onClick(v: View?) {
        if (v === binding.root) {
            if (cmuProfileListPagingAdapterCallback != null) {
                cmuProfileListPagingAdapterCallback!!.onCmuFollowDefaultClick(
                    getAbsoluteAdapterPosition(),
                    dataModel
                )
            }
            if (cmuSearchResultRecyclerViewAdapterCallback != null) {
                cmuSearchResultRecyclerViewAdapterCallback!!.onCmuFollowDefaultClick(
                    getAbsoluteAdapterPosition(),
                    dataModel,
                    containerGenAdapterModel
                )
            }
        } else if (v === binding.profileFollowButton) {
            if (cmuProfileListPagingAdapterCallback != null) {
                cmuProfileListPagingAdapterCallback!!.onCmuFollowBtnClick(
                    binding.profileFollowButton,
                    getAbsoluteAdapterPosition(), dataModel
                )
            }
            if (cmuSearchResultRecyclerViewAdapterCallback != null) {
                cmuSearchResultRecyclerViewAdapterCallback!!.onCmuFollowBtnClick(
                    binding.profileFollowButton,
                    getAbsoluteAdapterPosition(), dataModel, containerGenAdapterModel
                )
            }
        }
    }

    companion object {
        /**
         * Inflates the row without attaching it, because RecyclerView attaches item views itself.
         */
        fun create(parent: ViewGroup): CmuProfileFollowVH {
            val binding: CmuProfileFollowRecyclerviewItemBinding =
                CmuProfileFollowRecyclerviewItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            return CmuProfileFollowVH(binding)
        }
    }
}
