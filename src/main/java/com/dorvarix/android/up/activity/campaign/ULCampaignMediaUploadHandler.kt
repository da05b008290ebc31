/*
 * Handles an upload result by hiding the loading layer, showing any error text and appending the
 * returned media to the slider. The pair carries the error text first and the new media second.
 * After the list changes, the add button's visibility and the activity's submit button state are
 * refreshed.
 */
package com.dorvarix.android.up.activity.campaign

import com.dorvarix.android.up.R
import com.dorvarix.android.up.ui.community.postCreate.`object`.PostCreateMediaDetail
import com.dorvarix.android.up.ui.general.view.cmuPostCreateMediaSliderView.CmuPostCreateMediaSliderView
import com.dorvarix.android.up.util.CommunityAlertDialogUtil
import com.dorvarix.android.up.widget.LoadingLayer

internal class ULCampaignMediaUploadHandler (
    private val activity: ULCampaignActivity,
    private val cmuPostCreateMediaSliderView: CmuPostCreateMediaSliderView,
    private val maxCount: Int
) : (Pair<String, List<PostCreateMediaDetail>>?) -> Unit {

    override fun invoke(data: Pair<String, List<PostCreateMediaDetail>>?) {
        // This runs first, so even a null result clears the loading layer that the picker handler
        // showed.
        LoadingLayer.getInstance().hide(activity)
        data?.let { pair ->
            pair.second?.let { newMediaList ->
                //show alert if has error messages
                if (pair.first.isNotEmpty()) {
                    CommunityAlertDialogUtil.showAlertWithOneButton(
                        activity, pair.first, null,
                        activity.getString(R.string.cmu_post_create_alert_back)
                    )
                }
                val updatedMediaList = cmuPostCreateMediaSliderView.getCurrentMediaList().toMutableList()
                updatedMediaList.addAll(newMediaList)
                cmuPostCreateMediaSliderView.updateAdapter(updatedMediaList)
                cmuPostCreateMediaSliderView.updateAddMediaBtnVisibility(maxCount)
                activity.checkSubmitFormatButtonEnable()
            }
        }
    }
}
