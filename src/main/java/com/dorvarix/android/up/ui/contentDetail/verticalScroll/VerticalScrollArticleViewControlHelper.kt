/*
 * Makes the parent view-control helper use channelArticleRV, the same RecyclerView the
 * vertical-scroll fragment returns, so the helper and the fragment act on one list.
 */
package com.dorvarix.android.up.ui.contentDetail.verticalScroll

import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.databinding.FragmentChannelArticleV2Binding
import com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV2.ChannelArtV2ViewControlHelper

class VerticalScrollArticleViewControlHelper : ChannelArtV2ViewControlHelper() {

    override fun getRecyclerView(binding: FragmentChannelArticleV2Binding): RecyclerView = binding.channelArticleRV

}
