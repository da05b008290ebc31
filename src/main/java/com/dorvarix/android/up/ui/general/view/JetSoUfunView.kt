/*
 * Renders the price or points area of a reward item inside a LinearLayout that inflates its own
 * binding. A caller builds a JetSoUfunViewModel and passes it to getJetSoUfunViewType, which picks
 * one of six display types from its string fields. The caller then hands the model and the type to
 * setupView, which toggles the points views or the price views and fills their text. The type, not
 * the model, decides which views show, so both should come from the same model.
 */
package com.dorvarix.android.up.ui.general.view

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible

import com.dorvarix.android.up.databinding.CustomJetsoUfunViewBinding

/**
 * 1. JetSo (Jetso items)
 *    1.1 Detect type
 *    1.2 If Ufun Points
 *      1.2.1 Show Icon
 *      1.2.2 Set Icon txt
 *      1.2.3 Set origin point
 *    1.3 If Dotcept price
 *      1.3.1 If no original price
 *        1.3.1.1 Set normal price
 *      1.3.2 Else
 *        1.3.2.1 Set Discount price
 *        1.3.2.2 Set Original price
 *    1.4 If Merchant price
 *      1.4.1 If no original price
 *        1.4.1.1 Set normal price
 *      1.4.2 Else
 *        1.4.2.1 Set Discount price
 *        1.4.2.2 Set Original price
 */

class JetSoUfunView : LinearLayout {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this view while
     * the object is built, and every binding reference in setupView relies on that.
     */
    private val binding: CustomJetsoUfunViewBinding = CustomJetsoUfunViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr)

    /**
     * Each branch sets the visibility of every view it uses, so a reused view can be set up again
     * with another type. The points cost text is written for every type, even when the points
     * views end up hidden.
     */
    fun setupView(model: JetSoUfunViewModel, type: JetSoUfunViewType) {

        // Becomes true only in the points branch, so the early return below skips the
        // original-cost step for all four price types.
        var setIcon = false

        fun ufunViewSetup() {
            binding.ufunIcon.isVisible = true
            binding.ufunCost.isVisible = true
            binding.dotceptPriceLayout.isVisible = false

            setIcon = true
        }

        // Shared by the merchant and cash branches; it also hides the original-cost row, which
        // only the points branch can show again.
        fun dotceptViewSetup() {
            binding.ufunIcon.isVisible = false
            binding.ufunCost.isVisible = false
            binding.originalCostLayout.isVisible = false
            binding.dotceptPriceLayout.isVisible = true
        }

        // Set ufun section
        val cost = model.cost.trim().toString()
        // Example: " 0 " trims to "0" and shows the fixed label instead, while "120" is shown as
        // is.
        binding.ufunCost.text = if (cost == "0") "免費" else cost

        // The merchant and cash branches run the same steps on the same views and differ only in
        // which type values select them.
        if(
            type == JetSoUfunViewType.Merchant_Have_Origianl_Price ||
            type == JetSoUfunViewType.Merchant_No_Origianl_Price
        ) {
            dotceptViewSetup()

            if(type == JetSoUfunViewType.Merchant_No_Origianl_Price) {
                // 一般價格
                binding.dotceptNormalPrice.isVisible = true
                binding.dotceptDiscountPrice.isVisible = false
                binding.dotceptOriginalPrice.isVisible = false

                binding.dotceptNormalPrice.text = model.price
            } else if(type == JetSoUfunViewType.Merchant_Have_Origianl_Price) {
                // 有原價
                binding.dotceptNormalPrice.isVisible = false
                binding.dotceptDiscountPrice.isVisible = true
                binding.dotceptOriginalPrice.isVisible = true

                binding.dotceptDiscountPrice.text = model.price
                binding.dotceptOriginalPrice.text = model.originalPrice

                // The strikethrough flag is combined with a bitwise or, so other paint flags
                // already on the text view are kept.
                binding.dotceptOriginalPrice.paintFlags = binding.dotceptOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        } else if(type == JetSoUfunViewType.Cash_No_Original_Price || type == JetSoUfunViewType.Cash_Have_Original_Price) {
            dotceptViewSetup()

            if(type == JetSoUfunViewType.Cash_No_Original_Price) {
                // 一般價格
                binding.dotceptNormalPrice.isVisible = true
                binding.dotceptDiscountPrice.isVisible = false
                binding.dotceptOriginalPrice.isVisible = false

                binding.dotceptNormalPrice.text = model.price
            } else if(type == JetSoUfunViewType.Cash_Have_Original_Price) {
                // 有原價
                binding.dotceptNormalPrice.isVisible = false
                binding.dotceptDiscountPrice.isVisible = true
                binding.dotceptOriginalPrice.isVisible = true

                binding.dotceptDiscountPrice.text = model.price
                binding.dotceptOriginalPrice.text = model.originalPrice

                binding.dotceptOriginalPrice.paintFlags = binding.dotceptOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        } else {
            ufunViewSetup()
        }

        // Price types stop here. For points types, the original-cost row is shown with
        // struck-through text only for Ufun_Have_Original_Cost and hidden for
        // Ufun_No_Original_Cost.
        if (!setIcon) return

        // Set cost section
        if(type == JetSoUfunViewType.Ufun_No_Original_Cost) {
            binding.originalCostLayout.isVisible = false
        } else if(type == JetSoUfunViewType.Ufun_Have_Original_Cost) {
            binding.originalCostTv.text = model.originalCost
            binding.originalCostTv.paintFlags = binding.originalCostTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.originalCostLayout.isVisible = true
        }
    }

    /**
     * The defaults feed getJetSoUfunViewType. originalPrice starts as the exact "HK$0" string that
     * is treated as no original price, and an empty price or originalCost counts as unset.
     */
    data class JetSoUfunViewModel (
        var layoutType: String = "",
        var originalPrice: String = "HK\$0",
        var price: String = "",
        var originalCost: String = "",
        var cost: String = ""
    )

    enum class JetSoUfunViewType {
        Merchant_Have_Origianl_Price,
        Merchant_No_Origianl_Price,

        Cash_Have_Original_Price,
        Cash_No_Original_Price,

        Ufun_Have_Original_Cost,
        Ufun_No_Original_Cost,
    }

    /**
     * The order of checks sets precedence. layoutType "rewardListMerchant" wins even with an empty
     * price; after that, any non-empty price means cash, and only then does originalCost pick a
     * points type. Only the exact string "HK$0" counts as no original price. Example: layoutType
     * "", price "HK$50" and originalPrice "HK$80" give Cash_Have_Original_Price, while a model
     * left at all defaults gives Ufun_No_Original_Cost.
     */
    companion object {
        // Just check what to display, not what mean
        fun getJetSoUfunViewType (model: JetSoUfunViewModel): JetSoUfunViewType {

            // Merchant costs
            return if(model.layoutType == "rewardListMerchant") {
                if(model.originalPrice == "HK\$0")
                    JetSoUfunViewType.Merchant_No_Origianl_Price
                else JetSoUfunViewType.Merchant_Have_Origianl_Price
            }

            // Cash costs
            else if(model.price != "") {
                if(model.originalPrice == "HK\$0")
                    JetSoUfunViewType.Cash_No_Original_Price
                else JetSoUfunViewType.Cash_Have_Original_Price
            }
            // Ufun costs
            else {
                return if(model.originalCost != "")
                    JetSoUfunViewType.Ufun_Have_Original_Cost
                else JetSoUfunViewType.Ufun_No_Original_Cost
            }
        }
    }
}
