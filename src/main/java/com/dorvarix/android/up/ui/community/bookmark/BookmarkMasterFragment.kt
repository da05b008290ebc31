/*
 * Shows one bookmark folder as a tabbed pager, with a header, an owner banner and a share button.
 * The page model comes from the "pageBundleModel" argument. initView starts the folder-info
 * request, and initDataBinding then observes its LiveData, so the whole screen is built when a
 * result arrives. Each successful emission sets the header, the share rules and the starting tab.
 * The pager itself is built only on the first emission. Log bundles for screen views, tab taps and
 * callbacks share one base of channel, screen name and current tab segment.
 */
package com.dorvarix.android.up.ui.community.bookmark

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.dorvarix.android.ul.ulifestyle.ulifestyleapp.bookmark.isCombineBookmarkCollectionCase
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.databinding.FragmentBookmarkMasterBinding
import com.dorvarix.android.up.helper.BookmarkHelper
import com.dorvarix.android.up.ui.community.bookmark.adapter.BookmarkMasterAdapter
import com.dorvarix.android.up.util.ImageUtils
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.ShareUtils
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookmarkMasterFragment : Hilt_BookmarkMasterFragment(), PushLogCallBack {

    /**
     * Cleared only in onDestroy, so the same binding and root view outlive view recreation while
     * the fragment instance lives.
     */
    private var _binding: FragmentBookmarkMasterBinding? = null
    /**
     * Throws if read after onDestroy, which is why fbBaseBundle wraps its binding access in a try.
     */
    private val binding get() = _binding!!
    private var vpAdapter: BookmarkMasterAdapter? = null
    /**
     * Parsed from the arguments in initView and passed to the pager adapter; an empty model is
     * used when it is null.
     */
    var bookmarkMasterFragmentPM: BookmarkMasterFragmentPageModel? = null
    private var pushLogUtil: PushLogUtil? = null

    private val bookmarkMasterVM: BookmarkMasterVM by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates only once, so a recreated view reuses the earlier layout and any listeners
        // already set on it.
        if (_binding == null) {
            _binding = FragmentBookmarkMasterBinding.inflate(inflater, container, false)
        }
        return _binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs before pushLogUtil is set and before the observer exists; a result that comes first
        // is still delivered, because LiveData hands its latest value to a new active observer.
        initView()

        super.onViewCreated(view, savedInstanceState)
        pushLogUtil = PushLogUtil.getInstance(requireContext())
        initDataBinding()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    private fun initDataBinding() {
        val folderCollectionInfo = bookmarkMasterVM.folderInfoLD
        // Tied to the view lifecycle, so updates stop when the view is destroyed.
        folderCollectionInfo.observe(viewLifecycleOwner, {
            if (it?.success == true) {

                val pm = bookmarkMasterVM.pageModel
                // The "Deeplink" entry is the case fbBaseBundle logs as
                // "bookmark_folder_listing_shared"; the owner's name and icon appear only when the
                // viewer is not the owner.
                val isBookmarkTH = pm.entryType == "Deeplink"
                if (isBookmarkTH) {
                    // On the first emission the pager is not built yet, so vpAdapter is null and
                    // the logged segment is "".
                    pushLogUtil?.sv(fbBaseBundle())
                    if (bookmarkMasterVM.preferencesUtils.memberId == pm.bookMarkUserId) {
                        binding.tlBookmarkMasterUserLayout.visibility = View.GONE
                    } else {
                        binding.tlBookmarkMasterUserLayout.visibility = View.VISIBLE
                        binding.tlBookmarkMasterUserName.text = it.userName
                        ImageUtils.setSimpleDraweeViewImage(binding.tlBookmarkMasterUserIcon, it.icon, false)
                    }

                }

                // The folder id arrives as a string and is parsed before matching, e.g. "12"
                // matches folderId 12, while a non-numeric id parses to null.
                val folderInfo =
                    it.folderList?.firstOrNull { it.folderId == pm.bookMarkFolderId.toIntOrNull() }

                // Replaces the name set from the page model in initView; it becomes empty when no
                // folder matches.
                binding.GenHeaderText.text = folderInfo?.title ?: ""
                val thisFolderNeedKnowUserJettoTokenAndJettoId = folderInfo?.bookmarkShareInfo

                // a missing folder is treated like a combined collection, so sharing stays hidden
                binding.GenHeaderShare.visibility = if (
                    ((bookmarkMasterVM.preferencesUtils.memberId == pm.bookMarkUserId))
                    && !(folderInfo?.let { folder -> folder.isCombineBookmarkCollectionCase() } ?: true)
                    && !(isBookmarkTH)
                ) View.VISIBLE else View.GONE

                // The listener captures folderInfo from this emission, and each later emission
                // sets a new one.
                binding.GenHeaderShare.setOnClickListener {
                    val tabName = vpAdapter?.getPageTitleSegmentForLog(
                        binding.tlBookmarkMaster.selectedTabPosition
                    )?.toString() ?: ""
                    pushLogUtil?.event(
                        "share_folder",
                        bundleOf(
                            "channel" to "ulifestyle",
                            "screen_name" to "bookmark",
                            "item" to (folderInfo?.title ?: ""),
                            "segment" to tabName
                        )
                    )

                    // Pager positions follow the same order as
                    // convertServerTypeToBookmarkMasterTabsPos, 0 article to 3 place; any other
                    // position shares with null fields and an empty URL.
                    val currentTabItem = when (binding.vpBookmarkMaster.currentItem) {
                        0 -> {
                            thisFolderNeedKnowUserJettoTokenAndJettoId?.article
                        }
                        1 -> {
                            thisFolderNeedKnowUserJettoTokenAndJettoId?.community
                        }
                        2 -> {
                            thisFolderNeedKnowUserJettoTokenAndJettoId?.reward
                        }
                        3 -> {
                            thisFolderNeedKnowUserJettoTokenAndJettoId?.place
                        }
                        else -> {
                            null
                        }
                    }

                    ShareUtils(requireContext()).showSystemShareDialogWithCallBack(
                        shareText = ShareUtils.genShareMsgString(
                            currentTabItem?.shareTitle,
                            currentTabItem?.shareUrl,
                            currentTabItem?.shareRemarks
                        ),
                        shareUrl = currentTabItem?.shareUrl ?: ""
                    )

                }

                // Coming from the collection listing opens the tab of the folder's last update,
                // e.g. "reward" gives tab 2; any other entry uses initPage, or 0.
                if (bookmarkMasterFragmentPM?.entryType == "CollectionListing") {

                    val lastUpdateType = folderInfo?.lastUpdateType ?: ""
                    val tabPos = convertServerTypeToBookmarkMasterTabsPos(lastUpdateType)
                    initViewPager(tabPos)

                    binding.loadingView.visibility = View.GONE
                } else {

                    initViewPager(bookmarkMasterFragmentPM?.initPage ?: 0)

                    binding.loadingView.visibility = View.GONE

                }

            } else {
                // On failure the user banner is hidden and the dialog's only button navigates
                // back.
                binding.tlBookmarkMasterUserLayout.visibility = View.GONE
                popUpErrorDialog(
                    getString(R.string.bookmark_integrated_error_hint), ""
                )
                binding.loadingView.visibility = View.GONE
            }
        })

    }

    /**
     * Shows nothing unless the host is a BaseSlidingMenuFragmentActivity; any open dialog is
     * closed first, so only one is on screen.
     */
    private fun popUpErrorDialog(title: String, msg: String) {
        (activity as? BaseSlidingMenuFragmentActivity)?.apply {
            alertDialogUtil.closeDialog()
            alertDialogUtil.setUpDialog(false, title, msg)
            alertDialogUtil.setUpPositiveButton("確定") { _, _ ->
                this.alertDialogUtil.closeDialog()
                navBackPressed()
            }
            alertDialogUtil.showDialog()
        }
    }

    private fun initView() {

        // read the page model passed in the arguments
        val bundleString = arguments?.getString("pageBundleModel") ?: ""
        // A missing argument is passed on as "", and the model may then be null; every later use
        // goes through ?. or a default.
        bookmarkMasterFragmentPM = InternalDeepLink.convertStringToModel(
            bundleString, BookmarkMasterFragmentPageModel::class.java
        )

        // Starts the load that initDataBinding observes.
        bookmarkMasterVM.callFolderInfo()

        binding.GenHeaderText.text = bookmarkMasterFragmentPM?.bookMarkFolderName ?: ""
        binding.GenHeaderBack.setOnClickListener {
            navBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initViewPager(currentItemPos: Int) {

        // Only the first successful emission builds the adapter and sets the start tab, so later
        // emissions keep the user's current tab.
        if (vpAdapter == null) {
            vpAdapter = BookmarkMasterAdapter(
                childFragmentManager, bookmarkMasterFragmentPM ?: BookmarkMasterFragmentPageModel()
            )
            binding.vpBookmarkMaster.adapter = vpAdapter
            // Links the tabs to the pager before the start position is set, so the selected tab
            // follows that position.
            binding.tlBookmarkMaster.setupWithViewPager(binding.vpBookmarkMaster)

            binding.vpBookmarkMaster.currentItem = currentItemPos
            // Added after the start position is set, so the initial selection is not logged; later
            // taps log the tapped tab's segment.
            binding.tlBookmarkMaster.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    //set push logs
                    val tabName =
                        vpAdapter?.getPageTitleSegmentForLog(tab?.position ?: 0) ?: ""
                    PushLogUtil.getInstance(requireContext()).bookmarkListSegmentTap(
                        "bookmark",
                        tabName.toString()
                    )
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }

    }

    companion object {
        /**
         * Returns a fragment with an empty arguments bundle, so initView reads "" for the page
         * model.
         */
        fun newInstance(url: String?, signatureCode: String?): BookmarkMasterFragment {
            val fragment = BookmarkMasterFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }

        /**
         * Any unlisted or empty type, such as "", falls to tab 0.
         */
        fun convertServerTypeToBookmarkMasterTabsPos(typeString: String): Int {
            return when (typeString) {
                "article" -> 0
                "community" -> 1
                "reward" -> 2
                "place" -> 3
                else -> {
                    0
                }
            }
        }

        /**
         * JetSo maps to tab 2, the reward tab in the share mapping; every other type goes to tab
         * 0.
         */
        fun convertAppDefineTypeToBookmarkMasterTabsPos(bookmarkType: BookmarkHelper.BookmarkType): Int {
            return when (bookmarkType) {
                BookmarkHelper.BookmarkType.Community -> 1
                BookmarkHelper.BookmarkType.JetSo -> 2
                BookmarkHelper.BookmarkType.Place -> 3
                else -> 0
            }
        }
    }

    private fun fbBaseBundle(): Bundle {
        // Reading the binding can throw once it is cleared; a fixed segment label is logged in
        // that case.
        val tabName = try {
            vpAdapter?.getPageTitleSegmentForLog(
                binding.tlBookmarkMaster.selectedTabPosition
            )?.toString() ?: ""
        } catch (e: Exception) {
            "影片文章"
        }
        // Picks the screen name from the view model's page model, not the one parsed from the
        // arguments.
        val scName = when (bookmarkMasterVM.pageModel.entryType) {
            "Deeplink" -> {
                "bookmark_folder_listing_shared"
            }
            else -> {
                "bookmark"
            }
        }
        return bundleOf(
            "channel" to "ulifestyle",
            "screen_name" to scName,
            "segment" to tabName
        )
    }

    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        // Merges the fixed base bundle with the caller's values before sending the event under the
        // caller's name.
        val tBundle = PushLogUtil.mergeBundle(
            listOf(
                fbBaseBundle(),                 // 基本的固定不變的
                passedValue                     // 修改後的
            )
        )
        pushLogUtil?.event(eventName, tBundle)
    }

    /**
     * Returns an empty bundle; the base fields come from fbBaseBundle instead.
     */
    override fun pageFBBundle(): Bundle {
        return Bundle()
    }


}
