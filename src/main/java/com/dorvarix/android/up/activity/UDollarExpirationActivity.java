/*
 * Shows a fixed expiration information page in a WebView, under a header whose title comes from
 * the launching Intent. onCreate sets the layout, starts the page load in initView, then sets the
 * title and back button in initHeader.
 */
package com.dorvarix.android.up.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity;

public class UDollarExpirationActivity extends BaseSlidingMenuFragmentActivity {

    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expiration_udollar);

        initView();
        initHeader();
    }

    /**
     * method for init View
     */
    private void initView(){
        webView = findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        // With no cache, the page is fetched again on every open.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);

        webView.loadUrl("https://www.udollar-site.example/res/static/v3/ufunexpiration.html");
    }

    private void initHeader() {
        final TextView title = (TextView)findViewById(R.id.header_title);
        // The title comes from the headerName extra, which the overview screen sets; if the extra
        // is missing, the title is left empty.
        title.setText(getIntent().getStringExtra("headerName"));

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
