/*
 * Opens a URL in an in-app browser with back, forward, share and close controls, a loading bar and
 * full-screen video. onCreate reads the url extra. initView then sets up the WebView, hands
 * app-link URLs to ToPageUtil and loads the page, and initListener wires the buttons to that same
 * WebView. mWebViewClient sends every link tap to WebViewSettingUtil, refreshes back and forward
 * visibility after each load, and clicks the submit-btn element once after the first load.
 * mWebChromeClient drives the progress bar and header text, puts video views over the window's
 * decor view and restores the window afterwards.
 */
package com.dorvarix.android.up.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.SafeBrowsingResponse;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatImageView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorvarix.android.up.EpcApp;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity;
import com.dorvarix.android.up.util.DeepLinkSpecialCaseModel;
import com.dorvarix.android.up.util.LoggerUtil;
import com.dorvarix.android.up.util.ToPageUtil;
import com.dorvarix.android.up.util.WebViewOverrideUrlData;
import com.dorvarix.android.up.util.WebViewSettingUtil;
import com.dorvarix.android.up.util.pushLog.PushLogUtil;

public class WebActivity extends BaseSlidingMenuFragmentActivity {
    private static final String TAG = "WebActivity";
    private EpcApp application;
    private TextView headerText;
    private TextView webBack;
    private TextView webNext;
    private TextView share;
    private String title = "";
    private String url;
    private String html;
    private WebViewSettingUtil webViewSettingUtil;
    private WebView webView;
    private ProgressBar progressBar;
    protected AppCompatImageView article_closeButton;
    private FirebaseAnalytics firebaseAnalytics;
    final String js = "javascript:document.getElementById('submit-btn').click()";

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        application = (EpcApp) getApplication();
        firebaseAnalytics = PushLogUtil.Companion.getFirebaseAnalytics(this);

        final Bundle extras = getIntent().getExtras();
        // Only url and html are read. getExtras is used without a null check, so the launching
        // intent must carry extras.
        url = extras.getString("url");
        html = extras.getString("html");

        initView();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();

        final Bundle bundle = new Bundle();
        // Every resume logs the same screen name, whatever page is showing.
        bundle.putString("screen_name", "campaign_form");
        bundle.putString("channel", "ulifestyle");
        firebaseAnalytics.logEvent("sv", bundle);
    }

    private void initView() {
        article_closeButton = (AppCompatImageView) this.findViewById(R.id.close_button);
        headerText = (TextView) findViewById(R.id.headerText);
        webBack = (TextView) findViewById(R.id.web_back);
        // Back, forward and share are text views that draw a glyph from the bundled icon font, so
        // their look depends on that font asset.
        webBack.setTypeface(Typeface.createFromAsset(getAssets(), "ul_native_app_icon.ttf"));
        webBack.setText(String.valueOf('\uE801'));
        webNext = (TextView) findViewById(R.id.web_next);
        webNext.setTypeface(Typeface.createFromAsset(getAssets(), "ul_native_app_icon.ttf"));
        webNext.setText(String.valueOf('\uE802'));
        share = (TextView) findViewById(R.id.share);
        share.setTypeface(Typeface.createFromAsset(getAssets(), "ul_native_app_icon.ttf"));
        share.setText(String.valueOf('\uE840'));

        // Must exist before the first link tap, since mWebViewClient calls it for every
        // navigation.
        webViewSettingUtil = new WebViewSettingUtil(WebActivity.this);
        webView = (WebView) findViewById(R.id.webView);
        progressBar = findViewById(R.id.progressBar);

        webView.setWebViewClient(mWebViewClient);
        // The chrome client gets this activity as its context; onHideCustomView later casts that
        // context back to Activity.
        webView.setWebChromeClient(new mWebChromeClient(WebActivity.this));

        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setSaveFormData(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // This replaces the LOAD_DEFAULT set above, so pages load without the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDefaultTextEncodingName("utf-8");

        // Downloads leave the WebView: the file URL goes to an ACTION_VIEW intent, and any
        // exception, such as having no app to open it, is caught and ignored.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(final String url, final String userAgent, final String contentDisposition, final String mimetype, final long contentLength) {
                try {
                    LoggerUtil.devInfoLogger("test", "setDownloadListener " + url);
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } catch (final Exception e) {
                }
            }
        });

        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
        try {
            // A URL whose trimmed, lower-cased form starts with the app-link scheme string is
            // routed inside the app by ToPageUtil, and the activity then finishes. finish only
            // schedules the close, so the lines below still run and load the URL into the WebView.
            if (url.trim().toLowerCase().startsWith(getResources().getString(R.string.appLinkIn_scheme))) {
                final Uri data = Uri.parse(url);
                final String value = data != null ? data.toString() : "";
                ToPageUtil.toNormalDeepLink(value, WebActivity.this, null, new DeepLinkSpecialCaseModel());
                finish();
            }
        } catch (final Exception e) {
            e.fillInStackTrace();
        }
        if (!URLUtil.isValidUrl(url)) {
            webView.loadUrl("https://" + url);
        } else {
            webView.loadUrl(url);
        }


    }

    private void initListener() {
        // Forward and back act only when the WebView has history in that direction; onPageFinished
        // also hides each button when there is none.
        webNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webView.canGoForward()) {
                    webView.goForward();
                }
            }
        });
        webBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (webView.canGoBack()) {
                    webView.goBack();
                }
            }
        });


        article_closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.fade_in, R.anim.slide_out_bottom);
            }
        });
        // Share is shown only when a url was passed in. A tap also needs the inherited shareUtils
        // to be set, and it passes the URL as both arguments of the share dialog.
        if (!TextUtils.isEmpty(url)) {
            share.setVisibility(View.VISIBLE);
        } else {
            share.setVisibility(View.GONE);
        }
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(url) && shareUtils != null) {
                    shareUtils.showSystemShareDialogWithCallBack(url, url);
                }
            }
        });

    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {

        // Back walks the web history first and finishes only when it is empty, with the same
        // slide-out-bottom animation as the close button.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        finish();
                        overridePendingTransition(R.anim.fade_in, R.anim.slide_out_bottom);
                    }
                    return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
            try {
                webViewSettingUtil.webViewOverrideUrlLoading(WebActivity.this, null, null, view, WebViewSettingUtil.WebViewType.InAppBrowser, url, firebaseAnalytics, new WebViewOverrideUrlData());
            } catch (final Exception e) {
                e.fillInStackTrace();
            }

            return true;
        }

        private boolean submitClicked;

        @Override
        public void onPageFinished(WebView view, String url) {

            // The script runs after the first page load only, so a page that shows the button
            // again is not submitted over and over.
            if (!submitClicked) view.evaluateJavascript(js, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String jsResult) {
                    Log.d(TAG, "js success" + jsResult);
                }
            });
            // Set after every load, so from the second onPageFinished onward only the button
            // refresh below runs.
            submitClicked = true;

            // Button visibility follows the history after each finished load: on the first page
            // both buttons are hidden, and after following one link, back appears.
            if (webView.canGoBack()) {
                webBack.setVisibility(View.VISIBLE);
            } else {
                webBack.setVisibility(View.GONE);
            }
            if (webView.canGoForward()) {
                webNext.setVisibility(View.VISIBLE);
            } else {
                webNext.setVisibility(View.GONE);
            }

        }

        @Override
        public void onReceivedError(final WebView view, final WebResourceRequest request, final WebResourceError error) {
        }

        @Override
        public void onReceivedHttpError(final WebView view, final WebResourceRequest request, final WebResourceResponse errorResponse) {
        }

        // Runs only on API 27 and up; handing off to super keeps the platform's default handling
        // of a Safe Browsing hit.
        @RequiresApi(api = Build.VERSION_CODES.O_MR1)
        @Override
        public void onSafeBrowsingHit(final WebView view, final WebResourceRequest request, final int threatType, final SafeBrowsingResponse callback) {
            super.onSafeBrowsingHit(view, request, threatType, callback);
        }
    };


    /**
     * Holds one full-screen video view at a time, together with the window state it replaced, so
     * onHideCustomView can put that state back.
     */
    public class mWebChromeClient extends WebChromeClient {
        private Context context;
        private View mCustomView = null;
        private WebChromeClient.CustomViewCallback customViewCallback;
        private int mOriginalOrientation;
        private int mOriginalSystemUiVisibility;
        private View mVideoProgressView;

        public mWebChromeClient(final Context context) {
            this.context = context;
        }

        public View getmCustomView() {
            return mCustomView;
        }

        @Override
        public void onShowCustomView(final View view, final int requestedOrientation, final WebChromeClient.CustomViewCallback callback) {
            // This overload ignores the requested orientation and takes the two-argument path.
            onShowCustomView(view, callback); // call new one
        }

        @Override
        public void onShowCustomView(final View view, final WebChromeClient.CustomViewCallback callback) {
            try {
                // The view goes onto the app's current activity as EpcApp reports it; when there
                // is none, the request is dropped and the callback is never told.
                Activity app = ((EpcApp) context.getApplicationContext()).getCurrentActivity();
                if (app != null) {
                    //if already playing video
                    if (mCustomView != null) {
                        // A second show request while a view is up closes the first one and
                        // restores the window. It then tells the new callback its view is already
                        // hidden, so nothing new is shown.
                        onHideCustomView();
                        callback.onCustomViewHidden();
                        return;
                    }
                    mCustomView = view;
                    mOriginalSystemUiVisibility = app.getWindow().getDecorView().getSystemUiVisibility(); //record
                    mOriginalOrientation = app.getRequestedOrientation();         //record
                    customViewCallback = callback;

                    FrameLayout decor = (FrameLayout) app.getWindow().getDecorView();
                    mCustomView.setBackgroundColor(getResources().getColor(R.color.black));
                    // Bottom padding equal to the navigation bar height keeps the video's lower
                    // edge above that bar; it is 0 when the height can't be found.
                    int nav = getNavigationBarHeight();
                    mCustomView.setPadding(0, 0, 0, nav);
                    decor.addView(mCustomView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));  //decorView add customview

                }
            } catch (Exception e) {
            }
        }

        @Override
        public View getVideoLoadingProgressView() {

            // The loading view is inflated once and reused on later calls.
            if (mVideoProgressView == null) {
                mVideoProgressView = LayoutInflater.from(context).inflate(R.layout.video_progress, null);
            }
            return mVideoProgressView;

        }

        @Override
        public void onHideCustomView() {
            // Undoes onShowCustomView in reverse: it removes the view, restores the saved UI
            // visibility and orientation, then tells the WebView through the saved callback and
            // drops that callback.
            super.onHideCustomView();
            ((FrameLayout) ((Activity) context).getWindow().getDecorView()).removeView(mCustomView);
            mCustomView = null;
            ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(mOriginalSystemUiVisibility);
            ((Activity) context).setRequestedOrientation(mOriginalOrientation);
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }

        @Override
        public void onProgressChanged(final WebView view, final int newProgress) {
            // At 100 the bar hides and the header clears. At any other value, such as 40, the bar
            // shows 40 and the header shows the loading string.
            progressBar.setProgress(newProgress);
            progressBar.setVisibility(progressBar.getProgress() == 100 ? View.GONE : View.VISIBLE);
            if (progressBar.getProgress() != 100) {
                headerText.setText(R.string.loading);
            } else {
                headerText.setText("");
            }
        }
    }

    private int getNavigationBarHeight() {
        Resources resources = getResources();
        // Looks up the platform's navigation_bar_height dimension by name; getIdentifier returns 0
        // when it doesn't exist, and the height is then taken as 0.
        int id = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        if (id > 0) {
            return resources.getDimensionPixelSize(id);
        }
        return 0;
    }

}
