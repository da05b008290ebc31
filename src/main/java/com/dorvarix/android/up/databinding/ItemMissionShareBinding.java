/*
 * Binds the mission share layout, holding one required ImageView. inflate builds the layout and
 * passes its root to bind, which returns a binding when that image is present and otherwise throws
 * with its resource name.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemMissionShareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemMissionShare;

  private ItemMissionShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemMissionShare) {
    this.rootView = rootView;
    this.ivItemMissionShare = ivItemMissionShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissionShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissionShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent manually only when attachToParent is true, which then requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_mission_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this lookup fails, the break skips construction and the id set here is reported.
      id = R.id.ivItemMissionShare;
      ImageView ivItemMissionShare = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMissionShare == null) {
        break missingId;
      }

      // The root view is assumed to be a ConstraintLayout; any other type makes this cast throw.
      return new ItemMissionShareBinding((ConstraintLayout) rootView, ivItemMissionShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
