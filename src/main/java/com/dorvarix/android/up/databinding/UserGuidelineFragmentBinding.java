/*
 * Binds the user_guideline_fragment layout's text view and two SimpleDraweeView image views from
 * the Fresco library into final fields on a ConstraintLayout root. The inflate overloads pass the
 * inflated root to bind. bind resolves guide_text, imageView and imageView_item in that order and
 * throws on the first one that is absent.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class UserGuidelineFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final SimpleDraweeView imageView;

  /**
   * Shares its type with imageView, so only the IDs imageView and imageView_item tell the two
   * apart; a layout that swaps those IDs would still bind without error.
   */
  @NonNull
  public final SimpleDraweeView imageViewItem;

  private UserGuidelineFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView guideText, @NonNull SimpleDraweeView imageView,
      @NonNull SimpleDraweeView imageViewItem) {
    this.rootView = rootView;
    this.guideText = guideText;
    this.imageView = imageView;
    this.imageViewItem = imageViewItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserGuidelineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserGuidelineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's root. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.user_guideline_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserGuidelineFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If guide_text is missing, both image lookups are skipped and the exception names guide_text.
    missingId: {
      id = R.id.guide_text;
      TextView guideText = ViewBindings.findChildViewById(rootView, id);
      if (guideText == null) {
        break missingId;
      }

      id = R.id.imageView;
      SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView_item;
      SimpleDraweeView imageViewItem = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItem == null) {
        break missingId;
      }

      // The root is cast only after every child is found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new UserGuidelineFragmentBinding((ConstraintLayout) rootView, guideText, imageView,
          imageViewItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
