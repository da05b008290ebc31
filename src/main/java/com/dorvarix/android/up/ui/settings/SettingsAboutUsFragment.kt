/*
 * Settings screen that lists the about-us submenu entries from SettingsSubMenuItemsData.aboutUs
 * and opens an activity for the tapped entry. onCreateView inflates the data-bound layout and
 * attaches SettingsAboutUsViewModel. onViewCreated sets up the toolbar, the list and the click
 * routing. onItemClick turns an entry's tag into an Intent with its extras, starts it and plays a
 * slide-in transition. A tag that matches no branch opens nothing.
 */
package com.dorvarix.android.up.ui.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.up.R
import com.dorvarix.android.up.activity.ULAboutUsActivity
import com.dorvarix.android.up.activity.ULSettingSubpageActivity
import com.dorvarix.android.up.activity.ULSettingWebActivity
import com.dorvarix.android.up.base.BaseThemeFragment
import com.dorvarix.android.up.databinding.FragmentSettingsAboutUsBinding
import com.dorvarix.android.up.ui.settings.adapter.SettingsItemListAdapter
import com.dorvarix.android.up.ui.settings.constants.SettingsSubMenuClickTags
import com.dorvarix.android.up.ui.settings.data.SettingsSubMenuItemsData
import com.dorvarix.android.up.ui.settings.viewmodel.SettingsAboutUsViewModel
import com.dorvarix.android.up.util.HeaderUtil
import com.dorvarix.android.up.widget.RecyclerViewItemDecoration

/**
 * The "about us" submenu of the settings: about us, disclaimer, terms and the privacy policy page
 * (which also holds the account deletion).
 */
class SettingsAboutUsFragment : BaseThemeFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var binding: FragmentSettingsAboutUsBinding

    private val settingsAboutUsViewModel: SettingsAboutUsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsAboutUsBinding.inflate(inflater, container, false)
        // Ties the layout's data bindings to the view lifecycle, so observed values stop updating
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = settingsAboutUsViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Applies HeaderUtil's header inset to the toolbar through a member extension.
        with(HeaderUtil) { binding.toolbarSettings.setHeaderInset() }
        binding.setingsToolbarTitle.text = getString(R.string.about_us)
        binding.settingsToolbarBack.setOnClickListener {
            navBackPressed()
        }
        binding.rvSettingsAboutUs.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSettingsAboutUs.addItemDecoration(
            RecyclerViewItemDecoration(requireContext(), R.drawable.setting_item_divider)
        )
        // The adapter reports the tapped option, and only its clickedItemTag is used to choose the
        // destination.
        binding.rvSettingsAboutUs.adapter =
            SettingsItemListAdapter(SettingsSubMenuItemsData.aboutUs) { clickedOption ->
                onItemClick(clickedOption.clickedItemTag)
            }
        // The superclass is called after the toolbar and list are set up, so any work it does in
        // onViewCreated sees them ready.
        super.onViewCreated(view, savedInstanceState)
    }

    private fun onItemClick(tag: String) {
        // Each tag selects a target activity and its extras: the two web pages get a title and a
        // page address, the about-us page gets only a title, and the policy entry opens a subpage
        // with type "policy".
        val intent = when (tag) {
            SettingsSubMenuClickTags.ABOUT_US_TAG ->
                Intent(requireContext(), ULAboutUsActivity::class.java)
                    .putExtra("title", "aboutUs")
            SettingsSubMenuClickTags.DISCLAIMER_TAG ->
                Intent(requireContext(), ULSettingWebActivity::class.java)
                    .putExtra("title", "disclaimer")
                    .putExtra("url", "https://www.sampleapp.example/res/static/disclaimer_v2.html")
            SettingsSubMenuClickTags.T_AND_C_TAG ->
                Intent(requireContext(), ULSettingWebActivity::class.java)
                    .putExtra("title", "tAndc")
                    .putExtra("url", "https://www.sampleapp.example/res/static/terms.html")
            SettingsSubMenuClickTags.POLICY_TAG ->
                Intent(requireContext(), ULSettingSubpageActivity::class.java)
                    .putExtra("type", "policy")
            else -> return
        }
        // Added to every built intent, so none of the opened pages receive a menu header.
        intent.putExtra("menuHeader", false)
        startActivity(intent)
        // Must follow startActivity to replace the transition of the activity just started.
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.fade_out)
    }
}
