/*
 * A badge toggle button built from an inflated layout whose two cards and label are painted from a
 * ButtonStatus value. The starting state comes from the isWearing XML attribute and defaults to
 * not wearing. After that, setUpWearStatus sets it from a boolean and toggleWearing flips it. Each
 * of these paths ends in setUpView, the only method that paints the bindings, so assigning
 * wearingStatus directly changes isWearing() without repainting.
 */
package com.dorvarix.android.up.ui.general.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.ViewCmuWearingBadgeButtonBinding

class CmuWearBadgeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout as a child of this ConstraintLayout.
     */
    private val binding = ViewCmuWearingBadgeButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Each constant bundles the label and the three colors for one state. A color int of 0 is
     * fully transparent, so Wearing draws no visible border.
     */
    enum class ButtonStatus(val text: String, @ColorInt val BGColor: Int, @ColorInt val borderColor: Int, @ColorInt val textColor: Int) {
        Wearing(
            text = "顯示中",
            BGColor = Color.parseColor("#3087D9"),
            borderColor = 0,
            textColor = Color.WHITE
        ),
        NotWearing(
            text = "顯示",
            BGColor = Color.WHITE,
            borderColor = Color.parseColor("#C1C1C1"),
            textColor = Color.parseColor("#999999")
        ),
    }

    var wearingStatus: ButtonStatus = ButtonStatus.NotWearing

    init {
        attrs?.let {
            // Both default style arguments are 0, so values come only from the XML attributes and
            // the theme.
            context.theme.obtainStyledAttributes(
                it,
                R.styleable.CmuWearBadgeView,
                0, 0
            ).apply {
                wearingStatus = if (getBoolean(R.styleable.CmuWearBadgeView_isWearing, false)) {
                    ButtonStatus.Wearing
                } else {
                    ButtonStatus.NotWearing
                }
                // The TypedArray must be recycled once it has been read.
                recycle()
            }
        }
        setUpView(wearingStatus)
    }

    fun isWearing(): Boolean {
        return wearingStatus == ButtonStatus.Wearing
    }

    fun setUpWearStatus(isWear: Boolean) {
        wearingStatus = if (isWear) {
            ButtonStatus.Wearing
        } else {
            ButtonStatus.NotWearing
        }
        setUpView(wearingStatus)
    }

    fun toggleWearing() {
        // This is exhaustive over both constants, so a call always flips the state.
        wearingStatus = when (wearingStatus) {
            ButtonStatus.NotWearing -> ButtonStatus.Wearing
            ButtonStatus.Wearing -> ButtonStatus.NotWearing
        }
        setUpView(wearingStatus)
    }

    private fun setUpView(status: ButtonStatus) {
        // Assigning the field here keeps the stored state and the painted look in sync for any
        // status passed in.
        wearingStatus = status
        binding.cmuWearingBadgeBorder.setCardBackgroundColor(wearingStatus.borderColor)
        binding.cmuWearingBadgeBG.setCardBackgroundColor(wearingStatus.BGColor)
        binding.cmuWearingBadgeText.text = wearingStatus.text
        binding.cmuWearingBadgeText.setTextColor(wearingStatus.textColor)
    }
}
