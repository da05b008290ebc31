/*
 * Turns the tag_view_item layout into a holder for its LinearLayout root and two TextViews,
 * tagItem and tvExtend. inflate builds the view tree, then bind finds both children in that order.
 * bind constructs the holder, or throws naming the first ID it could not find.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class TagViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tagItem;

  @NonNull
  public final TextView tvExtend;

  private TagViewItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tagItem,
      @NonNull TextView tvExtend) {
    this.rootView = rootView;
    this.tagItem = tagItem;
    this.tvExtend = tvExtend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; the root joins parent
    // solely through the attachToParent branch.
    View root = inflater.inflate(R.layout.tag_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagViewItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing child can be reported by name.
    int id;
    // For example, a tree with tagItem but no tvExtend passes the first check, sets id to
    // R.id.tvExtend and breaks out, so the message carries tvExtend's resource name.
    missingId: {
      id = R.id.tagItem;
      TextView tagItem = ViewBindings.findChildViewById(rootView, id);
      if (tagItem == null) {
        break missingId;
      }

      id = R.id.tvExtend;
      TextView tvExtend = ViewBindings.findChildViewById(rootView, id);
      if (tvExtend == null) {
        break missingId;
      }

      return new TagViewItemBinding((LinearLayout) rootView, tagItem, tvExtend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
