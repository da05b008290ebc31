/*
 * Exercises CmuSearchResultTagAdapter on the application context. It starts with the head chips
 * from CmuSearchResultViewPagerFragment.generateHeadTag, then appends one AI chip through concat,
 * and checks counts, selection and view types after taps. onClickAction is called directly, with
 * no views involved. The listener records the title and position of each tap that lands on a chip.
 */
package com.dorvarix.android.up.ui.community.searchResult

import com.dorvarix.android.up.ui.community.searchResult.adapter.CmuSearchResultTagAdapter
import com.dorvarix.android.up.ui.community.searchResult.`object`.CmuSearchResultTag
import com.dorvarix.android.up.ui.community.searchResult.`object`.CmuSearchResultTagItem
import com.dorvarix.android.up.ui.community.searchResult.`object`.SearchResultTagType
import com.dorvarix.android.up.ui.community.searchResult.`object`.concat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The search result chip row: the fixed chips followed by the posts' AI tags, one selected at a
 * time, each tap reported with its position; a position outside the row does nothing.
 */
@RunWith(RobolectricTestRunner::class)
class CmuSearchResultTagAdapterTest {

    @Test
    fun aTapSelectsOnlyThatChipAndReportsIt() {
        val adapter = CmuSearchResultTagAdapter(RuntimeEnvironment.getApplication())
        val taps = mutableListOf<Pair<String, Int>>()
        adapter.setCmuSearchResultTagOnClickListener(object : CmuSearchResultTagAdapter.CmuSearchResultTagOnClickListener {
            override fun onTagClick(tag: CmuSearchResultTagItem, position: Int) { taps.add(tag.title to position) }
        })
        adapter.headTag = CmuSearchResultViewPagerFragment().generateHeadTag()
        // With only headTag set, the count comes from the three fixed chips.
        assertEquals(3, adapter.itemCount)
        adapter.tailTag = CmuSearchResultTag(listOf(CmuSearchResultTagItem(SearchResultTagType.AI, "點心")))
        adapter.combineTag = adapter.headTag!!.concat(adapter.tailTag)
        // The count reads four only once combineTag holds the joined list, so combineTag is what
        // the count follows.
        assertEquals(4, adapter.itemCount)

        adapter.onClickAction(2)
        adapter.onClickAction(3)
        // Position nine is past the four chips, so no tap is recorded and the selection does not
        // change.
        adapter.onClickAction(9)
        assertEquals(listOf("全部" to 2, "點心" to 3), taps)
        // Only the chip tapped last stays selected; the tap at position three cleared the one at
        // two.
        assertEquals(listOf(false, false, false, true), adapter.combineTag!!.tagItemList.map { it.isSelected })
        // Item view types are the SearchResultTagType ordinals of each chip.
        assertEquals(SearchResultTagType.AI.ordinal, adapter.getItemViewType(3))
        assertEquals(SearchResultTagType.STATIC.ordinal, adapter.getItemViewType(0))
    }
}
