/*
 * Shows one ordered product row by inflating its layout into this LinearLayout and filling the
 * views from order fields passed in by the caller. setupProductView writes only the fields that
 * are present, so a null or empty argument leaves the text from the layout or from an earlier
 * call. setIsCancel toggles the cancel marker on its own. setupUFunView shows or hides the rewards
 * rows and colours the uFun value inside a formatted string. The setters share no state beyond the
 * views, and setTitle and setupProductView both write the same title view.
 */
package com.dorvarix.android.up.ui.ecoupon.orderHistory.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.ViewOrderHistoryProductBinding

class OrderHistoryView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) :
    LinearLayout(context, attributeSet, defStyle) {

    /**
     * attachToRoot is true, so the inflated layout becomes a direct child of this view and needs
     * no addView.
     */
    private val binding = ViewOrderHistoryProductBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(title: String) {
        binding.tvOrderHistoryTitle.text = title
    }

    fun setupProductView(title: String?, merchant: String?, expireDate: String?, qty: Int?, totalAmount: String?, eachAmount: String?, imagePath: String?) {
        if (!title.isNullOrEmpty()) {
            binding.tvOrderHistoryTitle.text = title
        }
        if (!merchant.isNullOrEmpty()) {
            binding.tvOrderHistoryMerchant.text = merchant
        }
        if (!expireDate.isNullOrEmpty()) {
            binding.tvOrderHistoryExpireText.text = expireDate
        }
        // A null, zero or negative qty leaves both the quantity text and the per-unit line as they
        // were. For example, qty 3 shows "3" and the per-unit line, while qty 1 hides that line.
        if (qty != null && qty > 0) {
            binding.tvOrderHistoryQtyText.text = qty.toString()

            if (qty > 1) {
                binding.tvOrderHistoryTotalTextEach.visibility = View.VISIBLE
            } else {
                binding.tvOrderHistoryTotalTextEach.visibility = View.GONE
            }
        }
        if (!totalAmount.isNullOrEmpty()) {
            binding.tvOrderHistoryTotalText.text = totalAmount
        }
        // The per-unit text is written whatever its visibility, so with qty 1 it is set but stays
        // hidden.
        if (!eachAmount.isNullOrEmpty()) {
            binding.tvOrderHistoryTotalTextEach.text = eachAmount
        }
        if (!imagePath.isNullOrEmpty()) {
            binding.sdvOrderHistoryImage.setImageURI(imagePath)
        }
    }

    fun setIsCancel(isCancel: Boolean) {
        if (isCancel) {
            binding.ivOrderHistoryCancel.visibility = View.VISIBLE
        } else {
            binding.ivOrderHistoryCancel.visibility = View.GONE
        }
    }

    fun setupUFunView(uFun: String?, displayLine: Boolean) {
        if (!uFun.isNullOrEmpty() && context != null) {
            binding.llOrderHistoryRewards.visibility = View.VISIBLE
            binding.llOrderHistoryRewardsLine.visibility = View.VISIBLE
            try {
                val text = context.getString(R.string.order_history_product_ufun, uFun)
                // indexOf finds the first place uFun appears in the formatted text. For example,
                // "Get 50 back" with uFun "50" gives start 4 and stop 6. If uFun is not found,
                // start is -1, setSpan throws, and the catch keeps the view's previous text.
                val startIndex = text.indexOf(uFun)
                val stopIndex = startIndex + uFun.length
                val spannableString = SpannableString(text)
                val colorSpan = ForegroundColorSpan(context.getColor(R.color.order_history_ufun_amount))
                spannableString.setSpan(colorSpan, startIndex, stopIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.tvOrderHistoryUFun.text = spannableString
            } catch (e: Exception) {
                //leave it
            }
            // The divider follows displayLine only when a uFun value exists.
            if (displayLine) {
                binding.tvOrderDetailLine.visibility = View.VISIBLE
            } else {
                binding.tvOrderDetailLine.visibility = View.GONE
            }
        } else {
            // Without uFun all three reward views are hidden, whatever displayLine says.
            binding.llOrderHistoryRewardsLine.visibility = View.GONE
            binding.llOrderHistoryRewards.visibility = View.GONE
            binding.tvOrderDetailLine.visibility = View.GONE
        }
    }
}
