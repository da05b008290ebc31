/*
 * Shows who reacted to a post: an avatar, a name label, an optional "others" count and a summary
 * sentence, or collapses the whole row when there are no reactions. On each bind the holder stores
 * the ReactionObject and picks one of four ReactionType cases from whether the current user
 * reacted and whether the total is one or more. It then fills the avatar from the saved profile or
 * the first listed reacting user, and builds the text for that case. Click listeners report either
 * a user id or a tap on the count back to the adapter's listener.
 */
package com.dorvarix.android.up.ui.community.postDetail.viewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuPostDetailReactionBinding
import com.dorvarix.android.up.ui.community.postDetail.adapter.CmuPostDetailAdapter
import com.dorvarix.android.up.ui.community.postDetail.`object`.ReactionObject
import com.dorvarix.android.up.ui.community.postDetail.`object`.UserInfo
import com.dorvarix.android.up.util.PreferencesUtils

/**
 * Taps are forwarded only through mListener, which the adapter must assign; while it is null every
 * tap is ignored.
 */
class CmuPostDetailReactionViewHolder(val binding: ItemCmuPostDetailReactionBinding, val context: Context) :
    BaseViewHolder2(binding.root) {
    /**
     * Kept between binds and read again at click time, so listeners always act on the most
     * recently bound reactions.
     */
    private var reactionObject: ReactionObject? = null
    var mListener: CmuPostDetailAdapter.CmuPostDetailItemOnClickListener? = null
    /**
     * Recreated on every bind, and then dereferenced with !! by the image and user-id helpers.
     */
    var preferencesUtils: PreferencesUtils? = null

    /**
     * Written by setupView and read by getDisplayText, so the type must be chosen before the text
     * is built.
     */
    private var reactionType: ReactionType = ReactionType.NONE

    companion object {
        fun create(parent: ViewGroup, context: Context): CmuPostDetailReactionViewHolder {
            return CmuPostDetailReactionViewHolder(
                ItemCmuPostDetailReactionBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ), context
            )
        }
    }

    /**
     * If item is not a ReactionObject, the previously stored one is kept and drawn again.
     */
    override fun onBind(position: Int, item: Any?) {
        preferencesUtils = PreferencesUtils(context)
        if (item is ReactionObject) {
            reactionObject = item
        }
        setupView()
    }

    private fun setSelfImage(){
        if(preferencesUtils!!.isLogin){
            setUserImage(preferencesUtils!!.profilePic ?: "")
        }
    }

    private fun setupView() {
        reactionObject?.let { reactionObject ->
            if (reactionObject.totalReaction > 0) {
                // Restores the height that the empty case sets to 0, so a recycled collapsed row
                // can grow again.
                binding.clCmuPostDetailReaction.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.clCmuPostDetailReaction.visibility = View.VISIBLE
                binding.ivCmuPostDetailReactionUserIcon.visibility = View.VISIBLE
                // With a total above zero, exactly one branch matches, because the flag is true or
                // false and the total is either 1 or greater than 1. For example, the user reacted
                // and the total is 3, which gives YOU_AND_MORE_LIKE.
                when {
                    reactionObject.currentUserAddedReaction && reactionObject.totalReaction == 1 -> {
                        reactionType = ReactionType.YOU_LIKE
                        setSelfImage()
                    }
                    reactionObject.currentUserAddedReaction && reactionObject.totalReaction > 1 -> {
                        reactionType = ReactionType.YOU_AND_MORE_LIKE
                        setSelfImage()
                    }
                    !reactionObject.currentUserAddedReaction && reactionObject.totalReaction == 1 -> {
                        reactionType = ReactionType.ONE_LIKE
                        setFirstReactionUserToImageView()
                    }
                    !reactionObject.currentUserAddedReaction && reactionObject.totalReaction > 1 -> {
                        reactionType = ReactionType.TWO_OR_MORE_LIKE
                        setFirstReactionUserToImageView()
                    }
                }

                binding.tvPostDetailReactionText.text = getDisplayText()
                // The id is looked up when the tap happens; an empty id, such as when no first
                // user is listed, sends nothing.
                binding.tvPostDetailReactionUser.setOnClickListener {
                    getCurrentUserId()?.let {
                        if (it.isNotEmpty()) {
                            mListener?.onReactionUserProfileClicked(it)
                        }
                    }
                }

                binding.ivCmuPostDetailReactionUserIcon.setOnClickListener {
                    getCurrentUserId()?.let {
                        if (it.isNotEmpty()) {
                            mListener?.onReactionUserProfileClicked(it)
                        }
                    }
                }

                binding.tvPostDetailReactionPeople.setOnClickListener {
                    mListener?.onReactionPeopleCountClicked()
                }

                binding.tvPostDetailReactionText.setOnClickListener {
                    mListener?.onReactionPeopleCountClicked()
                }
            } else {
                // Both a zero height and GONE are set, so the collapsed row takes no space.
                binding.clCmuPostDetailReaction.layoutParams.height = 0
                binding.clCmuPostDetailReaction.visibility = View.GONE
            }
        } ?: kotlin.run {
            binding.clCmuPostDetailReaction.layoutParams.height = 0
            binding.clCmuPostDetailReaction.visibility = View.GONE
        }
    }

    /**
     * The current user's own id is used when they reacted, because the name shown then is "您" and
     * not the first listed user.
     */
    private fun getCurrentUserId(): String? {
        return if (reactionObject!!.currentUserAddedReaction) {
            preferencesUtils!!.memberId
        } else {
            getFirstReactionUser()?.id ?: ""
        }
    }

    /**
     * A missing or empty image path leaves the avatar as it was.
     */
    private fun setFirstReactionUserToImageView() {
        getFirstReactionUser()?.imagePath?.let {
            if(it.isNotEmpty())
                setUserImage(it)
        }
    }

    /**
     * Returns null both for a null list and for an empty list.
     */
    private fun getFirstReactionUser() = reactionObject?.reactionUserList?.let { reactionUserList ->
        if (reactionUserList.isNotEmpty()) {
            reactionUserList[0]
        } else {
            null
        }
    }

    private fun getTotalNumberOfReactionUser() = reactionObject?.totalReaction ?: 0

    enum class ReactionType { NONE, ONE_LIKE, TWO_OR_MORE_LIKE, YOU_LIKE, YOU_AND_MORE_LIKE }

    private fun setUserName(username: String?) {
        if (!username.isNullOrEmpty()) {
            binding.tvPostDetailReactionUser.visibility = View.VISIBLE
            binding.tvPostDetailReactionUser.text = username
        } else {
            binding.tvPostDetailReactionUser.visibility = View.GONE
        }
    }

    private fun setOther(enableOther: Boolean) {
        if (enableOther) {
            binding.tvPostDetailReactionOther.visibility = View.VISIBLE
        } else {
            binding.tvPostDetailReactionOther.visibility = View.GONE
        }
    }

    /**
     * A count of zero or null hides both the count and the "other" label; any positive count shows
     * both.
     */
    private fun numberOfReaction(reactionCount: Int?) {
        if (reactionCount != null) {
            if (reactionCount > 0) {
                binding.tvPostDetailReactionPeople.visibility = View.VISIBLE
                binding.tvPostDetailReactionPeople.text = "${reactionCount}人"
                setOther(true)
            }else{
                binding.tvPostDetailReactionPeople.visibility = View.GONE
                setOther(false)
            }
        }else{
            binding.tvPostDetailReactionPeople.visibility = View.GONE
            setOther(false)
        }
    }

    /**
     * Sets the name label and count views as a side effect and returns the sentence. For example,
     * in TWO_OR_MORE_LIKE with total 4 and first user "Amy", the count shows "3人" and the result
     * is "Amy和另外3人已讚好！". NONE returns an empty string.
     */
    private fun getDisplayText(): String {
        var displayText = ""
        val totalNumber = getTotalNumberOfReactionUser()
        val firstUser = getFirstReactionUser()
        val firstUserName = (firstUser?.name) ?: ""
        if (totalNumber > 0) {
            when (reactionType) {
                ReactionType.YOU_LIKE -> {
                    setUserName("您")
                    // Passing 0 hides the count, since in this case nobody else reacted.
                    numberOfReaction(0)
                    displayText = "您已讚好！"
                }

                ReactionType.YOU_AND_MORE_LIKE -> {
                    val otherPeople = totalNumber - 1
                    setUserName("您")
                    numberOfReaction(otherPeople)
                    displayText = "您和另外${otherPeople}人已讚好！"
                }

                ReactionType.ONE_LIKE -> {
                    setUserName(firstUserName)
                    numberOfReaction(0)
                    displayText = "$firstUserName" + "已讚好！"
                }

                ReactionType.TWO_OR_MORE_LIKE -> {
                    val otherPeople = totalNumber - 1
                    setUserName(firstUserName)
                    numberOfReaction(otherPeople)
                    displayText = "$firstUserName" + "和另外${otherPeople}人已讚好！"
                }

                else -> {}
            }
        }
        return displayText
    }

    /**
     * An empty path clears the image.
     */
    private fun setUserImage(imagePath:String){
        if(imagePath.isNotEmpty()){
            binding.ivCmuPostDetailReactionUserIcon.setImageURI(imagePath)
        } else {
            binding.ivCmuPostDetailReactionUserIcon.setImageURI(null as String?)
        }
    }
}
