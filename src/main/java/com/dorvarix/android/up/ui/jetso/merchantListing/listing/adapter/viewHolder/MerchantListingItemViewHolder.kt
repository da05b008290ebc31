/*
 * Binds one merchant row in a listing: logo, name, a reward-count subtitle, up to three item
 * images, an icon from the first label, a joined tag line and a promotion line. Row taps go to the
 * adapter's listener with the position and the merchant. Every optional section is shown or hidden
 * on each bind, so a recycled holder does not keep the previous merchant's views. The create
 * factory inflates the layout and builds the holder. setUpSearchListStyle is a separate call that
 * removes the row margins and sets the dividers for a search list.
 */
package com.dorvarix.android.up.ui.jetso.merchantListing.listing.adapter.viewHolder

import android.content.Context
import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemMerchantListItemBinding
import com.dorvarix.android.up.model.MerchantListingM
import com.dorvarix.android.up.ui.jetso.merchantListing.listing.adapter.MerchantListingAdapter
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.ScreenInfoUtil

class MerchantListingItemViewHolder(val binding: ItemMerchantListItemBinding,
                                    val context: Context,
                                    private val merchantListingOnClickListener: MerchantListingAdapter.MerchantListingOnClickListener): BaseViewHolder2(binding.root) {
    /**
     * Clears the row's vertical margins and hides the header divider. It hides the row divider
     * only for the last item, so rows are separated by a single line.
     */
    fun setUpSearchListStyle(isFirstItem: Boolean, isListEnd: Boolean) {
        try {
            // This cast needs merchantLayout to carry MarginLayoutParams; otherwise the exception
            // is swallowed and nothing changes.
            val merchantLayoutParams = binding.merchantLayout.layoutParams as ViewGroup.MarginLayoutParams
            merchantLayoutParams.topMargin = 0
            merchantLayoutParams.bottomMargin = 0
            binding.headerDividerLine.visibility = View.GONE
            binding.merchantDividerLine.visibility = if (isListEnd) View.GONE else View.VISIBLE
        } catch (ex: Exception) {


        }
    }



    /**
     * Objects that are not MerchantListingM are skipped entirely, so the views keep their earlier
     * content.
     */
    override fun onBind(position: Int, obj: Any?) {
        try {

            if (obj is MerchantListingM) {

                ImageUtils.setSimpleDraweeViewImage(binding.merchantLogo, obj.logo ?: "", false)

                binding.merchantMainTitle.text = obj.name ?: ""
                try {
                    // Zero rewards shows a fixed label instead of a count; totalRewards = 3 would
                    // give "3 款優惠".
                    if (obj.totalRewards == 0) {
                        binding.merchantSubTitle.text = "查看商戶"
                    } else {
                        binding.merchantSubTitle.text = "${obj.totalRewards} 款優惠"
                    }
                } catch (ex: Exception) {
                    binding.merchantSubTitle.text = "${obj.totalRewards} 款優惠"
                }

                // The image strip is hidden only when all three URLs are null or empty. If any one
                // is set, all three views are loaded, and the missing ones receive "".
                if (obj.imageItem1.isNullOrEmpty() && obj.imageItem2.isNullOrEmpty() && obj.imageItem3.isNullOrEmpty()) {
                    binding.merchantItemLayout.visibility = View.GONE
                } else {
                    binding.merchantItemLayout.visibility = View.VISIBLE

                    ImageUtils.setSimpleDraweeViewImage(binding.merchantItemImage1, obj.imageItem1 ?: "", false)
                    ImageUtils.setSimpleDraweeViewImage(binding.merchantItemImage2, obj.imageItem2 ?: "", false)
                    ImageUtils.setSimpleDraweeViewImage(binding.merchantItemImage3, obj.imageItem3 ?: "", false)
                }

                val channels = obj.labels
                // Only the first label is used; later labels never produce an icon.
                if (!channels.isNullOrEmpty()) {
                    if (!channels[0].image.isNullOrEmpty()) {
                        binding.merchantIconImageView.visibility = View.VISIBLE
                        FrescoUtil.setSimpleDraweeViewImageWithUrl(
                            binding.merchantIconImageView,
                            channels[0].image.toString(),
                            object : BaseControllerListener<ImageInfo>() {
                                override fun onFinalImageSet(
                                    id: String?,
                                    imageInfo: ImageInfo?,
                                    animatable: Animatable?
                                ) {
                                    // A null imageInfo leaves the icon at its current size.
                                    if (imageInfo != null) {
                                        ImageUtils.updateViewSize(binding.merchantIconImageView, imageInfo)

                                        // Fixed 16dp height, width scaled to keep the image's aspect ratio
                                        binding.merchantIconImageView.layoutParams.height = ScreenInfoUtil.convertDpToPixel(
                                            16f,
                                            context
                                        ).toInt()
                                        // Width scales with the image's aspect ratio: a 120×40
                                        // image on a screen where 16dp is 48px gives 120 × 48 / 40
                                        // = 144px wide.
                                        binding.merchantIconImageView.layoutParams.width = (imageInfo.width * ScreenInfoUtil.convertDpToPixel(
                                            16f,
                                            context
                                        ) / imageInfo.height).toInt()
                                    }
                                }
                            }
                        )

                    } else {
                        binding.merchantIconImageView.visibility = View.GONE
                    }
                } else {
                    binding.merchantIconImageView.visibility = View.GONE
                }



                // Flattens the children of every tag into one list of names; tags without children
                // add nothing.
                val tagsList = ArrayList<String>()
                val tags = obj.tags
                if (!tags.isNullOrEmpty()) {
                    for (i in tags) {
                        if (!i.children.isNullOrEmpty()) {

                            for (renames in i.children) {
                                tagsList.add(renames.name.toString())
                            }
                        }
                    }
                    // Children named "A" and "B" give "A·B". The line is hidden when the joined
                    // text is empty, for example when no tag has children.
                    if (tagsList.joinToString(separator = "·").isNotEmpty()) {
                        binding.merchantDivider.visibility = View.VISIBLE
                        binding.merchantTagTextView.visibility = View.VISIBLE
                        binding.merchantTagTextView.text = tagsList.joinToString(separator = "·")
                    } else {
                        binding.merchantDivider.visibility = View.GONE
                        binding.merchantTagTextView.visibility = View.GONE
                    }
                } else {
                    binding.merchantDivider.visibility = View.GONE
                    binding.merchantTagTextView.visibility = View.GONE
                }

                val promotionString = obj.promotion
                if (!promotionString.isNullOrEmpty()) {
                    binding.merchantPromoIcon.visibility = View.VISIBLE
                    // The drawable id is passed in its string form, as this FrescoUtil method
                    // takes a String.
                    FrescoUtil.setSimpleDraweeViewImageWithResource(
                        binding.merchantPromoIcon,
                        R.drawable.merchant_subtitle_star.toString(),
                        false
                    )
                    binding.merchantPromoText.visibility = View.VISIBLE
                    binding.merchantPromoText.text = "$promotionString"
                } else {
                    binding.merchantPromoIcon.visibility = View.GONE
                    binding.merchantPromoText.visibility = View.GONE
                }

                // The listener is reattached on every bind, capturing this position and this
                // merchant.
                binding.root.setOnClickListener {
                    merchantListingOnClickListener.onDefaultClick(position, obj)
                }

            }
        } catch (ex: Exception) {
            ex.stackTrace
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            context: Context,
            merchantListingOnClickListener: MerchantListingAdapter.MerchantListingOnClickListener
        ): MerchantListingItemViewHolder {

            // attachToParent is false because the RecyclerView attaches the row itself. Inflation
            // uses parent.context, while the passed context is kept for the dp conversions in
            // onBind.
            val binding = ItemMerchantListItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return MerchantListingItemViewHolder(binding, context, merchantListingOnClickListener)
        }
    }
}
