/*
 * Builds a TabLayout row of search tabs from a SearchTabModel and reports tab choices to
 * SearchRemOnClickListener. onBind accepts only the first model. setupTab creates one custom tab
 * view per item, keeps its binding in tabList, and registers a listener that recolours the chosen
 * title and shows its underline. On its first run it also restores the selection stored in
 * SearchMainVM.tabSelectedPosition. viewModel must be set before the first bind, or the stored
 * position is ignored and tab 0 is used.
 */
package com.dorvarix.android.up.ui.search.main.adapter.holder

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.dorvarix.android.up.databinding.ItemSearchTabBinding
import com.dorvarix.android.up.databinding.TlItemSearchTabBinding
import com.dorvarix.android.up.ui.general.mainList.adapter.viewHolder.GenBaseViewHolder
import com.dorvarix.android.up.ui.search.main.SearchMainVM
import com.dorvarix.android.up.ui.search.main.adapter.SearchRemAdapter
import com.dorvarix.android.up.ui.search.main.model.SearchTabItemModel
import com.dorvarix.android.up.ui.search.main.model.SearchTabModel

class SearchTabViewHolder(
    val binding: ItemSearchTabBinding,
    val context: Context,
    val searchRemOnClickListener: SearchRemAdapter.SearchRemOnClickListener?,
    var layoutInflater: LayoutInflater
) : GenBaseViewHolder(binding.root) {

    /**
     * Becomes non-null on the first bind, which stops later binds from rebuilding tabs or adding
     * another listener.
     */
    private var searchTabModel: SearchTabModel? = null
    var viewModel: SearchMainVM? = null

    /**
     * Index i holds the views of TabLayout position i, because bindings are appended in the same
     * order as the tabs are added.
     */
    private var tabList = mutableListOf<TlItemSearchTabBinding>()

    /**
     * Makes the initial selection and its report happen once per holder.
     */
    private var firstTimeCall = true

    override fun onBind(position: Int, obj: Any?) {
        if (obj != null) {
            if (obj is SearchTabModel && searchTabModel == null) {
                this.searchTabModel = obj
                setupTab(obj.searchTabList)
            }
        }
    }

    private fun setupTab(searchTabList: List<SearchTabItemModel>?) {
        // Populates only an empty TabLayout, so existing tabs are never duplicated.
        if (binding.tlSearchTab.tabCount == 0) {
            searchTabList?.let {
                for (item in it) {
                    createTab(item)
                }
            }
        }

        binding.tlSearchTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    val position = it.position
                    // Selecting a tab stores its position in the view model and then notifies the
                    // listener with the item's path and title. Each falls back to an empty string
                    // when absent.
                    viewModel?.tabSelectedPosition = position
                    Log.d("SearchTabViewHolder", "position: $position")
                    val tabData = searchTabModel?.searchTabList?.get(position)
                    val colorString: String = tabData?.selectedTextColorStart ?: "#8D8D8D"
                    tabList[position].tvTLItemSearchTabTitle.setTextColor(Color.parseColor(colorString))
                    tabList.get(position).tvTLItemLine.visibility = View.VISIBLE

                    searchRemOnClickListener?.onSearchTabClick(
                            tabData?.path ?: "",
                            tabData?.title ?: ""
                    )
                }
            }

            // The deselected tab returns to grey text with its underline hidden but still taking
            // space.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    val position = it.position
                    tabList[position].tvTLItemSearchTabTitle.setTextColor(Color.parseColor("#8D8D8D"))
                    tabList.get(position).tvTLItemLine.visibility = View.INVISIBLE
                }
            }

            // Reselection repeats the styling and stores the position but does not notify the
            // listener.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.let {
                    val position = it.position
                    viewModel?.tabSelectedPosition = position
                    val tabData = searchTabModel?.searchTabList?.get(position)
                    val colorString: String = tabData?.selectedTextColorStart ?: "#8D8D8D"
                    tabList[position].tvTLItemSearchTabTitle.setTextColor(Color.parseColor(colorString))
                    tabList.get(position).tvTLItemLine.visibility = View.VISIBLE
                }
            }

        })

        if (firstTimeCall) {
            // A stored position of 2 selects the third tab; a null viewModel falls back to 0.
            val tab = binding.tlSearchTab.getTabAt(viewModel?.tabSelectedPosition ?: 0)
            // True when the tab is already selected or is null. TabLayout selects the first tab
            // added, so restoring position 0 lands here, while position 2 goes through
            // onTabSelected instead.
            val alreadySelected = tab?.isSelected != false
            tab?.select()

            val tabData = searchTabModel?.searchTabList?.get(viewModel?.tabSelectedPosition ?: 0)
            // The selection callback does not fire for a tab that is already selected, so the tab
            // click is reported directly in that case.
            if (alreadySelected) {
                searchRemOnClickListener?.onSearchTabClick(
                        tabData?.path ?: "",
                        tabData?.title ?: ""
                )
            }
            firstTimeCall = false
        }
    }

    private fun createTab(item: SearchTabItemModel) {
        // Create the View for the tab
        val tab = createTabLayout(item.title ?: "", item.selectedTextColorStart ?: "#8D8D8D")
        binding.tlSearchTab.addTab(tab)
    }

    /**
     * The underline takes the item's selected text colour and starts invisible until its tab is
     * selected.
     */
    private fun createTabLayout(displayText: String, colorString: String): TabLayout.Tab {
        // Create the Tab with the View
        val tab: TabLayout.Tab = binding.tlSearchTab.newTab()
        // This local binding shadows the holder's binding property and is inflated without a
        // parent.
        val binding = TlItemSearchTabBinding.inflate(layoutInflater)
        binding.tvTLItemSearchTabTitle.text = displayText
        // Color.parseColor throws on an empty or malformed string, so a missing colour is replaced
        // with the grey fallback before this call.
        binding.tvTLItemLine.setBackgroundColor(Color.parseColor(colorString))
        binding.tvTLItemLine.visibility = View.INVISIBLE
        tabList.add(binding)
        tab.customView = binding.root
        return tab
    }

    companion object {

        /**
         * The tab inflater and the row binding both come from the parent's context.
         */
        fun create(parent: ViewGroup, context: Context, searchRemOnClickListener: SearchRemAdapter.SearchRemOnClickListener?): SearchTabViewHolder {
            val binding = ItemSearchTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val layoutInflater = LayoutInflater.from(parent.context)
            return SearchTabViewHolder(binding, context, searchRemOnClickListener, layoutInflater)
        }
    }

}
