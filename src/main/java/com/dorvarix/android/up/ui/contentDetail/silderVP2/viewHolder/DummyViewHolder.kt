/*
 * Placeholder holder whose onBind does nothing, so its view stays exactly as it was created.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder

import android.content.Context
import android.view.View

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2

class DummyViewHolder(view: View,val context: Context) : BaseViewHolder2(view) {
    override fun onBind(position: Int, `object`: Any?) {
    }
}
