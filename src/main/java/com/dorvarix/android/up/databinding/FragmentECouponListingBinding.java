/*
 * View binding for fragment_e_coupon_listing, holding a ConstraintLayout root, a category
 * RecyclerView and a coupon ViewPager2. bind requires both children and reports the first missing
 * one by resource name. inflate inflates detached, attaches on request, then binds.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvarix.android.up.R;

public final class FragmentECouponListingBinding implements ViewBinding {
    @NonNull
    public final RecyclerView categoryRV;
    @NonNull
    public final ViewPager2 couponPager;
    @NonNull
    private final ConstraintLayout rootView;

    private FragmentECouponListingBinding(@NonNull final ConstraintLayout rootView, @NonNull final RecyclerView categoryRV, @NonNull final ViewPager2 couponPager) {
        this.rootView = rootView;
        this.categoryRV = categoryRV;
        this.couponPager = couponPager;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentECouponListingBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentECouponListingBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Parent only supplies layout params here; with attachToParent true and a null parent,
        // addView throws NullPointerException.
        final View root = inflater.inflate(R.layout.fragment_e_coupon_listing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentECouponListingBinding bind(@NonNull final View rootView) {
        // id follows the current lookup, so the exception names whichever of categoryRV or
        // couponPager is missing first.
        int id = R.id.categoryRV;
        final RecyclerView categoryRV = ViewBindings.findChildViewById(rootView, id);
        if (categoryRV != null) {
            id = R.id.couponPager;
            final ViewPager2 couponPager = ViewBindings.findChildViewById(rootView, id);
            if (couponPager != null) {
                // The cast assumes the layout root is a ConstraintLayout; any other type throws
                // ClassCastException.
                return new FragmentECouponListingBinding((ConstraintLayout) rootView, categoryRV, couponPager);
            }
        }
        // For example, if categoryRV is found but couponPager is missing, id is R.id.couponPager
        // and its resource name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
