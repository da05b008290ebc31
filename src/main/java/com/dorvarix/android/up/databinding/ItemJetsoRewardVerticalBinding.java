/*
 * Wraps the item_jetso_reward_vertical layout, whose ConstraintLayout root is the only view
 * exposed; no child views get fields. inflate builds the tree, and bind just checks, casts and
 * stores the root.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvarix.android.up.R;

public final class ItemJetsoRewardVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemJetsoRewardVerticalBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJetsoRewardVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJetsoRewardVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the returned view is the layout's own root. Attaching, when
    // asked for, goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_jetso_reward_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJetsoRewardVerticalBinding bind(@NonNull View rootView) {
    // With no child ids to look up, the only check is on the root itself; a null root throws with
    // the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails this cast.
    return new ItemJetsoRewardVerticalBinding((ConstraintLayout) rootView);
  }
}
