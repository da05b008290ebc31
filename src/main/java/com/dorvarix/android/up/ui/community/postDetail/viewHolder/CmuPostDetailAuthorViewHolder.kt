/*
 * Fills the author header of a post detail screen from a PostDetailDataModel: name, avatar,
 * follower count, description, verify icon, a worn badge, a level image and a follow button.
 * onBind stores the model and calls initView, which is open so a subclass can adjust views before
 * it runs. User actions go out through mListener: taps on the avatar or name call
 * onAuthorIconOnClicked, and follow changes reported by the follow view call
 * onAuthorFollowSuccess. Whether the follow button is shown depends on the login state and member
 * id held in PreferencesUtils.
 */
package com.dorvarix.android.up.ui.community.postDetail.viewHolder

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuPostDetailAuthorBinding
import com.dorvarix.android.up.ui.community.postDetail.adapter.CmuPostDetailAdapter
import com.dorvarix.android.up.ui.community.postDetail.`object`.PostDetailDataModel
import com.dorvarix.android.up.ui.general.view.cmuFollowView.CmuFollowView
import com.dorvarix.android.up.ui.general.view.cmuFollowView.ICmuFollowView
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.PreferencesUtils

open class CmuPostDetailAuthorViewHolder(val binding: ItemCmuPostDetailAuthorBinding, val context:Context): BaseViewHolder2(binding.root){

    var postDetailDataModel : PostDetailDataModel? = null

    var mListener : CmuPostDetailAdapter.CmuPostDetailItemOnClickListener? = null
    /**
     * Fetched once at construction, while isLogin and memberId are read again on every bind.
     */
    var preferencesUtils: PreferencesUtils =  PreferencesUtils.getInstance(context)

    override fun onBind(position: Int, data: Any?) {
        if (data is PostDetailDataModel) {
            postDetailDataModel = data
            initView()
        }
    }

    open fun initView(){
        postDetailDataModel?.let { model->
            binding.sdvCmuPostDetailAuthorIcon.setImageURI(model.imagePath)
            binding.tvCmuPostDetailAuthorName.text = model.author
            binding.sdvUserVerifyIcon.visibility = if (postDetailDataModel?.isVerify == true) View.VISIBLE else View.GONE
            binding.tvCmuPostDetailAuthorFdsNum.text = model.authorFollower.toString()
            binding.tvCmuPostDetailAuthorDesc.text = model.authorDesc
            // Only the first badge with wear set is used; if there is none, an empty url with a
            // width and height of 0 goes to genBadgeImagePath.
            val badge = model.badgeList.firstOrNull() { it.wear }
            var imageUrl = badge?.imageUrl ?: ""
            val h = badge?.height ?: 0
            val w = badge?.width ?: 0
            val imagePath = ImageUtils.genBadgeImagePath(
                url = imageUrl,
                width = w,
                height = h
            )
            // When no badge path is produced the badge image is cleared, so a recycled holder
            // does not show the previous author's badge.
            if(!imagePath.isNullOrEmpty()) {
                binding.sdvCmuPostDetailAuthorBadge.setImageURI(imagePath)
            } else {
                binding.sdvCmuPostDetailAuthorBadge.setImageURI(null as String?)
            }

            Log.d("CmuPostDetailAuthorViewHolder", "model.badgeLevelImage: ${model.badgeLevelImage}")
            // A null badgeLevelImage becomes an empty string before imagePathVerify; if no level
            // path results, the level view is hidden rather than left showing an older image.
            val levelImagePath = ImageUtils.genBadgeImagePath(
                ImageUtils.imagePathVerify(model.badgeLevelImage ?: ""),
                model.badgeLevelWidth, model.badgeLevelHeight)

            if(!levelImagePath.isNullOrEmpty()){
                binding.sdvCmuPostDetailAuthorLevel.visibility = View.VISIBLE
                ImageUtils.setUpImageFromUrl(levelImagePath, binding.sdvCmuPostDetailAuthorLevel, false)
            }else{
                binding.sdvCmuPostDetailAuthorLevel.visibility = View.GONE
            }
            // The follow button is hidden only when the user is logged in and memberId equals
            // model.uId; logged-out users always see it.
            if (preferencesUtils.isLogin){
                if (preferencesUtils.memberId == model.uId)
                    binding.cmuFVCmuPostDetailAuthor.visibility = View.GONE
                else
                    binding.cmuFVCmuPostDetailAuthor.visibility = View.VISIBLE
            }else{
                binding.cmuFVCmuPostDetailAuthor.visibility = View.VISIBLE
            }

            // init follow data
            binding.cmuFVCmuPostDetailAuthor.setFollowStatus(model.hasFollowedUser)

            // A new callback is set on each bind, replacing the one from the previously bound
            // model, so follow results reach the current mListener.
            binding.cmuFVCmuPostDetailAuthor.cmuFollowViewCallback = object: CmuFollowView.CmuFollowViewCallback(){
                override fun isFollowStatus(isFollowed: Boolean) {
                    mListener?.onAuthorFollowSuccess(isFollowed)
                }
            }

            // The follow state, uId and author are rebuilt from the captured model on every click
            // and passed in before toggleFollow, so the toggle acts on this author; a null uId or
            // author becomes an empty string.
            binding.cmuFVCmuPostDetailAuthor.setOnClickListener {
                val followModel = ICmuFollowView.ICmuFollowViewModel(
                    model.hasFollowedUser,
                    ICmuFollowView.ButtonFollowType.USER,
                    model.uId?:"",
                    model.author ?: ""
                )
                binding.cmuFVCmuPostDetailAuthor.setUpButtonStateValue(followModel)
                binding.cmuFVCmuPostDetailAuthor.toggleFollow()
            }

            // The avatar and the name trigger the same listener call, so either tap reports the
            // same event.
            binding.sdvCmuPostDetailAuthorIcon.setOnClickListener {
                mListener?.onAuthorIconOnClicked()
            }

            binding.tvCmuPostDetailAuthorName.setOnClickListener {
                mListener?.onAuthorIconOnClicked()
            }
        }
    }
    companion object {
        fun create(
            parent: ViewGroup,
            context: Context
        ): CmuPostDetailAuthorViewHolder {
            val binding = ItemCmuPostDetailAuthorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return CmuPostDetailAuthorViewHolder(binding, context)
        }

    }

}
