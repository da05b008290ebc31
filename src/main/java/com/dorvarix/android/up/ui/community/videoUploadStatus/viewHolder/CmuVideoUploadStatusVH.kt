/*
 * Binds one video-upload status entry into a list row and turns its two buttons into dialogs.
 * onBind stores the item, fills the title, time, description and thumbnail, and styles the status
 * area by postStatus. The click handler later reads that same stored item for the post id and
 * content. Each button first notifies the listener, then opens a dialog, and only the delete
 * dialog's confirm reports back again with the row position. Rows are built through create, and
 * listener must be set from outside for any callback to fire.
 */
package com.dorvarix.android.up.ui.community.videoUploadStatus.viewHolder

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.CommunityVideoUploadStatusVhBinding
import com.dorvarix.android.up.ui.community.videoUploadStatus.adapter.CmuVideoUploadStatusAdapter
import com.dorvarix.android.up.ui.community.videoUploadStatus.model.CmuSearchVideoStatusItem
import com.dorvarix.android.up.util.CommunityAlertDialogUtil
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.ToPageUtil

class CmuVideoUploadStatusVH(
    val binding: CommunityVideoUploadStatusVhBinding,
    val activity: Activity
) : BaseViewHolder2(binding.root), View.OnClickListener{
    /**
     * Holds the last item bound; if obj is not a CmuSearchVideoStatusItem it keeps the older
     * value, so clicks then act on the previous post.
     */
    var item: CmuSearchVideoStatusItem? = null
    /**
     * While null, every callback is skipped but the dialogs still appear.
     */
    var listener: CmuVideoUploadStatusAdapter.CmuVideoUploadStatusListener? = null
    /**
     * Used for the delete dialog's strings and for opening the feedback page.
     */
    val context: Context = activity.baseContext

    /**
     * Click listeners are reattached on every bind, even when obj is ignored; setting this holder
     * again replaces the previous listener on each button.
     */
    override fun onBind(position: Int, obj: Any?) {
        if (obj is CmuSearchVideoStatusItem) {
            item = obj
            initViews()
        }
        setOnClickListeners()
    }

    private fun initViews() {
        with(binding) {
            title.text = this@CmuVideoUploadStatusVH.item?.mainTag ?: ""
            time.text = this@CmuVideoUploadStatusVH.item?.displayDateStr ?: ""
            description.text = this@CmuVideoUploadStatusVH.item?.content ?: ""
            FrescoUtil.setSimpleDraweeViewNormalCase(binding.videoIcon, this@CmuVideoUploadStatusVH.item?.thumbnailUrl ?: "")

            // Only "videoPending" and "videoFail" restyle the status; any other value leaves text,
            // colors, icon and button row as a previous bind of this recycled view left them.
            if(this@CmuVideoUploadStatusVH.item?.postStatus == "videoPending") {
                statusText.text = this@CmuVideoUploadStatusVH.activity.resources.
                getString(R.string.community_video_upload_status)
                statusText.setTextColor(Color.parseColor("#333333"))
                statusIcon.setTextColor(Color.parseColor("#333333"))
                statusIcon.setText("\ue876")
                // Pending posts hide the update and delete buttons, while failed posts show them.
                buttonLL.visibility = View.GONE
            } else if(this@CmuVideoUploadStatusVH.item?.postStatus == "videoFail") {
                statusText.text = this@CmuVideoUploadStatusVH.activity.resources.
                getString(R.string.community_video_upload_failed)
                statusText.setTextColor(Color.parseColor("#FE614E"))
                statusIcon.setTextColor(Color.parseColor("#FE614E"))
                statusIcon.setText("\ue875")
                buttonLL.visibility = View.VISIBLE
            }
        }
    }

    private fun setOnClickListeners() {
        binding.updateBtn.setOnClickListener(this)
        binding.deleteBtn.setOnClickListener(this)
    }

    /**
     * Views are compared against the bound buttons, and any other view falls through with no
     * action.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.updateBtn -> {
                // A missing id or content is passed as an empty string, here and in the dialog
                // actions below.
                listener?.onUpdateButtonActivated(item?.postId ?: "", item?.content ?: "")
                CommunityAlertDialogUtil.showAlertWithOptions(activity,
                this.activity.resources.getString(R.string.community_video_upload_failed),
                this.activity.resources.getString(R.string.community_video_upload_failed_msg,"https://content-host.example/community/tandc.html"),
                this.activity.resources.getString(R.string.community_video_upload_failed_update_video),
                {
                    // The update option navigates from the tapped view to post creation for this
                    // post id, passing null as the second argument.
                    InternalDeepLink(v).goCmuPostCreateFragment(item?.postId ?: "", null)
                },
                this.activity.resources.getString(R.string.community_video_upload_failed_contact_us),
                {
                    ToPageUtil.toFeedBackPage(context)
                },
                this.activity.resources.getString(R.string.cancel),
                {})

            }
            binding.deleteBtn -> {
                listener?.onDeleteButtonActivated(item?.postId ?: "", item?.content ?: "")
                CommunityAlertDialogUtil.showAlertWithTwoButton(activity,
                    context.getString(R.string.alert_delete_mainText), context.getString(R.string.alert_delete_subText),
                    context.getString(R.string.confirm_btn), { dialogInterface, i ->
                        dialogInterface.dismiss()
                        // absoluteAdapterPosition is read when confirm is pressed, not when delete
                        // was tapped, so it may be RecyclerView.NO_POSITION if the row has left
                        // the adapter by then.
                        listener?.onDeleteButtonClicked(absoluteAdapterPosition, item?.postId ?: "")
                    }, context.getString(R.string.cancel), null)
            }


        }
    }

    companion object {
        fun create(parent: ViewGroup, activity: Activity): CmuVideoUploadStatusVH {
            // attachToRoot is false because the RecyclerView attaches the row view itself.
            val binding = CommunityVideoUploadStatusVhBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return CmuVideoUploadStatusVH(binding, activity)
        }
    }


}
