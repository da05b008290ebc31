package com.dorvarix.android.customexoplayer

/**
 * The screen a [NewPlayerManager] plays on; [NewPlayerManager.updatePlayerType] picks the mute
 * state, controller and resize mode for each.
 */
enum class PlayerType {
    Detail,
    DetailFixWidth,
    ShortVideo,
    CmuPreViewGalleryStyle,
    PlaceDBPreview,
    FitListing,
    CmuGallery,
    Gallery,
    FixHeightListing,
    FixWidthListing,
    CmuPostDetail,
    CmuTemplateListingItem,
    CmuTemplatePreviewItem,
    CmuListing,
    LiveChatRoom
}
