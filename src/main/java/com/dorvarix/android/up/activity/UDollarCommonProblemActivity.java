/*
 * Shows a fixed help page in a WebView with a back button in the header. onCreate sets the layout,
 * then initView configures the WebView and starts loading, and initHeader wires the back button.
 */
package com.dorvarix.android.up.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity;

public class UDollarCommonProblemActivity extends BaseSlidingMenuFragmentActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_udollar);

        initView();
        initHeader();
    }

    /**
     * method for init View
     */
    private void initView(){
        webView = findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        // The cache is skipped so that each visit fetches the current page, and JavaScript is
        // enabled for the page's scripts.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl("https://www.udollar-site.example/res/static/v3/faq.html");
    }

    private void initHeader() {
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
