package com.dorvarix.android.up.ui.community.postDetail

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.dorvarix.android.up.ui.community.postDetail.adapter.CmuPostDetailAdapter
import com.dorvarix.android.up.ui.community.postDetail.`object`.PostDetailDataModel
import com.dorvarix.android.up.ui.community.postDetail.`object`.ReactionObject
import com.dorvarix.android.up.ui.community.postDetail.`object`.getReactionObject
import com.dorvarix.android.up.ui.community.postDetail.`object`.getReplyObject
import com.dorvarix.android.up.ui.community.postDetail.`object`.toCmuPostDetailModel
import com.dorvarix.android.up.ui.community.postDetail.`object`.toMorePostObject
import com.dorvarix.android.up.ui.general.view.cmuFollowView.ICmuFollowView
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class CmuPostDetailFragment : CmuPostDetailBaseFragment(), ICmuFollowView , PushLogCallBack{
    open var reactionObject: ReactionObject? = null
    var postDetailDataModel:PostDetailDataModel? = null
    var tagId: String? = null
    var preferencesUtils: PreferencesUtils? = null
    var mAdapter: CmuPostDetailAdapter? = null
    open fun viewModelBinding(isV1CallApiLogic: Boolean) {

        cmuPostDetailVM.postDetailSearchPostLiveData.observe(viewLifecycleOwner, Observer {
            it?.let {mData ->
                morePostDataModel =  mData.data!!.searchCommunityPostsByTagAndSubtagId().let { it1 ->
                    toMorePostObject(
                        it1!!)
                }
                this.mAdapter?.setMorePostData(morePostDataModel)
            }
        })

        if(isV1CallApiLogic){
            cmuPostDetailVM.postDetailLiveData.observe(viewLifecycleOwner, Observer{
                it?.let {mData ->
                    if(mData.data!=null){
                        // A null detail payload still reaches updatePostDetailModelAction as null.
                        // The tag lookup below only runs when postDetailDataModel is non-null
                        // afterwards.
                        this.updatePostDetailModelAction(mData.data?.getCommunityPostByPostId().let {
                            if(mData.data!=null && it!=null){
                                toCmuPostDetailModel(it)
                            }else
                                null
                        })
                        if(postDetailDataModel!=null){
                            // With no tagId, related posts come from a separate search on the
                            // first main tag, and its result arrives through
                            // postDetailSearchPostLiveData. With a tagId, they are read from the
                            // same detail response instead.
                            if(tagId.isNullOrEmpty()){
                                getFirstMainTagObj()?.let { tag ->
                                    val tagId = tag.id
                                    if (!tagId.isNullOrEmpty()){
                                        cmuPostDetailVM.searchCmuPostByTag(tagId, true)
                                    }
                                }
                            }else{
                                // The null check guards the non-null assertion on the next line.
                                // Without it, a detail response lacking related posts would throw.
                                if (mData.data!!.searchCommunityPostsByTagAndSubtagId() != null) {
                                    morePostDataModel =  mData.data!!.searchCommunityPostsByTagAndSubtagId().let { it1 ->
                                        toMorePostObject(
                                            it1!!)
                                    }
                                }
                            }
                        }
                    }
                }
                binding.loadingHint.visibility = View.GONE
                refreshViewStatus = false
            })

            cmuPostDetailVM.uDollarFullPayLoadLiveData.observe(viewLifecycleOwner, Observer {
                it ?: return@Observer
                // The earned-reward banner is shown at most once per fragment instance. gotUDollar
                // is set before the try, so a payload that throws is not retried.
                if (!gotUDollar) {
                    binding.uDollarIcon.visibility = View.GONE

                    gotUDollar = true

                    try {
                        val earnedDisplayHead = it.earnedDisplayHead
                        val earned = it.earned
                        val earnedDisplayTail = it.earnedDisplayTail

                        val earnString = "$earnedDisplayHead$earned$earnedDisplayTail"

                        val lottieURL = it.lottiePath

                        // The slide-in needs both a head text and an amount. The tail and lottie
                        // path are read but do not gate it.
                        if (!earnedDisplayHead.isNullOrEmpty()
                            && !earned.isNullOrEmpty()
                        ) {
                            uFunSlideIn(earnedDisplayHead, earned)
                        }

                    } catch (e: Exception) {
                        Log.d(TAG, "Exception: $e")
                    }
                }
            })
        }

        cmuPostDetailVM.getCommentLiveData.observe(viewLifecycleOwner, Observer {
            it?.let {mData ->
                if(!mData.data?.searchCommunityCommentById()?.list().isNullOrEmpty()){
                    mAdapter?.setMReplyObject(mData.data?.searchCommunityCommentById()?.let { replyFunc ->
                        getReplyObject(replyFunc) })
                    // findItemIndexInArray may return null, in which case no refresh is requested.
                    mAdapter?.findItemIndexInArray(CmuPostDetailAdapter.CellType.COMMENT)?.let { its-> mAdapter?.notifyItemChanged(its)}
                }
                binding.loadingHint.visibility = View.GONE
            }
        })

        cmuPostDetailVM.postDetailFollowStatusActionLiveData.observe(viewLifecycleOwner, Observer {
            it?.let { action ->
                followAction(action, false)
            }
        })


        cmuPostDetailVM.postDetailReactionLiveData.observe(viewLifecycleOwner, Observer {
            it?.let {

                // Reaction data is applied only when the API reports a total of 0 or more.
                // Otherwise reacting is re-enabled and the counts stay unchanged.
                if (it.data?.getCommunityReactionUserList()?.total() != null) {
                    if (it.data?.getCommunityReactionUserList()?.total()!! >= 0) {
                        if (it.data?.getCommunityReactionUserList()!!.total() != null) {
                            reactionFromApi = it.data?.getCommunityReactionUserList()!!.total() ?: 0
                            this.postDetailDataModel?.setReactionCount(reactionFromApi)
                        }
                        reactionObject =  it.data?.getCommunityReactionUserList()?.let { it1 -> getReactionObject(it1) }
                        // With a non-empty user list, the adapter gets the new object and the cell
                        // is refreshed. Otherwise the cell is refreshed only when it is present,
                        // since an index of -1 means no reaction cell.
                        if(this.reactionObject!=null && reactionObject?.getReactionUserList()!=null && reactionObject?.getReactionUserList()!!.isNotEmpty()){
                            this.reactionObject?.setCurrentUserAddedReaction(
                                it.data?.getCommunityReactionByUserId() != null
                                )
                            this.mAdapter?.setMReactionObject(this.reactionObject)
                            val index: Int? = mAdapter?.findItemIndexInArray(
                                CmuPostDetailAdapter.CellType.REACTION)
                            if (index != null && index != -1) {
                                this.mAdapter?.notifyItemChanged(index)
                            }
                        }
                        else{
                            val index: Int? = mAdapter?.findItemIndexInArray(
                                CmuPostDetailAdapter.CellType.REACTION)
                            if (index != null && index != -1) {
                                this.mAdapter?.setMReactionObject(this.reactionObject)
                                this.mAdapter?.notifyItemChanged(index)
                            }
                        }
                        // The footer count and setupReactionCountUI both use the API total, so
                        // they match what was stored in the model.
                        binding.cmuPostDetailFooter.tvCMUCommentHeartCount.text = reactionFromApi.toString()
                        setupReactionCountUI(binding.cmuPostDetailFooter.tvCMUCommentHeartCount.text.toString())
                        // Reacting stays disabled when the logged-in member already reacted
                        var enable = true
                        it.data?.getCommunityReactionByUserId()?.userId()?.let { userId ->
                            if (userId.isNotEmpty()) {
                                // Reacting is disabled only when the reaction's user id matches
                                // the logged-in member id, compared ignoring case. A logged-out
                                // user or an empty id keeps it enabled.
                                if (preferencesUtils?.getIsLogin() == true && !preferencesUtils?.getMemberId().isNullOrEmpty()) {
                                    if (it.data?.getCommunityReactionByUserId()
                                            ?.userId().equals(preferencesUtils?.getMemberId(), true)) {
                                        enable = false
                                    }
                                }
                            }
                        }
                        enableReaction = enable
                    } else {
                        enableReaction = true
                    }
                } else {
                    enableReaction = true
                }
            }
            // This runs even for a null emission, so the reaction UI is redrawn from the current
            // enableReaction value.
            setupReactionUI()
        })



        cmuPostDetailVM.postDetailAddReactionLiveData.observe(viewLifecycleOwner, Observer {
        })


        cmuPostDetailVM.postDetailRemoveReactionLiveData.observe(viewLifecycleOwner, Observer {
        })

        cmuPostDetailVM.postDetailRemovePostLiveData.observe(viewLifecycleOwner, Observer {
            it?.let {
                // Only a status of "ok", in any case, counts as a deletion. The delay flag is set
                // before navigating back so the next screen reloads with a delay.
                if((it.data?.deleteCommunityPost()?.status())
                        ?.equals("ok", ignoreCase = true) == true){
                    preferencesUtils?.setCmuDelayLoadingStatus(true)
                    navBackPressed()
                }
            }
        })
    }
}
