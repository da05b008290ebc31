package com.dorvarix.android.up.ui.community.postDetail

import androidx.lifecycle.lifecycleScope
import com.dorvarix.android.up.ui.community.postDetail.model.CmuPostDetailTag
import com.dorvarix.android.up.ui.community.postDetail.model.PostDetailDataModel
import com.dorvarix.android.up.ui.community.postDetail.model.PostDetailGetFollowStatusDataModel
import com.dorvarix.android.up.ui.community.postListingSlider.model.CmuTagItem
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.CmuActionMenuBSDCallback
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.CmuActionMenuBSDFragment
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.adapter.model.CmuActionMenuBSDModel
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.adapter.model.CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType
import com.dorvarix.android.up.ui.general.view.cmuFollowView.ICmuFollowView
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.min
import kotlinx.coroutines.launch

@AndroidEntryPoint
open class CmuPostDetailFragment :
    Hilt_CmuPostDetailFragment(),
    ICmuFollowView,
    PushLogCallBack {

    private var preferencesUtils: PreferencesUtils? = null

    // data
    private var postDetailDataModel: PostDetailDataModel? = null

    protected fun moreBtnClickAction() {
        pingGAMoreBtn()
        if (postDetailDataModel != null) {
            val mTag: CmuPostDetailTag? = getFirstMainTagObj()
            var mainTagId = ""
            var postAuthorId: String? = getPostAuthorId()
            var currentUserId: String = loginedUserId
            // mainTagId stays empty when the post has no main tag or its id is blank, and it is
            // still passed to the follow check.
            if (mTag != null && !mTag.id.isNullOrEmpty()) {
                mainTagId = mTag.id!!
            }
            if (preferencesUtils != null && preferencesUtils!!.getIsLogin()) {
                // Case-insensitive comparison; two empty ids also match here, so a logged-in user
                // without a member id gets the author menu for a post with no uId.
                if (postAuthorId.equals(currentUserId, true)) {
                    openAuthorBottomSheetDialog()
                    return
                }
                // Ask the server for the follow state before showing the menu of a post by someone else
                viewLifecycleOwner.lifecycleScope.launch {
                    cmuPostDetailVM.checkIsFolloweduserTagFlow(mainTagId, postAuthorId!!, currentUserId)
                        .collect { openNotAuthorBottomSheetDialog(it) }
                }
                // Returns so the guest-menu fallback below is reached only when the user is not
                // logged in.
                return
            }
            // Guests get a default follow status because nothing is fetched for them.
            openNotAuthorBottomSheetDialog(PostDetailGetFollowStatusDataModel())
        }
    }

    private fun gotoSearchResultFragment(keyword: String?, tag: CmuPostDetailTag?) {
        // Blank keywords and tags without an id are ignored rather than opening an unfiltered
        // listing.
        if (keyword.isNullOrEmpty() || tag == null || tag.id.isNullOrEmpty())
            return

        val tagItem = CmuTagItem()

        val mTag: CmuPostDetailTag? = getFirstMainTagObj()
        // The sub tag is set only when it differs from the main tag, ignoring case, so tapping the
        // main tag itself opens the listing filtered by main tag alone.
        if (mTag != null && !mTag.id.isNullOrEmpty() && !tag.id.isNullOrEmpty()) {
            tagItem.setMainTagId(mTag.id!!)
            if (!mTag.name.isNullOrEmpty()) tagItem.setMainTagName(mTag.name!!)
            if (!mTag.id.equals(tag.id, true)) {
                tagItem.setSubTagId(tag.id!!)
                if (!tag.name.isNullOrEmpty()) tagItem.setSubTagName(tag.name!!)
            }
        }

        InternalDeepLink(requireView()).goCmuPostListingFragment(
            tagItem,
            0,
            true,
            "Search_In",
            "",
        )
    }

    private fun getPostAuthorId(): String = if (postDetailDataModel != null && !postDetailDataModel!!.uId.isNullOrEmpty()) postDetailDataModel!!.uId!! else ""

    /**
     * This checks uId and not author, so a post with a uId but a null author fails on the non-null
     * assertion.
     */
    private fun getPostAuthorName(): String = if (postDetailDataModel != null && !postDetailDataModel!!.uId.isNullOrEmpty()) postDetailDataModel!!.author!! else ""

    protected fun getFirstMainTagObj(): CmuPostDetailTag? {
        postDetailDataModel?.let {
            return if (it.mainTagList.isNullOrEmpty()) null else it.mainTagList[0]
        }
        return null
    }

    private fun getSubTopicString(): String {
        var subTopicString = ""
        if (postDetailDataModel != null && !postDetailDataModel!!.subTagList.isNullOrEmpty()) {
            // Each sub tag name is asserted non-null, so a nameless sub tag throws here.
            subTopicString = postDetailDataModel!!.subTagList.joinToString(",") { it.name!! }
        }
        return if (subTopicString.isNotEmpty())
            // Caps the joined names at 100 characters, which can cut a name midway; for example,
            // 120 characters of names become their first 100.
            subTopicString.subSequence(0, min(subTopicString.length, 100)).toString()
        else
            subTopicString
    }

    private fun openReactionBottomSheetDialog(postId: String, likeQty: Int) {
        // The reaction sheet opens only for posts that already have at least one like.
        if (likeQty > 0 && !postId.isNullOrEmpty()) {
            InternalDeepLink(requireView()).goCmuPostDetailReactionBottomSheetFragment(
                postId,
                getPostGATitle(),
                getFirstMainTagObj()?.name ?: "",
                getSubTopicString(),
                likeQty
            )
        }
    }

    fun openAuthorBottomSheetDialog() {
        val cmuActionMenuBSDFragment = CmuActionMenuBSDFragment.newInstance(
            CmuActionMenuBSDFragment.CmuActionMenuType.CmuDetailAuthorActionMenu,
            "",
            false,
        )
        cmuActionMenuBSDFragment.setCmuActionMenuBSDCallback(object : CmuActionMenuBSDCallback {
            override fun onCmuActionMenuClick(position: Int, currentItem: CmuActionMenuBSDModel) {
                when (currentItem.bsdModelClickType) {
                    CmuActionMenuBSDModelType.ShareContent -> {
                        pingGAMenuShare()
                        sharePost()
                        cmuActionMenuBSDFragment.dismiss()
                    }
                    CmuActionMenuBSDModelType.EditPost -> {
                        pingGAMenuEditPost()
                        editPost()
                        cmuActionMenuBSDFragment.dismiss()
                    }
                    CmuActionMenuBSDModelType.DeletePost -> {
                        pingGAMenuDeletePost()
                        showRemovePost()
                        cmuActionMenuBSDFragment.dismiss()
                    }
                    CmuActionMenuBSDModelType.CmuHomePage -> {
                        gotoMainLanding()
                        cmuActionMenuBSDFragment.dismiss()
                    }
                    CmuActionMenuBSDModelType.Bookmark -> {
                        ToPageUtil.toBookMarkPage(requireContext())
                        cmuActionMenuBSDFragment.dismiss()
                    }
                    CmuActionMenuBSDModelType.PersonalPage -> {
                        if (context != null && preferencesUtils != null && preferencesUtils!!.getIsLogin()) {
                            preferencesUtils!!.getMemberId()?.length
                        }
                        pingGAMenuPersonalProfileClick()
                        gotoProfilePage(loginedUserId)
                        cmuActionMenuBSDFragment.dismiss()
                    }
                    CmuActionMenuBSDModelType.SearchCmu -> {
                        pingGAMenuSearchClick()
                        gotoSearchTagPage()
                        cmuActionMenuBSDFragment.dismiss()
                    }
                    else -> {
                        // Unhandled menu types only close the sheet.
                        cmuActionMenuBSDFragment.dismiss()
                    }
                }
            }
        })
        // Shown on the child fragment manager so the sheet belongs to this fragment.
        cmuActionMenuBSDFragment.show(childFragmentManager, "CmuActionMenuBSDFragment")
    }

    fun getCmuToken(): String {
        val authToken: String? =
            if (preferencesUtils?.getIsLogin() == false) {
                ""
            } else {
                preferencesUtils?.getCommunityAuthToken()
            }
        return authToken ?: ""
    }

    val loginedUserId: String
        get() = if (context != null && preferencesUtils != null && preferencesUtils!!.getIsLogin() && !preferencesUtils!!.getMemberId().isNullOrEmpty()) {
            preferencesUtils!!.getMemberId()!!
        } else {
            ""
        }
}
