/*
 * Binds one banner item in a RecyclerView list. It shows the model's image and sets the item's top
 * spacing from its adapter position. On tap, it opens the model's deep link and reports the link
 * and a one-based position to the adapter's listener. create inflates the layout and builds the
 * holder. onBind stores the model, and the click handler reads that stored model again when
 * tapped.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemMainlistrevampWebviewBannerBinding
import com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter.WebviewV2ItemAdapter
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.WebViewBannerViewHolderDataModel
import com.dorvarix.android.up.util.FrescoUtil
import com.dorvarix.android.up.util.ToPageUtil

class WebViewBannerViewHolder(
    val binding: ItemMainlistrevampWebviewBannerBinding,
    val context: Context,
    val activity: Activity
) : BaseViewHolder2(binding.root) {
    var mWebViewBannerViewHolderDataModel: WebViewBannerViewHolderDataModel? = null
    var mListener: WebviewV2ItemAdapter.WebviewV2itemListener? = null

    /**
     * A non-matching object leaves the previously stored model in place, so the view is filled
     * from whatever the last matching bind stored. Any exception in the steps below ends the bind
     * quietly and skips the steps after it.
     */
    override fun onBind(position: Int, `object`: Any?) {
        if (`object` is WebViewBannerViewHolderDataModel) {
            mWebViewBannerViewHolderDataModel = `object`
        }

        try {
            // Both branches set the top padding because holders are recycled: a holder last shown
            // lower in the list must lose its 16dp gap when reused as the first item.
            if (absoluteAdapterPosition == 0) {
                binding.root.setPadding(
                    binding.root.paddingLeft,
                    0,
                    binding.root.paddingRight,
                    binding.root.paddingBottom
                )
            } else {
                binding.root.setPadding(
                    binding.root.paddingLeft,
                    context.resources.getDimensionPixelSize(R.dimen.dp_16),
                    binding.root.paddingRight,
                    binding.root.paddingBottom
                )
            }

            val imageUrl = mWebViewBannerViewHolderDataModel?.imageUrl ?: ""
            FrescoUtil.setSimpleDraweeViewNormalCase(binding.bannerImage, imageUrl)

            // The model is read at tap time, not bind time, so the tap reflects the latest bind.
            binding.root.setOnClickListener {
                val url = mWebViewBannerViewHolderDataModel?.deepLinkUrl ?: ""
                ToPageUtil.toNormalDeepLink(url, activity)

                // One-based position; left empty when it is missing or not a number
                var position = ""
                try {
                    // For example, a stored position of "2" is sent as "3"; null or "abc" makes
                    // parseInt throw, and the value stays empty.
                    position = (Integer.parseInt(mWebViewBannerViewHolderDataModel?.position) + 1).toString()
                } catch (e: Exception) {
                }
                mListener?.onWebViewBannerClickedGA(
                    mWebViewBannerViewHolderDataModel?.deepLinkUrl ?: "",
                    position
                )
            }
        } catch (e: Exception) {

        }

    }

    companion object {
        fun create(parent: ViewGroup, activity: Activity): WebViewBannerViewHolder {
            val binding = ItemMainlistrevampWebviewBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return WebViewBannerViewHolder(binding, parent.context, activity)
        }
    }
}
