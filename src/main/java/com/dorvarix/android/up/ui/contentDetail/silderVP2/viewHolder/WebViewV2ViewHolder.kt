/*
 * A list item holder that, on each bind with a WebViewV2ViewHolderDataModel, builds a new vertical
 * inner list with a fresh WebviewV2ItemAdapter, fills it from the model and hides a progress bar
 * after the first layout pass. mListener is copied into the adapter only while that setup runs, so
 * callers must set it before binding. Other code reaches the current inner adapter and the
 * attached inner view holders through the two accessors.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemChannelArticleV2WebviewBinding
import com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter.WebviewV2ItemAdapter
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.WebViewV2ViewHolderDataModel
import com.dorvarix.android.up.util.CalendarModel
import com.dorvarix.android.up.util.WebViewOverrideUrlData

class WebViewV2ViewHolder(val binding: ItemChannelArticleV2WebviewBinding,
                          var context: Context,
                          var activity: Activity) : BaseViewHolder2(binding.root) {
    /**
     * Read only when initView runs, so assigning it after a bind does not reach the adapter
     * already created.
     */
    var mListener: WebviewV2ItemAdapter.WebviewV2itemListener? = null

    private var webviewV2ItemAdapter: WebviewV2ItemAdapter? = null

    private var currentItem: WebViewV2ViewHolderDataModel? = null

    /**
     * Items of any other type are ignored, which leaves the previous model and inner adapter in
     * place.
     */
    override fun onBind(position: Int, item: Any?) {
        if (item is WebViewV2ViewHolderDataModel) {
            currentItem = item
            initView()

        }
    }

    /**
     * Null until the first matching bind, and a new instance replaces it on every later bind.
     */
    fun findControlAdapter(): WebviewV2ItemAdapter? {
        return webviewV2ItemAdapter
    }

    /**
     * Returns only the inner view holders whose views are currently attached children of the inner
     * list, not one per adapter item.
     */
    fun findAllViewHolder(): List<RecyclerView.ViewHolder> {
        val viewHolderList = mutableListOf<RecyclerView.ViewHolder>()
        binding.rvChannelArticleV2.children.forEach { child ->
            binding.rvChannelArticleV2.findContainingViewHolder(child)?.let { itViewHolder ->
                viewHolderList.add(itViewHolder)
            }
        }
        return viewHolderList
    }


    /**
     * Each bind replaces both the layout manager and the adapter, so the inner list starts from
     * scratch with no carried-over scroll or item state.
     */
    private fun initView() {
        binding.rvChannelArticleV2.layoutManager = LinearLayoutManager(context)
        webviewV2ItemAdapter = WebviewV2ItemAdapter(context, activity)
        webviewV2ItemAdapter?.mListener = mListener
        binding.rvChannelArticleV2.adapter = webviewV2ItemAdapter


        // Missing model fields fall back to empty lists and default-constructed objects, so the
        // adapter is never handed null.
        webviewV2ItemAdapter?.apply {
            setDataList(
                false,
                currentItem?.webviewContentList ?: arrayListOf(),
                currentItem?.mainContentList ?: arrayListOf(),
                currentItem?.webViewOverrideUrlData ?: WebViewOverrideUrlData(),
                currentItem?.calendarModel ?: CalendarModel()
            )
            notifyDataSetChanged()
        }

        // Hide the progress bar once the list has been laid out for the first time
        binding.rvChannelArticleV2.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.pbChannelArticleV2.visibility = View.GONE
                // Removing itself makes the listener fire once; since a new one is added on every
                // bind, this stops listeners from piling up.
                binding.rvChannelArticleV2.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

    }


    companion object {
        /**
         * Inflates without attaching to the parent, because RecyclerView attaches item views
         * itself.
         */
        fun create(parent: ViewGroup, activity: Activity): WebViewV2ViewHolder {
            val binding = ItemChannelArticleV2WebviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return WebViewV2ViewHolder(binding, parent.context, activity)
        }
    }
}
