/*
 * Binds the cell_hashtag_item layout, whose root ConstraintLayout serves both as the root and as
 * the clCmuHashTagItem field, together with two TextViews looked up beneath it. Both inflate
 * overloads end in bind. bind builds the object only after both lookups succeed and otherwise
 * throws, naming the first missing id.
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

public final class CellHashtagItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCmuHashTagItem;

  @NonNull
  public final TextView tvCmuHashTagItemPostNum;

  @NonNull
  public final TextView tvCmuHashTagItemTitle;

  private CellHashtagItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCmuHashTagItem, @NonNull TextView tvCmuHashTagItemPostNum,
      @NonNull TextView tvCmuHashTagItemTitle) {
    this.rootView = rootView;
    this.clCmuHashTagItem = clCmuHashTagItem;
    this.tvCmuHashTagItemPostNum = tvCmuHashTagItemPostNum;
    this.tvCmuHashTagItemTitle = tvCmuHashTagItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellHashtagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellHashtagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, and parent only supplies its
    // layout params. Attaching, when asked for, happens through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.cell_hashtag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellHashtagItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    missingId: {
      // clCmuHashTagItem needs no lookup because it is the root itself, so it and getRoot return
      // the same object. The cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout clCmuHashTagItem = (ConstraintLayout) rootView;

      id = R.id.tvCmuHashTagItemPostNum;
      TextView tvCmuHashTagItemPostNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuHashTagItemPostNum == null) {
        break missingId;
      }

      id = R.id.tvCmuHashTagItemTitle;
      TextView tvCmuHashTagItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuHashTagItemTitle == null) {
        break missingId;
      }

      return new CellHashtagItemBinding((ConstraintLayout) rootView, clCmuHashTagItem,
          tvCmuHashTagItemPostNum, tvCmuHashTagItemTitle);
    }
    // If tvCmuHashTagItemTitle is absent while the post count view exists, id here is
    // R.id.tvCmuHashTagItemTitle, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
