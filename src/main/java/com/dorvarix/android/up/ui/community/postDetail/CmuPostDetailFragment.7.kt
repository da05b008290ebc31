package com.dorvarix.android.up.ui.community.postDetail

import android.app.AlertDialog
import android.content.Context
import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.dorvarix.android.up.R
import com.dorvarix.android.up.ui.community.postDetail.model.CmuPostDetailTag
import com.dorvarix.android.up.ui.community.postDetail.model.PostDetailDataModel
import com.dorvarix.android.up.ui.community.postDetail.model.PostDetailGetFollowStatusDataModel
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.CmuActionMenuBSDCallback
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.CmuActionMenuBSDFragment
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.adapter.model.CmuActionMenuBSDModel
import com.dorvarix.android.up.ui.general.cmuActionMenuBSD.adapter.model.CmuActionMenuBSDModel.Companion.CmuActionMenuBSDModelType.*
import com.dorvarix.android.up.ui.general.view.cmuFollowView.ICmuFollowView
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CmuPostDetailFragment: Hilt_CmuPostDetailFragment(), ICmuFollowView, PushLogCallBack {

    // Data
    var preferencesUtils: PreferencesUtils? = null

    var postId: String? = null
    private var postDetailDataModel: PostDetailDataModel? = null


    internal fun openNotAuthorBottomSheetDialog(followStatusDataModel: PostDetailGetFollowStatusDataModel?) {

        // Every field the menu needs is checked up front; if any is missing or empty, no menu is
        // shown and the tap does nothing.
        if (postDetailDataModel != null && !postDetailDataModel?.mainTagList.isNullOrEmpty() && getFirstMainTagObj() != null && !getFirstMainTagObj()?.name.isNullOrEmpty() && followStatusDataModel != null) {

            val cmuTagName: String? = getFirstMainTagObj()?.name
            val cmuTagId: String? = getFirstMainTagObj()?.id
            val postAuthorName: String? = postDetailDataModel?.author
            val postAuthorId: String? = postDetailDataModel?.uId

            if (!cmuTagName.isNullOrEmpty() && !cmuTagId.isNullOrEmpty()) {

                val cmuActionMenuBSDFragment =
                    CmuActionMenuBSDFragment.newInstance(
                        CmuActionMenuBSDFragment.CmuActionMenuType.CmuDetailNotAuthorActionMenu,
                        cmuTagName,
                        followStatusDataModel.isFollowedUser,
                        followStatusDataModel.isFollowedTag
                    )

                cmuActionMenuBSDFragment.setCmuActionMenuBSDCallback(object : CmuActionMenuBSDCallback {
                    override fun onCmuActionMenuClick(
                        position: Int,
                        currentItem: CmuActionMenuBSDModel
                    ) {
                        when (currentItem.bsdModelClickType) {
                            FollowOrUnFollowTag -> {
                                vibrationStart()
                                // The ping reports the state after the tap, so the current
                                // isFollowedTag is inverted before it is sent.
                                pingGAFollowTag(followStatusDataModel.isFollowedTag.not())
                                if (preferencesUtils?.isLogin == true) {
                                    // The follow call runs in the view lifecycle scope, so it is
                                    // cancelled if the view is destroyed before it finishes.
                                    viewLifecycleOwner.lifecycleScope.launch {
                                        followTagFromMenu(this@CmuPostDetailFragment,
                                            cmuTagName,
                                            cmuTagId,
                                            followStatusDataModel)
                                    }
                                    // The sheet is dismissed only after a logged-in follow is
                                    // started; a logged-out user goes to login and the sheet stays
                                    // open.
                                    cmuActionMenuBSDFragment.dismiss()

                                } else {
                                    context?.let { context ->
                                        ToPageUtil.toLoginPage(context)
                                    }
                                }


                            }
                            FollowOrUnFollowUser -> {
                                vibrationStart()
                                pingGAFollowUser(
                                    usernameToFollow = postAuthorName!!,
                                    isFollowUser = (!followStatusDataModel.isFollowedUser),
                                    isHeaderClick = false
                                )
                                // Following a user needs both the login flag and a non-empty auth
                                // token. Following a tag checks only the login flag.
                                if (preferencesUtils?.isLogin == true && getAuthToken().isNotEmpty()) {
                                    viewLifecycleOwner.lifecycleScope.launch {
                                        followUserFromMenu(this@CmuPostDetailFragment,
                                            postAuthorId,
                                            postAuthorName,
                                            followStatusDataModel)
                                    }

                                    cmuActionMenuBSDFragment.dismiss()

                                } else {
                                    context?.let { context ->
                                        ToPageUtil.toLoginPage(context)
                                    }
                                }
                            }
                            ReportPost -> {
                                if (preferencesUtils?.isLogin == true && getAuthToken().isNotEmpty()) {
                                    // false and null are passed as-is to the final report sheet.
                                    openReportFinalBottomSheetDialog(false, null)
                                } else {
                                    context?.let { context ->
                                        ToPageUtil.toLoginPage(context)
                                    }
                                }
                                // Unlike the follow branches, this sheet is dismissed whether or
                                // not the user is logged in.
                                cmuActionMenuBSDFragment.dismiss()

                            }
                            ReportUser -> {
                                // These type strings are matched exactly in reportUserPopUp(type)
                                // and confirmReportUserPopUp, so all three places must use the
                                // same spelling.
                                reportUserPopUp("CmuReportUser")
                                cmuActionMenuBSDFragment.dismiss()


                            } BlockUser -> {

                                reportUserPopUp("CmuBlockUser")
                                cmuActionMenuBSDFragment.dismiss()

                            }
                            HidePost -> {
                                reportUserPopUp("CmuHiddenPost")
                                cmuActionMenuBSDFragment.dismiss()
                            } CmuHomePage -> {
                                pingGAMenuTagHomePageClick()
                                gotoMainLanding()
                                cmuActionMenuBSDFragment.dismiss()

                            } Bookmark -> {
                                // requireContext() throws if the fragment is detached when the
                                // item is tapped.
                                ToPageUtil.toBookMarkPage(requireContext())
                                pingGAMenuBookmarkClick()

                                cmuActionMenuBSDFragment.dismiss()
                            } PersonalPage -> {
                                pingGAMenuPersonalProfileClick()
                                // This opens the logged-in user's own profile, not the post
                                // author's.
                                gotoProfilePage(getLoginedUserId())
                                cmuActionMenuBSDFragment.dismiss()

                            } SearchCmu -> {
                                pingGAMenuSearchClick()
                                gotoSearchTagPage()
                                cmuActionMenuBSDFragment.dismiss()

                            }
                            else -> cmuActionMenuBSDFragment.dismiss()
                        }
                    }
                })

                // The child fragment manager ties the sheet to this fragment's lifecycle.
                cmuActionMenuBSDFragment.show(childFragmentManager, "CmuActionMenuBSDFragment")
            }
        }
    }


    // content
    fun tagOnClick(tagName: String, tag:CmuPostDetailTag) {
        // An empty tag name is ignored, so no analytics ping or search is triggered.
        if(tagName.isNotEmpty()) {
            pingGATag(tagName = tagName)
            gotoSearchResultFragment(keyword = tagName, tag = tag)
        }

    }


    private fun reportUserPopUp() {
            if (preferencesUtils?.isLogin == true) {
                context?.let { context: Context ->

                    val bsd = CmuPostDetailBottomSheetReportFragment.newInstence().apply {
                        setReportType(CmuPostDetailBottomSheetReportFragment.ReportType.USER)
                        setReportItemId(postDetailDataModel?.uId ?: "")
                    }

                }
            } else {
                ToPageUtil.toLoginPage(requireContext())

            }

    }

    /**
     * Shown after a block or hide has been sent. Pressing its only button leaves the post detail
     * page, because the blocked author's or hidden post's content should no longer be on screen.
     */
    private fun confirmReportUserPopUp(type: String) {

        context?.let { context ->

            with(AlertDialog.Builder(context)) {
                setTitle(
                    if (type == "CmuBlockUser") getString(R.string.confirm_block_user_title)
                    else if (type == "CmuHiddenPost") getString(R.string.confirm_report_post_title) else "")
                setNegativeButton("確定") { dialog, which ->
                    dialog.cancel()
                    // Back navigation runs only from the button; cancelling the dialog another way
                    // stays on the page.
                    navBackPressed()
                }

                val dialog = create()
                dialog.show()
            }

        }
    }


    /**
     * Handles three types. "CmuReportUser" opens the report sheet for the author. "CmuBlockUser"
     * and "CmuHiddenPost" ask for confirmation first. Without a loaded post or preferences,
     * nothing happens.
     */
    private fun reportUserPopUp(type: String) {
        // The nullable fields are copied into local vals so the dialog callbacks use non-null
        // values that stay fixed even if the fields change later.
        val postDetailDataModel = this.postDetailDataModel ?: return
        val preferencesUtils = this.preferencesUtils ?: return
        if (preferencesUtils.isLogin) {
            context?.let { context: Context ->

                if (type == "CmuReportUser") {
                    val bsd = CmuPostDetailBottomSheetReportFragment.newInstence().apply {
                        setReportType(CmuPostDetailBottomSheetReportFragment.ReportType.USER)
                        // A missing author id is sent as an empty string instead of null.
                        setReportItemId(postDetailDataModel.uId ?: "")
                    }
                    // The sheet is shown on the activity's fragment manager, so it is not tied to
                    // this fragment's lifecycle.
                    bsd.show(activity?.supportFragmentManager!!, "test")


                } else {

                    with(AlertDialog.Builder(context)) {
                        setTitle(
                            if (type == "CmuBlockUser") getString(R.string.block_user_title)
                            else if (type == "CmuHiddenPost") getString(R.string.hidden_post_title) else "")
                        // The positive button is labelled cancel and the negative button confirm,
                        // so the confirm action sits in the negative slot.
                        setPositiveButton("取消") { dialog, which ->
                            dialog.cancel()
                        }
                        setNegativeButton("確定") { dialog, which ->
                            preferencesUtils.setCmuDelayLoadingStatus(true)
                            if (type == "CmuBlockUser") {
                                Log.d("CmuPostDetailFragment", "block user!")
                                getCmuPostDetailVM().reportPopUp(requireContext(),
                                    postDetailDataModel.uId ?: "",
                                    postDetailDataModel.postId ?: "",
                                    type)
                                // The confirmation dialog opens right after the request is
                                // started, without waiting for its result.
                                confirmReportUserPopUp(type)
                                // Only blocking is pinged to analytics; hiding a post sends no
                                // ping.
                                pingGABlockUser(
                                    usernameToFollow = postDetailDataModel.author,
                                    isBlockUser = true,
                                    isHeaderClick = false
                                )
                            } else if (type == "CmuHiddenPost") {
                                getCmuPostDetailVM().reportPopUp(requireContext(),
                                    postDetailDataModel.uId ?: "",
                                    postDetailDataModel.postId ?: "",
                                    type)
                                confirmReportUserPopUp(type)
                            }
                            // The dialog is closed after the request and the follow-up dialog have
                            // been started.
                            dialog.cancel()
                        }

                        val dialog = create()
                        dialog.show()
                    }
                }
            }
        } else {

            context?.let { context: Context ->
                ToPageUtil.toLoginPage(context)
            }

        }
    }


    private fun gotoMainLanding() {
        // requireView() throws if the view has already been destroyed.
        InternalDeepLink(requireView()).goCmuMainLandingFragment()
    }


}
