package com.dorvarix.android.up.ui.community.postDetail

import android.os.Bundle
import android.view.animation.Animation
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.databinding.FragmentCmuPostDetailBinding
import com.dorvarix.android.up.ui.community.postDetail.adapter.CmuPostDetailAdapter
import com.dorvarix.android.up.ui.community.postDetail.`object`.CommentItem
import com.dorvarix.android.up.ui.community.postDetail.`object`.MorePostDataModel
import com.dorvarix.android.up.ui.community.postDetail.`object`.PostDetailDataModel
import com.dorvarix.android.up.ui.community.postDetail.`object`.ReactionObject
import com.dorvarix.android.up.ui.general.view.cmuFollowView.ICmuFollowView
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.viewmodel.DataSharingViewModel
import com.dorvarix.android.up.viewmodel.MissionEasterEggVM
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class CmuPostDetailFragment() : Hilt_CmuPostDetailFragment(), ICmuFollowView,
    PushLogCallBack {

    var mAdapter: CmuPostDetailAdapter? = null
    var bottomSheetReport: CmuPostDetailBottomSheetReportFragment? = null

    var TAG: String = "CmuPostDetailFragment"

    /**
     * Lazily initialize CmuPostDetailVM
     * */
    val cmuPostDetailVM: CmuPostDetailVM by viewModels()
    /**
     * Scoped to this fragment through viewModels(), so the instance is created on first access and
     * outlives configuration changes but not the fragment.
     */
    val missionEasterEggVM: MissionEasterEggVM by viewModels()
    /**
     * navArgs reads the fragment's arguments on first access, so args must not be touched before
     * those arguments are set.
     */
    val args by navArgs<CmuPostDetailFragmentArgs>()
    var postDetailDataModel: PostDetailDataModel? = null
    var morePostDataModel: MorePostDataModel? = null
    var firebaseAnalytics: FirebaseAnalytics? = null

    var postId: String? = null
    var tagId: String? = null
    var scrollToComment: Boolean = false
    var openShareMenu: Boolean = false
    var postAuthorIsCurrentUser: Boolean = false
    var enableReaction = true
    var reactionFromApi: Int = 0;
    open var reactionObject: ReactionObject? = null

    var preferencesUtils: PreferencesUtils? = null;
    var enablePingGAScreenView = true;

    var galleryOldPosition: Int = 0;
    var galleryOnClickPosition: Int = 0;

    open var gotUDollar: Boolean = false;
    var slideInBottomUFun: Animation? = null
    var slideOutButtonUFun: Animation? = null

    var isOldUfunFlow: Boolean = false;
    var newUFunFlowDeeplink: String = "";
    private var isSlidedInUFun: Boolean = false;

    var isCallingBookmarkAPI: Boolean = false;
    /**
     * Starts at NEW_COMMENT; editCommentObj and replyCommentId are the fields that go with the
     * other states.
     */
    var cmBtnStatus: COMMENT_BTN_STATUS = COMMENT_BTN_STATUS.NEW_COMMENT
    var editCommentObj: CommentItem? = null
    /**
     * An empty string here is the no-reply value, which is why this is a non-null String.
     */
    var replyCommentId: String = ""

    var dataSharingViewModel: DataSharingViewModel? = null

    private var randomValue = 0


    /**
     * Report type keys, kept as compile-time constants so every user of them matches the same
     * text.
     */
    companion object {
        const val CmuReportType_reportUser = "CmuReportUser"
        const val CmuReportType_BlockUser = "CmuBlockUser"
        const val CmuReportType_HiddenPost = "CmuHiddenPost"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    /**
     * Backing field for binding; it starts null, so binding cannot be read until this is set.
     */
    private var _binding: FragmentCmuPostDetailBinding? = null
    /**
     * Throws a NullPointerException whenever _binding is null, so read it only while _binding has
     * been assigned and not yet cleared.
     */
    open val binding: FragmentCmuPostDetailBinding get() = _binding!!


}
