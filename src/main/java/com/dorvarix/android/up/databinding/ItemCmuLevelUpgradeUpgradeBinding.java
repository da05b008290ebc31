/*
 * Wraps the item_cmu_level_upgrade_upgrade layout, whose ConstraintLayout root contains a single
 * RecyclerView. inflate builds the root unattached and adds it to parent on request. bind then
 * either returns the holder with that list or throws when the list's ID is absent.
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

import com.dorvarix.android.up.R;

public final class ItemCmuLevelUpgradeUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child view kept; bind fails unless it is found under the root.
   */
  @NonNull
  public final RecyclerView rvCmuLevelUpgradeItem;

  private ItemCmuLevelUpgradeUpgradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCmuLevelUpgradeItem) {
    this.rootView = rootView;
    this.rvCmuLevelUpgradeItem = rvCmuLevelUpgradeItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout cast in bind, which is the view passed to bind or produced by
    // inflate.
    return rootView;
  }

  @NonNull
  public static ItemCmuLevelUpgradeUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuLevelUpgradeUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cmu_level_upgrade_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuLevelUpgradeUpgradeBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its ID still in `id`.
    int id;
    missingId: {
      id = R.id.rvCmuLevelUpgradeItem;
      RecyclerView rvCmuLevelUpgradeItem = ViewBindings.findChildViewById(rootView, id);
      if (rvCmuLevelUpgradeItem == null) {
        break missingId;
      }

      return new ItemCmuLevelUpgradeUpgradeBinding((ConstraintLayout) rootView,
          rvCmuLevelUpgradeItem);
    }
    // Reached only when the RecyclerView lookup returned null, so id is always
    // rvCmuLevelUpgradeItem here and the message ends in id/rvCmuLevelUpgradeItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
