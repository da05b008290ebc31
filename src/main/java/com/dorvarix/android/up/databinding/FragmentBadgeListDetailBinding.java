/*
 * Holds typed references to the root ConstraintLayout and the five views of
 * fragment_badge_list_detail, built by bind after it checks that each id is present. The inflate
 * overloads create the view tree and hand it to bind, so every route to an instance goes through
 * the same lookups. Views are checked in field order, and the first missing one stops the search.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

/**
 * View binding for fragment_badge_list_detail.
 */
public final class FragmentBadgeListDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot as the view that a container actually displays. bind's cast requires the
   * layout's top element to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBadgeListDetailGroup;

  @NonNull
  public final RecyclerView rvCmuBadgeListContent;

  @NonNull
  public final TextView tvCmuBadgeListContent;

  @NonNull
  public final TextView tvCmuBadgeListDetailClose;

  @NonNull
  public final TextView tvCmuBadgeListDetailContent;

  private FragmentBadgeListDetailBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBadgeListDetailGroup, @NonNull RecyclerView rvCmuBadgeListContent, @NonNull TextView tvCmuBadgeListContent, @NonNull TextView tvCmuBadgeListDetailClose, @NonNull TextView tvCmuBadgeListDetailContent) {
    this.rootView = rootView;
    this.btnBadgeListDetailGroup = btnBadgeListDetailGroup;
    this.rvCmuBadgeListContent = rvCmuBadgeListContent;
    this.tvCmuBadgeListContent = tvCmuBadgeListContent;
    this.tvCmuBadgeListDetailClose = tvCmuBadgeListDetailClose;
    this.tvCmuBadgeListDetailContent = tvCmuBadgeListDetailContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBadgeListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment. The returned root has no parent and no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBadgeListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here because adding to parent is done by the explicit addView
    // below. parent is still passed so the layout params suit it.
    View root = inflater.inflate(R.layout.fragment_badge_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBadgeListDetailBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the code after the labeled block can report exactly which id
    // was missing.
    int id;
    missingId: {
      id = R.id.btnBadgeListDetailGroup;
      TextView btnBadgeListDetailGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnBadgeListDetailGroup == null) {
        break missingId;
      }

      id = R.id.rvCmuBadgeListContent;
      RecyclerView rvCmuBadgeListContent = ViewBindings.findChildViewById(rootView, id);
      if (rvCmuBadgeListContent == null) {
        break missingId;
      }

      id = R.id.tvCmuBadgeListContent;
      TextView tvCmuBadgeListContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuBadgeListContent == null) {
        break missingId;
      }

      id = R.id.tvCmuBadgeListDetailClose;
      TextView tvCmuBadgeListDetailClose = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuBadgeListDetailClose == null) {
        break missingId;
      }

      id = R.id.tvCmuBadgeListDetailContent;
      TextView tvCmuBadgeListDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuBadgeListDetailContent == null) {
        break missingId;
      }

      // Only reached when none of the five lookups broke out of the block.
      return new FragmentBadgeListDetailBinding((ConstraintLayout) rootView, btnBadgeListDetailGroup, rvCmuBadgeListContent, tvCmuBadgeListContent, tvCmuBadgeListDetailClose, tvCmuBadgeListDetailContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name. For example, a layout lacking
    // tvCmuBadgeListDetailClose yields a message ending in id/tvCmuBadgeListDetailClose.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
