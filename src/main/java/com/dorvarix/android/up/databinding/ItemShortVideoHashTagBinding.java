/*
 * Binds the item_short_video_hash_tag layout, whose root ConstraintLayout must contain one
 * TextView with id shortVideoHashTagView. Both inflate overloads funnel into bind, which returns
 * the binding when that view is found and otherwise throws a NullPointerException naming the id.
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

public final class ItemShortVideoHashTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView shortVideoHashTagView;

  private ItemShortVideoHashTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView shortVideoHashTagView) {
    this.rootView = rootView;
    this.shortVideoHashTagView = shortVideoHashTagView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortVideoHashTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoHashTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this item's root for bind; attaching is
    // done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_short_video_hash_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideoHashTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, a null result means the message always names shortVideoHashTagView.
      id = R.id.shortVideoHashTagView;
      TextView shortVideoHashTagView = ViewBindings.findChildViewById(rootView, id);
      if (shortVideoHashTagView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemShortVideoHashTagBinding((ConstraintLayout) rootView, shortVideoHashTagView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
