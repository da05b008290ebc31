package com.dorvarix.android.up.ui.community.postCreateV2.imagePicker.creativeEditor.customEditor.customView

import ly.img.engine.FindAssetsResult

/**
 * Handler for a [FindAssetsResult] that leaves the result untouched.
 */
class EngineAssetsNoOpHandler : suspend (FindAssetsResult) -> Unit {
    /**
     * Intentionally empty, so the found assets pass through unchanged.
     */
    override suspend fun invoke(result: FindAssetsResult) {
    }
}
