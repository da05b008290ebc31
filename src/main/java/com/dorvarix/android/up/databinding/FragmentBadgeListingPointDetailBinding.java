/*
 * Binds fragment_badge_listing_point_detail to a root ConstraintLayout plus a progress bar, a
 * RecyclerView and a back TextView. Both inflate overloads end in bind, which resolves the three
 * children in order and throws naming the first one that is absent.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

/**
 * View binding for fragment_badge_listing_point_detail.
 */
public final class FragmentBadgeListingPointDetailBinding implements ViewBinding {
  /**
   * Cast from the view given to bind, so the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvBadgeListingPointDetail;

  @NonNull
  public final TextView tvBadgeListBack;

  private FragmentBadgeListingPointDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvBadgeListingPointDetail, @NonNull TextView tvBadgeListBack) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvBadgeListingPointDetail = rvBadgeListingPointDetail;
    this.tvBadgeListBack = tvBadgeListBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBadgeListingPointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBadgeListingPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent to get layout params, but attaches only when asked, through addView
    // below. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_badge_listing_point_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBadgeListingPointDetailBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. If progressBar is missing, the block breaks with id equal to
    // R.id.progressBar and the other two lookups never run.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvBadgeListingPointDetail;
      RecyclerView rvBadgeListingPointDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvBadgeListingPointDetail == null) {
        break missingId;
      }

      id = R.id.tvBadgeListBack;
      TextView tvBadgeListBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeListBack == null) {
        break missingId;
      }

      return new FragmentBadgeListingPointDetailBinding((ConstraintLayout) rootView, progressBar, rvBadgeListingPointDetail, tvBadgeListBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName expands the id into its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
