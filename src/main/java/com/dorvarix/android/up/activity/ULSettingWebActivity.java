/*
 * Shows one fixed page in a WebView: about, disclaimer, terms, privacy, EU policy or one of two
 * community pages. The url extra picks the page, and the title extra picks the header text and the
 * analytics screen name. onCreate reads the extras before initView and initListener, which depend
 * on them, and onResume logs a screen-view event each time the page comes forward. Links go
 * through mWebViewClient, which opens mailto links outside the app and loads every other link in
 * place. After the first finished load, a script clicks the element with id submit-btn.
 */
package com.dorvarix.android.up.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.up.EpcApp;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.up.util.pushLog.PushLogUtil;

public class ULSettingWebActivity extends BaseSlidingMenuFragmentActivity {
    private static final String TAG = "WebActivity";
    private EpcApp application;
    private TextView headerText;
    /**
     * Replaced in onCreate by the title extra, so a missing extra leaves it null even though it
     * starts as an empty string; initView and onResume both call equalsIgnoreCase on it.
     */
    private String title = "";
    private String url;
    private String html;
    private WebView webView;
    private boolean registerCall;
    private boolean loginCall;
    protected AppCompatImageView article_closeButton;
    private FirebaseAnalytics firebaseAnalytics;
    private boolean inProfileLogin;
    /**
     * Run by mWebViewClient.onPageFinished; it clicks the page element with id submit-btn if the
     * page has one.
     */
    final String js = "javascript:document.getElementById('submit-btn').click()";

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ul_setting_web);
        application = (EpcApp) getApplication();
        firebaseAnalytics = PushLogUtil.Companion.getFirebaseAnalytics(this);

        // getExtras is used without a null check, so the launching intent must carry extras, with
        // at least title and url set.
        final Bundle extras = getIntent().getExtras();
        title = extras.getString("title");
        url = extras.getString("url");
        html = extras.getString("html");
        // Each of the three flags is false when its extra is absent.
        registerCall = extras.getBoolean("registerCall", false);
        loginCall = extras.getBoolean("loginCall", false);
        inProfileLogin = extras.getBoolean("inProfileLogin", false);

        // initView must run first: initListener attaches to article_closeButton, which initView
        // looks up.
        initView();
        initListener();


    }
    //static page back button behavior sync with back button
    @Override
    public void outThisPage() {
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // The title is matched without regard to case, so "TANDC" and "tAndc" both log "terms".
        // cmuUpgrade, cmuBecomeCreator and any other title log the event with only the channel
        // key.
        final Bundle bundle = new Bundle();
        if (title.equalsIgnoreCase("aboutUs")) {
            bundle.putString("screen_name", "about_us");
        } else if (title.equalsIgnoreCase("disclaimer")) {
            bundle.putString("screen_name", "disclaimer");
        } else if (title.equalsIgnoreCase("tAndc")) {
            bundle.putString("screen_name", "terms");
        } else if (title.equalsIgnoreCase("policy")) {
            bundle.putString("screen_name", "privacy_policy");
        } else if (title.equalsIgnoreCase("euPolicy")) {
            bundle.putString("screen_name", "eu_policy");
        }
        bundle.putString("channel", "ulifestyle");
        firebaseAnalytics.logEvent("sv", bundle);
    }

    private void initView() {
        article_closeButton = (AppCompatImageView) this.findViewById(R.id.header_back_txt);
        headerText = (TextView) findViewById(R.id.header_text);
        // A title with no match leaves the header text as the layout sets it.
        if (title.equalsIgnoreCase("aboutUs")) {
            headerText.setText(getResources().getString(R.string.about_us));
        } else if (title.equalsIgnoreCase("disclaimer")) {
            headerText.setText(getResources().getString(R.string.disclaimer));
        } else if (title.equalsIgnoreCase("tAndc")) {
            headerText.setText(getResources().getString(R.string.t_and_c));
        } else if (title.equalsIgnoreCase("policy")) {
            headerText.setText(getResources().getString(R.string.privacy_policy));
        } else if (title.equalsIgnoreCase("euPolicy")) {
            headerText.setText(getResources().getString(R.string.eu_policy));
        } else if (title.equalsIgnoreCase("cmuUpgrade")) {
            headerText.setText("社群升級計劃");
        } else if (title.equalsIgnoreCase("cmuBecomeCreator")) {
            headerText.setText("社群創作有價企劃");
        }

        webView = findViewById(R.id.webView);


        webView.setWebViewClient(mWebViewClient);
        webView.setWebChromeClient(mWebChromeClient);

        WebSettings webSetting = webView.getSettings();
        webSetting.setJavaScriptEnabled(true);
        // LOAD_DEFAULT is replaced by the LOAD_NO_CACHE call below, and only the last call counts,
        // so pages load without the cache.
        webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSetting.setSaveFormData(true);
        webSetting.setDefaultTextEncodingName("utf-8");
        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Consuming every long press stops the WebView from starting its own long-press handling,
        // such as text selection.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.loadUrl(url);
        webView.setLayerType(View.LAYER_TYPE_NONE, null);

    }

    private void initListener() {
        article_closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (registerCall) {
                } else if (loginCall) {
                }

                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right);
            }
        });
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {

        // Only the key-down of back is handled. It walks the WebView history back one page at a
        // time and finishes the activity only when no history is left. Returning true consumes the
        // key, so the base class never sees it.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right);
                    }
                    return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            // mailto links go to whatever app handles ACTION_VIEW; with none, the link is only
            // logged and the page stays as it is. Any other URL loads in this same view, and
            // returning true keeps the WebView from also loading it on its own.
            if (url.startsWith("mailto:")) {
                final Intent mIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    view.getContext().startActivity(mIntent);
                } catch (ActivityNotFoundException e) {
                    Log.w(TAG, "No activity for mail link", e);
                }
            } else {
                view.loadUrl(url);
            }

            return true;
        }

        // Held by the single client instance, so once set it stays set for as long as this
        // activity's WebView uses the client.
        private boolean submitClicked;

        @Override
        public void onPageFinished(WebView view, String url) {

            // Runs after the first page load only; later loads, including pages reached by links
            // inside the view, skip it.
            if (submitClicked) {
                return;
            }
            // Raised before the script runs, so the flag is already up even if the script's click
            // starts a new load that finishes again.
            submitClicked = true;
            view.evaluateJavascript(js, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String jsResult) {
                    Log.d(TAG, "js success" + jsResult);
                }
            });

        }
    };

    WebChromeClient mWebChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }
    };

}
