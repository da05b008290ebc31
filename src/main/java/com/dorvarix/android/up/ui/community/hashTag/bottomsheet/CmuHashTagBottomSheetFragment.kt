/*
 * A hashtag search bottom sheet: typed text is filtered, then, 900 ms later, stored as the view
 * model's search term and used to refresh a paging adapter fed from the view model's flow. The
 * adapter's load states drive a loading hint and a scroll back to the top after each finished
 * refresh. A click event from the shared LiveDataBus becomes a "#" tag item for the inherited hash
 * tag view model, and then the sheet closes. Text changes only refresh once setupRecyclerView has
 * created the adapter.
 */
package com.dorvarix.android.up.ui.community.hashTag.bottomsheet

import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorvarix.android.up.ui.community.hashTag.bottomsheet.adapter.HashTagLoadStateAdapter
import com.dorvarix.android.up.ui.community.hashTag.bottomsheet.adapter.HashTagPageAdapter
import com.dorvarix.android.up.ui.community.mention.data.CmuMentionBottomSheetClickData
import com.dorvarix.android.up.ui.general.view.hashTagView.HashTagItem
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus
import dagger.hilt.android.AndroidEntryPoint
import java.util.regex.Pattern
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

@AndroidEntryPoint
class CmuHashTagBottomSheetFragment: Hilt_CmuHashTagBottomSheetFragment() {

    val cmuHashTagVM : CmuHashTagVM by viewModels()

    var hashTagPageAdapter: HashTagPageAdapter? = null

    override fun initView() {
        super.initView()

        // Strip whitespace, then reject input that is not letters, digits or CJK characters
        binding.etMentionSearch.filters = arrayOf(
            InputFilter { source, start, end, dest, dstart, dend ->
                source.toString().filterNot { it.isWhitespace() }
            },
            InputFilter { source, start, end, dest, dstart, dend ->
                if (!Pattern.matches("^[a-zA-Z0-9\\u4e00-\\u9fa5]+$", source))
                    ""
                else
                    source
            })

        // The search term lives in the view model and outlives the view, so the earlier query is
        // restored and the cursor placed at its end.
        binding.etMentionSearch.setText(cmuHashTagVM.userInputSearchTag)
        binding.etMentionSearch.setSelection(cmuHashTagVM.userInputSearchTag.length)
    }


    override fun setupRecyclerView() {

        context?.run {

            binding.rvMention.layoutManager = LinearLayoutManager(this)

            // The adapter is created only when a context is attached; otherwise it stays null and
            // the block below is skipped.
            this@CmuHashTagBottomSheetFragment.hashTagPageAdapter = HashTagPageAdapter(this)
        }

        this.hashTagPageAdapter?.run {
            // Header and footer both retry through the same paging adapter.
            binding.rvMention.adapter = this.withLoadStateHeaderAndFooter(HashTagLoadStateAdapter {this.retry()},HashTagLoadStateAdapter{this.retry()})

            this.addLoadStateListener {loadState ->

                if(loadState.source.refresh is LoadState.Loading){
                    binding.loadingHint.visibility = View.VISIBLE
                }else{
                    binding.loadingHint.visibility = View.GONE
                }
            }


            lifecycleScope.launchWhenCreated {
                context?.run {
                    cmuHashTagVM.pagingAdapterListData(this).collect {
                        hashTagPageAdapter?.submitData(it)
                    }
                }
            }

            // Scroll back to the top whenever a refresh finishes
            lifecycleScope.launchWhenCreated {
                this@CmuHashTagBottomSheetFragment.hashTagPageAdapter?.loadStateFlow?.apply {

                    // Keying on the refresh state alone and keeping only NotLoading makes this
                    // fire once per finished refresh, not on append loads.
                    this.distinctUntilChangedBy {
                        it.source.refresh
                    }.filter {
                        it.source.refresh is LoadState.NotLoading
                    }.collectLatest {
                        binding.rvMention.scrollToPosition(0)
                    }
                }
            }
        }
    }

    override fun afterTextChangedAction(s: Editable?) {
        // The hint shows at once and the refresh follows 900 ms later. Earlier posts are not
        // cancelled, and s.toString() runs only when each post fires, so each one reads the text
        // as it is at that moment.
        binding.loadingHint.visibility = View.VISIBLE
        Handler().postDelayed({
            cmuHashTagVM.userInputSearchTag = s.toString()

            this.hashTagPageAdapter?.refresh()
        }, 900)
    }

    override fun initLiveDataBus() {
        LiveDataBus.get()
            .with("CmuMentionBottomSheetClick",
                CmuMentionBottomSheetClickData::class.java)
            .observe(viewLifecycleOwner) {

                it?.run {
                    // The inherited view model's existing item is reused if one is set, else a new
                    // one is made; the clicked user name becomes both the sent and the shown
                    // value.
                    val hashTagItem = this@CmuHashTagBottomSheetFragment.hashTagViewModel.baseInfoHashTagItem ?: HashTagItem()
                    hashTagItem.passToServerValue = this.userName.toString()
                    hashTagItem.displayValue = this.userName.toString()
                    hashTagItem.tagType = "#"

                    // After Click a Hash TagItem, Add it to Post DESC
                    this@CmuHashTagBottomSheetFragment.hashTagViewModel.addTagToPostDESC(hashTagItem)

                    this@CmuHashTagBottomSheetFragment.dismiss()
                }

            }
    }


    override fun getSearchBarHint(): String = "加入主題標籤(不支持標點符號)"
}
