/*
 * Supplies the ViewPager2 pages for a list of detail items, building one fragment per position
 * from that item's displayType. The item list lives in detailCoreVP2ItemList and is replaced from
 * outside, and isSameDataList lets callers compare a candidate list against it. Article and
 * ShortVideo pages get their page data from coreVP2AdapterInf.detailCoreDataMap, keyed by the item
 * itself, so lookups depend on the item's equals and hashCode. openShareMenu and scrollToComment
 * reach only a CmuPost page at position 0.
 */
package com.dorvarix.android.up.ui.general.base.coreVP2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dorvarix.android.up.ui.combinedDetail.CombinedDetailDataModel
import com.dorvarix.android.up.ui.community.postDetail.CmuPostDetailV2Fragment
import com.dorvarix.android.up.ui.contentDetail.dfpDetail.DFPFragment
import com.dorvarix.android.up.ui.contentDetail.silderVP2.channelArticleV3.ChannelArticleV3Fragment
import com.dorvarix.android.up.ui.contentDetail.videoDetail.IShortPlayerCoreControl
import com.dorvarix.android.up.ui.contentDetail.videoDetail.ShortVideoCoreFragment
import com.dorvarix.android.up.util.LoggerUtil

class CoreVP2Adapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val iShortPlayerCoreControl: IShortPlayerCoreControl,
    val coreVP2AdapterInf: CoreVP2AdapterInf
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Starts empty, so getItemCount is 0 and no page is created until a list is assigned.
     */
    internal var detailCoreVP2ItemList: List<DetailCoreVP2Item> = ArrayList()
    var openShareMenu: Boolean = false
    var scrollToComment: Boolean = false

    fun isSameDataList(compareDataList: List<DetailCoreVP2Item>) : Boolean {
        LoggerUtil.devInfoLogger("isSameDataList", "compareDataList ${compareDataList}")
        LoggerUtil.devInfoLogger("isSameDataList", "detailCoreVP2ItemList ${detailCoreVP2ItemList}")
        LoggerUtil.devInfoLogger("isSameDataList", "compare ${detailCoreVP2ItemList == compareDataList}")
        // List equality holds only when both lists have the same size and equal elements in the
        // same order.
        return detailCoreVP2ItemList == compareDataList
    }

    override fun getItemCount(): Int {
        return detailCoreVP2ItemList.size
    }

    // Returns the value stored under the key at the given insertion-order index
    fun getElementByIndex(map: LinkedHashMap<*, *>, index: Int): Any? {
        // Copies all keys into an array on each call, so the cost grows with map size. For keys a,
        // b, c, index 1 gives the value stored under b. An index outside 0 until size throws
        // ArrayIndexOutOfBoundsException.
        return map[map.keys.toTypedArray()[index]]
    }

    override fun createFragment(position: Int): Fragment {
        // getOrNull turns an out-of-range position into a null displayType, which falls through to
        // the else branch instead of throwing.
        val fragment = when(detailCoreVP2ItemList.getOrNull(position)?.displayType) {
            "DFP" -> {
                DFPFragment.newInstance(coreVP2AdapterInf)
            }
            "Article" -> {
                ChannelArticleV3Fragment.newInstance(
                    detailCoreVP2ItemList[position],
                    coreVP2AdapterInf.detailCoreDataMap[detailCoreVP2ItemList[position]] as CombinedDetailDataModel?
                )
            }
            "ShortVideo" -> {
                ShortVideoCoreFragment.newInstance(
                    detailCoreVP2ItemList[position],
                    coreVP2AdapterInf.detailCoreDataMap[detailCoreVP2ItemList[position]] as CombinedDetailDataModel?,
                    iShortPlayerCoreControl,
                    coreVP2AdapterInf
                )
            }
            "CmuPost" -> CmuPostDetailV2Fragment.newInstance(
                detailCoreVP2ItemList[position],
                    scrollToComment = if (position == 0) scrollToComment else false,
                    openShareMenu = if (position == 0) openShareMenu else false
            )
            else -> {
                // Unknown or missing display types still get a blank Fragment, so the pager has a
                // page for every counted position.
                Fragment()
            }
        }
        return fragment
    }

}
