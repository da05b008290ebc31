/*
 * Binds one call-to-action button in a RecyclerView list. It sets the button's title and
 * background colour from the model and its top margin from the adapter position. On tap, it opens
 * the model's URL in an external browser and reports the URL and button text to the adapter's
 * listener. onBind stores the model and adjusts the margin, then setupView fills the button and
 * attaches the tap handler, which reads the model again at tap time.
 */
package com.dorvarix.android.up.ui.contentDetail.silderVP2.viewHolder

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.dorvarix.android.up.R
import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemMainlistrevampWebviewCtaButtonBinding
import com.dorvarix.android.up.ui.contentDetail.silderVP2.adapter.WebviewV2ItemAdapter
import com.dorvarix.android.up.ui.contentDetail.silderVP2.`object`.WebViewCtaButtonViewHolderDataModel
import com.dorvarix.android.up.util.ToPageUtil

class WebViewCtaButtonViewHolder(
    val binding: ItemMainlistrevampWebviewCtaButtonBinding,
    val context: Context,
    val activity: Activity
) : BaseViewHolder2(binding.root) {
    var mWebViewCtaButtonViewHolderDataModel: WebViewCtaButtonViewHolderDataModel? = null
    var mListener: WebviewV2ItemAdapter.WebviewV2itemListener? = null

    /**
     * A non-matching object keeps the previous model, so setupView then uses the model from the
     * last matching bind.
     */
    override fun onBind(position: Int, `object`: Any?) {
        if (`object` is WebViewCtaButtonViewHolderDataModel) {
            mWebViewCtaButtonViewHolderDataModel = `object`
        }

        // The margins reuse the button's own left, right and bottom padding values, with a top of
        // 0 for the first item and 16dp for the others; both branches set it because holders are
        // recycled. If the params are not RelativeLayout.LayoutParams, the as? cast gives null and
        // nothing changes.
        if (absoluteAdapterPosition == 0) {
            val layoutParams = binding.ctaButton.layoutParams as? RelativeLayout.LayoutParams
            layoutParams?.setMargins(
                binding.ctaButton.paddingLeft,
                0,
                binding.ctaButton.paddingRight,
                binding.ctaButton.paddingBottom
            )
        } else {
            val layoutParams = binding.ctaButton.layoutParams as? RelativeLayout.LayoutParams
            layoutParams?.setMargins(
                binding.ctaButton.paddingLeft,
                context.resources.getDimensionPixelSize(R.dimen.dp_16),
                binding.ctaButton.paddingRight,
                binding.ctaButton.paddingBottom
            )
        }

        setupView()
    }

    private fun setupView() {
        try {
            binding.ctaButton.setText(mWebViewCtaButtonViewHolderDataModel?.title ?: "")
            // Color.parseColor throws on a missing or unparsable code. Only the colour is skipped
            // then, so the click listener below is still attached on that bind.
            try {
                binding.ctaButton.setBackgroundColor(
                    Color.parseColor(
                        mWebViewCtaButtonViewHolderDataModel?.colorCode ?: ""
                    )
                )
            } catch (e: Exception) {

            }

            // The browser call has its own try, so an error while opening the URL still lets the
            // analytics call below run.
            binding.ctaButton.setOnClickListener {
                try {
                    if (activity != null && context != null) {
                        val url = mWebViewCtaButtonViewHolderDataModel?.url ?: ""
                        ToPageUtil.toExternalBrowser(context, url)
                    }
                } catch (e: Exception) {

                }

                // The label is read from the button at tap time, so it is the title set by the
                // latest setupView, or empty if the model had no title.
                mListener?.onWebViewCtaButtonClickedGA(
                    mWebViewCtaButtonViewHolderDataModel?.url ?: "",
                    binding.ctaButton.text.toString()
                )
            }
        } catch (e: Exception) {

        }
    }

    companion object {
        fun create(parent: ViewGroup, activity: Activity): WebViewCtaButtonViewHolder {
            val binding = ItemMainlistrevampWebviewCtaButtonBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return WebViewCtaButtonViewHolder(binding, parent.context, activity)
        }
    }
}
