/*
 * Shows a merchant's about tab: a description rendered in a web view, contact rows for address,
 * phone, website and email, and buttons for up to three social links. newInstance hands in the
 * merchant data, and the fragment keeps it in a field. onViewCreated then fills the labels and
 * hides empty rows, wires the click handlers, and loads the description HTML, and all three steps
 * read that same field. Taps leave the app through a map, the dialer, a mail chooser or an
 * external browser, and website and social taps also log an outlink_tap analytics event. The view
 * binding exists only from onCreateView until onDestroyView clears it.
 */
package com.dorvarix.android.up.ui.jetso.merchantProfile

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvarix.android.up.fragment.BaseFragment
import com.dorvarix.android.up.databinding.ItemFragmentMerchantProfileAboutBinding
import com.dorvarix.android.up.ui.jetso.merchantProfile.`object`.MerchantDetail
import com.dorvarix.android.up.util.MapUtil
import com.dorvarix.android.up.util.ToPageUtil
import com.dorvarix.android.up.util.WebViewSettingUtil
import com.dorvarix.android.up.util.pushLog.PushLogUtil
import com.dorvarix.android.up.widget.ScrollableWebView

class MerchantProfileAboutFragment : BaseFragment() {
    private var id: String? = null
    /**
     * Null when the fragment is built through the one-argument newInstance; every reader uses safe
     * calls, so the tab then shows layout defaults and an empty description instead of crashing.
     */
    private var merchantDetail: MerchantDetail? = null
    private var _binding: ItemFragmentMerchantProfileAboutBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because it unwraps _binding; all
     * init methods run inside onViewCreated to stay within that window.
     */
    private val binding get() = _binding!!

    private var firebaseAnalytics: FirebaseAnalytics? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = ItemFragmentMerchantProfileAboutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // firebaseOutlink uses a safe call on this field, so analytics logging is skipped while it
        // is null.
        firebaseAnalytics = PushLogUtil.getFirebaseAnalytics(requireContext())

        initView()
        initListener()
        initWebView()
    }

    private fun initWebView() {
        val util = WebViewSettingUtil(requireActivity())
        val webChromeClient =
            util.getArticleWebChromeClient(requireActivity(), null)
        // Only the activity and the InAppBrowser type are supplied; every other hook is passed as
        // null.
        val webViewClient = util.getArticleWebViewClient(
            requireActivity(),
            null,
            null,
            null,
            WebViewSettingUtil.WebViewType.InAppBrowser,
            null,
            null,
            null
        )
        util.setUpArticleWebView(
            false,
            binding.descText,
            webChromeClient,
            webViewClient
        )

        var bodyStringStart: String? = "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\" />"
        val bodyStringEnd: String? = "</body></html>"
        var bodyHtml = merchantDetail?.descHtml ?: ""
        // Wrap fragments in a full HTML page with a viewport meta tag
        val isFullHtml = bodyHtml.contains("<html", ignoreCase = true)

        // Example: descHtml "<p>Hi</p>" has no "<html", so it becomes the viewport head followed
        // by "</head><body><p>Hi</p></body></html>"; a value that already contains "<HTML" in any
        // case is loaded unchanged, and a null descHtml yields the wrapper with an empty body.
        val bodyString =
            if (isFullHtml) {
                bodyHtml
            } else {
                bodyStringStart +
                        "</head>" +
                        "<body>" +
                        bodyHtml +
                        bodyStringEnd
            }

        // No base URL and no history URL are given, and the content is declared UTF-8 both in the
        // MIME type and in the encoding argument.
        binding.descText.loadDataWithBaseURL(null, bodyString, "text/html; charset=utf-8", "utf-8", null)
    }

    private fun initView() {
        // When merchantDetail is null nothing here runs, so the titles keep the layout's text and
        // every row and button stays visible.
        if(merchantDetail != null){
            binding.descTitle.text = Html.fromHtml("<b>介紹</b>", Html.FROM_HTML_MODE_LEGACY)
            binding.socialNetworkTitle.text = Html.fromHtml("<b>社交平台</b>", Html.FROM_HTML_MODE_LEGACY)
            binding.infoTitle.text = Html.fromHtml("<b>商戶資料</b>", Html.FROM_HTML_MODE_LEGACY)
            binding.addressText.text = merchantDetail?.address ?: ""
            binding.phoneText.text = merchantDetail?.contactPhone ?: ""
            binding.websiteText.text = merchantDetail?.website ?: ""
            binding.emailText.text = merchantDetail?.contactEmail?: ""
            // The whole social section is hidden only when all three links are null; otherwise
            // each button is hidden on its own. These are null checks only, so an empty-string
            // link keeps its button visible and its click handler then ignores the tap.
            if (merchantDetail?.facebook == null && merchantDetail?.instagram == null && merchantDetail?.twitter == null){
                binding.socialNetworkLayout.visibility = View.GONE
            }else{
                if (merchantDetail?.facebook == null){
                    binding.facebookBtn.visibility = View.GONE
                }
                if (merchantDetail?.instagram == null){
                    binding.instagramBtn.visibility = View.GONE
                }
                if (merchantDetail?.twitter == null){
                    binding.twitterBtn.visibility = View.GONE
                }
            }
            // TextUtils.isEmpty treats null and "" alike, so a missing or blank field hides its
            // row together with the divider line paired with it.
            if(TextUtils.isEmpty(merchantDetail?.address)){
                binding.addressLayout.visibility = View.GONE
                binding.line1.visibility = View.GONE
            }
            if(TextUtils.isEmpty(merchantDetail?.contactPhone)){
                binding.phoneLayout.visibility = View.GONE
                binding.line2.visibility = View.GONE
            }
            if(TextUtils.isEmpty(merchantDetail?.website)){
                binding.websiteLayout.visibility = View.GONE
                binding.line3.visibility = View.GONE
            }
            if(TextUtils.isEmpty(merchantDetail?.contactEmail)){
                binding.emailLayout.visibility = View.GONE
                binding.line4.visibility = View.GONE
            }
        }
    }

    private fun initListener() {
        // Each handler repeats the null and empty checks because rows and buttons can still be
        // visible when a value is blank or merchantDetail is null; in those cases a tap does
        // nothing.
        binding.addressLayout.setOnClickListener {
            if(merchantDetail?.address != null){
                if(!TextUtils.isEmpty(merchantDetail?.address)){
                    MapUtil.openMap(
                        merchantDetail?.address!!,
                        context = requireContext()
                    )
                }
            }
        }
        binding.phoneLayout.setOnClickListener {
            if(merchantDetail?.contactPhone != null){
                if(!TextUtils.isEmpty(merchantDetail?.contactPhone)){
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = Uri.parse("tel:${merchantDetail?.contactPhone}")
                    startActivity(intent)
                }
            }
        }
        binding.websiteLayout.setOnClickListener {
            if(merchantDetail?.website != null){
                if(!TextUtils.isEmpty(merchantDetail?.website)){
                    val url = merchantDetail?.website ?: ""
                    // context is null once the fragment is detached, and the browser is then not
                    // opened, although the event below is still logged.
                    context?.let { ToPageUtil.toExternalBrowser(it, url) }
                    firebaseOutlink(url)
                }
            }
        }
        binding.emailLayout.setOnClickListener {
            if(merchantDetail?.contactEmail != null){
                if(!TextUtils.isEmpty(merchantDetail?.contactEmail)){
                    // The mailto: selector limits the chooser to apps that handle email, while the
                    // ACTION_SEND intent carries the recipient, subject and body extras.
                    val selectorIntent = Intent(Intent.ACTION_SENDTO)
                    selectorIntent.data = Uri.parse("mailto:")
                    val emailIntent = Intent(Intent.ACTION_SEND)
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(merchantDetail?.contactEmail.toString()))
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "")
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "")
                    emailIntent.selector = selectorIntent

                    startActivity(Intent.createChooser(emailIntent, "Send email"))
                }
            }
        }
        binding.facebookBtn.setOnClickListener {
            if(merchantDetail?.facebook != null){
                if(!TextUtils.isEmpty(merchantDetail?.facebook)){
                    val url = merchantDetail?.facebook ?: ""
                    context?.let { ToPageUtil.toExternalBrowser(it, url) }
                    firebaseOutlink(url)
                }
            }
        }
        binding.instagramBtn.setOnClickListener {
            if(merchantDetail?.instagram != null){
                if(!TextUtils.isEmpty(merchantDetail?.instagram)){
                    val url = merchantDetail?.instagram ?: ""
                    context?.let { ToPageUtil.toExternalBrowser(it, url) }
                    firebaseOutlink(url)
                }
            }
        }
        binding.twitterBtn.setOnClickListener {
            if(merchantDetail?.twitter != null){
                if(!TextUtils.isEmpty(merchantDetail?.twitter)){
                    val url = merchantDetail?.twitter ?: ""
                    context?.let { ToPageUtil.toExternalBrowser(it, url) }
                    firebaseOutlink(url)
                }
            }
        }
    }

    /**
     * Logs one outlink_tap event per external link opened, tagged with fixed channel and screen
     * values plus the merchant's name and id, which are put as null when merchantDetail is null.
     */
    private fun firebaseOutlink(url: String) {
        val params = Bundle()
        params.putString("channel", "ulifestyle")
        params.putString("screen_name", "merchant_detail")
        params.putString("merchant_name", merchantDetail?.name)
        params.putString("merchant_id", merchantDetail?.id)
        params.putString("title", "")
        params.putString("content_id", "")
        params.putString("url", url)
        firebaseAnalytics?.logEvent("outlink_tap", params)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be released while the fragment instance
        // stays alive; any later access to binding throws.
        _binding = null
    }

    override fun onViewPagerStartScrolling() {
    }

    override fun requestData() {
    }

    override fun onViewPagerScrollFinish() {
    }

    override fun lazyLoad() {
    }

    override fun onFragmentInvisible() {
    }

    companion object {
        /**
         * Leaves merchantDetail null, so the tab shows only layout defaults and an empty
         * description.
         */
        fun newInstance(id: String): MerchantProfileAboutFragment {
            val args = MerchantProfileAboutFragment()
            args.id = id
            return args
        }
        fun newInstance(id: String, merchantDetail: MerchantDetail): MerchantProfileAboutFragment {
            val args = MerchantProfileAboutFragment()
            args.id = id
            args.merchantDetail = merchantDetail
            return args
        }
    }
}
