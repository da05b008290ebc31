/*
 * Lets the user edit or delete one social link. The link arrives in the fragment arguments as a
 * string that is converted to a SocialLinkDisplayObject, bound into the layout, and then edited
 * through text fields and a wheel selector. Every keystroke in any of the three fields re-runs the
 * confirm check and the URL error hint, and validation is chosen by displayType. Confirm and
 * delete both write the field values back into that shared object, hand it to the activity-scoped
 * SocialLinksViewModel, upload the list, reload user info and navigate back.
 */
package com.dorvarix.android.up.ui.community.socialLinks

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.R
import com.dorvarix.android.up.databinding.FragmentInsertSocialLinkBinding
import com.dorvarix.android.up.ui.community.profileLandingV2.data.goneNetworkPrefixForDisplay
import com.dorvarix.android.up.ui.community.socialLinks.data.SocialLinkDisplayObject
import com.dorvarix.android.up.ui.community.socialLinks.data.toSocialMediaLinkObject
import com.dorvarix.android.up.ui.community.socialLinks.data.updateSocialMediaInfo
import com.dorvarix.android.up.ui.community.socialLinks.viewmodel.SocialLinksViewModel
import com.dorvarix.android.up.util.CommunityAlertDialogUtil
import com.dorvarix.android.up.util.HeaderUtil
import com.dorvarix.android.up.util.InternalDeepLink
import com.dorvarix.android.up.util.KeyboardUtils
import com.dorvarix.android.up.util.pushLog.PushLogCallBack
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import unnamed.SuperValidator

/**
 * The PushLogCallBack contract is met by loggingEvent and pageFBBundle at the end of the class.
 */
@AndroidEntryPoint
class InsertSocialLinkFragment : Hilt_InsertSocialLinkFragment(), PushLogCallBack {
    /**
     * This is lateinit and is only assigned in onViewCreated, so any loggingEvent call made before
     * that would throw UninitializedPropertyAccessException.
     */
    private lateinit var pushLogUtil: PushLogUtil
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    companion object {
        /**
         * Links whose displayType is "redbook" must start with this prefix before the full URL
         * check runs.
         */
        const val RED_BOOK_URL = "https://www.xiaohongshu.com/"
    }

    lateinit var binding: FragmentInsertSocialLinkBinding
    /**
     * The view model is scoped to the activity, so the postTypes and socialLinks values read
     * during the upload are the ones other screens in that activity also see.
     */
    private val viewModel: SocialLinksViewModel by activityViewModels()

    /**
     * When this is null, every use goes through ?., so confirm and delete only log and hide the
     * keyboard, and updateSocialLinkAndReturn does nothing and never navigates back.
     */
    private var socialLinkContent: SocialLinkDisplayObject? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInsertSocialLinkBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.vm = viewModel
        // This must run before binding.socialLink is assigned, otherwise the layout would bind a
        // null link.
        initContent()
        binding.socialLink = socialLinkContent

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The logger is set up before the first loggingEvent call because loggingEvent reads
        // pushLogUtil.
        pushLogUtil = PushLogUtil.getInstance(requireContext())
        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(requireContext())
        loggingEvent(
            "sv",
            bundleOf()
        )

        initToolbar()
        initInputField()
        initSelector()
        initClearBtn()
        super.onViewCreated(view, savedInstanceState)
    }

    private fun initContent() {
        // A missing argument becomes an empty string rather than null before it is converted.
        val objectString = arguments?.getString("pageBundleModel") ?: ""
        socialLinkContent =
            InternalDeepLink.convertStringToModel(objectString, SocialLinkDisplayObject::class.java)
    }

    private fun initToolbar() {
        with(HeaderUtil) { binding.toolbarSocialLinks.setHeaderInset() }
        binding.socialLinksToolbarCancel.setOnClickListener {
            KeyboardUtils.hiddenKeyboard(requireActivity())
            navBackPressed()
        }
        binding.socialLinksToolbarConfirm.setOnClickListener {
            KeyboardUtils.hiddenKeyboard(requireActivity())
            // The typed values are written into socialLinkContent before the event bundle is
            // built, so the log and the upload both carry the edited values.
            socialLinkContent?.displayPath = binding.edtSocialLinkUrl.text.toString()
            // The merchant name is only taken for merchant members editing a merchant link. The
            // fans answer is only taken for non-merchants when the link has a fans question.
            if (viewModel.isMerchantMember() && socialLinkContent?.displayType == "merchant") {
                socialLinkContent?.displayName = binding.edtMerchantLinkName.text.toString()
            }
            if (!viewModel.isMerchantMember() && socialLinkContent?.displayFansQuestion != null) {
                socialLinkContent?.displayFans = binding.edtFansAnswer.text.toString()
            }

            // The logged url is displayPrefix followed by the path after
            // goneNetworkPrefixForDisplay. The text field logs the merchant name for merchant
            // links and the fans answer otherwise.
            val confirmSocialMediaEventBundle = bundleOf(
                "category" to socialLinkContent?.displayType,
                "url" to socialLinkContent?.displayPrefix + socialLinkContent?.displayPath?.let {
                    it.goneNetworkPrefixForDisplay()
                },
                "text" to if (socialLinkContent?.displayType == "merchant") socialLinkContent?.displayName else socialLinkContent?.displayFans,
                "label" to if (viewModel.isMerchantMember()) "merchant" else "user"
            )
            loggingEvent(
                "confirm_social_media",
                confirmSocialMediaEventBundle
            )
            updateSocialLinkAndReturn()
        }
    }

    private fun initInputField() {
        // The input's prefix view and the fans field's suffix view are stretched to full height
        // and centred so they line up with the typed text.
        binding.socialLinkUrlInput.prefixTextView.apply {
            layoutParams = layoutParams.apply {
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            gravity = Gravity.CENTER
        }
        binding.fansAnswerInput.suffixTextView.apply {
            layoutParams = layoutParams.apply {
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            gravity = Gravity.CENTER
        }

        // One watcher is shared by all three fields, so a change in any of them re-evaluates
        // confirm against the current text of all three.
        val textWatcherEdt = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.socialLinksToolbarConfirm.apply {
                    isEnabled = isCanConfirm(
                        binding.edtMerchantLinkName.text.toString(),
                        binding.edtSocialLinkUrl.text.toString(),
                        binding.edtFansAnswer.text.toString(),
                    )
                }
                // The error is hidden while the URL field is empty, so an untouched field shows no
                // error. For example, "a b" on a link of another type fails checkLinkFormat and
                // shows the error.
                binding.txvSocialLinkUrlError.visibility =
                    if (binding.edtSocialLinkUrl.text.isNullOrEmpty() || checkUrlInput(
                            binding.edtSocialLinkUrl.text.toString()
                        )
                    ) View.INVISIBLE
                    else View.VISIBLE
            }
        }

        binding.edtMerchantLinkName.addTextChangedListener(textWatcherEdt)
        binding.edtSocialLinkUrl.addTextChangedListener(textWatcherEdt)
        binding.edtFansAnswer.addTextChangedListener(textWatcherEdt)
    }

    private fun initSelector() {
        // The selection is stored in the object and also shown in the field. setText fires the
        // shared watcher, so the confirm button updates right away.
        binding.edtFansAnswer.setOnClickListener {
            CommunityAlertDialogUtil.getIosStyleSelectWheelDialog(
                requireActivity(),
                socialLinkContent?.displayFansOptions ?: arrayListOf(),
                socialLinkContent?.displayFans
            ) {
                socialLinkContent?.displayFans = it
                binding.edtFansAnswer.setText(it)
            }?.show()
        }
    }

    private fun initClearBtn() {
        binding.txvDeleteLink.setOnClickListener {
            CommunityAlertDialogUtil.showIOSStyleOneButtonDialogWithCancel(
                requireActivity(),
                getString(R.string.social_links_confirm_delete_link_title),
                getString(R.string.setting_delete)
            ) {
                // Delete clears the path, and also the fans answer for non-merchants, then goes
                // through the same upload as confirm without any validation.
                socialLinkContent?.displayPath = null
                if (!viewModel.isMerchantMember()) socialLinkContent?.displayFans = null
                updateSocialLinkAndReturn()
            }
        }
    }

    fun updateSocialLinkAndReturn() {
        socialLinkContent?.let {
            // modifySocialLink is called first. The upload below then builds its payload from
            // viewModel.postTypes.value and viewModel.socialLinks.value.
            viewModel.modifySocialLink(it.toSocialMediaLinkObject())
            // The update runs on a new IO scope that is not tied to the fragment lifecycle, so it
            // can still finish after the view is gone; it then navigates back only while the view exists.
            CoroutineScope(Job() + Dispatchers.IO).launch {
                val msg = viewModel.updateSocialLinks(
                    updateSocialMediaInfo(
                        viewModel.postTypes.value,
                        viewModel.socialLinks.value
                    ),
                    true
                )
                // For each value the update flow emits, user info is reloaded and the screen pops
                // back on the main thread. collectLatest cancels unfinished handling of an earlier
                // value.
                msg.collectLatest {
                    viewModel.getUserInfo(true)
                    withContext(Dispatchers.Main) {
                        if (view != null) navBackPressed()
                    }
                }
            }
        }
    }

    /**
     * For "merchant" a full URL validation runs, and for "redbook" the prefix check plus that
     * validation. Any other type, including a null type or null content, is only checked for
     * spaces: "abc" passes and "ab c" fails.
     */
    private fun checkUrlInput(link: String): Boolean {
        return when (socialLinkContent?.displayType) {
            "merchant" -> {
                checkUrlFormat(link)
            }

            "redbook" -> {
                checkRedBookUrlFormat(link)
            }

            else -> {
                checkLinkFormat(link)
            }
        }
    }

    private fun checkLinkFormat(link: String): Boolean {
        return !link.contains(" ")
    }

    private fun checkRedBookUrlFormat(url: String): Boolean {
        // startsWith is case-sensitive, so a prefix that differs only in letter case is rejected.
        if (url.startsWith(RED_BOOK_URL)) {
            return checkUrlFormat(url)
        }
        return false
    }

    private fun checkUrlFormat(url: String?): Boolean {
        url?.let {
            // urlValidator returns a Result. Only success yields true, and the failure message is
            // logged together with the URL.
            val urlValidatorResult = SuperValidator().urlValidator(url, SuperValidator.URLOptions())
            if (urlValidatorResult.isSuccess) {
                Log.d("CmuMainLandingFragment", "swift: URL is valid. $url")
                return true
            } else if (urlValidatorResult.isFailure) {
                Log.d(
                    "CmuMainLandingFragment",
                    "swift Error: ${urlValidatorResult.exceptionOrNull()?.message} $url"
                )
            } else {
                Log.d(
                    "CmuMainLandingFragment",
                    "else Error: ${urlValidatorResult.exceptionOrNull()?.message} $url"
                )
            }
            return false
        } ?: return false
    }

    /**
     * With a fans question, confirming needs a non-empty valid link and a non-empty fans answer,
     * and the merchant name is ignored. Without one, merchant links also need a name: name "Shop"
     * with link "" gives false. Other links need only a valid link. Membership is not checked
     * here.
     */
    private fun isCanConfirm(
        merchantLinkName: String?,
        link: String?,
        fansAnswer: String?
    ): Boolean {
        return if (socialLinkContent?.displayFansQuestion.isNullOrEmpty()) {
            if (socialLinkContent?.displayType == "merchant") {
                if (merchantLinkName.isNullOrEmpty()) {
                    false
                } else {
                    if (link.isNullOrEmpty()) {
                        false
                    } else if (!checkUrlInput(link)) {
                        false
                    } else {
                        true
                    }

                }
            } else {
                if (link.isNullOrEmpty()) {
                    false
                } else if (!checkUrlInput(link)) {
                    false
                } else {
                    true
                }
            }

        } else {
            if (link.isNullOrEmpty()) {
                false
            } else if (!checkUrlInput(link)) {
                false
            } else if (fansAnswer.isNullOrEmpty()) {
                false
            } else {
                true
            }
        }
    }

    /**
     * The page fields come first in the list, followed by the caller's values, and the merged
     * bundle is sent under eventName.
     */
    override fun loggingEvent(eventName: String, passedValue: Bundle) {
        val mergedBundle: Bundle =
            PushLogUtil.mergeBundle(listOf(pageFBBundle(), passedValue))
        pushLogUtil.event(eventName, mergedBundle)
    }

    /**
     * These fixed channel and screen_name values are merged into every event this fragment sends.
     */
    override fun pageFBBundle(): Bundle {
        return bundleOf(
            "channel" to "ulifestyle",
            "screen_name" to "social_media_setting"
        )
    }
}
