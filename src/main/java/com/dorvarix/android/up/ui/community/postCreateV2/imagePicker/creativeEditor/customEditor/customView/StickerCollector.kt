/*
 * Suspend collector for the sticker asset flow in engine setup, accepting a nullable asset search
 * result.
 */
package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.customView

import ly.img.engine.FindAssetsResult

class StickerCollector : suspend (FindAssetsResult?) -> Unit {
    override suspend fun invoke(result: FindAssetsResult?) {
    }
}
