/*
 * View binding for fragment_e_coupon, holding a RelativeLayout root and eight required child
 * views: a coupon-check button row, a no-coupon state, a progress bar and a refreshable list. bind
 * looks up each view by id in a fixed order and builds the binding only if all eight are found.
 * The first missing view ends the chain with a NullPointerException that names its resource.
 * inflate inflates detached, attaches on request, then delegates to bind.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView;

public final class FragmentECouponBinding implements ViewBinding {
    @NonNull
    public final TextView goToCheckCouponArrow;
    @NonNull
    public final LinearLayout goToCheckCouponButton;
    @NonNull
    public final TextView goToCheckCouponText;
    @NonNull
    public final LottieAnimationView noCouponAnimView;
    @NonNull
    public final LinearLayout noCouponLayout;
    @NonNull
    public final TextView noCouponText;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * The root is private and exposed only through getRoot, typed as RelativeLayout so callers
     * need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RefreshRecyclerView refreshRV;

    private FragmentECouponBinding(@NonNull final RelativeLayout rootView, @NonNull final TextView goToCheckCouponArrow, @NonNull final LinearLayout goToCheckCouponButton, @NonNull final TextView goToCheckCouponText, @NonNull final LottieAnimationView noCouponAnimView, @NonNull final LinearLayout noCouponLayout, @NonNull final TextView noCouponText, @NonNull final ProgressBar progressBar, @NonNull final RefreshRecyclerView refreshRV) {
        this.rootView = rootView;
        this.goToCheckCouponArrow = goToCheckCouponArrow;
        this.goToCheckCouponButton = goToCheckCouponButton;
        this.goToCheckCouponText = goToCheckCouponText;
        this.noCouponAnimView = noCouponAnimView;
        this.noCouponLayout = noCouponLayout;
        this.noCouponText = noCouponText;
        this.progressBar = progressBar;
        this.refreshRV = refreshRV;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentECouponBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentECouponBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates detached, so parent only supplies layout params; attaching is done explicitly
        // below, and a null parent with attachToParent true throws NullPointerException.
        final View root = inflater.inflate(R.layout.fragment_e_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentECouponBinding bind(@NonNull final View rootView) {
        // id is reassigned before each lookup, so when the chain breaks it still holds the id of
        // the view that was not found.
        int id = R.id.go_to_check_coupon_arrow;
        // findChildViewById searches rootView's descendants and returns null, rather than
        // throwing, when no view has the id.
        final TextView goToCheckCouponArrow = ViewBindings.findChildViewById(rootView, id);
        if (goToCheckCouponArrow != null) {
            id = R.id.go_to_check_coupon_button;
            final LinearLayout goToCheckCouponButton = ViewBindings.findChildViewById(rootView, id);
            if (goToCheckCouponButton != null) {
                id = R.id.go_to_check_coupon_text;
                final TextView goToCheckCouponText = ViewBindings.findChildViewById(rootView, id);
                if (goToCheckCouponText != null) {
                    id = R.id.no_coupon_anim_view;
                    final LottieAnimationView noCouponAnimView = ViewBindings.findChildViewById(rootView, id);
                    if (noCouponAnimView != null) {
                        id = R.id.no_coupon_layout;
                        final LinearLayout noCouponLayout = ViewBindings.findChildViewById(rootView, id);
                        if (noCouponLayout != null) {
                            id = R.id.no_coupon_text;
                            final TextView noCouponText = ViewBindings.findChildViewById(rootView, id);
                            if (noCouponText != null) {
                                id = R.id.progress_bar;
                                final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
                                if (progressBar != null) {
                                    id = R.id.refreshRV;
                                    final RefreshRecyclerView refreshRV = ViewBindings.findChildViewById(rootView, id);
                                    if (refreshRV != null) {
                                        // All eight views were found. The cast assumes the layout
                                        // root is a RelativeLayout; any other root type throws
                                        // ClassCastException.
                                        return new FragmentECouponBinding((RelativeLayout) rootView, goToCheckCouponArrow, goToCheckCouponButton, goToCheckCouponText, noCouponAnimView, noCouponLayout, noCouponText, progressBar, refreshRV);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling through any failed check. For example, if no_coupon_layout is absent,
        // id is R.id.no_coupon_layout, and getResourceName turns it into its full
        // package:type/name string for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
