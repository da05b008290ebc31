/*
 * Binds the item_cmu_focus_default layout, a ConstraintLayout root holding an image view and a
 * card view. inflate inflates the layout without attaching it, adds it to the parent only when
 * asked, and then calls bind. bind looks up the image first and the card second. If either is
 * absent it throws naming the first missing id; otherwise it builds the binding.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemCmuFocusDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView cmuFocusDefaultImage;

  @NonNull
  public final CardView cmuFocusDefaultImageLayout;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private ItemCmuFocusDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView cmuFocusDefaultImage,
      @NonNull CardView cmuFocusDefaultImageLayout) {
    this.rootView = rootView;
    this.cmuFocusDefaultImage = cmuFocusDefaultImage;
    this.cmuFocusDefaultImageLayout = cmuFocusDefaultImageLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuFocusDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuFocusDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root rather than parent. A
    // non-null parent must be given when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cmu_focus_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuFocusDefaultBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named below.
    int id;
    // A failed lookup breaks to the throw after this block, with id holding the id that failed. A
    // full success returns from inside the block.
    missingId: {
      id = R.id.cmuFocusDefaultImage;
      SimpleDraweeView cmuFocusDefaultImage = ViewBindings.findChildViewById(rootView, id);
      if (cmuFocusDefaultImage == null) {
        break missingId;
      }

      // Reached only if the image lookup succeeded, so when both views are missing the message
      // names cmuFocusDefaultImage.
      id = R.id.cmuFocusDefaultImageLayout;
      CardView cmuFocusDefaultImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuFocusDefaultImageLayout == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ItemCmuFocusDefaultBinding((ConstraintLayout) rootView, cmuFocusDefaultImage,
          cmuFocusDefaultImageLayout);
    }
    // Turns the failed id into its resource name, so the message identifies which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
