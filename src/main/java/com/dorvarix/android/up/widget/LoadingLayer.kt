/*
 * Shows one full-screen loading overlay at a time by adding a view directly to the WindowManager
 * of a given activity or fragment context, and removes it again. Callers reach the shared object
 * through getInstance and call show with a type string. show first calls hide on the previous
 * view, records the type, builds the view in getLoadingLayer, then picks window parameters from
 * the same type. The current view and type live in the singleton's fields, so every screen shares
 * them. Once the view is added, a lifecycle observer is registered so that the host's ON_DESTROY
 * removes the overlay if it is still the one shown.
 */
package com.dorvarix.android.up.widget

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PixelFormat
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.airbnb.lottie.LottieAnimationView
import com.dorvarix.android.up.EpcApp
import com.dorvarix.android.up.R
import com.dorvarix.android.up.base.BaseSlidingMenuFragmentActivity
import com.dorvarix.android.up.util.LoggerUtil

/**
 * The class is normally used through getInstance so that show and hide act on the same loadingView
 * field.
 */
class LoadingLayer() {
    /**
     * Last view built by show; hide does not clear it, so it still refers to a removed view until
     * the next show replaces it.
     */
    private var loadingView: View? = null;
    /**
     * Type of the current overlay; getLoadingLayer and the window setup in show both branch on it,
     * so show assigns it before either runs.
     */
    private var loadingLayoutType = LOADING_NORMAL;

    companion object {
        const val TAG: String = "LoadingLayer";
        const val TYPE_GO_TO_PAYDOLLAR = "paydollarPage";
        const val TYPE_FINISH_PAYMENT = "finishPayment";
        const val LOADING_NORMAL = "loading_normal";
        const val LOADING_BAR_ONLY = "loading_bar_only";
        const val LOADING_BLOCK_ACTION = "loading_block_action";

        /**
         * Volatile, so a thread that skips the lock in getInstance sees a fully published
         * instance.
         */
        @Volatile
        private var instance: LoadingLayer? = null;

        /**
         * Double-checked creation: the unlocked read serves the common case, and the second check
         * inside synchronized stops two threads that both saw null from building two objects.
         */
        fun getInstance(): LoadingLayer {
            return instance?.let {
                Log.d(TAG, "instance is not null");
                it;
            } ?: run {
                synchronized(this) {
                    instance?.let {
                        Log.d(TAG, "instance is not null 2");
                        it;
                    } ?: run {
                        val newInstance = LoadingLayer();
                        instance = newInstance;
                        Log.d(TAG, "instance is null new instance");
                        newInstance;
                    }
                }
            };
        }
    }

    /**
     * Builds a new view for loadingLayoutType that is not yet attached; activity and fragment are
     * used only by the tap-to-hide listener.
     */
    private fun getLoadingLayer(
        canDisableLoadingView: Boolean = false,
        activity: Activity? = null,
        fragment: Fragment? = null)
    : View {
        return when(loadingLayoutType) {
            LOADING_BAR_ONLY -> {
                // Views are built from EpcApp.getContext(), not from the passed activity or
                // fragment.
                val loadingView = View.inflate(EpcApp.getContext(), R.layout.global_loading, null);
                // Only this type can let a tap remove the overlay, and it hides with the same
                // activity or fragment that showed it.
                if (canDisableLoadingView){
                    loadingView.setSafeOnClickListener{
                        hide(activity, fragment);
                    };
                }
                loadingView;
            }
            LOADING_BLOCK_ACTION -> {
                val loadingBound = ProgressBar(EpcApp.getContext());
                loadingBound.indeterminateTintList = ColorStateList.valueOf(Color.BLACK);

                val loadingIndicateParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                );

                val loadingLayout = LinearLayout(EpcApp.getContext());
                loadingLayout.addView(loadingBound, loadingIndicateParams);
                loadingLayout.gravity = Gravity.CENTER;

                loadingLayout.setBackgroundColor(Color.WHITE);
                // A listener with an empty body is registered on the white cover, so a tap on it
                // starts no action.
                loadingLayout.setSafeOnClickListener{};
                loadingLayout;
            }
            // Both payment types share one layout and animation and differ only in which label is
            // made visible; the inner when's else is never reached from this branch.
            TYPE_GO_TO_PAYDOLLAR,TYPE_FINISH_PAYMENT -> {
                val loadingView = View.inflate(EpcApp.getContext(), R.layout.layer_pay_dollar_loading, null) as RelativeLayout;
                val lottieView: LottieAnimationView = loadingView.findViewById(R.id.loading_anim);
                val goToPayDollarLabel = loadingView.findViewById<TextView>(R.id.go_to_paydollar_page_label);
                val finishPaymentLabel = loadingView.findViewById<TextView>(R.id.finish_payment_label);

                // The animation is loaded by file name from the app's assets.
                lottieView.setAnimation("payment_loading.json");

                when(loadingLayoutType) {
                    TYPE_GO_TO_PAYDOLLAR -> {
                        goToPayDollarLabel.visibility = View.VISIBLE
                    }
                    TYPE_FINISH_PAYMENT -> {
                        finishPaymentLabel.visibility = View.VISIBLE
                    }
                    else -> {}
                }

                loadingView;
            }
            else -> {
                val loadingBound = ProgressBar(EpcApp.getContext());
                loadingBound.indeterminateTintList = ColorStateList.valueOf(Color.BLACK);

                val loadingIndicateParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                );

                val loadingLayout = LinearLayout(EpcApp.getContext());
                loadingLayout.addView(loadingBound, loadingIndicateParams);
                loadingLayout.gravity = Gravity.CENTER;

                loadingLayout.setBackgroundColor(Color.WHITE);

                loadingLayout;
            }
        }
    }

    /**
     * Ties removal to the host's lifecycle. The activity's lifecycle is preferred, and the
     * fragment's is used only when no activity is given; with neither usable it returns without
     * observing.
     */
    private fun monitLifecycleForHideLoading(activity: BaseSlidingMenuFragmentActivity? = null,
                                             fragment: Fragment? = null) {
        if (activity == null && fragment?.context == null) return;
        (activity?.lifecycle ?: fragment?.lifecycle ?: return)
            .addObserver(LoadingLayerContextStatusListener(activity, fragment));
    }

    //An activity, if given, must be a BaseSlidingMenuFragmentActivity
    fun show(type: String? = null,
             canDisableLoadingView: Boolean = false,
             activity: Activity? = null,
             fragment: Fragment? = null
    ) {
        // The activity wins over the fragment's context; with neither, nothing is shown and any
        // previous overlay is left in place, because this return comes before hide.
        val parentContext = activity ?: fragment?.context ?: return;

        //To avoid show before but not hide
        hide(activity, fragment);

        // A null type falls back to LOADING_NORMAL, so show() with defaults gives the white cover
        // from the else branches.
        loadingLayoutType = type ?: LOADING_NORMAL;
        loadingView = getLoadingLayer(canDisableLoadingView, activity, fragment);
        LoggerUtil.devInfoLogger(TAG, "show running");

        loadingView?.let {
            // The view was just built, so its windowToken stays null until addView attaches it.
            if (it.windowToken == null) {
                LoggerUtil.devInfoLogger(TAG, "view is showing");
                val windowManager =
                    parentContext.getSystemService(android.content.Context.WINDOW_SERVICE) as WindowManager

                //monit lifecycle
                monitLifecycleForHideLoading(activity as BaseSlidingMenuFragmentActivity?, fragment);

                val wmParams = WindowManager.LayoutParams();
                // Every type makes the overlay non-focusable, so key input stays with the window
                // beneath it. BAR_ONLY adds a translucent pixel format and status bar, while the
                // else branch, which covers LOADING_NORMAL and LOADING_BLOCK_ACTION, sets alpha to
                // 0.5 so the white cover is half transparent.
                when(loadingLayoutType) {
                    LOADING_BAR_ONLY -> {
                        wmParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        wmParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                        wmParams.flags = wmParams.flags or
                                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
                        wmParams.flags = wmParams.flags or
                                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                        wmParams.format = PixelFormat.TRANSLUCENT;
                    }
                    TYPE_GO_TO_PAYDOLLAR,TYPE_FINISH_PAYMENT -> {
                        wmParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        wmParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                        wmParams.flags = wmParams.flags or
                                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
                    }
                    else -> {
                        wmParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        wmParams.height = WindowManager.LayoutParams.MATCH_PARENT;
                        wmParams.flags = wmParams.flags or
                                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
                        wmParams.alpha = 0.5F;
                    }
                }

                LoggerUtil.devInfoLogger(TAG, "view is add to wm");
                windowManager.addView(loadingView, wmParams);
            }
        };
    }

    /**
     * Removes loadingView through the window manager of the given context; without an activity or
     * fragment context it does nothing. A removeView failure, such as removing a view that is not
     * attached, is logged and swallowed, which lets show call this before every new overlay.
     */
    fun hide(activity: Activity? = null, fragment: Fragment? = null) {
        (activity ?: fragment?.context ?: return).also { it ->
            loadingView?.let {view ->
                val windowManager =
                    it.getSystemService(android.content.Context.WINDOW_SERVICE) as WindowManager

                try {
                    LoggerUtil.devInfoLogger(TAG, "view is hide");
                    windowManager.removeView(view);
                } catch (exception: Exception) {
                    Log.d(TAG, "hide error: $exception");
                }
            } ?: run {
                LoggerUtil.devInfoLogger(TAG, "cannot call view is hide loadingView: ${if(loadingView == null) "null" else  "not null"} windowToken: ${if(loadingView?.windowToken == null) "null" else loadingView?.windowToken}");
            }
        };
    }

    /**
     * One observer is added per shown overlay, holding the activity or fragment so that hide can
     * reach a window manager when the host is destroyed.
     */
    inner class LoadingLayerContextStatusListener(val activity: Activity? = null, val fragment: Fragment? = null) : LifecycleObserver {
        /**
         * Captured when show creates the observer, so it is the overlay that was current at that
         * moment.
         */
        private val shownView: View? = loadingView;

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun hideLoading() {
            LoggerUtil.devInfoLogger(TAG, "view is hide onDestroy");
            // If a later show has replaced the overlay, this destroy leaves the newer one alone.
            if (loadingView !== shownView) return;
            hide(activity, fragment);
        }
    }
}
