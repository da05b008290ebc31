/*
 * Gives typed access to the views of the item_hot_topic layout, a ConstraintLayout root holding a
 * FlexboxLayout and two TextViews. Both inflate methods end in bind, which finds each child by ID
 * and throws a NullPointerException naming the first one missing, so a built instance always has
 * every view.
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

import com.google.android.flexbox.FlexboxLayout;
import com.dorvarix.android.up.R;

public final class ItemHotTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout hotTopicFlexbox;

  @NonNull
  public final TextView hotTopicTitle;

  @NonNull
  public final TextView tvHotTopicRefresh;

  private ItemHotTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout hotTopicFlexbox, @NonNull TextView hotTopicTitle,
      @NonNull TextView tvHotTopicRefresh) {
    this.rootView = rootView;
    this.hotTopicFlexbox = hotTopicFlexbox;
    this.hotTopicTitle = hotTopicTitle;
    this.tvHotTopicRefresh = tvHotTopicRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, since LayoutInflater would otherwise return the parent
    // rather than the layout root; the parent still supplies layout params, and a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_hot_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotTopicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each lookup, a break leaves it naming the view that was not found,
    // and the lookup order decides which ID is reported when several are missing.
    missingId: {
      id = R.id.hotTopicFlexbox;
      FlexboxLayout hotTopicFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (hotTopicFlexbox == null) {
        break missingId;
      }

      id = R.id.hotTopicTitle;
      TextView hotTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotTopicTitle == null) {
        break missingId;
      }

      id = R.id.tvHotTopicRefresh;
      TextView tvHotTopicRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTopicRefresh == null) {
        break missingId;
      }

      return new ItemHotTopicBinding((ConstraintLayout) rootView, hotTopicFlexbox, hotTopicTitle,
          tvHotTopicRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
