/*
 * Holds the two TextViews of the item_cmu_level_upgrade_tnc layout under its ConstraintLayout
 * root. Callers obtain an instance through inflate or bind. bind resolves tvCmuBadgeListAngle and
 * then tvItemCmuLevelUpgradeTNC, and any absent view aborts with a NullPointerException naming its
 * ID.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemCmuLevelUpgradeTncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCmuBadgeListAngle;

  @NonNull
  public final TextView tvItemCmuLevelUpgradeTNC;

  /**
   * Both text fields share the TextView type, so the constructor argument order must match the
   * field order; swapped arguments would compile and silently exchange the two views.
   */
  private ItemCmuLevelUpgradeTncBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCmuBadgeListAngle, @NonNull TextView tvItemCmuLevelUpgradeTNC) {
    this.rootView = rootView;
    this.tvCmuBadgeListAngle = tvCmuBadgeListAngle;
    this.tvItemCmuLevelUpgradeTNC = tvItemCmuLevelUpgradeTNC;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuLevelUpgradeTncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuLevelUpgradeTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params here, and adding to it happens on the next
    // line. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cmu_level_upgrade_tnc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuLevelUpgradeTncBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its ID still in `id`.
    int id;
    missingId: {
      id = R.id.tvCmuBadgeListAngle;
      TextView tvCmuBadgeListAngle = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuBadgeListAngle == null) {
        break missingId;
      }

      id = R.id.tvItemCmuLevelUpgradeTNC;
      TextView tvItemCmuLevelUpgradeTNC = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCmuLevelUpgradeTNC == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view whose root is not a ConstraintLayout
      // ends in ClassCastException even when both children exist.
      return new ItemCmuLevelUpgradeTncBinding((ConstraintLayout) rootView, tvCmuBadgeListAngle,
          tvItemCmuLevelUpgradeTNC);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
