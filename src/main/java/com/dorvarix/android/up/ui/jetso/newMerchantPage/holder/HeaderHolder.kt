/*
 * Fills the section header of the new merchant page, choosing the title, the join button and the
 * top padding from the DataType value held directly in the model's itemData. FAMOUS_MERCHANT shows
 * the join button, which opens a web page through a view intent and then logs a tap event.
 * JETSO_MERCHANT and ALL_MERCHANT hide the button. The top padding changes with the type and is
 * restored from the value captured when the holder is created.
 */
package com.dorvarix.android.up.ui.jetso.newMerchantPage.holder

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemNewMerchantHeaderBinding
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.jetso.newMerchantPage.adapter.NewMerchantPageAdapter.DataType
import com.dorvarix.android.up.util.ScreenInfoUtil

class HeaderHolder(
    private val binding: ItemNewMerchantHeaderBinding,
    private val context: Context
) : BaseViewHolder2(binding.root) {

    /**
     * This is read in the constructor, before any bind has called setPadding. So it stays the
     * inflated layout's top padding even after this view has shown a JETSO_MERCHANT row.
     */
    private val defaultTopPadding = binding.root.paddingTop

    companion object {
        fun create(
            parent: ViewGroup,
            context: Context,
        ): HeaderHolder {
            return HeaderHolder(
                ItemNewMerchantHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                context
            )
        }
    }

    override fun onBind(position: Int, obj: Any?) {
        try{
            val model = (obj as GenAdapterModel)
            // itemData is compared by equality with enum constants. A value that matches none of
            // the three branches leaves the header as the last bind set it.
            if (model.itemData == DataType.FAMOUS_MERCHANT) {
                binding.headerTitle.text = context.resources.getString(R.string.merchant_page_slider_header)
                binding.merchantJoin.visibility = View.VISIBLE
                binding.root.setPadding(
                    binding.root.paddingStart,
                    defaultTopPadding,
                    binding.root.paddingEnd,
                    binding.root.paddingBottom
                )

                binding.merchantJoin.setOnClickListener {
                    // startActivity throws when no app can handle the view intent. The catch keeps
                    // the tap from crashing, and the log event below is sent in either case.
                    try {
                        val browserIntent = Intent(Intent.ACTION_VIEW)
                        browserIntent.data = Uri.parse("https://www.shop-portal.example/merchantcenter/recruit/")
                        context.startActivity(browserIntent)
                    } catch (e: Exception) {
                        e.stackTrace
                    }
                    // When pushLogCallBack is null, the ?. call skips logging.
                    pushLogCallBack?.loggingEvent(
                        "merchant_joining_tap",
                        bundleOf()
                    )
                }
            } else if (model.itemData == DataType.JETSO_MERCHANT) {
                binding.merchantJoin.visibility = View.GONE
                binding.headerTitle.text = "精選商戶優惠"
                // Only the top padding is changed, to 16dp converted to pixels, and the other
                // sides keep their current values. The other branches restore the inflated top
                // padding, so a recycled view does not keep this padding.
                binding.root.setPadding(
                    binding.root.paddingStart,
                    ScreenInfoUtil.convertDpToPixel(16F, context).toInt(),
                    binding.root.paddingEnd,
                    binding.root.paddingBottom
                )
            } else if (model.itemData == DataType.ALL_MERCHANT) {
                binding.merchantJoin.visibility = View.GONE
                binding.headerTitle.text = "所有商戶"
                binding.root.setPadding(
                    binding.root.paddingStart,
                    defaultTopPadding,
                    binding.root.paddingEnd,
                    binding.root.paddingBottom
                )
            }
        } catch (e: Exception) {
        }
    }
}
