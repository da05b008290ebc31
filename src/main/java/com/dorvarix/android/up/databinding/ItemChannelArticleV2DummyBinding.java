/*
 * Binds item_channel_article_v2_dummy, a ConstraintLayout root that holds one ImageView. Both
 * inflate overloads inflate the layout and pass the root to bind. bind looks up the image by id
 * and builds the instance through the private constructor. If the image is missing, bind throws a
 * NullPointerException naming its resource rather than returning a binding with a null field.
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

public final class ItemChannelArticleV2DummyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChannelArticleV2;

  private ItemChannelArticleV2DummyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChannelArticleV2) {
    this.rootView = rootView;
    this.ivChannelArticleV2 = ivChannelArticleV2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelArticleV2DummyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelArticleV2DummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the ConstraintLayout root, not the parent;
    // parent only shapes its layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_channel_article_v2_dummy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelArticleV2DummyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.ivChannelArticleV2;
      // findChildViewById searches the subtrees below the root, so the image is found whether it
      // is a direct child or nested deeper.
      ImageView ivChannelArticleV2 = ViewBindings.findChildViewById(rootView, id);
      if (ivChannelArticleV2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException after the image
      // was found.
      return new ItemChannelArticleV2DummyBinding((ConstraintLayout) rootView, ivChannelArticleV2);
    }
    // Only one id is looked up, so the message here always names ivChannelArticleV2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
