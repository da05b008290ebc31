/*
 * Builds the sticky tab strip for the featured merchant section. On the first bind, a list of
 * MerchantPinItem becomes custom TabLayout tabs, each with a title and a logo, and the tab marked
 * selected is chosen. A user's tab selection reaches the page's NewMerchantPageListener and the
 * push log through onTabSelectedListener. updateSelectedPosition moves the selection without those
 * callbacks. Every programmatic selection is made with that listener removed and is followed by
 * adding it back.
 */
package com.dorvarix.android.up.ui.jetso.newMerchantPage.holder

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import com.google.android.material.tabs.TabLayout
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemNewMerchantStickyHeaderJetsoMerchantBinding
import com.dorvarix.android.up.ui.general.model.GenAdapterModel
import com.dorvarix.android.up.ui.jetso.newMerchantPage.NewMerchantPageFragment
import com.dorvarix.android.up.ui.jetso.newMerchantPage.adapter.NewMerchantPageAdapter
import com.dorvarix.android.up.ui.jetso.newMerchantPage.model.MerchantPinItem
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil

class JetsoMerchantStickyHeaderHolder(
    private val binding: ItemNewMerchantStickyHeaderJetsoMerchantBinding,
    private val context: Context,
    private val newMerchantPageListener: NewMerchantPageFragment.NewMerchantPageListener
) : BaseViewHolder2(binding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
            context: Context,
            newMerchantPageListener: NewMerchantPageFragment.NewMerchantPageListener
        ): JetsoMerchantStickyHeaderHolder {
            return JetsoMerchantStickyHeaderHolder(
                ItemNewMerchantStickyHeaderJetsoMerchantBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                context,
                newMerchantPageListener
            )
        }
    }

    private var backgroundColor: String? = null
    private var tabList: List<MerchantPinItem>? = null

    override fun onBind(position: Int, obj: Any?) {
        // The root's tag marks that the tabs are already built, so only the first bind of this
        // view does any work. Later binds, even with a different list, keep the existing tabs and
        // selection. Without this check, each rebind would append another set of tabs.
        if(binding.root.tag == null){
            binding.root.tag = this
            try {
                val model = (obj as GenAdapterModel)
                when(model.itemData) {
                    is MutableMap<*, *> -> {
                        val itemDt = model.itemData as MutableMap<String, Any>
                        val dataType = itemDt["dataType"] as NewMerchantPageAdapter.DataType
                        when (dataType) {
                            NewMerchantPageAdapter.DataType.JETSO_MERCHANT -> {
                                // A non-list "itemData" gives null here, and then no tabs are
                                // added. Because the tag is already set, no later bind retries.
                                this.tabList =
                                    if (itemDt["itemData"] is MutableList<*>) {
                                        itemDt["itemData"] as MutableList<MerchantPinItem>
                                    } else {
                                        null
                                    }

                                if(tabList != null && tabList?.isNotEmpty() == true) {
                                    tabList?.forEachIndexed { index, tabItem ->
                                        val tab = binding.tabLayout.newTab()
                                        val layoutInflated = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                                        val customTab = layoutInflated.inflate(R.layout.item_new_merchant_jetso_tablayout, null)
                                        val tabText = customTab.findViewById<TextView>(R.id.tabText)
                                        tabText.text = tabItem.title
                                        // The starting text colour follows the item's isSelected
                                        // flag and uses the same two colours that
                                        // updateSelectedPosition applies.
                                        if(tabItem.isSelected) {
                                            tabText.setTextColor(Color.parseColor("#F26E4E"))
                                        } else {
                                            tabText.setTextColor(Color.parseColor("#333333"))
                                        }
                                        val merchantImage = customTab.findViewById<SimpleDraweeView>(R.id.merchantLogo)
                                        // A null or empty URL ends with the same bundled drawable
                                        // as the logo. So does a failed load, through the failure
                                        // callback.
                                        if (!tabItem.image.isNullOrEmpty()) {
                                            FrescoUtil.setSimpleDraweeViewImageWithUrl(merchantImage, tabItem.image, object : BaseControllerListener<ImageInfo>() {
                                                override fun onFailure(id: String?, throwable: Throwable?) {
                                                    FrescoUtil.setSimpleDraweeViewImageWithResource(merchantImage, R.drawable.new_merchant_featured.toString(), false)
                                                }
                                            })
                                        } else {
                                            FrescoUtil.setSimpleDraweeViewImageWithResource(merchantImage, R.drawable.new_merchant_featured.toString(), false)
                                        }
                                        tab.customView = customTab
                                        // The item is stored on the tab so that onTabSelected can
                                        // read it back with a cast.
                                        tab.tag = tabItem
                                        binding.tabLayout.addTab(tab)
                                    }

                                    // With the listener removed, the first select below does not
                                    // call merchantJetsoTabChanged or log an event. On the first
                                    // bind the listener was never added, so this removal does
                                    // nothing.
                                    binding.tabLayout.removeOnTabSelectedListener(onTabSelectedListener)
                                    // Falls back to the first tab when no item is marked selected
                                    val selectedIndex = tabList?.indexOfFirst { it.isSelected }?.takeIf { it >= 0 } ?: 0
                                    val defaultSelectedTab = binding.tabLayout.getTabAt(selectedIndex)
                                    defaultSelectedTab?.select()
                                    binding.tabLayout.addOnTabSelectedListener(onTabSelectedListener)
                                }

                            }
                            else -> {}
                        }
                    }
                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * As a property initializer, this runs when the holder is constructed, so it exists before any
     * onBind even though it is declared after that method.
     */
    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // position is zero-based; selecting the third tab sends 2 to the page listener and
            // passes 2 to PushLogUtil for the log entry.
            val selectedTabIndex = tab?.position ?: 0
            val currentTab = tab?.tag as MerchantPinItem
            newMerchantPageListener.merchantJetsoTabChanged(currentTab, selectedTabIndex)
            // Log the tab selection
            pushLogCallBack?.loggingEvent(
                "slide_selected_merchant",
                bundleOf(
                    "section" to "精選商戶優惠",
                    "item" to currentTab.title.toString(),
                    "position" to PushLogUtil.getRowOrPositionIndex(selectedTabIndex)
                )
            )
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    /**
     * Selects the tab at position without notifying the page listener or logging, then recolours
     * every tab text, since onTabSelected sets no colours. With three tabs and position 1, tab 1
     * gets the highlight colour and tabs 0 and 2 get the default colour. A position with no tab
     * makes targetTab null, so every tab gets the default colour.
     */
    fun updateSelectedPosition(position: Int) {
        binding.tabLayout.removeOnTabSelectedListener(onTabSelectedListener)
        val targetTab = binding.tabLayout.getTabAt(position)
        targetTab?.select()

        // Highlight the selected tab's text and reset the others
        val lastPosition = binding.tabLayout.tabCount
        // The range includes tabCount, for which getTabAt returns null, and the ?. chain then does
        // nothing.
        for (i in 0..lastPosition) {
            if(targetTab == binding.tabLayout.getTabAt(i)) {
                binding.tabLayout.getTabAt(i)?.customView?.findViewById<TextView>(R.id.tabText)?.setTextColor(Color.parseColor("#F26E4E"))
            } else {
                binding.tabLayout.getTabAt(i)?.customView?.findViewById<TextView>(R.id.tabText)?.setTextColor(Color.parseColor("#333333"))
            }
        }
        binding.tabLayout.addOnTabSelectedListener(onTabSelectedListener)
    }
}
