/*
 * Binds a CmuProfileInfoModel to the profile header row, switching among a login prompt, the
 * viewer's own editable description and another member's read-only description. onBind sets the
 * description views for each branch and calls linkTypeDisplayUI, which classifies the model
 * through getLinkType, stores the result in descType, and sets up the link row and setting button.
 * The link click listener reads descType when tapped, so it follows the latest bind. Clicks go to
 * cmuMainLandingCallback, to ToPageUtil navigation, or to Firebase logging with genBundle; the
 * callback and analytics calls are skipped while those fields are null.
 */
package com.dorvarix.android.up.ui.community.profileLanding.viewHolder

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemCmuProfileInfoBinding
import com.dorvarix.android.up.ui.community.profileLanding.model.CmuProfileInfoModel
import com.dorvarix.android.up.ui.community.profileLanding.model.checkLinkArrayItemSize
import com.dorvarix.android.up.ui.community.profileLanding.model.getFirstExistsItem
import com.dorvarix.android.up.ui.community.profileLanding.model.getFirstExistsItemObj
import com.dorvarix.android.up.ui.general.adapter.CmuMainLandingCallback
import com.dorvarix.android.up.util.ToPageUtil

class CmuProfileInfoViewHolder(
    val binding: ItemCmuProfileInfoBinding,
    val context: Context
) : BaseViewHolder2(binding.root) {

    /**
     * Receives the add-link, link, more-links and setting taps; while null, those taps do nothing.
     */
    var cmuMainLandingCallback: CmuMainLandingCallback? = null
    var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Parameters sent with the login and new_account_edit events; while null, no event is logged
     * even if firebaseAnalytics is set.
     */
    var genBundle: Bundle? = null

    companion object {
        /**
         * Inflates the row with attachToRoot false, leaving attachment to the list; the passed
         * context is kept separately and used for navigation.
         */
        fun create(parent: ViewGroup, context: Context): CmuProfileInfoViewHolder {
            val binding = ItemCmuProfileInfoBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return CmuProfileInfoViewHolder(binding, context)
        }
    }

    enum class DescType {
        BTN,
        NO_LINK,
        LINK,
        NONE
    }

    /**
     * Holds the last result of getLinkType; the link click listener reads this field at tap time
     * rather than a value captured at bind.
     */
    var descType: DescType =
        DescType.NONE

    /**
     * Read once at construction, in pixels, so the LINK branch can restore the size after NO_LINK
     * has set 13sp on a reused row.
     */
    private val defaultLinkTextSize = binding.cmuProfileLink.textSize

    /**
     * Items that are not CmuProfileInfoModel are ignored. Each branch sets visibility explicitly
     * because a reused row may still show state from an earlier model.
     */
    override fun onBind(position: Int, item: Any?) {
        try {
            if (item !is CmuProfileInfoModel) return
            // Logged-out view: shows the login prompt and hides the description views;
            // linkTypeDisplayUI then resolves to NONE and hides the link row and setting button as
            // well.
            if (item.shouldShowLoginLayout) {
                binding.cmuProfileNonLogin.visibility = View.VISIBLE
                binding.addProfileDescBtn.visibility = View.GONE
                binding.cmuProfileDesc.visibility = View.GONE
                binding.cmuProfileDescLayout.visibility = View.GONE

                binding.nonLoginLayoutLoginBtn.setOnClickListener {

                    genBundle?.let {
                        firebaseAnalytics?.logEvent("login", it)
                    }
                    ToPageUtil.toLoginPage(context)

                }
                linkTypeDisplayUI(item)
            } else {
                binding.cmuProfileNonLogin.visibility = View.GONE
                // The container line is only made visible in this branch; the login branch leaves
                // it as it was.
                binding.cmuContainerLine.visibility = View.VISIBLE
                linkTypeDisplayUI(item)
                if (item.isSelfCase) {
                    // The description view is hidden in the self branch when there is no
                    // description to show.
                    if (item.profileDescription.isNotEmpty()) {
                        binding.cmuProfileDescLayout.visibility = View.VISIBLE
                        binding.cmuProfileDesc.visibility = View.VISIBLE
                        binding.cmuProfileDesc.text = item.profileDescription
                        binding.cmuProfileDesc.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.ul_default_black
                            )
                        )
                        binding.cmuProfileDescEdit.visibility = View.VISIBLE
                        binding.addProfileDescBtn.visibility = View.GONE
                        binding.cmuProfileDescEdit.setOnClickListener {
                            launchToEditPage()
                        }
                    } else {
                        binding.cmuProfileDescLayout.visibility = View.VISIBLE
                        binding.cmuProfileDesc.visibility = View.GONE
                        binding.addProfileDescBtn.visibility = View.VISIBLE
                        binding.addProfileDescBtn.setOnClickListener {
                            genBundle?.let {
                                firebaseAnalytics?.logEvent("new_account_edit", it)
                            }
                            launchToEditPage()
                        }
                    }
                    // Tapping the description text also opens the edit page; in the empty case the
                    // text view is GONE, so this only takes effect when a description is shown.
                    binding.cmuProfileDesc.setOnClickListener {
                        launchToEditPage()
                    }
                } else {
                    // Another member's profile has no add button, and an empty description shows a
                    // grey placeholder text instead of hiding the view.
                    binding.addProfileDescBtn.visibility = View.GONE
                    binding.cmuProfileDescLayout.visibility = View.VISIBLE
                    binding.cmuProfileDesc.visibility = View.VISIBLE
                    if(item.profileDescription.isEmpty()){
                        binding.cmuProfileDesc.text = "未有個人簡介"
                        binding.cmuProfileDesc.setTextColor(Color.parseColor("#A3A3A3"))
                    }else{
                        binding.cmuProfileDesc.text = item.profileDescription
                        binding.cmuProfileDesc.setTextColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.ul_default_black
                            )
                        )
                    }

                }
            }
        } catch (e: Exception) {
            e.stackTrace
        }
    }

    private fun launchToEditPage() {
        ToPageUtil.toEditPage(binding.root.context, true)
    }

    private fun urlOnClickHandler(url: String) {
        val app = (context.applicationContext as EpcApp)
        app.currentActivity?.let {
            ToPageUtil.toExternalBrowser(context, url)
        }
    }

    /**
     * Login state takes priority: a logged-out model is NONE whatever its links. Otherwise a link
     * count of zero gives NO_LINK, and any higher count gives LINK; for example, two links yield
     * LINK.
     */
    private fun getLinkType(cmuProfileInfoModel: CmuProfileInfoModel): DescType {
        return if (cmuProfileInfoModel.shouldShowLoginLayout)    DescType.NONE
        else if (cmuProfileInfoModel.checkLinkArrayItemSize() == 0)   DescType.NO_LINK
        else   DescType.LINK
    }

    private fun linkTypeDisplayUI(cmuProfileInfoModel: CmuProfileInfoModel) {
        descType = getLinkType(cmuProfileInfoModel)
        when (descType) {
            DescType.BTN -> {
                binding.cmuProfileLinkLayout.visibility = View.GONE
                binding.llCmuSetting.visibility = View.GONE
            }
            // With no links, the owner sees an add-link prompt with its own icon, blue colour and
            // 13sp text, while other viewers get the link row and setting button hidden.
            DescType.NO_LINK -> {
                binding.cmuProfileLinkMore.visibility = View.GONE
                if(cmuProfileInfoModel.isSelfCase){
                    binding.cmuProfileLinkLayout.visibility = View.VISIBLE
                    binding.cmuProfileLinkIcon.text = "\ue89e"
                    binding.cmuProfileLinkIcon.setTextColor(Color.parseColor("#3087d9"))
                    binding.cmuProfileLink.text =  "新增連結"
                    binding.cmuProfileLink.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                }else{
                    binding.cmuProfileLinkLayout.visibility = View.GONE
                    binding.llCmuSetting.visibility = View.GONE
                }
                displayCmuSettingBtn(cmuProfileInfoModel)
            }
            DescType.LINK -> {

                binding.cmuProfileLinkLayout.visibility = View.VISIBLE
                binding.cmuProfileLinkIcon.text =  "\ue89f"
                binding.cmuProfileLinkIcon.setTextColor(Color.parseColor("#333333"))
                val linkItem = cmuProfileInfoModel.getFirstExistsItem().replace("http://", "")?.replace("https://", "") ?: ""
                binding.cmuProfileLink.text = linkItem
                // Restores the layout's original size in pixels, undoing the 13sp that NO_LINK may
                // have left on this reused row.
                binding.cmuProfileLink.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultLinkTextSize)

                // With more than one link, the more button opens the full list through the
                // callback; with exactly one it is hidden.
                if (cmuProfileInfoModel.checkLinkArrayItemSize() > 1) {
                    binding.cmuProfileLinkMore.visibility = View.VISIBLE
                    binding.cmuProfileLinkMore.setOnClickListener {
                        cmuMainLandingCallback?.onMoreThanOneUrlClick(cmuProfileInfoModel.linkArray)
                    }
                } else {
                    binding.cmuProfileLinkMore.visibility = View.GONE
                }
                displayCmuSettingBtn(cmuProfileInfoModel)
            }
            DescType.NONE -> {
                binding.cmuProfileLinkLayout.visibility = View.GONE
                binding.llCmuSetting.visibility = View.GONE
            }
        }

        // Set again on every bind. With several links, tapping the link opens the full list like
        // the more button does. With a single link, the first existing link object is passed on,
        // so getFirstExistsItemObj must not return null whenever the count is one.
        binding.cmuProfileLink.setOnClickListener {
            when (descType) {
                DescType.NO_LINK -> {
                    cmuMainLandingCallback?.onAddLinkClicked()
                }
                DescType.LINK -> {
                    if (cmuProfileInfoModel.checkLinkArrayItemSize() > 1) {
                        cmuMainLandingCallback?.onMoreThanOneUrlClick(cmuProfileInfoModel.linkArray)
                    } else {
                        cmuMainLandingCallback?.onUrlClick(cmuProfileInfoModel.getFirstExistsItemObj()!!)
                    }
                }
                else -> {}
            }
        }

        // Sets the same edit action as onBind's self branch, so the edit icon opens the edit page
        // whichever assignment runs last.
        binding.cmuProfileDescEdit.setOnClickListener {
            launchToEditPage()
        }
    }

    /**
     * Only the profile's owner sees the setting button, which forwards taps to onCmuSettingClick.
     */
    private fun displayCmuSettingBtn(cmuProfileInfoModel: CmuProfileInfoModel) {
        if (cmuProfileInfoModel.isSelfCase) {
            binding.llCmuSetting.visibility = View.VISIBLE
            binding.llCmuSetting.setOnClickListener {
                cmuMainLandingCallback?.onCmuSettingClick()
            }
        } else {
            binding.llCmuSetting.visibility = View.GONE
        }
    }

    private fun showAddDescBtn() {
        binding.addProfileDescBtn.visibility = View.VISIBLE
    }

    private fun hideAddDescBtn() {
        binding.addProfileDescBtn.visibility = View.GONE
    }

    private fun displayAddDescBtn(cmuProfileInfoModel: CmuProfileInfoModel) {
        if (cmuProfileInfoModel.isSelfCase
            && cmuProfileInfoModel.profileDescription.isEmpty()
        ) {
            showAddDescBtn()
        } else {
            hideAddDescBtn()
        }
    }

}
