/*
 * Receives picked media URIs, shows a loading layer and starts an upload through the activity's
 * view model. A new upload handler receives the result and updates the slider with it.
 */
package com.dorvarix.android.up.activity.campaign

import android.net.Uri
import com.dorvarix.android.up.ui.general.view.cmuPostCreateMediaSliderView.CmuPostCreateMediaSliderView
import com.dorvarix.android.up.widget.LoadingLayer

internal class ULCampaignMediaPickerHandler (
    private val activity: ULCampaignActivity,
    private val cmuPostCreateMediaSliderView: CmuPostCreateMediaSliderView,
    private val maxCount: Int
) : (List<Uri>?) -> Unit {

    override fun invoke(uris: List<Uri>?) {
        uris?.let {
            // Null or empty selections are ignored and show no loading layer.
            if (it.isNotEmpty()) {
                LoadingLayer.getInstance().show("loading_normal", false, activity)
                activity.ulCampaignVM.upload(
                    activity,
                    it,
                    ULCampaignMediaUploadHandler(activity, cmuPostCreateMediaSliderView, maxCount)
                )
            }
        }
    }
}
