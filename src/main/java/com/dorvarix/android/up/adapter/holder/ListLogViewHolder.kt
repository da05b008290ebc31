/*
 * Renders one log string as a list row: a String item becomes a single centered text view inside
 * the row's layout, and an empty or non-String item leaves the layout empty. create inflates the
 * row binding from the parent, and the context passed to it is kept for building the text view and
 * reading its color.
 */
package com.dorvarix.android.up.adapter.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.ItemListLogBinding

class ListLogViewHolder(
    val binding: ItemListLogBinding,
    val context: Context
) :
    BaseViewHolder2(binding.root) {

    override fun onBind(position: Int, item: Any?) {
        // Anything other than a String, including null, becomes empty and so takes the clearing
        // branch below.
        val listLog: String = if (item is String) {
            item.toString()
        } else {
            ""
        }

        if (listLog.isNotEmpty()) {
            //remove all views
            when (binding.listLogLayout.childCount) {
                0 -> { }
                else -> binding.listLogLayout.removeAllViews()
            }

            // Old children are removed above, so a recycled row holds exactly one text view; a new
            // one is built on every bind.
            val logView = TextView(context)
            logView.text = listLog
            logView.textSize = 18f
            logView.setTextColor(ContextCompat.getColor(context, R.color.ul_default_black))
            val mParam = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Margins are raw pixels, 20 above and below, not scaled by screen density.
            mParam.setMargins(0, 20, 0, 20)
            mParam.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
            logView.layoutParams = mParam
            binding.listLogLayout.addView(logView)
        } else {
            //remove
            binding.listLogLayout.removeAllViews()
        }
    }

    companion object {

        fun create(parent: ViewGroup, context: Context): ListLogViewHolder {
            // The binding is inflated without attaching to the parent, so the RecyclerView can
            // attach the row itself.
            val binding = ItemListLogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ListLogViewHolder(
                binding,
                context
            )
        }
    }
}
