/*
 * Binds a CmuThemeSubscribeModel into one list row that shows an optional rank number or
 * first-place image, an image sized and rounded by listType, count labels, badges and a follow
 * button. create inflates the row and can override its horizontal padding. onBind sets the views
 * on each bind because rows are reused, and it calls updateLeaderboardCountPosition to rewire the
 * rank views' constraints. Follow and row clicks go to cmuThemeSubscribeCallback with the bound
 * position, item and containerGenAdapterModel, or a new GenAdapterModel. adapter must be set
 * before a follow click, and dataListSequence before binding.
 */
package com.dorvarix.android.up.ui.general.viewHolder

import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.facebook.imagepipeline.request.ImageRequest
import com.facebook.drawee.backends.pipeline.Fresco
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import com.facebook.drawee.generic.RoundingParams
import com.facebook.drawee.interfaces.DraweeController
import com.dorvarix.android.up.databinding.ItemCmuThemeSubscribeBinding
import com.dorvarix.android.up.ui.general.adapter.CmuThemeSubscribeAdapter
import com.dorvarix.android.up.ui.general.adapter.CmuThemeSubscribeCallback
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.general.model.CmuThemeSubscribeModel
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ScreenInfoUtil

class CmuThemeSubscribeViewHolder(val binding: ItemCmuThemeSubscribeBinding, val context: Context) : GenBaseViewHolder(binding.root) {

    /**
     * Receives the follow and row clicks; while it is null, the click listeners do nothing.
     */
    var cmuThemeSubscribeCallback: CmuThemeSubscribeCallback? = null

    /**
     * Passed to the follow callback with !!, so it must be assigned before any follow button can
     * be clicked.
     */
    var adapter: CmuThemeSubscribeAdapter? = null

    /**
     * Used only to find the logged-in member, whose own user row gets no follow button.
     */
    var preferencesUtils: PreferencesUtils = PreferencesUtils.getInstance(context)
    companion object {
        fun create(
            parent: ViewGroup,
            context: Context,
            padding: Int? = null,
        ): CmuThemeSubscribeViewHolder {
            // attachToRoot is false because the RecyclerView attaches the row view itself.
            val binding = ItemCmuThemeSubscribeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            // Only left and right padding are replaced; top and bottom keep the values from the
            // layout, and a null padding leaves all four unchanged.
            if(padding != null) {
                binding.root.setPadding(padding,
                    binding.root.paddingTop,
                    padding,
                    binding.root.paddingBottom)
            }
            return CmuThemeSubscribeViewHolder(binding, context)
        }
    }

    /**
     * Offset added to position to get the rank shown, for lists that continue a ranking, e.g.
     * offset 20 and position 0 show "21". Only position 0 with offset 0 counts as the overall
     * first row, which gets the first-place image, the larger user image and unchanged theme image
     * rounding.
     */
    var dataListSequence = 0
    override fun onBind(position: Int, item: Any?) {
        // Any exception thrown while binding is caught here, so a bad item leaves its row partly
        // bound instead of stopping the list.
        try {
            // Items of any other type are skipped, so the row keeps whatever the previous bind
            // set.
            if (item is CmuThemeSubscribeModel) {
                if (item.showLeaderboardCount) {
                    // The count is made INVISIBLE rather than GONE, so it keeps its space while
                    // the first-place image is shown.
                    if (position == 0 && dataListSequence == 0) {
                        binding.cmuLeaderboardCount.visibility = View.INVISIBLE
                        binding.imgCmuLeaderboard1st.visibility = View.VISIBLE
                    } else {
                        binding.cmuLeaderboardCount.visibility = View.VISIBLE
                        binding.imgCmuLeaderboard1st.visibility = View.GONE
                        // Rank is one-based and offset, e.g. position 4 with dataListSequence 10
                        // shows "15".
                        binding.cmuLeaderboardCount.text = "${position + 1 + dataListSequence}"
                    }
                    // Adjust positions based on isLeaderboardCountCenterPosition flag
                    updateLeaderboardCountPosition(item.isLeaderboardCountCenterPosition)
                } else {
                    // When ranks are off, both rank views are hidden and their constraints are
                    // left as they were.
                    binding.cmuLeaderboardCount.visibility = View.GONE
                    binding.imgCmuLeaderboard1st.visibility = View.GONE
                }
                Log.d("CmuThemeSubscribeViewHolder", "obj: ${item.listType}")
                // listType picks how the image and counts are set up. Any other value only sets up
                // the follow button, so the image and count views keep what an earlier bind left.
                when (item.listType) {
                    "lt_main_theme" -> {
                        // Theme images are a fixed 64dp square, converted to pixels for the
                        // current screen density.
                        val widthHeight = ScreenInfoUtil.convertDpToPixel(64f, context).toInt()
                        binding.cmuThemeImage.layoutParams.width = widthHeight
                        binding.cmuThemeImage.layoutParams.height = widthHeight
                        // Every row except the overall first gets 8dp rounded corners and 8dp
                        // inner padding on the image.
                        if (position != 0 || dataListSequence != 0) {
                            val corner = ScreenInfoUtil.convertDpToPixel(8f, context)
                            val paddingPx = corner.toInt()
                            val rp = RoundingParams.fromCornersRadius(corner)
                            binding.cmuThemeImage.hierarchy.roundingParams = rp
                            binding.cmuThemeImage.setPadding(paddingPx, paddingPx, paddingPx, paddingPx)
                        }
                        // The theme background goes through ImageUtils to build its image URL with
                        // fixed size and crop settings, then loads through setUpDefaultImage.
                        val bgImage =
                            ImageUtils.genImagePathForImageServiceV2(item.bgImage, "200", 1, 1, "CR", false, 0, 0)
                        Log.d("CmUThemeSubscribeViewHolder", "bgImage: $bgImage")

                        setUpDefaultImage(
                            bgImage,
                            binding.cmuThemeImage
                        )

                        binding.cmuThemeFdNumString.visibility = View.VISIBLE
                        binding.cmuThemeFdNum.visibility = View.VISIBLE
                        // A null fdCount shows as an empty label rather than the text "null".
                        binding.cmuThemeFdNum.text = (item.fdCount ?: "").toString()
                        binding.cmuThemeArtNumString.visibility = View.VISIBLE
                        binding.cmuThemeArtNum.visibility = View.VISIBLE
                        binding.cmuThemeArtNum.text = item.artCount.toString()

                        // The button state comes from isSubscribed. The listener captures this
                        // bind's position and item, and the next bind replaces it.
                        if (item.isShowSubscribeBtn) {
                            binding.cmuThemeFollow.visibility = View.VISIBLE
                            binding.cmuThemeFollow.setFollowStatus(item.isSubscribed)
                            binding.cmuThemeFollow.setOnClickListener {
                                cmuThemeSubscribeCallback?.onCmuThemeSubscribeBtnClick(
                                    position,
                                    binding.cmuThemeFollow,
                                    item,
                                    adapter!!,
                                    containerGenAdapterModel ?: GenAdapterModel()
                                )
                            }
                        } else {
                            binding.cmuThemeFollow.visibility = View.GONE
                        }
                    }
                    "lt_main_user", "lt_theme_user" -> {
                        // User images load straight from the bgImage URI through a Fresco
                        // controller, without the ImageUtils URL step used for themes.
                        val imgFade =
                            Fresco.newDraweeControllerBuilder().setImageRequest(ImageRequest.fromUri(item.bgImage))
                        // Round-as-circle is switched on, so the image is drawn as a circle and
                        // not with the 14 corner radius.
                        val rp = RoundingParams.fromCornersRadius(14f)
                        rp.setRoundAsCircle(true)
                        // Height comes from defaultWidthHeight when it is set, otherwise 64dp for
                        // the overall first row and 48dp for others, while width stays 64dp. For
                        // example, a row at position 3 gets a 64 by 48 dp box.
                        val defaultWidthHeight = item.defaultWidthHeight
                            ?: if (position == 0 && dataListSequence == 0) 64f else 48f

                        binding.cmuThemeImage.layoutParams.width =
                            ScreenInfoUtil.convertDpToPixel(64f, context).toInt()
                        binding.cmuThemeImage.layoutParams.height = ScreenInfoUtil.convertDpToPixel(
                            defaultWidthHeight,
                            context
                        ).toInt()
                        binding.cmuThemeImage.hierarchy.roundingParams = rp
                        binding.cmuThemeImage.controller = imgFade.build()

                        Log.d("CmuThemeSubscribeViewHolder", "obj: ${item}")
                        // The level badge is shown only for a non-empty levelImage. A missing
                        // width or height is passed as 0 when the tag image path is built.
                        if (item.levelImage.isNullOrEmpty().not()) {
                            binding.sdvBadgeLevel.visibility = View.VISIBLE
                            val badgeLevelImage = ImageUtils.imagePathVerify(item.levelImage ?: "")
                            val tagUrl = ImageUtils.genTagImagePath(
                                badgeLevelImage,
                                item.levelWidth ?: 0,
                                item.levelHeight ?: 0
                            )
                            ImageUtils.setUpImageFromUrl(tagUrl, binding.sdvBadgeLevel, false)

                        } else {
                            binding.sdvBadgeLevel.visibility = View.GONE
                        }

                        // uBadgeImage is a non-null string, so only emptiness decides whether the
                        // badge shows.
                        if (item.uBadgeImage.isNotEmpty()) {
                            binding.cmuThemeUserBadge.visibility = View.VISIBLE
                            setUpDefaultImage(
                                item.uBadgeImage,
                                binding.cmuThemeUserBadge
                            )
                        } else {
                            binding.cmuThemeUserBadge.visibility = View.GONE
                        }

                        if (item.isShowSubscribeBtn) {
                            // A logged-in member does not get a follow button on their own row,
                            // even when isShowSubscribeBtn is true.
                            if (preferencesUtils.isLogin && item.id == preferencesUtils.memberId) {
                                binding.cmuThemeFollow.visibility = View.GONE
                            } else {
                                binding.cmuThemeFollow.visibility = View.VISIBLE
                                binding.cmuThemeFollow.setFollowStatus(item.isSubscribed)
                                binding.cmuThemeFollow.setOnClickListener {
                                    cmuThemeSubscribeCallback?.onCmuThemeSubscribeBtnClick(
                                        position,
                                        binding.cmuThemeFollow,
                                        item,
                                        adapter!!,
                                        containerGenAdapterModel ?: GenAdapterModel()
                                    )
                                }
                            }
                        } else {
                            binding.cmuThemeFollow.visibility = View.GONE
                        }
                        // User rows show one count: lt_main_user shows the fd count, and
                        // lt_theme_user shows the art count.
                        if (item.listType == "lt_main_user") {
                            binding.cmuThemeFdNumString.visibility = View.VISIBLE
                            binding.cmuThemeFdNum.visibility = View.VISIBLE
                            binding.cmuThemeFdNum.text = (item.fdCount ?: "").toString()
                            binding.cmuThemeArtNumString.visibility = View.GONE
                            binding.cmuThemeArtNum.visibility = View.GONE
                        } else {
                            binding.cmuThemeArtNumString.visibility = View.VISIBLE
                            binding.cmuThemeArtNum.visibility = View.VISIBLE
                            binding.cmuThemeArtNum.text = item.artCount.toString()
                            binding.cmuThemeFdNumString.visibility = View.GONE
                            binding.cmuThemeFdNum.visibility = View.GONE

                        }

                        binding.sdvUserVerifyIcon.visibility = if (item.isVerify) View.VISIBLE else View.GONE
                    }
                    else -> {
                        // Rows of any other list type change only the follow button in this
                        // branch.
                        if (item.isShowSubscribeBtn) {
                            binding.cmuThemeFollow.visibility = View.VISIBLE
                            binding.cmuThemeFollow.setFollowStatus(item.isSubscribed)
                            binding.cmuThemeFollow.setOnClickListener {
                                cmuThemeSubscribeCallback?.onCmuThemeSubscribeBtnClick(
                                    position,
                                    binding.cmuThemeFollow,
                                    item,
                                    adapter!!,
                                    containerGenAdapterModel ?: GenAdapterModel()
                                )
                            }
                        } else {
                            binding.cmuThemeFollow.visibility = View.GONE
                        }
                    }
                }
                // Title, art count text, divider and row click are set for every list type after
                // the branch, so artNum text is written even when its view is hidden.
                binding.cmuThemeTitle.text = item.name
                binding.cmuThemeArtNum.text = item.artCount.toString()
                binding.cmuContainerLine.visibility = if (item.isShowContainerLine) View.VISIBLE else View.GONE
                // A tap on the row goes to the leaderboard callback with this bind's position and
                // item.
                binding.root.setOnClickListener {
                    cmuThemeSubscribeCallback?.onCmuThemeLeaderboardClick(
                        position,
                        item,
                        containerGenAdapterModel ?: GenAdapterModel()
                    )
                }
            }
        } catch (e: Exception) {
            e.stackTrace
        }
    }
    /**
     * Copies the root's current constraints, reconnects the rank number and the first-place image
     * to llThemeImageWithBadge, and applies the result back. Both modes set every edge they use,
     * so a reused row never keeps the other mode's layout. Cloning first keeps all other
     * constraints in the layout unchanged.
     */
    private fun updateLeaderboardCountPosition(isCenter: Boolean) {
        val constraintSet = androidx.constraintlayout.widget.ConstraintSet()
        constraintSet.clone(binding.root)

        if (isCenter) {
            // Center vertically on the image
            constraintSet.connect(binding.cmuLeaderboardCount.id, androidx.constraintlayout.widget.ConstraintSet.TOP,
                               binding.llThemeImageWithBadge.id, androidx.constraintlayout.widget.ConstraintSet.TOP)
            constraintSet.connect(binding.cmuLeaderboardCount.id, androidx.constraintlayout.widget.ConstraintSet.BOTTOM,
                               binding.llThemeImageWithBadge.id, androidx.constraintlayout.widget.ConstraintSet.BOTTOM)
            constraintSet.connect(binding.imgCmuLeaderboard1st.id, androidx.constraintlayout.widget.ConstraintSet.TOP,
                               binding.llThemeImageWithBadge.id, androidx.constraintlayout.widget.ConstraintSet.TOP)
            constraintSet.connect(binding.imgCmuLeaderboard1st.id, androidx.constraintlayout.widget.ConstraintSet.BOTTOM,
                               binding.llThemeImageWithBadge.id, androidx.constraintlayout.widget.ConstraintSet.BOTTOM)
        } else {
            // Default: align to the top of the image only
            constraintSet.connect(binding.cmuLeaderboardCount.id, androidx.constraintlayout.widget.ConstraintSet.TOP,
                               binding.llThemeImageWithBadge.id, androidx.constraintlayout.widget.ConstraintSet.TOP)
            // Removing the bottom link leaves only the top link, so the view sits at the image's
            // top edge instead of being centered.
            constraintSet.clear(binding.cmuLeaderboardCount.id, androidx.constraintlayout.widget.ConstraintSet.BOTTOM)
            constraintSet.connect(binding.imgCmuLeaderboard1st.id, androidx.constraintlayout.widget.ConstraintSet.TOP,
                               binding.llThemeImageWithBadge.id, androidx.constraintlayout.widget.ConstraintSet.TOP)
            constraintSet.clear(binding.imgCmuLeaderboard1st.id, androidx.constraintlayout.widget.ConstraintSet.BOTTOM)
        }

        // Nothing changes on screen until the edited set is applied back to the root
        // ConstraintLayout.
        constraintSet.applyTo(binding.root)
    }
}
