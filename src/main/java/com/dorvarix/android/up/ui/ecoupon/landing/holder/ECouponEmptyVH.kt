/*
 * Shows the empty-state row of an e-coupon list. onBind picks the message text and the animation
 * asset from the holder's type string, then starts the animation on the main thread after a delay.
 * The create factory inflates the layout against the parent without attaching it, as a
 * RecyclerView holder needs.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.holder

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemECouponEmptyBinding

class ECouponEmptyVH(
    val binding: ItemECouponEmptyBinding,
    private val context: Context,
    private val eCouponType: String
) : BaseViewHolder2(binding.root) {
    override fun onBind(position: Int, obj: Any?) {
        // only set up the empty view on the first bind
        if (firstInit) {
            try {
                // For "禮品" the message only appends the type; every other type appends it followed
                // by a further suffix.
                binding.noCouponText.text =
                    if (eCouponType == "禮品") "暫無$eCouponType" else "暫無${eCouponType}的電子券"

                // A type outside these five strings sets no animation, so the view keeps whatever
                // its layout gives it.
                when (eCouponType) {
                    "禮品" -> binding.noCouponAnimView.setAnimation("reward_empty.json")
                    "可使用" -> binding.noCouponAnimView.setAnimation("ecoupon_empty_can_use.json")
                    "已兌換" -> binding.noCouponAnimView.setAnimation("ecoupon_empty_used.json")
                    "已失效" -> binding.noCouponAnimView.setAnimation("ecoupon_empty_expired.json")
                    "待生效" -> binding.noCouponAnimView.setAnimation("ecoupon_empty_coming_soon.json")
                }

                // Playback is posted 400 ms later on the main looper instead of starting at once,
                // and any exception it throws is swallowed.
                Handler(Looper.getMainLooper()).postDelayed({
                    try {
                        binding.noCouponAnimView.playAnimation()
                    } catch (e: Exception) {

                    }
                }, 400)


                // This is cleared only after setup succeeds, so if anything above throws, the next
                // bind runs the setup again.
                firstInit = false
            } catch (e: Exception) {

            }
        }
    }

    private val TAG = "ECouponViewHolder"
    /**
     * Guards onBind so the text and animation are set once per holder, not on every rebind.
     */
    private var firstInit = true

    companion object {
        fun create(parent: ViewGroup, eCouponType: String): ECouponEmptyVH {
            return ECouponEmptyVH(
                ItemECouponEmptyBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ), parent.context, eCouponType
            )
        }
    }
}
