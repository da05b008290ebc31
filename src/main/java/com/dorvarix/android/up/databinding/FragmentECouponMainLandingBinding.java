/*
 * View binding for fragment_e_coupon_main_landing: a ConstraintLayout root with a header row
 * (container, back image and title), a toolbar, a TabLayout and a ViewPager2. bind finds all six
 * children by id in a fixed order and builds the binding only when every one exists. Otherwise it
 * throws with the resource name of the first missing id. The inflate overloads inflate detached,
 * attach to parent on request, then delegate to bind.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.android.up.R;

public final class FragmentECouponMainLandingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final AppCompatImageView headerBack;
    @NonNull
    public final TextView headerTitle;
    /**
     * Kept private and reached through getRoot, typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager2 viewPager2;

    private FragmentECouponMainLandingBinding(@NonNull final ConstraintLayout rootView, @NonNull final LinearLayout header, @NonNull final AppCompatImageView headerBack, @NonNull final TextView headerTitle, @NonNull final TabLayout tabLayout, @NonNull final Toolbar toolbar, @NonNull final ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.header = header;
        this.headerBack = headerBack;
        this.headerTitle = headerTitle;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager2 = viewPager2;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentECouponMainLandingBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentECouponMainLandingBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates detached so parent only supplies layout params; a null parent with
        // attachToParent true makes addView throw NullPointerException.
        final View root = inflater.inflate(R.layout.fragment_e_coupon_main_landing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentECouponMainLandingBinding bind(@NonNull final View rootView) {
        // Lookups run header, headerBack, headerTitle, tabLayout, toolbar, then viewPager2. id is
        // updated before each one, so a failure reports the exact view that was not found.
        int id = R.id.header;
        // findChildViewById returns null instead of throwing when no descendant has the id, which
        // is what drives the nested checks.
        final LinearLayout header = ViewBindings.findChildViewById(rootView, id);
        if (header != null) {
            id = R.id.headerBack;
            final AppCompatImageView headerBack = ViewBindings.findChildViewById(rootView, id);
            if (headerBack != null) {
                id = R.id.headerTitle;
                final TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
                if (headerTitle != null) {
                    id = R.id.tabLayout;
                    final TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
                    if (tabLayout != null) {
                        id = R.id.toolbar;
                        final Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            id = R.id.viewPager2;
                            final ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
                            if (viewPager2 != null) {
                                // All six were found; the cast assumes the layout root is a
                                // ConstraintLayout and throws ClassCastException otherwise.
                                return new FragmentECouponMainLandingBinding((ConstraintLayout) rootView, header, headerBack, headerTitle, tabLayout, toolbar, viewPager2);
                            }
                        }
                    }
                }
            }
        }
        // For example, a layout without headerTitle stops at the third check, with id equal to
        // R.id.headerTitle for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
