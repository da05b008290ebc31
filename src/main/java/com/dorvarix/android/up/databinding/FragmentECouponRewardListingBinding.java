/*
 * View binding for fragment_e_coupon_reward_listing, holding a ConstraintLayout root and its one
 * required RefreshRecyclerView. bind fails with a NullPointerException naming refreshRV when that
 * view is missing. inflate inflates detached, attaches on request, then binds.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView;

public final class FragmentECouponRewardListingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RefreshRecyclerView refreshRV;

    private FragmentECouponRewardListingBinding(@NonNull final ConstraintLayout rootView, @NonNull final RefreshRecyclerView refreshRV) {
        this.rootView = rootView;
        this.refreshRV = refreshRV;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentECouponRewardListingBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentECouponRewardListingBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Parent only supplies layout params here; the explicit addView below does the attaching,
        // and it throws NullPointerException if parent is null.
        final View root = inflater.inflate(R.layout.fragment_e_coupon_reward_listing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentECouponRewardListingBinding bind(@NonNull final View rootView) {
        // With a single required child there is no chain of lookups, so id can stay final.
        final int id = R.id.refreshRV;
        final RefreshRecyclerView refreshRV = ViewBindings.findChildViewById(rootView, id);
        // findChildViewById returns null when no descendant has this id, and that case is turned
        // into an exception naming the resource.
        if (refreshRV == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast assumes the layout root is a ConstraintLayout; any other root type throws
        // ClassCastException.
        return new FragmentECouponRewardListingBinding((ConstraintLayout) rootView, refreshRV);
    }
}
