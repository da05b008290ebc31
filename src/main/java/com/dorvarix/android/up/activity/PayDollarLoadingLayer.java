/*
 * Builds a full-screen loading overlay from a layout holding a Lottie animation and two labels,
 * and attaches it directly to the window manager rather than to an activity's view tree. show
 * inflates the overlay, makes visible the label that matches the type constant, adds it to the
 * window and returns it; hide removes that same View. The caller must keep the View returned by
 * show and pass it to hide. createLoadingLayer only inflates and binds the instance fields, and
 * never adds anything to the window.
 */
package com.dorvarix.android.up.activity;

import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvarix.android.up.R;

public class PayDollarLoadingLayer {

    /**
     * Matched against the loadingType argument in show's switch; any other value leaves both
     * labels at their layout visibility.
     */
    public final static String TYPE_GO_TO_PAYDOLLAR = "paydollarPage";
    public final static String TYPE_FINISH_PAYMENT = "finishPayment";

    private LottieAnimationView loading_anim;
    private TextView go_to_paydollar_page_label;
    private TextView finish_payment_label;

    /**
     * Binds the overlay's views into the instance fields and loads the animation, but does not
     * attach the overlay to any window.
     */
    public RelativeLayout createLoadingLayer(Context context) {
        RelativeLayout loadingLayer = (RelativeLayout) View.inflate(context, R.layout.layer_pay_dollar_loading, null);
        loading_anim = loadingLayer.findViewById(R.id.loading_anim);
        go_to_paydollar_page_label = loadingLayer.findViewById(R.id.go_to_paydollar_page_label);
        finish_payment_label = loadingLayer.findViewById(R.id.finish_payment_label);
        loading_anim.setAnimation("payment_loading.json");
        return loadingLayer;
    }

    public void setLoadingType(RelativeLayout loadingLayer, String loadingType) {

    }

    public static View show(Context context, String loadingType) {
        RelativeLayout loadingLayer = (RelativeLayout) View.inflate(context, R.layout.layer_pay_dollar_loading, null);
        LottieAnimationView loading_anim = loadingLayer.findViewById(R.id.loading_anim);
        TextView go_to_paydollar_page_label = loadingLayer.findViewById(R.id.go_to_paydollar_page_label);
        TextView finish_payment_label = loadingLayer.findViewById(R.id.finish_payment_label);
        loading_anim.setAnimation("payment_loading.json");
        // Switching on a String throws NullPointerException when loadingType is null.
        switch (loadingType) {
            case PayDollarLoadingLayer.TYPE_GO_TO_PAYDOLLAR:
                go_to_paydollar_page_label.setVisibility(View.VISIBLE);
                break;
            case PayDollarLoadingLayer.TYPE_FINISH_PAYMENT:
                finish_payment_label.setVisibility(View.VISIBLE);
                break;
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // FLAG_NOT_FOCUSABLE keeps key input going to the window underneath, so the overlay only
        // covers the screen.
        params.flags = params.flags | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.flags = params.flags | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).addView(loadingLayer, params);
        return loadingLayer;
    }

    public static void hide(Context context, View payDollarLoadingLayer) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        try {
            // WindowManager.removeView throws IllegalArgumentException for a view that is not
            // attached, so calling hide twice on the same overlay is absorbed here.
            windowManager.removeView(payDollarLoadingLayer);
        } catch (IllegalArgumentException e) {
            // the layer is not attached to the window any more
        }
    }

}
