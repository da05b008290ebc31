/*
 * A list row that shows a tappable referral animation only while the referral check reports it
 * should be shown, and collapses to GONE otherwise. onBind asks the check and passes the answer to
 * isMissionReferralShow. That method loads the GIF, resizes the view to the decoded image, and
 * wires the tap that opens the referral page. Any exception from the check is swallowed, which
 * leaves the row as it was before.
 */
package com.dorvarix.android.up.ui.jetso.mission.viewHolder

import android.content.Context
import android.graphics.drawable.Animatable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.imagepipeline.image.ImageInfo
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemMissionReferralBinding
import com.dorvarix.android.up.util.AppDateInUtil
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.ToPageUtil

class MissionReferralViewHolder(
    val binding: ItemMissionReferralBinding,
    val context: Context
) :
    BaseViewHolder2(binding.root), View.OnClickListener {

    private fun isMissionReferralShow(isShowReferral: Boolean) {
        if (isShowReferral) {
            binding.missionReferralImage.visibility = View.VISIBLE
            // When the final image arrives, the listener resizes the view to the image's own
            // dimensions, so the row height follows the GIF rather than the layout.
            FrescoUtil.setSimpleDraweeViewResourceGif(
                binding.missionReferralImage, R.drawable.referral_600w.toString(), object : BaseControllerListener<ImageInfo?>() {
                    override fun onFinalImageSet(
                        s: String?,
                        imageInfo: ImageInfo?,
                        animatable: Animatable?
                    ) {
                        super.onFinalImageSet(s, imageInfo, animatable)
                        // A failure to resize is ignored, and the view keeps its layout size.
                        try {
                            if (imageInfo != null) {
                                ImageUtils.updateViewSize(binding.missionReferralImage, imageInfo)
                            }
                        } catch (ignored: Exception) {
                        }
                    }
                }
            )
            // The click listener is attached only in the visible branch, so a hidden row never
            // handles taps.
            binding.missionReferralImage.setOnClickListener(this)
        } else {
            binding.missionReferralImage.visibility = View.GONE
        }
    }



    /**
     * Both position and item are ignored, and visibility depends only on the referral check at
     * bind time.
     */
    override fun onBind(position: Int, item: Any?) {
        try {
            isMissionReferralShow(AppDateInUtil.isReferralShow())
        } catch (ignored: java.lang.Exception) {
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.missionReferralImage -> {
                // The referral page opens with an empty string and false as its arguments.
                ToPageUtil.toReferralPage(context, "", false)
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, context: Context): MissionReferralViewHolder {
            val binding = ItemMissionReferralBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MissionReferralViewHolder(binding, context)
        }
    }
}
