/*
 * Binds one inflated item_cmu_user_menu_slider_post layout. It exposes an image view and a
 * ContentPatternTextView title under a ConstraintLayout root. Inflation always happens detached;
 * the view is attached to the parent only when asked and is then passed to bind. bind fails with a
 * NullPointerException that names the missing id.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.hashTagView.ContentPatternTextView;

public final class ItemCmuUserMenuSliderPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView cmuPostImageBG;

  @NonNull
  public final ContentPatternTextView cmuPostTitle;

  private ItemCmuUserMenuSliderPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView cmuPostImageBG, @NonNull ContentPatternTextView cmuPostTitle) {
    this.rootView = rootView;
    this.cmuPostImageBG = cmuPostImageBG;
    this.cmuPostTitle = cmuPostTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuUserMenuSliderPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuUserMenuSliderPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the item view itself; adding it to the
    // parent is done separately when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cmu_user_menu_slider_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuUserMenuSliderPostBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // A failed lookup leaves the block early with id still set to the failed id. cmuPostImageBG is
    // checked first, so if both views are missing its name is the one reported.
    missingId: {
      id = R.id.cmuPostImageBG;
      SimpleDraweeView cmuPostImageBG = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostImageBG == null) {
        break missingId;
      }

      id = R.id.cmuPostTitle;
      ContentPatternTextView cmuPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (cmuPostTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ItemCmuUserMenuSliderPostBinding((ConstraintLayout) rootView, cmuPostImageBG,
          cmuPostTitle);
    }
    // Builds the message from the full resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
