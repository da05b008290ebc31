/*
 * Gives the topic search-result fragment its own screen name and empty-state texts, and builds
 * instances whose arguments hold the page model under the "pageBundleModel" key.
 */
package com.dorvarix.android.up.ui.jetso.searchResultTopic

import android.os.Bundle
import com.dorvarix.android.up.R

class JetSoSearchResultTopicV2Fragment : JetSoSearchResultTopicFragment() {

    companion object {
        fun newInstance(jetSoSearchResultTopicPM: JetSoSearchResultTopicPM): JetSoSearchResultTopicV2Fragment {
            val args = Bundle()
            args.putParcelable("pageBundleModel", jetSoSearchResultTopicPM)
            val fragment = JetSoSearchResultTopicV2Fragment()
            fragment.arguments = args
            return fragment
        }

    }

    override fun getSVScreenName(): String {
        return "keyword_scroll"
    }

    override fun getEmptyTitle(): String {
        return "找不到相關優惠"
    }
    override fun getEmptyHint(): String{
        // requireContext throws if the fragment is not attached, so this only works while it is
        // attached.
        return requireContext().getString(R.string.jetSo_more)
    }
}
