/*
 * Holds the row of the video detail list inflated from item_video_get_ufun, with a card, two
 * buttons and two text views. create inflates the layout against the parent without attaching it,
 * and the views are looked up once when the holder is built. onBind has an empty body, so the row
 * keeps whatever the layout itself declares on every bind.
 */
package com.dorvarix.android.up.ui.contentDetail.videoDetail.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.ui.contentDetail.videoDetail.adapter.VideoDetailAdapter

import mehdi.sakout.fancybuttons.FancyButton

class VideoGetUFunViewHolder(
    itemView: View,
    val context: Context,
    val videoDetailOnClickListener: VideoDetailAdapter.VideoDetailOnClickListener
) : BaseViewHolder2(itemView) {

    /**
     * Looked up once per holder, so later binds reuse the same references instead of searching the
     * view tree again.
     */
    private var quickUFunLayout = itemView.findViewById<CardView>(R.id.quickUFunLayout)
    private var uFunBtn = itemView.findViewById<FancyButton>(R.id.uFunBtn)
    private var uFunBtnIsGet = itemView.findViewById<FancyButton>(R.id.uFunBtnIsGet)
    private var videoGetUFunTitle = itemView.findViewById<TextView>(R.id.videoGetUFunTitle)
    private var videoGetUFunValue = itemView.findViewById<TextView>(R.id.videoGetUFunValue)

    companion object {
        fun create(
            parent: ViewGroup,
            context: Context,
            videoDetailOnClickListener: VideoDetailAdapter.VideoDetailOnClickListener
        ): VideoGetUFunViewHolder {
            // Inflating with the parent but attachToRoot false applies the parent's layout params
            // while leaving attachment to RecyclerView.
            return VideoGetUFunViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_video_get_ufun, parent, false),
                context,
                videoDetailOnClickListener
            )
        }
    }

    override fun onBind(position: Int, item: Any?) {

    }
}
