/*
 * Wraps the item_tv_hot_topic layout: a ConstraintLayout root holding a FlexboxLayout from the
 * Google flexbox library and a title TextView. Both inflate overloads inflate the layout and call
 * bind. bind resolves the flexbox first and the title second, and only when both exist does it
 * create the binding through the private constructor.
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

public final class ItemTvHotTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed as a FlexboxLayout so callers can use that library's API on it directly; the lookup's
   * generic return adopts this type.
   */
  @NonNull
  public final FlexboxLayout tvHotTopicFlexbox;

  @NonNull
  public final TextView tvHotTopicTitle;

  private ItemTvHotTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout tvHotTopicFlexbox, @NonNull TextView tvHotTopicTitle) {
    this.rootView = rootView;
    this.tvHotTopicFlexbox = tvHotTopicFlexbox;
    this.tvHotTopicTitle = tvHotTopicTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. When attachToParent is true, the root is added afterwards with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tv_hot_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvHotTopicBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tvHotTopicFlexbox;
      // Checked first, so if both children are missing the thrown message names tvHotTopicFlexbox.
      FlexboxLayout tvHotTopicFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTopicFlexbox == null) {
        break missingId;
      }

      id = R.id.tvHotTopicTitle;
      TextView tvHotTopicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHotTopicTitle == null) {
        break missingId;
      }

      return new ItemTvHotTopicBinding((ConstraintLayout) rootView, tvHotTopicFlexbox,
          tvHotTopicTitle);
    }
    // Converts the failing id to its resource name for the message; an id unknown to these
    // resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
