/*
 * Gives the shared ViewFlipperAdapter the calendar item layout. Each text is drawn in an icon font
 * loaded from the app assets, so the character appended after it renders as an icon.
 */
package com.dorvarix.android.up.ui.calandar.calandarList.adapter

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.ViewFlipperAdapter

class ViewFlipperCalendarAdapter(context: Context) : ViewFlipperAdapter(context) {

    override fun getViewResource(): Int {
        return R.layout.view_flipper_calendar_item
    }

    override fun setTextToTextView(tv: TextView, text: String) {
        tv.typeface = Typeface.createFromAsset(context.assets, "ul_native_app_icon.ttf")
        tv.text = "${text} \ue802"// icon-font glyph appended after the text
    }

}
