/*
 * Binds one e-coupon card from an ECouponItemDataModel: title, description and image first, then a
 * switch on the holder's fixed type string that chooses the hint text, the date shown, a day-count
 * badge and, for redeemed or expired cards, a stamp overlay and dimmed text. getCountOfDays gives
 * the calendar-day distance the badge uses, and setDisabledDimLayout does the dimming. A tap opens
 * the coupon detail screen and, when a log callback exists, records a "coupon_tap" event. Any
 * exception is caught, so a failure partway leaves the card partly filled.
 */
package com.dorvarix.android.up.ui.ecoupon.landing.holder

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.data.model.ECouponItemDataModel
import com.dorvarix.android.up.databinding.ItemECouponItemBinding
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.setSafeOnClickListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ECouponItemVH(
    val binding: ItemECouponItemBinding,
    private val context: Context,
    private val eCouponType: String
) : BaseViewHolder2(binding.root) {

    override fun onBind(position: Int, obj: Any?) {
        try {
            // Any other object, including null, leaves the views as they were from the previous
            // bind.
            if(obj !is ECouponItemDataModel) return
            // An empty name2 hides the title instead of leaving a blank line, and the description
            // below treats name1 the same way.
            binding.couponTitle.apply {
                if (obj.name2.isNotEmpty()) {
                    visibility = View.VISIBLE
                    text = obj.name2
                } else {
                    visibility = View.GONE
                }
            }

            binding.couponDesc.apply {
                if (obj.name1.isNotEmpty()) {
                    visibility = View.VISIBLE
                    text = obj.name1
                } else {
                    visibility = View.GONE
                }
            }

            // An empty photo uses INVISIBLE so the image keeps its space and the layout does not
            // shift. The overlay is then reset to hidden, and only the redeemed and expired
            // branches show it again.
            if (obj.photo.isNotEmpty()) {
                binding.imageView.visibility = View.VISIBLE
                ImageUtils.setSimpleDraweeViewImage(binding.imageView, obj.photo, false)
            } else {
                binding.imageView.visibility = View.INVISIBLE
            }
            binding.imageViewOverlay.visibility = View.INVISIBLE
            // Model dates are displayed as received but parsed with this pattern. A value that
            // does not match makes parse throw, the outer catch ends the bind, and the click
            // listener below is then not set on this bind.
            val sdf = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.ENGLISH)
            when (eCouponType) {
                "可使用" -> {
                    binding.couponExpireHint.text =
                        context.resources.getString(R.string.ul_e_coupon_text1)
                    if (obj.expire.isEmpty()) {
                        binding.couponExpireLayout.visibility = View.INVISIBLE
                    } else {
                        binding.couponExpireLayout.visibility = View.VISIBLE
                        println("$TAG, check date : ${obj.expire}")
                        binding.couponExpireDate.text = obj.expire

                    }

                    // The badge needs both expire and publishOn to be non-empty, although only
                    // expire is parsed.
                    if (obj.expire.isEmpty() || obj.publishOn.isEmpty()) {
                        binding.couponStatusText.visibility = View.INVISIBLE
                    } else {
                        val date = sdf.parse(obj.expire)
                        val currentDate = Date()

                        var diff = this.getCountOfDays(currentDate, date)

                        // Maps the day distance to the badge count: a past date gives 0, the same
                        // day gives 1, and later dates add one, so an expiry 5 days ahead shows 6.
                        if (diff < 0) {
                            diff = 0
                        } else if (diff == 0) {
                            diff = 1
                        } else {
                            diff += 1
                        }

                        // The badge appears only inside this window: 29 days ahead becomes 30 and
                        // shows, while 30 days ahead becomes 31 and stays hidden.
                        if (diff <= 30) {
                            binding.couponStatusText.visibility = View.VISIBLE
                            binding.couponStatusText.text = "剩餘 ${diff} 天"
                        } else {
                            binding.couponStatusText.visibility = View.INVISIBLE
                        }
                    }
                }
                "已兌換" -> {
                    binding.couponStatusText.visibility = View.INVISIBLE
                    // Redeemed cards show usedAt under this hint instead of an expiry date, and
                    // the badge stays hidden.
                    binding.couponExpireHint.text =
                        context.resources.getString(R.string.ul_e_coupon_text2)
                    binding.couponExpireLayout.visibility = View.VISIBLE
                    if (obj.usedAt.isEmpty()) {
                        binding.couponExpireLayout.visibility = View.INVISIBLE
                    } else {
                        binding.couponExpireLayout.visibility = View.VISIBLE
                        println("$TAG, check date : ${obj.usedAt}")
                        binding.couponExpireDate.text = obj.usedAt
                    }

                    // The stamp drawable's resource id is passed to ImageUtils as a string, and
                    // setDisabledDimLayout then recolours the texts.
                    binding.imageViewOverlay.visibility = View.VISIBLE
                    ImageUtils.setUpImageFromResources(
                        R.drawable.reward_used.toString(),
                        binding.imageViewOverlay, false, false
                    )
                    setDisabledDimLayout()
                }

                "已失效" -> {
                    binding.couponStatusText.visibility = View.INVISIBLE
                    binding.couponExpireHint.text =
                        context.resources.getString(R.string.ul_e_coupon_text1)
                    // Unlike the other branches, a non-empty expire leaves the layout in the
                    // VISIBLE state set here.
                    binding.couponExpireLayout.visibility = View.VISIBLE

                    if (obj.expire.isEmpty()) {
                        binding.couponExpireLayout.visibility = View.INVISIBLE
                    } else {
                        println("$TAG, check date : ${obj.expire}")
                        binding.couponExpireDate.text = obj.expire
                    }
                    binding.imageViewOverlay.visibility = View.VISIBLE
                    ImageUtils.setUpImageFromResources(
                        R.drawable.reward_expired.toString(),
                        binding.imageViewOverlay, false, false
                    )
                    setDisabledDimLayout()
                }

                "待生效" -> {
                    // Pending cards count the days until start. No +1 is added, so a start 3 days
                    // ahead shows 3, a past start shows 0, and there is no 30-day limit.
                    binding.couponStatusText.visibility = View.VISIBLE
                    binding.couponExpireHint.text =
                        context.resources.getString(R.string.ul_e_coupon_text3)
                    if (obj.start.isEmpty()) {
                        binding.couponExpireLayout.visibility = View.INVISIBLE
                    } else {
                        binding.couponExpireLayout.visibility = View.VISIBLE
                        println("$TAG, check date : ${obj.start}")
                        binding.couponExpireDate.text = obj.start
                    }

                    if (obj.start.isEmpty()) binding.couponStatusText.visibility = View.INVISIBLE
                    else {
                        binding.couponStatusText.visibility = View.VISIBLE

                        val date = sdf.parse(obj.start)

                        val currentDate = Date()

                        var diff = this.getCountOfDays(currentDate, date)

                        if (diff < 0) {
                            diff = 0
                        }

                        binding.couponStatusText.text = "${diff} 天後生效"
                    }

                }
            }

            // The listener is set again on each bind that reaches here, so it captures the current
            // obj and position. The detail screen gets id, type, name1 and this holder's type
            // string, and the log event is skipped when getPushLogCallBack returns null.
            binding.root.setSafeOnClickListener {
                ToPageUtil.toECouponDetailActivity(
                    context,
                    obj.id,
                    obj.type,
                    obj.name1,
                    eCouponType
                )
                // push log
                getPushLogCallBack()?.loggingEvent(
                    "coupon_tap",
                    bundleOf(
                        Pair("segment", eCouponType),
                        Pair("row", PushLogUtil.getRowOrPositionIndex(position)),
                        Pair("title", obj.name1)
                    )
                )
            }
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    /**
     * Returns the number of whole calendar days from compareDate to expireDate, negative when
     * expireDate is earlier. Each date is cut down to year, month and day, the millisecond gap is
     * divided by the length of a day, and the result is truncated toward zero. For example, 10:00
     * today against 08:00 two days later gives 2, not 1.
     */
    private fun getCountOfDays(
        compareDate: Date,
        expireDate: Date
    ): Int {
        var milliseconds1 = 0L
        var milliseconds2 = 0L
        val c1 = Calendar.getInstance()
        c1.time = compareDate
        // milliseconds1 and milliseconds2 first hold the year and are reused further down for
        // millisecond values.
        milliseconds1 = c1[Calendar.YEAR].toLong()
        val month1 = c1[Calendar.MONTH]
        val day1 = c1[Calendar.DATE]
        val c2 = Calendar.getInstance()
        c2.time = expireDate
        milliseconds2 = c2[Calendar.YEAR].toLong()
        val month2 = c2[Calendar.MONTH]
        val day2 = c2[Calendar.DATE]
        // compare calendar days only, ignoring the time of day
        val totalcurrent = Calendar.getInstance()
        val totaltarget = Calendar.getInstance()
        // clear() zeroes the time fields, so each Calendar holds midnight of its date in the
        // default time zone.
        totalcurrent.clear()
        totalcurrent[milliseconds1.toInt(), month1] = day1
        totaltarget.clear()
        totaltarget[milliseconds2.toInt(), month2] = day2
        milliseconds1 = totalcurrent.timeInMillis
        milliseconds2 = totaltarget.timeInMillis
        // calculate elapsed milliseconds
        val result = milliseconds2 - milliseconds1
        return (result.toFloat() / (86400 * 1000).toFloat()).toInt()
    }

    /**
     * Recolours the title, description, hint and date to one fixed colour. Only the redeemed and
     * expired branches call it.
     */
    private fun setDisabledDimLayout() {
        binding.couponTitle.setTextColor(
            Color.parseColor("#b3b3b3")
        )

        binding.couponDesc.setTextColor(
            Color.parseColor("#b3b3b3")
        )

        binding.couponExpireHint.setTextColor(
            Color.parseColor("#b3b3b3")
        )

        binding.couponExpireDate.setTextColor(
            Color.parseColor("#b3b3b3")
        )
    }

    /**
     * Used only as a prefix on the println debug output in onBind.
     */
    private val TAG = "ECouponItemVH"

    companion object {
        /**
         * Inflates the card layout unattached and takes the context from the parent.
         */
        fun create(parent: ViewGroup, eCouponType: String): ECouponItemVH {
            return ECouponItemVH(
                ItemECouponItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ), parent.context, eCouponType
            )
        }
    }
}
