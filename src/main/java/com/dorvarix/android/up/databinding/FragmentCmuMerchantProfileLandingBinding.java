/*
 * Turns the merchant profile landing layout into one object that holds typed references to its
 * views. Inflate builds the view tree from R.layout.fragment_cmu_merchant_profile_landing, and
 * bind then finds each required child by id and passes them all to the private constructor. A
 * caller therefore gets either a binding in which every view is set, or an exception naming the
 * first view that was not found. The cmuMerchantBackground child is kept as its own
 * ViewCmuMerchantBackgroundBinding rather than as a plain view. All fields are final and set once,
 * so a binding always points into the single tree it was made from.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.cmuFollowView.CmuFollowView;
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView;

/**
 * Instances come only from the static inflate and bind methods, because the constructor is
 * private.
 */
@SuppressWarnings("unchecked")
public final class FragmentCmuMerchantProfileLandingBinding implements ViewBinding {
    
    /**
     * The top of the inflated tree, kept private and returned by getRoot, which narrows the
     * ViewBinding return type to CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;
    
    @NonNull
    public final AppBarLayout appBar;
    
    /**
     * A nested binding for the background view rather than the view itself, so callers reach that
     * view's children through this object's own fields.
     */
    @NonNull
    public final ViewCmuMerchantBackgroundBinding cmuMerchantBackground;
    
    @NonNull
    public final TextView cmuProfileLandingBack;
    
    @NonNull
    public final TextView cmuProfileLandingBookmark;
    
    @NonNull
    public final TextView cmuProfileLandingEdit;
    
    @NonNull
    public final CmuFollowView cmuProfileLandingFollow;
    
    @NonNull
    public final TextView cmuProfileLandingMore;
    
    @NonNull
    public final TextView cmuProfileLandingShare;
    
    @NonNull
    public final CollapsingToolbarLayout headerBackgroundLayout;
    
    @NonNull
    public final SimpleDraweeView ivCmuMerchantLabel;
    
    @NonNull
    public final SimpleDraweeView ivMerchantIcon;
    
    @NonNull
    public final SimpleDraweeView merchantProfileBannerSmall;
    
    @NonNull
    public final TextView merchantProfileNameSmall;
    
    @NonNull
    public final RefreshRecyclerView refreshRV;
    
    @NonNull
    public final LinearLayout rightFuncMenu;
    
    @NonNull
    public final Toolbar toolbar;
    
    @NonNull
    public final TextView tvCmuMerchantLabelLV1;
    
    @NonNull
    public final TextView tvCmuMerchantLabelLV1Dot;
    
    @NonNull
    public final TextView tvCmuMerchantLabelLV2;
    
    /**
     * Called only from bind, after every lookup has returned non-null, so no argument reaching
     * here is null.
     */
    private FragmentCmuMerchantProfileLandingBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull ViewCmuMerchantBackgroundBinding cmuMerchantBackground,
            @NonNull TextView cmuProfileLandingBack, @NonNull TextView cmuProfileLandingBookmark,
            @NonNull TextView cmuProfileLandingEdit, @NonNull CmuFollowView cmuProfileLandingFollow,
            @NonNull TextView cmuProfileLandingMore, @NonNull TextView cmuProfileLandingShare,
            @NonNull CollapsingToolbarLayout headerBackgroundLayout,
            @NonNull SimpleDraweeView ivCmuMerchantLabel, @NonNull SimpleDraweeView ivMerchantIcon,
            @NonNull SimpleDraweeView merchantProfileBannerSmall,
            @NonNull TextView merchantProfileNameSmall, @NonNull RefreshRecyclerView refreshRV,
            @NonNull LinearLayout rightFuncMenu, @NonNull Toolbar toolbar,
            @NonNull TextView tvCmuMerchantLabelLV1, @NonNull TextView tvCmuMerchantLabelLV1Dot,
            @NonNull TextView tvCmuMerchantLabelLV2) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.cmuMerchantBackground = cmuMerchantBackground;
        this.cmuProfileLandingBack = cmuProfileLandingBack;
        this.cmuProfileLandingBookmark = cmuProfileLandingBookmark;
        this.cmuProfileLandingEdit = cmuProfileLandingEdit;
        this.cmuProfileLandingFollow = cmuProfileLandingFollow;
        this.cmuProfileLandingMore = cmuProfileLandingMore;
        this.cmuProfileLandingShare = cmuProfileLandingShare;
        this.headerBackgroundLayout = headerBackgroundLayout;
        this.ivCmuMerchantLabel = ivCmuMerchantLabel;
        this.ivMerchantIcon = ivMerchantIcon;
        this.merchantProfileBannerSmall = merchantProfileBannerSmall;
        this.merchantProfileNameSmall = merchantProfileNameSmall;
        this.refreshRV = refreshRV;
        this.rightFuncMenu = rightFuncMenu;
        this.toolbar = toolbar;
        this.tvCmuMerchantLabelLV1 = tvCmuMerchantLabelLV1;
        this.tvCmuMerchantLabelLV1Dot = tvCmuMerchantLabelLV1Dot;
        this.tvCmuMerchantLabelLV2 = tvCmuMerchantLabelLV2;
    }

    /**
     * Returns the same CoordinatorLayout that bind received, so adding it to a container shows
     * every view this binding refers to.
     */
    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and no attach, so the root gets no layout params from a parent and the
     * caller must add getRoot() to a container itself.
     */
    @NonNull
    public static FragmentCmuMerchantProfileLandingBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Builds the tree and binds it in one call; the result is the same as calling bind on a view
     * inflated from this layout.
     */
    @NonNull
    public static FragmentCmuMerchantProfileLandingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, even when attachToParent is true, and adds the root
        // by hand below; passing parent still lets the inflater build layout params from the
        // root's XML attributes.
        View root = inflater.inflate(R.layout.fragment_cmu_merchant_profile_landing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so the lookups run on a tree that may already sit
        // inside parent.
        return bind(root);
    }

    /**
     * Looks up the children in a fixed order and stops at the first one that is missing, so at
     * most one id is ever reported even if several views are absent.
     */
    @NonNull
    public static FragmentCmuMerchantProfileLandingBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Any break leaves this labeled block early and skips the constructor call, so control
        // falls to the throw below. Example: if app_bar is found but cmuMerchantBackground is not,
        // id still holds R.id.cmuMerchantBackground at the break, and that is the name the
        // exception reports.
        missingId: {
            id = R.id.app_bar;
            AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
            if (appBar == null) {
                break missingId;
            }

            id = R.id.cmuMerchantBackground;
            View cmuMerchantBackground = ViewBindings.findChildViewById(rootView, id);
            if (cmuMerchantBackground == null) {
                break missingId;
            }
            // The found view is wrapped in its own binding right away, before any of the remaining
            // ids are looked up.
            ViewCmuMerchantBackgroundBinding binding_cmuMerchantBackground = ViewCmuMerchantBackgroundBinding.bind(cmuMerchantBackground);

            id = R.id.cmuProfileLandingBack;
            TextView cmuProfileLandingBack = ViewBindings.findChildViewById(rootView, id);
            if (cmuProfileLandingBack == null) {
                break missingId;
            }

            id = R.id.cmuProfileLandingBookmark;
            TextView cmuProfileLandingBookmark = ViewBindings.findChildViewById(rootView, id);
            if (cmuProfileLandingBookmark == null) {
                break missingId;
            }

            id = R.id.cmuProfileLandingEdit;
            TextView cmuProfileLandingEdit = ViewBindings.findChildViewById(rootView, id);
            if (cmuProfileLandingEdit == null) {
                break missingId;
            }

            id = R.id.cmuProfileLandingFollow;
            CmuFollowView cmuProfileLandingFollow = ViewBindings.findChildViewById(rootView, id);
            if (cmuProfileLandingFollow == null) {
                break missingId;
            }

            id = R.id.cmuProfileLandingMore;
            TextView cmuProfileLandingMore = ViewBindings.findChildViewById(rootView, id);
            if (cmuProfileLandingMore == null) {
                break missingId;
            }

            id = R.id.cmuProfileLandingShare;
            TextView cmuProfileLandingShare = ViewBindings.findChildViewById(rootView, id);
            if (cmuProfileLandingShare == null) {
                break missingId;
            }

            id = R.id.header_background_layout;
            CollapsingToolbarLayout headerBackgroundLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerBackgroundLayout == null) {
                break missingId;
            }

            id = R.id.ivCmuMerchantLabel;
            SimpleDraweeView ivCmuMerchantLabel = ViewBindings.findChildViewById(rootView, id);
            if (ivCmuMerchantLabel == null) {
                break missingId;
            }

            id = R.id.ivMerchantIcon;
            SimpleDraweeView ivMerchantIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivMerchantIcon == null) {
                break missingId;
            }

            id = R.id.merchant_profile_banner_small;
            SimpleDraweeView merchantProfileBannerSmall = ViewBindings.findChildViewById(rootView, id);
            if (merchantProfileBannerSmall == null) {
                break missingId;
            }

            id = R.id.merchant_profile_name_small;
            TextView merchantProfileNameSmall = ViewBindings.findChildViewById(rootView, id);
            if (merchantProfileNameSmall == null) {
                break missingId;
            }

            id = R.id.refreshRV;
            RefreshRecyclerView refreshRV = ViewBindings.findChildViewById(rootView, id);
            if (refreshRV == null) {
                break missingId;
            }

            id = R.id.rightFuncMenu;
            LinearLayout rightFuncMenu = ViewBindings.findChildViewById(rootView, id);
            if (rightFuncMenu == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvCmuMerchantLabelLV1;
            TextView tvCmuMerchantLabelLV1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCmuMerchantLabelLV1 == null) {
                break missingId;
            }

            id = R.id.tvCmuMerchantLabelLV1Dot;
            TextView tvCmuMerchantLabelLV1Dot = ViewBindings.findChildViewById(rootView, id);
            if (tvCmuMerchantLabelLV1Dot == null) {
                break missingId;
            }

            id = R.id.tvCmuMerchantLabelLV2;
            TextView tvCmuMerchantLabelLV2 = ViewBindings.findChildViewById(rootView, id);
            if (tvCmuMerchantLabelLV2 == null) {
                break missingId;
            }

            // Reached only when all lookups succeed. The cast assumes the layout's root is a
            // CoordinatorLayout; any other root type raises ClassCastException here rather than
            // the missing-view exception.
            return new FragmentCmuMerchantProfileLandingBinding((CoordinatorLayout) rootView,
                    appBar, binding_cmuMerchantBackground, cmuProfileLandingBack,
                    cmuProfileLandingBookmark, cmuProfileLandingEdit, cmuProfileLandingFollow,
                    cmuProfileLandingMore, cmuProfileLandingShare, headerBackgroundLayout,
                    ivCmuMerchantLabel, ivMerchantIcon, merchantProfileBannerSmall,
                    merchantProfileNameSmall, refreshRV, rightFuncMenu, toolbar,
                    tvCmuMerchantLabelLV1, tvCmuMerchantLabelLV1Dot, tvCmuMerchantLabelLV2);
        }
        // Reached only through a break. getResourceName turns the int id into its
        // package:type/entry name, so the message is readable instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException whose message carries the id name,
        // not as a null field in a returned binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
