/*
 * Shows a paged list of location theme filter items in a bottom sheet and reports the chosen item
 * to the rest of the app. setupRecyclerView builds the paging adapter with a click listener, wraps
 * it with load-state header and footer rows, and links it to a loading hint. It then streams pages
 * from the view model into the adapter. A tap posts the item's data to a LiveDataBus channel and
 * closes the sheet.
 */
package com.dorvarix.android.up.ui.community.locationThemeFilter

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorvarix.android.up.ui.community.locationThemeFilter.adapter.CmuLocationThemeFilterPageAdapter
import com.dorvarix.android.up.ui.community.locationThemeFilter.`object`.CmuLocationThemeFilterBottomSheetClickData
import com.dorvarix.android.up.ui.community.locationThemeFilter.`object`.LocationThemeFilterItemDataModel
import com.dorvarix.android.up.ui.community.locationThemeFilter.viewHolder.LocationThemeFilterItemViewHolder
import com.dorvarix.android.up.ui.community.mention.adapter.CmuMentionLoadStateAdapter
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

@AndroidEntryPoint
class LocationThemeFilterBottomSheetFragment : Hilt_LocationThemeFilterBottomSheetFragment() {

    /**
     * Nullable because it is only built when a context is available. Every later use goes through
     * safe calls, so without a context the list is never filled.
     */
    var locationPageAdapter: CmuLocationThemeFilterPageAdapter? = null
    val cmuLocationThemeFilterVM: CmuLocationThemeFilterVM by viewModels()

    override fun initView() {
        super.initView()
        // Hides the inherited title row for this sheet.
        binding.rlCMUReportTitle.visibility = View.GONE
    }

    override fun initLiveDataBus() {
    }

    override fun showKeyboard() {
    }

    override fun setupRecyclerView() {
        context?.let {
            binding.rvMention.layoutManager = LinearLayoutManager(it)
            locationPageAdapter = CmuLocationThemeFilterPageAdapter(it).apply {
                mListener = object : LocationThemeFilterItemViewHolder.LocationThemeFilterItemListener {
                    override fun onCellItemClicked(clickPosition: Int, categoryId: String, categoryName: String, itemDataModel: LocationThemeFilterItemDataModel) {
                        // Receivers must observe this exact key string. postValue hands the value
                        // to the main thread later, so it can arrive after the sheet has been
                        // dismissed.
                        LiveDataBus.get().with("cmuLocationThemeFilterBottomSheetClick").postValue(CmuLocationThemeFilterBottomSheetClickData(
                            clickPosition,
                            categoryId,
                            categoryName,
                            itemDataModel
                        ))
                        dismiss()
                    }
                }
            }
        }
        locationPageAdapter?.let {
            // The header and footer rows show paging load states and can trigger a retry through
            // the adapter.
            binding.rvMention.adapter = it.withLoadStateHeaderAndFooter(
                header = CmuMentionLoadStateAdapter { it.retry() },
                footer = CmuMentionLoadStateAdapter { it.retry() }
            )

            it.addLoadStateListener { loadState ->
                if (loadState.source.refresh is LoadState.Loading) {
                    binding.loadingHint.visibility = View.VISIBLE
                } else {
                    binding.loadingHint.visibility = View.GONE
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            context?.also { context ->
                cmuLocationThemeFilterVM.pagingAdapterListData(context).collect {
                    locationPageAdapter?.submitData(it)
                }
            }
        }
        // Scroll back to the top whenever a refresh has finished loading
        lifecycleScope.launchWhenCreated {
            // distinctUntilChangedBy stops repeated emissions with the same refresh state from
            // scrolling again, for example while later pages append.
            locationPageAdapter?.loadStateFlow?.distinctUntilChangedBy { it.source.refresh }?.filter {
                it.source.refresh is LoadState.NotLoading
            }?.collectLatest {
                binding.rvMention.scrollToPosition(0)
            }
        }
    }
}
