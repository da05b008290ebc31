/*
 * Binds the button at the end of a result section. onBind receives the section key string and
 * chooses one of three fixed labels for news, reward or merchant, then sets it as the button text.
 * A click posts that same key to the LiveDataBus channel "jsSearchResultFooterClick" so a listener
 * outside the adapter can respond.
 */
package com.dorvarix.android.up.ui.jetso.searchResultTopic.adapter.holder

import android.view.LayoutInflater
import android.view.ViewGroup

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemJsSearchResultFooterBinding
import com.dorvarix.android.up.ui.jetso.searchResultTopic.adapter.JSSearchResultTopicAdapter
import com.dorvarix.android.up.widget.liveDataBus.LiveDataBus

class JSSearchResultTopicFooter(private val itemJsSearchResultFooterBinding: ItemJsSearchResultFooterBinding) :
    BaseViewHolder2(itemJsSearchResultFooterBinding.root) {

    companion object {
        fun create(parent: ViewGroup): JSSearchResultTopicFooter {
            val itemJsSearchResultFooterBinding = ItemJsSearchResultFooterBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return JSSearchResultTopicFooter(itemJsSearchResultFooterBinding)
        }
    }

    override fun onBind(position: Int, item: Any?) {
        try {
            // If item is not a String, the cast throws and the outer catch skips the rest. The
            // recycled holder then keeps its previous text and click listener.
            val footerCase = item as String
            // A key that matches none of the cases leaves the button label empty.
            var footerTitle = ""
            when (footerCase) {
                JSSearchResultTopicAdapter.ADAPTER_TYPE_NEWS  -> {
                    footerTitle = "查看全部消息"
                }
                JSSearchResultTopicAdapter.ADAPTER_TYPE_REWARD -> {
                    footerTitle = "查看全部獎賞"
                }
                JSSearchResultTopicAdapter.ADAPTER_TYPE_MERCHANT -> {
                    footerTitle = "查看全部商戶"
                }
            }
            itemJsSearchResultFooterBinding.jsSearchResultFooterBtn.setText(footerTitle)
            // The listener captures the item from this bind and is replaced on each bind, so a
            // click always posts the current section's key.
            itemJsSearchResultFooterBinding.jsSearchResultFooterBtn.setOnClickListener {
                try{
                    LiveDataBus.get().with("jsSearchResultFooterClick").postValue(item)
                }catch (e: Exception){

                }
            }
        } catch (e: Exception) {

        }
    }
}
