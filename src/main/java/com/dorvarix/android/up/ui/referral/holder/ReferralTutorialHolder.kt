/*
 * Binds a referral list row that shows a tutorial page in an embedded WebView. onBind keeps the
 * item only when it is a ReferralObject, then calls updateView, which sets up the WebView and
 * loads the address from getWebviewURL. That address uses a production or test host depending on
 * EnvCheckUtil. Both updateView and getWebviewURL are open, so a subclass can change the setup or
 * the page.
 */
package com.dorvarix.android.up.ui.referral.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebViewClient

import com.dorvarix.android.up.adapter.holder.BaseViewHolder2
import com.dorvarix.android.up.databinding.ItemReferralTutorialBinding
import com.dorvarix.android.up.ui.referral.`object`.ReferralObject
import com.dorvarix.android.up.util.EnvCheckUtil

open class ReferralTutorialHolder constructor(
    val binding: ItemReferralTutorialBinding,
    val context: Context
):
    BaseViewHolder2(binding.root),
    View.OnClickListener {

    /**
     * Stays unset until a ReferralObject arrives, which is why updateView checks isInitialized
     * before loading anything.
     */
    lateinit var mReferralObject: ReferralObject

    override fun onBind(position: Int, item: Any?) {
        // Any other item type leaves the earlier object in place, so a recycled holder still
        // reloads the page.
        if (item is ReferralObject) {
            mReferralObject = item
        }
        updateView()
    }

    open fun updateView() {
        // The object's fields are never read here; it only gates loading, so a holder bound only
        // to other item types never loads a page.
        if (this::mReferralObject.isInitialized) {
            binding.wvReferralTutorial.settings.javaScriptEnabled = true
            // LOAD_NO_CACHE makes each bind fetch the page from the network rather than from the
            // WebView cache.
            binding.wvReferralTutorial.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            binding.wvReferralTutorial.webViewClient = WebViewClient()
            binding.wvReferralTutorial.loadUrl(getWebviewURL())
        }
    }

    override fun onClick(p0: View?) {
        TODO("Not yet implemented")
    }

    open fun getWebviewURL(): String {
        return if (EnvCheckUtil.isProdEnv()) {
            "https://www.portal.example/res/static/referral/tutorial.html"
        } else {
            "https://wwwtest.portal.example/res/static/referral/tutorial.html"
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            context: Context
        ): ReferralTutorialHolder {
            val binding = ItemReferralTutorialBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return ReferralTutorialHolder(binding, context)
        }
    }

}
