/*
 * Binds one redeemed e-coupon reward into a listing row: image, title, description, a combined
 * quantity and delivery line, a status label and a cancelled overlay. onBind casts the untyped
 * item to ECouponItemDataModel and sets each view from it in turn. The status step records in a
 * local flag whether the reward is cancelled, and the overlay step reads that flag afterwards, so
 * status must be evaluated first. A click on the row logs an event through the base holder's
 * callback, then opens the redeemed-reward detail screen for that model.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.redeemedReward.listing.holder

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.data.model.DeliveryMethod
import com.dorvarix.android.up.data.model.ECouponItemDataModel
import com.dorvarix.android.up.data.model.STATUS
import com.dorvarix.android.up.data.model.getDeliveryText
import com.dorvarix.android.up.data.model.getStatusText
import com.dorvarix.android.up.databinding.ItemRedeemedRewardListingBinding
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.setSafeOnClickListener

class RedeemRewardItemVH(
    private val binding: ItemRedeemedRewardListingBinding,
    private val context: Context,
) : BaseViewHolder2(binding.root) {

    companion object {
        /**
         * Inflates without attaching to the parent, leaving attachment to the list that hosts the
         * holder; the parent's context is kept alongside the binding.
         */
        fun create(parent: ViewGroup): RedeemRewardItemVH {
            return RedeemRewardItemVH(
                binding = ItemRedeemedRewardListingBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false),
                context = parent.context
            )
        }
    }

    /**
     * Every view is set in both branches on each bind because holders are reused and would
     * otherwise keep values from an earlier item.
     */
    override fun onBind(position: Int, obj: Any?) {
        // A failed cast or any other exception stops binding where it occurred, leaving the
        // remaining views as the previous bind left them.
        try {
            val model = obj as ECouponItemDataModel
            var isCancelled = false
            var isShowStatus = true

            binding.apply {
                // With no photo the image is made invisible rather than gone, so it still reserves
                // its space in the row.
                if (model.photo.isNotEmpty()) {
                    imageView.isVisible = true
                    ImageUtils.setSimpleDraweeViewImage(imageView, model.photo, false)
                } else {
                    imageView.isInvisible = true
                }

                rewardTitle.apply {
                    if (model.name2.isNotEmpty()) {
                        isVisible = true
                        text = model.name2
                    } else {
                        // A missing title collapses its view, while a missing description below
                        // only hides its view and keeps the space.
                        isVisible = false
                    }
                }

                rewardDesc.apply {
                    if (model.name1.isNotEmpty()) {
                        isVisible = true
                        text = model.name1
                    } else {
                        isInvisible = true
                    }

                }

                // A quantity of -1 means there is no quantity to show. For example, quantity 3
                // with a non-empty delivery method gives the fixed label, 3 and the delivery text;
                // -1 with a delivery method gives only the delivery text; -1 with an empty method
                // collapses the view.
                quantityDelivery.apply {
                    var showQuantity = false
                    var showDeliveryMethod = false

                    when {

                        model.quantity == -1 -> showQuantity = false
                        model.quantity != -1 -> showQuantity = true
                    }

                    when {
                        model.deliveryMethod.isEmpty() -> showDeliveryMethod = false
                        model.deliveryMethod.isNotEmpty() -> showDeliveryMethod = true
                    }

                    if (showQuantity || showDeliveryMethod) {

                        // These three cases cover every combination in which at least one flag is
                        // true, so visibility is always set in this branch.
                        when {
                            showQuantity && showDeliveryMethod -> {
                                isVisible = true
                                text =
                                    "\u6578\u91cf ${model.quantity}\u30fb${
                                        model.getDeliveryText()
                                    }"
                            }

                            showQuantity && !showDeliveryMethod -> {
                                isVisible = true
                                text =
                                    "\u6578\u91cf ${model.quantity}"
                            }

                            !showQuantity && showDeliveryMethod -> {
                                isVisible = true
                                text = model.getDeliveryText()
                            }
                        }
                    } else {
                        isVisible = false
                    }
                }

                status.apply {
                    // Matching ignores case on both sides. Whether the label shows depends on both
                    // status and delivery method: CONFIRMED with OFFICE shows it, CONFIRMED with
                    // POST hides it.
                    when (model.status.lowercase()) {
                        STATUS.PENDING.toString().lowercase() -> {
                            isShowStatus = true
                        }
                        STATUS.CONFIRMED.toString().lowercase() -> {
                            when (model.deliveryMethod.lowercase()) {
                                DeliveryMethod.OFFICE.toString()
                                    .lowercase() -> isShowStatus = true
                                DeliveryMethod.OTHER.toString()
                                    .lowercase() -> isShowStatus = true
                                else -> isShowStatus = false
                            }
                        }
                        STATUS.DELIVERED.toString().lowercase() -> {
                            when (model.deliveryMethod.lowercase()) {
                                DeliveryMethod.POST.toString()
                                    .lowercase() -> isShowStatus = true
                                DeliveryMethod.SF.toString()
                                    .lowercase() -> isShowStatus = true
                                else -> isShowStatus = false
                            }
                        }
                        // COLLECTED is shown only for OFFICE delivery, and any status not listed
                        // here hides the label.
                        STATUS.COLLECTED.toString().lowercase() -> {
                            when (model.deliveryMethod.lowercase()) {
                                DeliveryMethod.OFFICE.toString()
                                    .lowercase() -> isShowStatus = true
                                else -> isShowStatus = false
                            }
                        }
                        // Only a cancelled status sets the flag that turns on the overlay below.
                        STATUS.CANCELLED.toString().lowercase() -> {
                            isCancelled = true
                            isShowStatus = true
                        }
                        else -> isShowStatus = false
                    }

                    when {
                        isShowStatus -> {
                            isVisible = true
                            text = model.getStatusText()
                        }
                        else -> {
                            // A hidden status stays invisible rather than gone, so it keeps its
                            // layout space.
                            isInvisible = true
                        }
                    }
                }

                when {
                    isCancelled -> {
                        imageViewOverlay.isVisible = true
                        ImageUtils.setUpImageFromResources(
                            R.drawable.reward_cancelled.toString(),
                            imageViewOverlay,
                            false,
                            false
                        )
                    }
                    else -> {
                        // The overlay is hidden explicitly for non-cancelled items, so a recycled
                        // row that showed a cancelled reward does not carry the overlay over.
                        imageViewOverlay.isVisible = false
                    }
                }

                // The listener is replaced on each bind so it captures this item's model and
                // position rather than those of an earlier item.
                root.setSafeOnClickListener {
                    val bundle = Bundle()
                    bundle.putString("gift_name", model.name1 ?: "")
                    bundle.putString("gift_id", model.rewardId ?: "")
                    bundle.putString("position", PushLogUtil.getRowOrPositionIndex(position))
                    // Logging is skipped when the callback is null, but the navigation below still
                    // runs.
                    pushLogCallBack?.loggingEvent("redeemed_gift", bundle)
                    // An id that does not parse as an integer is passed as null, while the other
                    // fields are passed unchanged.
                    com.dorvarix.android.up.util.InternalDeepLink().goRedeemedRewardDetailFragment(
                        id = model.id.toIntOrNull(),
                        rewardId = model.rewardId,
                        name = model.name1,
                        merchantId = model.merchantId
                    )
                }
            }
        } catch (e: Exception) {

        }

    }
}
