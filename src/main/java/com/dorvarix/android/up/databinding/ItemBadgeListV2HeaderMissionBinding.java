/*
 * Binds one item_badge_list_v2_header_mission view tree, exposing its ConstraintLayout root, an
 * icon ImageView and a description TextView. The inflate overloads inflate the layout and pass it
 * to bind. bind requires both children to exist and throws on the first one that is missing.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

/**
 * View binding for item_badge_list_v2_header_mission.
 */
public final class ItemBadgeListV2HeaderMissionBinding implements ViewBinding {
  /**
   * bind casts the incoming view to ConstraintLayout, so the layout must have one as its top
   * element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemBadgeListV2HeaderMissionIcon;

  @NonNull
  public final TextView tvItembadgeListV2HeaderMissionDesc;

  private ItemBadgeListV2HeaderMissionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivItemBadgeListV2HeaderMissionIcon, @NonNull TextView tvItembadgeListV2HeaderMissionDesc) {
    this.rootView = rootView;
    this.ivItemBadgeListV2HeaderMissionIcon = ivItemBadgeListV2HeaderMissionIcon;
    this.tvItembadgeListV2HeaderMissionDesc = tvItembadgeListV2HeaderMissionDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBadgeListV2HeaderMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBadgeListV2HeaderMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but attaching is left to addView below. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_badge_list_v2_header_mission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBadgeListV2HeaderMissionBinding bind(@NonNull View rootView) {
    // Holds the id under lookup. If the icon is absent, the block breaks with id equal to
    // R.id.ivItemBadgeListV2HeaderMissionIcon and the description is never looked up.
    int id;
    missingId: {
      id = R.id.ivItemBadgeListV2HeaderMissionIcon;
      ImageView ivItemBadgeListV2HeaderMissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemBadgeListV2HeaderMissionIcon == null) {
        break missingId;
      }

      id = R.id.tvItembadgeListV2HeaderMissionDesc;
      TextView tvItembadgeListV2HeaderMissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItembadgeListV2HeaderMissionDesc == null) {
        break missingId;
      }

      return new ItemBadgeListV2HeaderMissionBinding((ConstraintLayout) rootView, ivItemBadgeListV2HeaderMissionIcon, tvItembadgeListV2HeaderMissionDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, not the integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
