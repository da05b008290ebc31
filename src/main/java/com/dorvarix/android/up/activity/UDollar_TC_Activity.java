/*
 * Shows either a fixed terms page or, when launched as a campaign page, a URL supplied by the
 * caller, in a WebView with a loading bar. onCreate reads the URL, title and campaign flag from
 * the Intent before initHeader and initWebView, because both branch on that flag. In campaign
 * mode, a URL with the app's link scheme goes to the deep-link router and the activity finishes
 * without loading it. Links tapped inside a campaign page are routed in-app or opened in an
 * external browser.
 */
package com.dorvarix.android.up.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.up.util.DeepLinkSpecialCaseModel;
import com.dorvarix.android.up.util.ToPageUtil;
import com.dorvarix.android.up.util.pushLog.PushLogUtil;

public class UDollar_TC_Activity extends BaseSlidingMenuFragmentActivity {

    /**
     * Intent extra keys read in onCreate, carrying the campaign flag, the URL and the header
     * title.
     */
    public static String CAMPAIGN_WEB = "campaign_web";
    public static String CUSTOM_URL = "webview_link";
    public static String CUSTOM_TITLE = "webview_title";
    /**
     * Both stay empty when the matching extra is absent.
     */
    private String webview_url = "";
    private String webview_title = "";

    private WebView webView;
    private TextView header_title;
    private ProgressBar loading_hint;

    private boolean isCampaignWeb = false;
    private FirebaseAnalytics firebaseAnalytics;
    /**
     * Cleared in onPause so that the next onResume can log again. It is set even in terms mode,
     * where nothing is logged.
     */
    private boolean checkActivityOnResumed = false;

    @Override
    protected void onResume() {
        super.onResume();
        if (!this.checkActivityOnResumed) {
            if (isCampaignWeb) {
                Bundle bundle = new Bundle();
                bundle.putString("channel", "ulifestyle");
                bundle.putString("screen_name", "campaign_result");
                firebaseAnalytics.logEvent("sv", bundle);
            }
            checkActivityOnResumed = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.checkActivityOnResumed = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tc_udollar);
        firebaseAnalytics = PushLogUtil.Companion.getFirebaseAnalytics(this);

        initView();

        if (getIntent() != null) {
            if (getIntent().getStringExtra(CUSTOM_URL) != null)
                webview_url = getIntent().getStringExtra(CUSTOM_URL);

            if (getIntent().getStringExtra(CUSTOM_TITLE) != null) {
                webview_title = getIntent().getStringExtra(CUSTOM_TITLE);
                header_title.setText(webview_title);
            }

            // Defaults to false, which selects the fixed terms page below.
            isCampaignWeb = getIntent().getBooleanExtra(CAMPAIGN_WEB, false);
        }

        initHeader();

        // initWebView must run after the flag is read, because it installs the link-routing client
        // only in campaign mode.
        initWebView();
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        if (isCampaignWeb) {
            try {
                // The scheme check uses the trimmed, lower-cased URL, while the untrimmed URL is
                // the one that is parsed and routed.
                if (webview_url.trim().toLowerCase().startsWith(getResources().getString(R.string.appLinkIn_scheme))) {
                    Uri deepLink = Uri.parse(webview_url);
                    String deepLinkStr = deepLink != null ? deepLink.toString() : "";
                    ToPageUtil.toNormalDeepLink(deepLinkStr, this, null, new DeepLinkSpecialCaseModel());
                    // Finishing right after routing keeps this screen from showing for a deep
                    // link.
                    finish();
                } else
                    webView.loadUrl(webview_url);
            } catch (Exception e) {
                // On any exception, such as a failed resource lookup, the URL is loaded in the
                // WebView instead.
                e.fillInStackTrace();
                webView.loadUrl(webview_url);
            }
        } else
            webView.loadUrl("https://www.udollar-site.example/res/static/v3/tandc.html");
        webView.setLayerType(View.LAYER_TYPE_NONE, null);

    }

    /**
     * method for init webview
     */
    private void initWebView() {
        WebChromeClient webChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The loading bar shows for every progress value below 100 and hides when loading
                // completes.
                if (newProgress != 100) {
                    loading_hint.setVisibility(View.VISIBLE);
                } else {
                    loading_hint.setVisibility(View.GONE);
                }
            }
        };
        WebViewClient webViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
            }

            // Returning true for every URL keeps all in-page navigation out of this WebView:
            // app-scheme links go to the deep-link router and everything else to an external
            // browser.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                try {
                    if (url.trim().toLowerCase().startsWith(getResources().getString(R.string.appLinkIn_scheme))) {
                        Uri deepLink = Uri.parse(url);
                        String deepLinkStr = deepLink != null ? deepLink.toString() : "";
                        ToPageUtil.toNormalDeepLink(deepLinkStr, UDollar_TC_Activity.this, null, new DeepLinkSpecialCaseModel());
                    } else {
                        ToPageUtil.toExternalBrowser(UDollar_TC_Activity.this, url);
                    }

                } catch (Exception e) {
                    e.fillInStackTrace();
                }
                return true;
            }

        };

        // Only campaign pages get the routing client; the terms page keeps the WebView's default
        // link handling.
        if (isCampaignWeb)
            webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        final android.webkit.WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        // onCreate replaces this cache mode with no-cache right after this method returns.
        webSettings.setCacheMode(android.webkit.WebSettings.LOAD_DEFAULT);
        webSettings.setSaveFormData(true);
        webSettings.setDefaultTextEncodingName("utf-8");
    }

    /**
     * method for init view
     */
    private void initView() {
        webView = findViewById(R.id.webView);
        header_title = findViewById(R.id.header_title);
        loading_hint = findViewById(R.id.loading_hint);
    }

    /**
     * method for init header
     */
    private void initHeader() {

        if (isCampaignWeb) {
            findViewById(R.id.headerBack).setVisibility(View.VISIBLE);
            findViewById(R.id.headerClose).setVisibility(View.GONE);
        } else {
            findViewById(R.id.headerBack).setVisibility(View.VISIBLE);
            findViewById(R.id.headerClose).setVisibility(View.GONE);
        }

        // Close and back both finish with the same animation, and the close button stays hidden in
        // either mode.
        findViewById(R.id.headerClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right);
            }
        });

        findViewById(R.id.headerBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right);
            }
        });

    }

    @Override
    public void outThisPage() {
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right);
    }
}
