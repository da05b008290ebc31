/*
 * Shows or hides the progress bar in a loading cell. create inflates the binding, and each onBind
 * reads an optional Boolean into loadEnd before updating the bar.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemChannelArticleV2WebviewLoadingBinding

class WebviewV2CellLoadingViewHolder(
    val binding: ItemChannelArticleV2WebviewLoadingBinding,
    var context: Context,
    var activity: Activity,
) : BaseViewHolder2(binding.root) {

    private var loadEnd: Boolean = false

    override fun onBind(position: Int, obj: Any?) {
        // A null or non-Boolean obj leaves loadEnd as set by the previous bind, so a reused holder
        // keeps its last state.
        if (obj != null && obj is Boolean) {
            loadEnd = obj as Boolean
        }
        initLoadingDialog()
    }


    private fun initLoadingDialog() {
        // GONE rather than INVISIBLE, so the finished cell reserves no space for the bar.
        if (loadEnd) {
            binding.pbChannelArticleV2.visibility = View.GONE
        } else {
            binding.pbChannelArticleV2.visibility = View.VISIBLE
        }
    }


    companion object {

        fun create(parent: ViewGroup, activity: Activity): WebviewV2CellLoadingViewHolder {
            // false keeps the view detached, while parent still supplies its layout params.
            val binding = ItemChannelArticleV2WebviewLoadingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return WebviewV2CellLoadingViewHolder(binding, parent.context, activity)
        }
    }
}
