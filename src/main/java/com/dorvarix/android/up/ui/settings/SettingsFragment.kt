/*
 * Shows the settings screen as two vertical lists: an account list built once from a fixed item
 * set, and an app list rebuilt on every resume from the view model's items. A row tap is routed by
 * its string tag to a page opener or deep link, and each route logs an analytics event built from
 * the view model's parameters. Logout goes through a bottom sheet whose choice comes back through
 * onSelectDialog. The two utility fields are assigned in onViewCreated, before onResume or any tap
 * can use them.
 */
package com.dorvarix.android.up.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentSettingsBinding
import com.dorvarix.android.up.ui.faq.FAQActivity
import com.dorvarix.android.up.ui.interest.model.PAGE_TYPE
import com.dorvarix.android.up.ui.settings.adapter.SettingsItemListAdapter
import com.dorvarix.android.up.ui.settings.data.SettingsItemsData
import com.dorvarix.android.up.ui.settings.viewmodel.SettingsViewModel
import com.dorvarix.android.up.util.HeaderUtil
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.PreferencesUtils
import com.dorvarix.android.up.util.SocialLoginUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.RecyclerViewItemDecoration
import dagger.hilt.android.AndroidEntryPoint

/**
 * Implements PushLogCallBack so loggingEvent can add this page's base bundle to events. Also
 * implements the logout sheet's listener so the user's choice returns to onSelectDialog.
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment(), PushLogCallBack,
    LogoutBottomSheetFragment.OnDialogButtonFragmentListener {

    /**
     * Assigned in onCreateView; onResume, the click handlers and initRecyclers all read it, so
     * none of them may run before the view exists.
     */
    private lateinit var binding: FragmentSettingsBinding

    /**
     * Scoped to this fragment through viewModels(), so the same instance survives configuration
     * changes.
     */
    private val settingsViewModel: SettingsViewModel by viewModels()

    /**
     * Assigned in onViewCreated; onResume and every click handler depend on it already being set.
     */
    private lateinit var pushLogUtil: PushLogUtil
    private lateinit var preferencesUtils: PreferencesUtils

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        // Lets the binding observe LiveData from the view model; this uses viewLifecycleOwner as
        // owner, not the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        // Exposes the view model to the layout's binding expressions, which update under the view
        // lifecycle set above.
        binding.vm = settingsViewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both utilities are assigned before initRecyclers builds adapters whose click lambdas
        // read them.
        pushLogUtil = PushLogUtil.getInstance(requireContext())
        preferencesUtils = PreferencesUtils.getInstance(requireContext())
        initView()
        initRecyclers()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // checkLogin runs first so anything it updates in the view model is in place before the
        // app list adapter is rebuilt from appSettingsItems.
        settingsViewModel.checkLogin()
        // A fresh adapter replaces the old one on each resume. The layout manager and divider were
        // already attached in initRecyclers, which runs earlier in onViewCreated.
        binding.rvAppSettings.adapter = getAppSettingsItemAdapter()

        // Page View Firebase Log
        pushLogUtil.event("sv", settingsViewModel.settingsFirebaseParams())
    }

    private fun initView() {
        // with(HeaderUtil) brings the setHeaderInset extension into scope for the toolbar.
        with(HeaderUtil) { binding.toolbarSettings.setHeaderInset() }
        binding.settingsToolbarBack.setOnClickListener {
            navBackPressed()
        }
    }

    /**
     * Built once from the fixed SettingsItemsData.accSettings list. Tags not matched by the when
     * block are ignored, because it has no else branch.
     */
    private fun getAccSettingsItemAdapter(): SettingsItemListAdapter =
        SettingsItemListAdapter(SettingsItemsData.accSettings) { clickedOption ->
            // Handle click result
            when (clickedOption.clickedItemTag) {
                "subscribe_email" -> {
                    // Go to Email Subscription Page
                    requireActivity().let {
                        ToPageUtil.toEmailPushActivity(it)
                        pushLogUtil.event(
                            "email_subscription",
                            settingsViewModel.settingsFirebaseParams()
                        )
                    }
                }
                "edit_account" -> {
                    // Go to Edit Account Page
                    requireActivity().let {
                        ToPageUtil.toEditAccountActivity(it)
                        pushLogUtil.event(
                            "account_edit",
                            settingsViewModel.settingsFirebaseParams()
                        )
                    }

                }
                "reset_password" -> {
                    // Go to Reset Password Page
                    requireContext().let {
                        // When no email is stored, an empty string is passed in place of null.
                        ToPageUtil.toResetPasswordPage(it, preferencesUtils.email ?: "")
                        pushLogUtil.event(
                            "reset_password",
                            settingsViewModel.settingsFirebaseParams()
                        )
                    }
                }
                "manage_interests" -> {
                    // Go to Manage Interest
                    requireContext().let {
                        ToPageUtil.toInterestPage(
                            it,
                            settingsViewModel.isLogin.value,
                            arrayListOf(PAGE_TYPE.INTEREST.ordinal),
                            false,
                            true,
                            140
                        )

                        pushLogUtil.event(
                            "interest_edit",
                            settingsViewModel.settingsFirebaseParams()
                        )
                    }

                }
            }
        }

    /**
     * Reads appSettingsItems at call time, so each rebuild in onResume shows the current list.
     * Several branches pass a string resource label to settingsFirebaseParams to tell the taps
     * apart within a shared event name.
     */
    private fun getAppSettingsItemAdapter(): SettingsItemListAdapter =
        SettingsItemListAdapter(settingsViewModel.appSettingsItems) { clickedOption ->
            // Handle click result
            when (clickedOption.clickedItemTag) {
                "push_notification" -> {
                    // Go to Notification Settings
                    requireActivity().let {
                        ToPageUtil.toNotificationSettingsActivity(it)
                        pushLogUtil.event(
                            "setting_tap",
                            settingsViewModel.settingsFirebaseParams(
                                getString(R.string.member_push)
                            )
                        )
                    }
                }
                "about_us" -> {
                    // Navigates within the current navigation graph from the root view rather than
                    // starting a new activity.
                    InternalDeepLink(binding.root).goSettingsAboutUsFragment()
                    pushLogUtil.event(
                        "about_tap",
                        settingsViewModel.settingsFirebaseParams(
                            getString(R.string.about_us)
                        )
                    )
                }
                "about_uu_fun" -> {
                    // Go to About UU FUN
                    requireActivity().let {
                        // The about_uu_fun and about_community rows open the same FAQ activity and
                        // differ only in FAQType and the logged label.
                        ToPageUtil.toFAQActivity(it, FAQActivity.FAQType.UUFUN)
                        pushLogUtil.event(
                            "about_tap",
                            settingsViewModel.settingsFirebaseParams(
                                getString(R.string.ul_setting_about_uu_fun)
                            )
                        )
                    }
                }
                "about_community" -> {
                    // Go to About Community
                    requireActivity().let {
                        ToPageUtil.toFAQActivity(it, FAQActivity.FAQType.COMMUNITY)
                        pushLogUtil.event(
                            "about_tap",
                            settingsViewModel.settingsFirebaseParams(
                                getString(R.string.ul_setting_about_community)
                            )
                        )

                    }
                }
                "video_playback_settings" -> {
                    requireActivity().let {
                        ToPageUtil.toVideoPlaySettingActivity(it)
                        pushLogUtil.event(
                            "setting_tap",
                            settingsViewModel.settingsFirebaseParams(
                                getString(
                                    R.string.video_play_setting
                                )
                            )
                        )
                    }
                }
                "feedback" -> {
                    // Go to Feedback
                    requireContext().let {
                        ToPageUtil.toFeedBackPage(it)
                        pushLogUtil.event(
                            "feedback_tap",
                            settingsViewModel.settingsFirebaseParams()
                        )
                    }
                }
                "referral" -> {
                    val fullScheme =
                        "${getString(R.string.appLinkIn_scheme)}://${getString(R.string.appLinkIn_scheme_referral)}"
                    ToPageUtil.toNormalDeepLink(fullScheme, requireActivity())
                    pushLogUtil.event(
                        "referral_listing_tap",
                        settingsViewModel.settingsFirebaseParams()
                    )
                }
                "logout" -> {
                    // Show Log Out Dialog
                    LogoutBottomSheetFragment().apply {
                        // The listener is set before show, so the sheet can report the choice back
                        // to onSelectDialog. The sheet is attached to the parent fragment manager.
                        setListener(this@SettingsFragment)
                        show(this@SettingsFragment.parentFragmentManager, this.tag)
                        // The sign_out event is logged when the sheet is shown, not when the user
                        // confirms logging out.
                        pushLogUtil.event(
                            "sign_out",
                            settingsViewModel.settingsFirebaseParams()
                        )
                    }
                }
            }
        }

    private fun initRecyclers() {
        // One decoration instance draws the divider in both lists.
        val decoration = RecyclerViewItemDecoration(
            requireContext(),
            R.drawable.setting_item_divider
        )
        binding.rvAccSettings.layoutManager = LinearLayoutManager(requireContext())
        binding.rvAccSettings.adapter = getAccSettingsItemAdapter()
        binding.rvAccSettings.addItemDecoration(decoration)
        binding.rvAppSettings.layoutManager = LinearLayoutManager(requireContext())
        // The app list gets its layout manager and divider here but no adapter; onResume supplies
        // that.
        binding.rvAppSettings.addItemDecoration(decoration)
    }

    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        // Combines this page's base bundle with the caller's values into one bundle before sending
        // the event.
        pushLogUtil.event(eventName, PushLogUtil.mergeBundle(listOf(pageFBBundle(), passedValue)))
    }

    override fun pageFBBundle(): Bundle {
        // Identifies this page as "user_menu", leaving the other two arguments null.
        return PushLogUtil.genNormalSVBundle(null, "user_menu", null)
    }

    override fun onSelectDialog(action: LogoutBottomSheetFragment.LogoutDialogAction) {
        when (action) {
            // Only LOGOUT acts; any other action falls through to the empty else branch and leaves
            // the user on this screen.
            LogoutBottomSheetFragment.LogoutDialogAction.LOGOUT -> {
                // Logs out first and then navigates to the user menu. requireView throws if the
                // view is already gone when the choice arrives.
                SocialLoginUtil.getInstance(requireContext()).callLogout(requireContext(), false)
                InternalDeepLink(requireView()).goUserMenuFragment()
            }
            else -> {}
        }
    }
}
