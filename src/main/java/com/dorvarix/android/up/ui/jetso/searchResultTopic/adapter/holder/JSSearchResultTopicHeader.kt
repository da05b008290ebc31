/*
 * Binds a section header row. onBind receives the section key string, and for news, reward or
 * merchant it sets a matching drawable and a fixed title. It then makes the whole row clickable,
 * and a click posts the key to the LiveDataBus channel "jsSearchResultHeaderClick". Any exception
 * during binding is caught and discarded, so a bad item leaves the row in whatever state the
 * holder had before.
 */
package com.dorvarix.android.up.ui.jetso.searchResultTopic.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemJsSearchResultHeaderBinding
import com.dorvarix.android.up.ui.jetso.searchResultTopic.adapter.JSSearchResultTopicAdapter
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus

class JSSearchResultTopicHeader(private val itemJsSearchResultHeaderBinding: ItemJsSearchResultHeaderBinding) :
    BaseViewHolder2(itemJsSearchResultHeaderBinding.root) {

    companion object {
        fun create(parent: ViewGroup): JSSearchResultTopicHeader {
            // Inflating with attachToRoot false lets RecyclerView attach the view itself while the
            // parent's layout params still apply.
            val itemJsSearchResultHeaderBinding = ItemJsSearchResultHeaderBinding.inflate( LayoutInflater.from(parent.context), parent, false)
            return JSSearchResultTopicHeader(itemJsSearchResultHeaderBinding)
        }
    }

    override fun onBind(position: Int, item: Any?) {
        try {
            // A non-String item throws here, so neither the icon, the title nor the click listener
            // is updated.
            val headerCase = item as String
            // A key that matches no case leaves the icon and title from this holder's previous
            // bind, because holders are recycled.
            when (headerCase) {
                JSSearchResultTopicAdapter.ADAPTER_TYPE_NEWS -> {
                    // The drawable is resolved from the row's own context, so it follows that
                    // context's theme and resources.
                    itemJsSearchResultHeaderBinding.jsHeaderIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemJsSearchResultHeaderBinding.root.context,
                            R.drawable.js_search_result_news_header_icon
                        )
                    )
                    itemJsSearchResultHeaderBinding.jsHeaderTitle.text = "消息"
                }
                JSSearchResultTopicAdapter.ADAPTER_TYPE_REWARD -> {
                    itemJsSearchResultHeaderBinding.jsHeaderIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemJsSearchResultHeaderBinding.root.context,
                            R.drawable.js_search_result_reward_header_icon
                        )
                    )
                    itemJsSearchResultHeaderBinding.jsHeaderTitle.text = "獎賞"
                }
                JSSearchResultTopicAdapter.ADAPTER_TYPE_MERCHANT -> {
                    itemJsSearchResultHeaderBinding.jsHeaderIcon.setImageDrawable(
                        ContextCompat.getDrawable(
                            itemJsSearchResultHeaderBinding.root.context,
                            R.drawable.js_search_result_merchant_header_icon
                        )
                    )
                    itemJsSearchResultHeaderBinding.jsHeaderTitle.text = "商戶"
                }
            }
            // The listener goes on itemView rather than a child view, so a tap anywhere on the
            // header row posts the key. Each bind replaces the listener from the previous bind.
            itemView.setOnClickListener{
                try{
                    // The value posted is the raw item object from this bind, the same key the
                    // adapter passed in.
                    LiveDataBus.get().with("jsSearchResultHeaderClick").postValue(item)
                }catch (e: Exception){

                }
            }
        } catch (e: Exception) {

        }
    }
}
