/*
 * Shows a bottom sheet listing the users who reacted to a post. Navigation args supply the post
 * fields. initView copies them into the fields and passes them on as arguments to a child
 * CmuProfileListingFragment, which is set to the reaction list type and hosted in fcvCmuReaction.
 * The view binding exists only between onCreateView and onDestroyView. Each onStart makes the
 * sheet full height and expanded, and hides it whenever it settles collapsed or half-expanded.
 */
package com.dorvarix.android.up.ui.community.postDetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentCmuReactionBottomSheetBinding
import com.dorvarix.android.up.ui.community.profileListing.CmuProfileListingFragment
import com.dorvarix.android.up.ui.community.profileListing.CmuProfileListingFragment.CmuProfileFragmentListType
import com.dorvarix.android.up.ui.community.profileListing.CmuProfileListingFragmentArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CmuPostDetailReactionBottomSheetFragment :
    Hilt_CmuPostDetailReactionBottomSheetFragment() {

    private var _binding: FragmentCmuReactionBottomSheetBinding? = null
    /**
     * Non-null accessor that throws if it is read before onCreateView or after onDestroyView,
     * because _binding is null then.
     */
    private val binding get() = _binding!!
    val args: CmuPostDetailReactionBottomSheetFragmentArgs by navArgs()
    /**
     * Nullable unlike the other post fields; initView turns a null into an empty string before
     * handing it to the listing.
     */
    var mPostId: String? = ""
    var mPostTitle: String = ""
    var mPostMainTopic: String = ""
    var mPostSubTopic: String = ""

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // The dialog's material sheet container; the !! throws if the dialog has no view with
            // this id.
            val bottomSheet = it.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!
            // MATCH_PARENT height together with STATE_EXPANDED makes the sheet open at full height
            // instead of peeking.
            bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.addBottomSheetCallback(object : BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Dragging down to either partial state hides the sheet, so it is only ever
                    // fully open or hidden.
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                        behavior.state = BottomSheetBehavior.STATE_HIDDEN
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        _binding = FragmentCmuReactionBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so it keeps no reference to the destroyed view hierarchy.
        _binding = null
    }

    /**
     * Runs on every onViewCreated, including after the view is recreated, so it must cope with a
     * child listing that already exists.
     */
    private fun initView() {
        mPostId = args.postId
        mPostTitle = args.postTitle
        mPostMainTopic = args.postMainTopic
        mPostSubTopic = args.postSubTopic
        // The count text is set only when the count is positive; with 0 the layout's own text
        // stays, and with 3 the text begins with 3.
        if (args.likeCount > 0) {
            binding.tvCmuPostDetailReactionLikeCount.text = "${args.likeCount}位用戶已讚好"
        }

        // A new listing fragment is built on every call, but it is used only when the container is
        // empty.
        var fragment = CmuProfileListingFragment()
        // The child gets this sheet's NavController so that it navigates through the sheet's
        // graph.
        fragment.navController = findNavController()
        var types = ArrayList<CmuProfileFragmentListType>()
        types.add(CmuProfileFragmentListType.REACTION_LIST)

        var builder = CmuProfileListingFragmentArgs.Builder()
        // A null postId is passed on as an empty string.
        builder.setPostId(mPostId ?: "")
        builder.setPostTitle(mPostTitle)
        builder.setPostMainTopic(mPostMainTopic)
        builder.setPostSubTopic(mPostSubTopic)
        // The enum name is sent upper-cased, so REACTION_LIST stays "REACTION_LIST".
        builder.setListingType(CmuProfileFragmentListType.REACTION_LIST.toString().uppercase())

        fragment.setArguments(builder.build().toBundle())
        // The listing is added only when the container holds none; a restored listing is reused
        // and given this sheet's controller.
        val restored = childFragmentManager.findFragmentById(R.id.fcvCmuReaction) as? CmuProfileListingFragment
        if (restored != null) {
            restored.navController = findNavController()
        } else {
            childFragmentManager?.beginTransaction()
                ?.add(R.id.fcvCmuReaction, fragment )?.commit()
        }
    }
}
