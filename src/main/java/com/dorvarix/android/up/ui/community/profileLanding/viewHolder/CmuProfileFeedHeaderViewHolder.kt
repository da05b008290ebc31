/*
 * Binds the header row above a community profile or post feed. It shows the title, the draft entry
 * for the user's own profile, the full/grid listing-type toggle, the recommend/latest sort pair
 * and the filter button. When there are no posts, or the user is blocked, it swaps in an empty,
 * blocked or add-post state. The adapter type given at construction decides which controls appear.
 * Clicks never reload data here: they post the header model or an order-by model on LiveDataBus,
 * log analytics, or navigate through InternalDeepLink. The view models and analytics fields are
 * assigned from outside and are read during onBind and the clicks.
 */
package com.dorvarix.android.up.ui.community.profileLanding.viewHolder

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.findFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuProfileFeedHeaderBinding
import com.dorvarix.android.up.ui.community.hashTag.detail.HashTagVM
import com.dorvarix.android.up.ui.community.listFilter.ListFilterDataModel
import com.dorvarix.android.up.ui.community.mainLanding.detail.mostUpdate.CmuMostUpdateFragment
import com.dorvarix.android.up.ui.community.mainLanding.detail.mostUpdate.CmuMostUpdateVM
import com.dorvarix.android.up.ui.community.postListing.adapter.CmuPostListingOrderByType
import com.dorvarix.android.up.ui.community.postListing.adapter.CmuPostListingType
import com.dorvarix.android.up.ui.community.profileLanding.model.CmuMostUpdatePostOrderByModel
import com.dorvarix.android.up.ui.community.profileLanding.model.CmuProfileFeedHeaderModel
import com.dorvarix.android.up.ui.general.adapter.CmuLandingAdapter.CmuLandingAdapterType
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus

/**
 * One listener instance serves every tappable child; onClick tells the views apart by comparing
 * identity against the binding's views.
 */
class CmuProfileFeedHeaderViewHolder(val binding: ItemCmuProfileFeedHeaderBinding, val context: Context, private var adapterType: CmuLandingAdapterType) : BaseViewHolder2(binding.root), View.OnClickListener {
    /**
     * Holds the model from the latest bind and stays null before the first one. onClick changes
     * its currentAdapterType in place, and adapterTypeFilterSwitch reads it.
     */
    private var cmuProfileFeedHeaderModel: CmuProfileFeedHeaderModel? = null

    /**
     * When set, cmuPostListingOrderByType picks the selected sort tab during onBind. If both view
     * models are set, the hash tag one is applied second and its choice wins.
     */
    var cmuMostUpdateVM: CmuMostUpdateVM? = null
    var cmuHashTagVM: HashTagVM? = null
    /**
     * When null, every logEvent call is skipped through the safe call.
     */
    var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * The same bundle is reused across taps. Each tap adds its key, location or view_type, before
     * logging, so keys from earlier taps remain in later events.
     */
    var genBundle: Bundle? = null

    /**
     * Supplies the menu-dot flag that chooses the filter icon.
     */
    var preferencesUtils: PreferencesUtils = PreferencesUtils.getInstance(context)


    /**
     * Only CmuProfileFeedHeaderModel data is handled; any other type leaves the views as
     * previously bound. Any exception raised while binding is caught and dropped, so binding
     * simply stops at that point.
     */
    override fun onBind(pos: Int, data: Any?) {
        try {
            if (data is CmuProfileFeedHeaderModel) {
                cmuProfileFeedHeaderModel = data
                data?.let {
                    // The draft manager is shown only on the user's own profile.
                    if (it.isPersonalProfile) {
                        binding.llManageDraft.visibility = View.VISIBLE
                    } else {
                        binding.llManageDraft.visibility = View.GONE
                    }
                    binding.cmuContainerTitle.visibility = View.VISIBLE
                    // ProfileFeedHeader hides the sort row. WithSorting shows it, with the filter
                    // icon following the dot flag. WithSortingListingType shows the sort row but
                    // hides the filter button. Other types leave the row as it was.
                    when (adapterType) {
                        CmuLandingAdapterType.ProfileFeedHeader -> {
                            binding.llCmuContainerOrder.visibility = View.GONE
                        }
                        CmuLandingAdapterType.ProfileFeedHeaderWithSorting -> {
                            binding.llCmuContainerOrder.visibility = View.VISIBLE
                            // A set dot flag shows the dotted icon; tapping the filter in onClick
                            // clears the flag.
                            val hasCmuMenuDot = preferencesUtils.getCmuMenuDot()
                            if (hasCmuMenuDot) {
                                binding.listFilter.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.filter_menu_dot))
                            } else {
                                binding.listFilter.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.filter_menu))
                            }
                        }
                        CmuLandingAdapterType.ProfileFeedHeaderWithSortingListingType -> {
                            binding.llCmuContainerOrder.visibility = View.VISIBLE
                            binding.listFilter.visibility = View.GONE
                        }
                        else -> {

                        }
                    }
                    // A null title is shown as empty text.
                    binding.cmuContainerTitle.text = it.headerTitle ?: ""
                    binding.cmuATFFull.setOnClickListener(this)
                    binding.cmuATFFullText.setOnClickListener(this)
                    binding.cmuATFImage.setOnClickListener(this)
                    binding.cmuATFImageText.setOnClickListener(this)
                    binding.llManageDraft.setOnClickListener(this)

                    // Post list sorting function
                    cmuMostUpdateVM?.let { vm ->
                        if (vm?.cmuPostListingOrderByType == CmuPostListingOrderByType.CmuPostListingMostUpdateRecommend) {
                            // The recommend order selects the left tab; any other value selects
                            // the right one.
                            binding.tvLeft.isSelected = true
                            binding.tvRight.isSelected = false
                        } else {
                            binding.tvLeft.isSelected = false
                            binding.tvRight.isSelected = true
                        }
                    }

                    // Hash Tag Top Post list sorting function
                    cmuHashTagVM?.let { vm ->
                        if (vm?.cmuPostListingOrderByType == CmuPostListingOrderByType.CmuPostListingMostUpdateRecommend) {
                            // This runs after the most-update view model, so it overrides that
                            // selection.
                            binding.tvLeft.isSelected = true
                            binding.tvRight.isSelected = false
                        } else {
                            binding.tvLeft.isSelected = false
                            binding.tvRight.isSelected = true
                        }
                    }

                    binding.tvLeft.setOnClickListener(this)
                    binding.tvRight.setOnClickListener(this)

                    // The listener is attached even when the WithSortingListingType branch has
                    // hidden the button.
                    binding.listFilter.setOnClickListener(this)

                    // Highlight the current listing type (CmuFullPost or CmuImagePost)
                    adapterTypeFilterSwitch()

                    // Reset the empty-state views and the add-post banner first so a recycled
                    // holder does not keep an empty state from a previous bind.
                    binding.cmuAddPostHint.visibility = View.GONE
                    binding.clNoPost.visibility = View.GONE
                    binding.cmuAddPostBanner.visibility = View.GONE

                    // Empty or blocked lists hide the listing-type toggle and its divider.
                    // Otherwise the toggle's visibility follows the adapter type.
                    cmuProfileFeedHeaderModel?.let {

                        Log.d("CmuProfileFeeHeaderViewHolder", "step 0 isBlocked() check: ${it.isBlocked} it.postListIsEmpty: ${it.postListIsEmpty}")
                        // A blocked user is treated like an empty list even when posts exist. In
                        // the search-user case, blocked users get hint text and unblocked users
                        // get the empty image. Otherwise the add-post banner is shown.
                        if(it.postListIsEmpty || it.isBlocked) {
                            if(it.cmuIsSearchUserCase) {
                                Log.d("CmuProfileFeeHeaderViewHolder", "step 1 isBlocked() check: ${it.isBlocked} it.postListIsEmpty: ${it.postListIsEmpty}")
                                if(it.isBlocked) {
                                    Log.d("CmuProfileFeeHeaderViewHolder", "step 1a isBlocked() check: ${it.isBlocked}")

                                    // Only the hint text shows here; the empty-state image
                                    // container stays hidden.
                                    binding.cmuAddPostHint.text = "已封鎖此用戶，無法查看此內容。"
                                    binding.cmuAddPostHint.visibility = View.VISIBLE
                                    binding.clNoPost.visibility = View.GONE
                                } else {
                                    Log.d("CmuProfileFeeHeaderViewHolder", "step 1b postListIsEmpty() check: ${it.postListIsEmpty}")
                                    Log.d("CmuProfileFeedHanderViewHolder", "cmuAddPostHint visible")

                                    binding.cmuAddPostHint.text = "\u672a\u6709\u4efc\u4f55\u767c\u8868\u3002"
                                    binding.cmuAddPostHint.visibility = View.GONE

                                    // Empty state image
                                    val url = R.drawable.community_empty_alpha.toString()
                                    // The drawable's resource id is passed as a string for
                                    // ImageUtils to resolve from resources.
                                    ImageUtils.setUpImageFromResources(url, binding.sdvEmptyImage, true, true)
                                    binding.clNoPost.visibility = View.VISIBLE
                                }
                            } else {

                                // The banner listener is replaced on every bind that reaches this
                                // branch. A tap logs create_tap with location banner, then opens
                                // post creation.
                                binding.cmuAddPostBanner.visibility = View.VISIBLE
                                binding.cmuAddPostBanner.setOnClickListener(View.OnClickListener {
                                    genBundle?.apply {
                                        putString("location", "banner")
                                        firebaseAnalytics?.logEvent("create_tap", this)
                                    }

                                    InternalDeepLink(binding.root).goCmuPostCreateFragment("",null)
                                })

                            }
                            binding.cmuATFLayout.visibility = View.GONE
                            binding.cmuContainerLine.visibility = View.GONE

                        } else {
                            // With posts, the toggle is shown for ProfileFeedHeader and
                            // WithSortingListingType and hidden for WithSorting.
                            when (adapterType) {
                                CmuLandingAdapterType.ProfileFeedHeader -> binding.cmuATFLayout.visibility = View.VISIBLE
                                CmuLandingAdapterType.ProfileFeedHeaderWithSorting -> binding.cmuATFLayout.visibility = View.GONE
                                CmuLandingAdapterType.ProfileFeedHeaderWithSortingListingType -> binding.cmuATFLayout.visibility = View.VISIBLE
                                else -> {

                                }
                            }

                            binding.cmuAddPostBanner.visibility = View.GONE

                        }

                    }

                }
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * The active option gets the 757575 card with background-coloured text, and the other option
     * gets the reverse. Any value other than CmuFullPost, including a null model, highlights the
     * image option.
     */
    private fun adapterTypeFilterSwitch() {
        when (cmuProfileFeedHeaderModel?.currentAdapterType) {
            CmuPostListingType.CmuFullPost -> {
                binding.cmuATFFull.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_757575))
                binding.cmuATFFullText.setTextColor(ContextCompat.getColor(context, R.color.cmu_background))
                binding.cmuATFImage.setCardBackgroundColor(ContextCompat.getColor(context, R.color.cmu_background))
                binding.cmuATFImageText.setTextColor(ContextCompat.getColor(context, R.color.color_757575))
            }
            else -> {
                binding.cmuATFImage.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_757575))
                binding.cmuATFImageText.setTextColor(ContextCompat.getColor(context, R.color.cmu_background))
                binding.cmuATFFull.setCardBackgroundColor(ContextCompat.getColor(context, R.color.cmu_background))
                binding.cmuATFFullText.setTextColor(ContextCompat.getColor(context, R.color.color_757575))
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.listFilter -> {
                // The dot is cleared on the first tap and the icon swaps to the plain one; later
                // taps skip this.
                val hasCmuMenuDot = preferencesUtils.getCmuMenuDot()
                if (hasCmuMenuDot) {
                   preferencesUtils.setCmuMenuDot(false)
                    binding.listFilter.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.filter_menu))
                }

                // findFragment throws when the header is not inside a CmuMostUpdateFragment.
                // runCatching then silently skips both the navigation and the display_setting_tap
                // log.
                runCatching {
                    val fragment = binding.root.findFragment<CmuMostUpdateFragment>()
                    val listFilterDataModel = ListFilterDataModel().also {
                        // blockSort mirrors whether the recommend tab is currently selected.
                        it.blockSort = binding.tvLeft.isSelected
                        it.fbBaseBundle = fragment.pageFBBundle()
                    }

                    InternalDeepLink(binding.root).goCmuListFilterBottomSheetFragment(listFilterDataModel)
                    getPushLogCallBack()?.loggingEvent("display_setting_tap", Bundle())
                }
            }

            // The card and its label both switch to the full-post list. The model is changed in
            // place and posted so the list owner can react, then the highlight is redrawn here
            // without waiting for a rebind.
            binding.cmuATFFull, binding.cmuATFFullText -> {
                cmuProfileFeedHeaderModel?.let {
                    genBundle?.apply {
                        putString("view_type","post")
                        firebaseAnalytics?.logEvent("view_type_tap", this)
                    }

                    it.currentAdapterType = CmuPostListingType.CmuFullPost
                    LiveDataBus.get().with("cmuProfileHeaderListingTypeClick").postValue(it)

                    // Highlight the current listing type
                    adapterTypeFilterSwitch()
                }
            }
            // Same flow as the full-post case, but with view_type grid and CmuImagePost.
            binding.cmuATFImage, binding.cmuATFImageText -> {
                cmuProfileFeedHeaderModel?.let {
                    genBundle?.apply {
                        putString("view_type","grid")
                        firebaseAnalytics?.logEvent("view_type_tap", this)
                    }

                    it.currentAdapterType = CmuPostListingType.CmuImagePost
                    LiveDataBus.get().with("cmuProfileHeaderListingTypeClick").postValue(it)

                    // Highlight the current listing type
                    adapterTypeFilterSwitch()
                }
            }
            // Sort taps only post the chosen order. The tabs' selected state is set only in
            // onBind, from the view models.
            binding.tvLeft -> {
                LiveDataBus.get().with("cmuProfileHeaderListingOrderByClick").postValue(CmuMostUpdatePostOrderByModel(CmuPostListingOrderByType.CmuPostListingMostUpdateRecommend))
            }
            binding.tvRight -> {
                LiveDataBus.get().with("cmuProfileHeaderListingOrderByClick").postValue(CmuMostUpdatePostOrderByModel(CmuPostListingOrderByType.CmuPostListingMostUpdatePosts))
            }
            // Logs draft_tap, then opens the draft list with argument 0.
            binding.llManageDraft -> {
                getPushLogCallBack()?.loggingEvent("draft_tap", Bundle())
                InternalDeepLink(binding.root).goCmuDraftListFragment(0)
            }
        }
    }

    companion object {
        /**
         * Inflates without attaching to parent, as RecyclerView requires, and carries the adapter
         * type that controls which header controls appear.
         */
        fun create(parent: ViewGroup, context: Context, adapterType: CmuLandingAdapterType): CmuProfileFeedHeaderViewHolder {
            val binding = ItemCmuProfileFeedHeaderBinding.inflate(LayoutInflater.from(context), parent, false)
            return CmuProfileFeedHeaderViewHolder(binding, context, adapterType)
        }
    }
}
