/*
 * Styles flipper text at 13sp in a fixed grey, and keeps the base layout and listener reporting
 * unchanged.
 */
package com.dorvarix.android.up.adapter

import android.content.Context
import android.graphics.Color
import android.widget.TextView

class ViewFlipperJetsoMemberSliderAdapter(context: Context) : ViewFlipperAdapter(
    context
) {
    override fun setTextToTextView(tv: TextView, text: String) {
        tv.textSize = 13f
        tv.setTextColor(Color.parseColor("#595959"))
        tv.text = text.toString()
    }
}
