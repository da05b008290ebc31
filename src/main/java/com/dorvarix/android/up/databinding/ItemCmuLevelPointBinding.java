/*
 * Binds the item_cmu_level_point layout, a ConstraintLayout root holding a RecyclerView and an
 * ImageView background. inflate creates the root without attaching it, optionally adds it to a
 * parent, then passes it to bind. bind fetches both children by ID in a fixed order and throws on
 * the first one that is absent.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemCmuLevelPointBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCmuLevelPoint;

  /**
   * Typed as a plain ImageView, so any ImageView subclass carrying this ID satisfies bind.
   */
  @NonNull
  public final ImageView sdvCmuLevelPointBackground;

  private ItemCmuLevelPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCmuLevelPoint, @NonNull ImageView sdvCmuLevelPointBackground) {
    this.rootView = rootView;
    this.rvCmuLevelPoint = rvCmuLevelPoint;
    this.sdvCmuLevelPointBackground = sdvCmuLevelPointBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuLevelPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuLevelPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cmu_level_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuLevelPointBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its ID still in `id`.
    int id;
    missingId: {
      id = R.id.rvCmuLevelPoint;
      RecyclerView rvCmuLevelPoint = ViewBindings.findChildViewById(rootView, id);
      if (rvCmuLevelPoint == null) {
        break missingId;
      }

      id = R.id.sdvCmuLevelPointBackground;
      // The generic lookup is cast to ImageView on assignment, so a view of an unrelated class
      // under this ID raises ClassCastException instead of the missing-view error.
      ImageView sdvCmuLevelPointBackground = ViewBindings.findChildViewById(rootView, id);
      if (sdvCmuLevelPointBackground == null) {
        break missingId;
      }

      return new ItemCmuLevelPointBinding((ConstraintLayout) rootView, rvCmuLevelPoint,
          sdvCmuLevelPointBackground);
    }
    // Only the first absent ID is reported: if rvCmuLevelPoint is missing, the background is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
