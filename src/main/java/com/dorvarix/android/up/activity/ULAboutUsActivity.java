/*
 * Shows two web pages side by side in WebViews that share one WebViewClient, so links open inside
 * the view and a scripted click on submit-btn runs once per view after its first finished load.
 * onCreate reads the launching intent's extras, builds the views and header, wires the back button
 * and fills the footer, while onResume logs a screen-view analytics event. The hardware back key
 * walks back through the first WebView's history and closes the activity once that history is
 * exhausted, with the same fade and slide transition as the header button.
 */
package com.dorvarix.android.up.activity;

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

import java.util.HashSet;
import java.util.Set;

public class ULAboutUsActivity extends BaseSlidingMenuFragmentActivity {
    private EpcApp application;
    protected AppCompatImageView article_closeButton;
    private TextView headerText;
    private String title = "";
    private String url;
    private WebView webView, webView1;
    private String html;
    /**
     * Clicks the element with id submit-btn. It runs after the first page load in each WebView,
     * as both share the client below.
     */
    final String js = "javascript:document.getElementById('submit-btn').click()";

    private FirebaseAnalytics firebaseAnalytics;

    private static final String TAG = "WebActivity";
    /**
     * Shared by both WebViews; progress updates are received but do nothing.
     */
    WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {

        }

    };

    WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL in the same view and returning true keeps every link tap inside this
            // WebView instead of passing it to another app.
            view.loadUrl(url);
            return true;
        }

        // One set serves both views because the client instance is shared, and a view stays in it
        // for the activity's lifetime, so a reload never re-runs the script.
        private final Set<WebView> submitClicked = new HashSet<>();

        @Override
        public void onPageFinished(WebView view, String url) {

            // This fires on every finished navigation, but the script runs on each view's first
            // load only, so a page that shows the button again is not submitted over and over.
            if (!submitClicked.add(view)) return;
            view.evaluateJavascript(js, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    Log.d(TAG, "js success" + s);
                }

            });
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ul_setting_about_us);
        application = (EpcApp) getApplication();


        firebaseAnalytics = PushLogUtil.Companion.getFirebaseAnalytics(this);


        // title and html are stored here before initView runs, but the header text comes from a
        // string resource in initView, not from title.
        Bundle bundle = getIntent().getExtras();
        title = bundle.getString("title");
        html = bundle.getString("html");
        initView();
        initListener();
        footerSetUp();
    }

    private void footerSetUp() {
        TextView copyright = (TextView) findViewById(R.id.copyright);
        String str = getResources().getString(R.string.copyright) + " 4.50.1";

        copyright.setText(str);
    }

    @Override
    public void outThisPage() {
        this.finish();
        this.overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right);
    }


    @Override
    protected void onResume() {
        super.onResume();


        // Runs on every resume, so coming back to this screen from another one logs another "sv"
        // event, not just the first open.
        Bundle page_view = new Bundle();
        page_view.putString("screen_name", "about_us");
        page_view.putString("channel", "portal");
        firebaseAnalytics.logEvent("sv", page_view);

    }

    private void initView() {
        article_closeButton = findViewById(R.id.header_back_txt);

        headerText = (TextView) findViewById(R.id.header_text);

        headerText.setText(getResources().getString(R.string.about_us));


        webView = (WebView) findViewById(R.id.webView);
        webView1 = (WebView) findViewById(R.id.webView1);
        webView.setWebViewClient(mWebViewClient);
        webView.setWebChromeClient(mWebChromeClient);

        webView1.setWebViewClient(mWebViewClient);
        webView1.setWebChromeClient(mWebChromeClient);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setSaveFormData(true);
        settings.setDefaultTextEncodingName("utf-8");

        // This second setCacheMode call replaces LOAD_DEFAULT, so the first view skips the cache
        // while the second view keeps LOAD_DEFAULT.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Returning true consumes the long press, so no further long-click handling runs on this
        // view.
        webView.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        WebSettings settings1 = webView1.getSettings();
        settings1.setJavaScriptEnabled(true);
        settings1.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings1.setSaveFormData(true);
        settings1.setDefaultTextEncodingName("utf-8");


        webView1.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        // Each load ends in onPageFinished, which fires the submit click for that view the first
        // time.
        webView.loadUrl("https://www.portal.example/res/static/contactus.html");

        webView1.loadUrl("https://www.portal.example/res/static/aboutus.html");

    }




    private void initListener() {
        article_closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right);
            }
        });

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            // Only the first WebView's history is consulted; back navigation inside the second
            // view is not handled here.
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right);
            }
            // Consuming the key in both branches stops the base class from also handling back.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
