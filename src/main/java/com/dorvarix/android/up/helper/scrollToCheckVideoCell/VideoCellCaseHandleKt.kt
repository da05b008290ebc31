/*
 * Extension functions on RVVideoCellHelper that branch on the concrete RecyclerView view holder
 * type. One reports whether a holder currently holds a video. Another strips a holder's video
 * layout. The third builds the player item class that matches the holder and calls initPlayerObj
 * on it. That call passes in the helper's scrollToPlayVideoListenerOnRV and playerMap, so every
 * item built here shares that state. Each function wraps its dispatch in try/catch, so a failing
 * holder gives false or no action instead of an exception.
 */
@file:JvmName("VideoCellCaseHandleKt")

package com.dorvarix.android.up.helper.scrollToCheckVideoCell

import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.CmuFullPostPlayerItem
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.CmuGalleryPlayerItem
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.CmuPreviewGalleryPlayerItem
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.CmuTemplatePreviewPlayerItem
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.HeroPlayerItem
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.HotFoodVideoPlayerItem
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.MainContentPlayerItem
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.PlaceInfoGalleryPlayerItem
import com.dorvarix.android.up.helper.scrollToCheckVideoCell.playerItem.ShortVideoPlayerItem
import com.dorvarix.android.up.ui.community.gallery.viewHolder.CmuGalleryVideoViewHolder
import com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.template.preview.holder.TemplatePreviewItemVH
import com.dorvarix.android.up.ui.community.postCreateV2.previewGallery.holder.PreviewGalleryVH
import com.dorvarix.android.up.ui.contentDetail.videoDetail.holder.ShortVideoItemVH
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.HeroViewHolder
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.MediaViewHolder
import com.dorvarix.android.up.ui.general.viewHolder.CmuFullPostListingStyleViewHolder
import com.dorvarix.android.up.ui.general.viewHolder.CmuFullPostViewHolder
import com.dorvarix.android.up.ui.general.viewHolder.container.ContainerViewHolder
import com.dorvarix.android.up.ui.placeDB.info.gallery.holder.PlaceInfoGalleryVideoViewHolder
import com.dorvarix.android.up.util.LoggerUtil

/**
 * Most holders answer through their own check. ShortVideoItemVH counts as video only when its
 * model exists and its videoDetailCallStatus is exactly "Success", so a null model gives false.
 * Unlisted holder types also give false.
 */
fun RVVideoCellHelper.checkHitOnVideoCell(vh:RecyclerView.ViewHolder):Boolean{
    return try{
        // CmuFullPostListingStyleViewHolder is checked through checkIsVideoItem, like the
        // MediaViewHolder branch.
        when(vh){
            is CmuFullPostViewHolder->vh.checkHasVideo()
            is ShortVideoItemVH->vh.model?.videoDetailCallStatus == "Success"
            is MediaViewHolder->vh.checkIsVideoItem()
            is CmuFullPostListingStyleViewHolder->vh.checkIsVideoItem()
            is HeroViewHolder->vh.checkIsVideoItem()
            is ContainerViewHolder->vh.checkIsVideoItem()
            is PreviewGalleryVH->vh.checkIsVideoItem()
            is TemplatePreviewItemVH->vh.checkIsVideoItem()
            is CmuGalleryVideoViewHolder-> vh.checkIsVideoItem()
            is PlaceInfoGalleryVideoViewHolder-> vh.checkIsVideoItem()
            else -> false
        }
    }catch (ex:Exception){
        // Any exception from a holder's check is swallowed here and read as no video.
        false
    }
}

/**
 * ShortVideoItemVH is cleared with videoRemoveOnView rather than clearVideoLayout. Holder types
 * with no branch are left untouched, because this when has no else branch.
 */
fun RVVideoCellHelper.clearOutCellVideoLayout(vh:RecyclerView.ViewHolder){
    try{
        // A when takes the first branch that matches. If one listed holder class extends another,
        // the earlier branch wins, so keep that in mind when reordering.
        when(vh){
            is CmuFullPostViewHolder->vh.clearVideoLayout()
            is ShortVideoItemVH-> vh.videoRemoveOnView()
            is HeroViewHolder-> vh.clearVideoLayout()
            is MediaViewHolder-> vh.clearVideoLayout()
            is CmuFullPostListingStyleViewHolder->vh.clearVideoLayout()
            is ContainerViewHolder->vh.clearVideoLayout()
            is PreviewGalleryVH->vh.clearVideoLayout()
            is CmuGalleryVideoViewHolder-> vh.clearVideoLayout()
            is PlaceInfoGalleryVideoViewHolder-> vh.clearVideoLayout()
        }
    }catch (ex:Exception){

    }
}

/**
 * Builds one player item for a matching holder and hands it the shared listener and playerMap
 * before initPlayerObj runs.
 */
fun RVVideoCellHelper.videoCellAddPlayerHandling(vh:RecyclerView.ViewHolder,rv:RecyclerView){
    // Exceptions from the checks or from building a player item are swallowed, so that cell just
    // gets no player.
    try{
        // Logs the holder's class name under the checkVideoAutoPlay tag before dispatch, so
        // holders that match no branch still show up in the log.
        LoggerUtil.devInfoLogger("checkVideoAutoPlay","check videoCellAddPlayerHandling ${vh::class.simpleName}")
        when(vh){
            is CmuFullPostViewHolder->{
                // Only holders that report a video get a player item. The ShortVideoItemVH branch
                // below is the one built without such a check.
                if (vh.checkHasVideo()){
                    CmuFullPostPlayerItem(vh,rv,scrollToPlayVideoListenerOnRV,playerMap).initPlayerObj()
                }
            }
            is ShortVideoItemVH-> ShortVideoPlayerItem(vh,rv,scrollToPlayVideoListenerOnRV,playerMap).initPlayerObj()
            is HeroViewHolder->{
                if (vh.checkIsVideoItem()){
                    HeroPlayerItem(vh,rv,scrollToPlayVideoListenerOnRV,playerMap).initPlayerObj()
                }
            }
            is MediaViewHolder->{
                if (vh.checkIsVideoItem()){
                    // MainContentPlayerItem has two holder slots. A MediaViewHolder goes in the
                    // first, and the second is null.
                    MainContentPlayerItem(vh,null,rv,scrollToPlayVideoListenerOnRV,playerMap).initPlayerObj()
                }
            }
            is CmuFullPostListingStyleViewHolder->{
                if (vh.checkIsVideoItem()){
                    // Here the slots are swapped: the first is null and the
                    // CmuFullPostListingStyleViewHolder goes in the second.
                    MainContentPlayerItem(null,vh,rv,scrollToPlayVideoListenerOnRV,playerMap).initPlayerObj()
                }
            }
            is ContainerViewHolder->{
                if (vh.checkIsVideoItem()){
                    // ContainerViewHolder is backed by HotFoodVideoPlayerItem, not by a
                    // container-named item class.
                    HotFoodVideoPlayerItem(vh,rv,scrollToPlayVideoListenerOnRV,playerMap).initPlayerObj()
                }
            }
            is PreviewGalleryVH->{
                if (vh.checkIsVideoItem()){
                    CmuPreviewGalleryPlayerItem(vh,rv,scrollToPlayVideoListenerOnRV,playerMap).initPlayerObj()
                }
            }
            is TemplatePreviewItemVH->{
                if (vh.checkIsVideoItem()){
                    CmuTemplatePreviewPlayerItem(vh,rv,scrollToPlayVideoListenerOnRV,playerMap).initPlayerObj()
                }
            }
            is CmuGalleryVideoViewHolder->{
                if (vh.checkIsVideoItem()){
                    CmuGalleryPlayerItem(vh,rv,scrollToPlayVideoListenerOnRV,playerMap).initPlayerObj()
                }
            }
            is PlaceInfoGalleryVideoViewHolder-> {
                if (vh.checkIsVideoItem()){
                    PlaceInfoGalleryPlayerItem(vh,rv,scrollToPlayVideoListenerOnRV,playerMap).initPlayerObj()
                }
            }
        }
    }catch (ex:Exception){

    }
}
