/*
 * Shows a settings page where the user picks post types from a four-column grid and opens a screen
 * to add each social media link. On view creation the fragment sets up logging, the toolbar,
 * pull-to-refresh and both lists, then observes the user info held by a view model scoped to the
 * activity. Each user-info emission stores the link and post-type lists in that view model and
 * rebuilds both adapters. Tapping a post type flips its selection, logs it and sends the full
 * post-type and link state to the server in the background. Missing social media data or an empty
 * link list shows a one-button error dialog that leaves the page.
 */
package com.dorvarix.android.up.ui.community.socialLinks

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentSocialLinksBinding
import com.dorvarix.android.up.ui.community.socialLinks.adapter.AddSocialLinkListAdapter
import com.dorvarix.android.up.ui.community.socialLinks.adapter.SocialPostTypeListAdapter
import com.dorvarix.android.up.ui.community.socialLinks.data.SocialLinkDisplayObject
import com.dorvarix.android.up.ui.community.socialLinks.data.getSocialLinkDisplayObjectList
import com.dorvarix.android.up.ui.community.socialLinks.data.getPostTypeList
import com.dorvarix.android.up.ui.community.socialLinks.data.getSocialMediaLinkObjectList
import com.dorvarix.android.up.ui.community.socialLinks.data.updateSocialMediaInfo
import com.dorvarix.android.up.ui.community.socialLinks.viewmodel.SocialLinksViewModel
import com.dorvarix.android.up.util.CommunityAlertDialogUtil
import com.dorvarix.android.up.util.HeaderUtil
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogConstant
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.RecyclerViewItemDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class SocialLinksFragment : Hilt_SocialLinksFragment(), PushLogCallBack {

    private lateinit var binding: FragmentSocialLinksBinding
    private lateinit var pushLogUtil: PushLogUtil
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var addSocialLinkListAdapter: AddSocialLinkListAdapter
    internal lateinit var postTypeListAdapter: SocialPostTypeListAdapter
    /**
     * Scoped to the host activity, so its state outlives this fragment's view and is shared with
     * other fragments of the same activity.
     */
    internal val viewModel: SocialLinksViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSocialLinksBinding.inflate(inflater, container, false)
        // Needed so LiveData bound in the layout through vm updates the views.
        binding.lifecycleOwner = this
        binding.vm = viewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both logging helpers must be set before loggingEvent on the next lines, because it reads
        // pushLogUtil and would throw on an uninitialised lateinit.
        pushLogUtil = PushLogUtil.getInstance(requireContext())
        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(requireContext())
        // Logs the page-view event each time the view is created, including on return from the
        // back stack.
        loggingEvent("sv", bundleOf())
        initToolbar()
        initRefreshLayout()
        initRecyclers()
        viewModelBinding()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initToolbar() {
        with(HeaderUtil) { binding.toolbarSocialLinks.setHeaderInset() }
        binding.socialLinksToolbarBack.setOnClickListener { navBackPressed() }
    }

    private fun initRefreshLayout() {
        // A refresh only reloads user info; the userInfo observer then rebuilds both lists.
        binding.srlRefreshSocialLink.apply { setOnRefreshListener { viewModel.getUserInfo() } }
    }

    private fun initRecyclers() {
        binding.rvPostType.apply {
            layoutManager = GridLayoutManager(context, 4)
        }
        binding.rvAddLink.apply {
            layoutManager = LinearLayoutManager(context)
            // The divider is inset on the left by the dp_48 dimension.
            addItemDecoration(
                RecyclerViewItemDecoration(
                    context = requireContext(),
                    drawable = R.drawable.setting_item_divider,
                    marginLeft = resources.getDimension(R.dimen.dp_48).toInt()
                )
            )
        }
    }

    private fun viewModelBinding() {
        // Fetches only when isLoading is exactly false; a null or true value skips the call, so no
        // second request starts while one is pending.
        if (viewModel.isLoading.value == false) {
            viewModel.getUserInfo()
        }
        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed and
        // added again on recreation.
        viewModel.userInfo.observe(viewLifecycleOwner) { user ->
            // Without social media info the page cannot be shown, so the user is sent back
            user?.userInfo?.socialMedia().let {
                // Because let is called without a safe call, a null at any step of the chain
                // reaches this branch.
                if (it == null) {
                    showViolateTncDialog()
                } else {
                    // Both lists must be stored before the adapter is built, since the adapter and
                    // the click handler read postTypes and socialLinks from the view model.
                    viewModel.putSocialLinks(it.getSocialMediaLinkObjectList())
                    viewModel.putPostTypes(it.getPostTypeList())
                    // Each emission creates a new adapter, so the selections it shows always come
                    // from the latest stored post types.
                    postTypeListAdapter = SocialPostTypeListAdapter(
                        data = viewModel.postTypes.value,
                        onPostTypeClick = { postTypeData, adapterPosition ->
                            postTypeData.isSelected = !postTypeData.isSelected
                            postTypeListAdapter.notifyItemChanged(adapterPosition)
                            loggingEvent(
                                "topic_tap",
                                bundleOf(PushLogConstant.CmuMainTopic to postTypeData.postTypeName)
                            )
                            viewModel.modifyPostType(postTypeData)
                            CoroutineScope(Job() + Dispatchers.IO).launch {
                                // Runs after modifyPostType, so the payload built from both
                                // current lists already includes the toggled item; the result is
                                // only logged.
                                viewModel.updateSocialLinks(
                                    updateSocialMediaInfo(viewModel.postTypes.value, viewModel.socialLinks.value)
                                ).collectLatest {
                                    Log.d("SocialLinksFragment", "Update Social Post Type success: $it")
                                }
                            }
                        }
                    )
                    binding.rvPostType.adapter = postTypeListAdapter

                    // The post-type grid is already attached at this point, so the dialog appears
                    // over a page that still has it.
                    if (it.getSocialLinkDisplayObjectList().isEmpty()) {
                        showViolateTncDialog()
                    } else {
                        // Each click logs the link's display name as the category, then navigates
                        // to the insert screen with the chosen object.
                        addSocialLinkListAdapter = AddSocialLinkListAdapter(
                            data = it.getSocialLinkDisplayObjectList(),
                            onSocialLinkClick = { socialLinkDisplayObject: SocialLinkDisplayObject ->
                                loggingEvent("add_social_media", bundleOf("category" to socialLinkDisplayObject.displayName))
                                InternalDeepLink(requireView()).goInsertSocialLinkFragment(socialLinkDisplayObject)
                            }
                        )
                        binding.rvAddLink.adapter = addSocialLinkListAdapter
                    }
                }
            }
        }
    }

    private fun showViolateTncDialog() {
        // The only button goes back, so the user cannot stay on the page after this error.
        CommunityAlertDialogUtil.showIOSStyleOneButtonDialog(
            activity = requireActivity(),
            title = getString(R.string.server_error),
            btn = getString(R.string.back_text),
            btnListener = {
                navBackPressed()
            }
        )
    }

    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        // Every event carries the page fields from pageFBBundle merged with the event's own
        // values; for example, topic_tap gets channel and screen_name plus the topic name.
        val eventBundle = PushLogUtil.mergeBundle(listOf(pageFBBundle(), passedValue))
        pushLogUtil.event(eventName, eventBundle)
    }

    /**
     * Identifies this screen in every event that loggingEvent sends.
     */
    override fun pageFBBundle(): Bundle = bundleOf(
        "channel" to "ulifestyle",
        "screen_name" to "social_media_setting"
    )
}
