/*
 * Binds the item_cmu_square_inline_title layout: inflate builds the tree, and bind looks up the
 * image and name children by id, then hands them to the private constructor. cmuSquInlineRoot is
 * not looked up; it is the root view itself, so that field and getRoot return the same object. If
 * a child is missing, bind throws a NullPointerException that names its id.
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

public final class ItemCmuSquareInlineTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView cmuSquInlineImage;

  @NonNull
  public final TextView cmuSquInlineName;

  @NonNull
  public final ConstraintLayout cmuSquInlineRoot;

  private ItemCmuSquareInlineTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView cmuSquInlineImage, @NonNull TextView cmuSquInlineName,
      @NonNull ConstraintLayout cmuSquInlineRoot) {
    this.rootView = rootView;
    this.cmuSquInlineImage = cmuSquInlineImage;
    this.cmuSquInlineName = cmuSquInlineName;
    this.cmuSquInlineRoot = cmuSquInlineRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuSquareInlineTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuSquareInlineTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; attaching is a separate step below, taken when
    // requested and needing a non-null parent.
    View root = inflater.inflate(R.layout.item_cmu_square_inline_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuSquareInlineTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cmuSquInlineImage;
      SimpleDraweeView cmuSquInlineImage = ViewBindings.findChildViewById(rootView, id);
      if (cmuSquInlineImage == null) {
        break missingId;
      }

      id = R.id.cmuSquInlineName;
      TextView cmuSquInlineName = ViewBindings.findChildViewById(rootView, id);
      if (cmuSquInlineName == null) {
        break missingId;
      }

      // The root doubles as cmuSquInlineRoot; the cast requires it to be a ConstraintLayout, or
      // ClassCastException is thrown.
      ConstraintLayout cmuSquInlineRoot = (ConstraintLayout) rootView;

      // Reached only when both the image and the name were found.
      return new ItemCmuSquareInlineTitleBinding((ConstraintLayout) rootView, cmuSquInlineImage,
          cmuSquInlineName, cmuSquInlineRoot);
    }
    // If the image is missing, the name is never searched, and id still holds
    // R.id.cmuSquInlineImage for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
