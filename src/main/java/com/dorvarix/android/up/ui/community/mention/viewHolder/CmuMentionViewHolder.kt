/*
 * Shows one user that can be mentioned, as a row in a list, and reports taps on it. onBind records
 * the adapter position and the user model, then initView fills in the name, avatar, follow label
 * and padding, and sets the click listener. A tap posts a CmuMentionBottomSheetClickData
 * (position, id, name) on the shared LiveDataBus channel "CmuMentionBottomSheetClick". No event is
 * posted if the user's name is already a key in cmuMentionSelectedUser's selected map. Other code
 * assigns cmuMentionSelectedUser; while it is null or its map is empty, every tap is posted.
 */
package com.dorvarix.android.up.ui.community.mention.viewHolder

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuMentionCellBinding
import com.dorvarix.android.up.ui.community.mention.data.CmuMentionBottomSheetClickData
import com.dorvarix.android.up.ui.community.mention.data.CmuMentionSelectedDataModel
import com.dorvarix.android.up.ui.community.mention.data.CmuMentionUserDataModel
import com.dorvarix.android.up.util.ScreenInfoUtil
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus

class CmuMentionViewHolder(
        val binding: ItemCmuMentionCellBinding
        , val context: Context
        ) : BaseViewHolder2(binding.root) {

    /**
     * Read when the row is tapped, not when it is bound, so a recycled holder reports the user it
     * currently shows.
     */
    var followDataModel: CmuMentionUserDataModel? = null
    var mPosition: Int = 0
    var cmuMentionSelectedUser: CmuMentionSelectedDataModel? = null

    override fun onBind(position: Int, item: Any?) {
        // The position is stored before the null check, so it updates even when the item is null
        // or not a user.
        mPosition = position
        // Null or non-user items leave the previous model and views in place.
        item ?: return
        if(item is CmuMentionUserDataModel) {
            followDataModel = item
            initView()
        }
    }

    private fun initView() {
        this.followDataModel?.let {
            binding.tvMentionName.text = it.userName

            val isFollowed = it.isFollowed
            // Followed users show the status label with 6dp vertical padding; others hide it and
            // get 14dp.
            binding.tvMentionFollowStatus.visibility = if(isFollowed) View.VISIBLE else View.GONE
            if(!isFollowed) {
                val dp = ScreenInfoUtil.convertDpToPixel(14f, context)
                binding.llMention.setPadding(0, dp.toInt(), 0, dp.toInt())
            } else {
                val dp = ScreenInfoUtil.convertDpToPixel(6f, context)
                binding.llMention.setPadding(0, dp.toInt(), 0, dp.toInt())
            }

            binding.sdvMentionIcon.setImageURI(it.userImage)

            binding.clMention.setOnClickListener { _ ->
                followDataModel?.let { mentionUser ->
                    if(cmuMentionSelectedUser?.selectedMentionUserList.isNullOrEmpty() ||
                        cmuMentionSelectedUser?.selectedMentionUserList?.containsKey(mentionUser.userName) == false) {
                        LiveDataBus.get()
                            .with("CmuMentionBottomSheetClick")
                            .postValue(CmuMentionBottomSheetClickData(mPosition, mentionUser.userId, mentionUser.userName))
                    } else Log.d("TAG", "Already tag this people")
                }
            }
        }
    }

    companion object {
        fun create(parent: ViewGroup, context: Context): CmuMentionViewHolder {
            // Inflates with the parent's context and attachToRoot false, so the list attaches the
            // view itself; the passed context is kept for dp conversion.
            val binding =
                ItemCmuMentionCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return CmuMentionViewHolder(binding, context)
        }
    }
}
