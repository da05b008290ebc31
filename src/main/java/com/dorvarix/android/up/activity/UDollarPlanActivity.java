/*
 * Shows a fixed plan page in a WebView inside a ScrollView, with a header laid over it that fades
 * in as the user scrolls. onCreate binds the views and registers the scroll and back listeners. It
 * then brings the header to the front so it draws over the scrolled content, and starts the page
 * load.
 */
package com.dorvarix.android.up.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity;

public class UDollarPlanActivity extends BaseSlidingMenuFragmentActivity {
    private static final String TAG = "UDollarPlanActivity";

    /**
     * Red, green and blue value for the header background, which gives white at any alpha.
     */
    private static final int endColor = 255;

    private ScrollView scrollView;
    private LinearLayout header;
    private TextView header_title;
    private WebView webView;

    //Header
    private AppCompatImageView headerBack;
    private  AppCompatImageView headerShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_udollar_plan);

        initView();
        initListener();
        header.bringToFront();
        webView.loadUrl("https://www.udollar-site.example/res/static/v3/ud.html");

    }
    /**
     * method for init view
     */

    private void initView() {
        header = findViewById(R.id.header);
        headerBack = findViewById(R.id.headerBack);
        headerShare = findViewById(R.id.headerShare);
        header_title = findViewById(R.id.header_title);
        scrollView = findViewById(R.id.scrollView);
        webView = findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
    }

    /**
     * method for init listener
     */
    private void initListener() {
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Alpha grows at half the scroll distance: scrollY 100 gives 50. From scrollY 512
                // upward the value exceeds 255, and the header is held fully opaque.
                int scrollY = scrollView.getScrollY();
                int curColor = scrollY / 2;

                if (curColor <= 255) {
                    header.setBackgroundColor(Color.argb(curColor,
                            endColor, endColor, endColor));
                    header_title.setTextColor(Color.argb(curColor,
                            0, 0, 0));
                } else {
                    header.setBackgroundColor(Color.argb(255,
                            endColor, endColor, endColor));
                }

                // Any scroll of 2 pixels or more (curColor at least 1) shows the title text; at
                // the top the title is cleared.
                if (curColor > 0) {
                    header_title.setText("\u95dc\u65bc\u300aUU\u7a4dFUN\u8cde\u300b");
                } else {
                    header_title.setText("");
                }

                // Past alpha 150, from scrollY 302 upward, both icons switch to the first selector
                // over the nearly opaque header. Below that, both use the second selector.
                if (curColor > 150) {
                    headerBack.setImageResource(R.drawable.ul_arrow_back_selector);
                    headerShare.setImageResource(R.drawable.ul_arrow_back_selector);
                } else {
                    headerBack.setImageResource(R.drawable.ul_arrow_back_selector_2);
                    headerShare.setImageResource(R.drawable.ul_arrow_back_selector_2);
                }
            }

        });

        headerBack.setOnClickListener(new View.OnClickListener() {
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
