/*
 * Binds one Template into a list cell, showing a thumbnail for image templates or an inline player
 * for video templates, and sends clicks to the listing listener. onBind reads the item, sets the
 * title and picks handleImage or handleVideo by type. Video cells keep players in
 * rvVideoCellHelper.playerMap, keyed by the adapter position as a string, so videoPlay reuses a
 * stored player whose view is initialised and otherwise destroys and rebuilds it. The
 * VideoHolderInf overrides give the helper this cell's container and source.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.listing.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemTemplateItemBinding
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.RVVideoCellHelper
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.CmuTemplateListingPlayerItem
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.base.BasePlayerItem
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.listing.adapter.TemplateAdapter
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.model.Template
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.model.TemplateType
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.VideoHolderInf
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.LoggerUtil
import com.dorvarix.android.up.util.VideoPlayerSource
import com.dorvarix.android.up.widget.setSafeOnClickListener

class TemplateItemVH(
    val binding: ItemTemplateItemBinding,
    val context: Context,
    val templateListingListener: TemplateAdapter.TemplateListingListener,
    val rvVideoCellHelper: RVVideoCellHelper
) : BaseViewHolder2(binding.root), VideoHolderInf {

    /**
     * Last bound template, read by checkIsVideoItem and getVideoInfo; null before the first bind,
     * and it keeps its previous value if a cast in onBind throws.
     */
    private var template: Template? = null

    override fun onBind(position: Int, item: Any?) {
        try {
            // An item that is not a GenAdapterModel, or itemData that is not a Template, throws
            // ClassCastException here; it is only logged and the cell's views stay as they were.
            val data = (item as GenAdapterModel).itemData
            template = data as Template
            template?.let { item ->
                binding.title.text = item.name
                // Templates of any other type get only the title and click listener, and neither
                // layout's visibility is changed.
                when(item.type) {
                    TemplateType.IMAGE -> handleImage(item)
                    TemplateType.VIDEO -> handleVideo(item)
                    else -> {}
                }
                binding.root.setSafeOnClickListener{ templateListingListener.templateOnClick(item) }
            }
        } catch (e: Exception) {
            LoggerUtil.errLogger("TemplateItemVH", "e: $e")
        }
    }

    private fun handleImage(item: Template) {
        binding.imageLayout.visibility = View.VISIBLE
        binding.videoLayout.visibility = View.GONE
        val url = item.thumbnailUrl ?: ""
        ImageUtils.setUpImageFromUrl(url, binding.imageView, false)
    }

    private fun handleVideo(item: Template) {
        binding.imageLayout.visibility = View.GONE
        binding.videoLayout.visibility = View.VISIBLE
        videoPlay()
    }

    /**
     * Null until the first video bind; set from playerMap on each videoPlay or created by
     * initVideoPlayer.
     */
    private var playerItem: BasePlayerItem? = null

    /**
     * 避免重覆new player obj
     */
    fun videoPlay() {
        // Looked up before setPlayerRootView so that a reused player's view is moved into this
        // cell's container before it resumes.
        playerItem = rvVideoCellHelper.playerMap[absoluteAdapterPosition.toString()]
        setPlayerRootView()
        if (playerItem == null) {
            initVideoPlayer()
            return
        }
        // A stored player whose view is not initialised is torn down and replaced, and
        // initVideoPlayer overwrites its map entry.
        if (playerItem?.newPlayerManager?.hasInitPlayerView() == true) {
            videoResume()
        } else {
            videoDestroy()
            initVideoPlayer()
        }
    }

    /**
     * 建立新的 player obj 並存入 playerMap
     */
    private fun initVideoPlayer() {
        playerItem = CmuTemplateListingPlayerItem(this)
        playerItem?.initPlayerObj()

        playerItem?.let {
            // Stored under the current position so that a later videoPlay for the same position
            // reuses this player instead of building another.
            rvVideoCellHelper.playerMap[absoluteAdapterPosition.toString()] = it
        }
    }

    fun videoResume() {
        // Resume is skipped when checkHasPlayingVideo reports that playback is already going.
        if (playerItem != null && !playerItem!!.checkHasPlayingVideo()) {
            playerItem?.videoResume()
        }
    }

    fun videoDestroy() {
        playerItem?.videoDestroy()
        // Clearing the container drops the old player view, so the next initVideoPlayer starts
        // with an empty container.
        binding.playerContainer.removeAllViews()
    }

    fun setPlayerRootView() {
        try {
            if (playerItem != null) {
                playerItem?.newPlayerManager?.let {
                    it.playerRootView?.let { playerRootView ->
                        val parent = playerRootView.parent
                        // A View can have only one parent, and addView throws
                        // IllegalStateException otherwise, so the root view is detached from its
                        // previous FrameLayout first.
                        if (parent is FrameLayout) {
                            parent.removeAllViews()
                        }
                        binding.playerContainer.removeAllViews()
                        binding.playerContainer.addView(playerRootView)
                    }
                }
            }
        } catch (e: Exception) {
            LoggerUtil.errLogger("TemplateItemVH", "$absoluteAdapterPosition setPlayerRootView() e:$e")
        }
    }

    override fun checkIsVideoItem(): Boolean = template?.type == TemplateType.VIDEO

    /**
     * No ConstraintLayout is supplied; the player is placed only in playerContainer.
     */
    override fun getVideoLayout(): Pair<ConstraintLayout?, FrameLayout> = Pair(null, binding.playerContainer)

    override fun getVideoInfo(): Triple<VideoPlayerSource, String, String> {
        // The source URL is taken from thumbnailUrl, and the two extra strings are left empty.
        return Triple(
            VideoPlayerSource(videoUrl = template?.thumbnailUrl ?: ""),
            "",
            ""
        )
    }

    companion object {
        fun create(
            parent: ViewGroup,
            customWidthHorizontal: Int,
            templateListingListener: TemplateAdapter.TemplateListingListener,
            rvVideoCellHelper: RVVideoCellHelper
        ): TemplateItemVH {
            val binding = ItemTemplateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            // Overrides the inflated width with the caller's value, so every cell gets the width
            // passed to create.
            binding.root.layoutParams.width = customWidthHorizontal
            return TemplateItemVH(binding, parent.context, templateListingListener, rvVideoCellHelper)
        }
    }

}
