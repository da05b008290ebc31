/*
 * Shows an order PDF in a WebView. pdfURL and postInfo come from the arguments in onCreateView,
 * and initView, called from onViewCreated, installs a WebViewClient and then starts the load. With
 * both values set the URL is loaded directly; with only pdfURL it is wrapped in the Google Docs
 * embedded viewer. The client uses two local flags to keep the loading view up through redirects,
 * and it reloads when a page finishes before any onPageStarted call, up to maxReloadTime times.
 * The binding is valid only from onCreateView until onDestroyView, which destroys the WebView and
 * clears the binding.
 */
package com.dorvarix.android.up.ui.ecoupon.pdfWebview

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.dorvarix.android.up.databinding.FragmentOrderHistoryPdfWebviewBinding
import kotlin.jvm.JvmStatic

class OrderHistoryPDFWebviewFragment : Fragment() {

    private var _binding: FragmentOrderHistoryPdfWebviewBinding? = null
    /**
     * Throws if it is read outside the view lifecycle, because _binding is null there.
     */
    internal val binding: FragmentOrderHistoryPdfWebviewBinding
        get() = _binding!!

    var pdfURL = ""

    var postInfo = ""

    /**
     * Stays true until the first onPageStarted and is never reset, so reloads happen only before
     * any page has started.
     */
    var skipPageStart = true

    /**
     * Counts reloads for the life of the fragment and is never reset, so at most 10 reloads occur.
     */
    var currentReloadTime = 0
    var maxReloadTime = 10
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The "" default covers both a missing key and a null value, which keeps both fields
        // non-null.
        arguments?.let {
            this.pdfURL = it.getString(OrderHistoryPDFWebviewActivity.INTENT_PDFURL, "")
            this.postInfo = it.getString(OrderHistoryPDFWebviewActivity.INTENT_POST_INFO, "")
        }
        _binding = FragmentOrderHistoryPdfWebviewBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun initView() {
        binding.wvOrderHistoryPDF.settings.javaScriptEnabled = true
        // These flags are local to this initView call and shared only by the client object below.
        var loadingFinished = true
        var redirect = false
        binding.wvOrderHistoryPDF.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A new navigation that arrives while a load is still running is treated as a
                // redirect. Returning super lets the WebView load it itself.
                if (!loadingFinished) {
                    redirect = true
                }
                loadingFinished = false
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?
            ) {
                super.onPageStarted(view, url, favicon)
                loadingFinished = false

                if (binding != null) binding.wvLoadingView?.setVisibility(
                    View.VISIBLE
                )
                Log.d(TAG, "onPageStarted url: " + url)
                skipPageStart = false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                Log.d(TAG, "onPageFinished url: " + url)
                // For example, page A starts and redirects to B, which sets redirect. A's finish
                // then leaves loadingFinished false, clears redirect and keeps the spinner, and
                // B's finish hides it.
                if (!redirect) {
                    loadingFinished = true
                }

                if (loadingFinished && !redirect) {
                    if (binding != null) binding.wvLoadingView?.setVisibility(
                        View.GONE
                    )
                } else {
                    redirect = false
                }

                // The page finished without ever starting: reload, up to maxReloadTime times
                if (skipPageStart && currentReloadTime < maxReloadTime) {
                    // After ten reloads this check fails, and only the visibility handling above
                    // applies.
                    currentReloadTime++
                    Log.d(
                        TAG,
                        "onPageFinished reload url: " + url
                    )
                    if (binding != null) binding.wvLoadingView?.setVisibility(
                        View.VISIBLE
                    )
                    view?.reload()
                }
            }
        }//end webViewClient

        // The spinner is shown before any callback. If pdfURL is empty nothing loads, and the
        // spinner stays visible.
        binding.wvLoadingView.setVisibility(View.VISIBLE)

        if (pdfURL.isNotEmpty() && postInfo.isNotEmpty()) {
            binding.wvOrderHistoryPDF.loadUrl(pdfURL)
        } else if (pdfURL.isNotEmpty()) {
            // pdfURL becomes the url parameter of the viewer, so the page shown is the viewer's
            // rendering and not the raw file.
            binding.wvOrderHistoryPDF.loadUrl("https://docs.google.com/gview?embedded=true&url="+pdfURL)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The WebView is destroyed while the binding is still set, because the getter throws once
        // _binding is null.
        binding.wvOrderHistoryPDF.destroy()
        _binding = null
    }

    companion object {
        const val TAG = "OrderHistoryPDFWebviewFragment"

        @JvmStatic
        fun newInstance(): OrderHistoryPDFWebviewFragment {
            val fragment = OrderHistoryPDFWebviewFragment()
            // An empty Bundle keeps arguments non-null. The activity replaces it only when a
            // pdfURL is present.
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
