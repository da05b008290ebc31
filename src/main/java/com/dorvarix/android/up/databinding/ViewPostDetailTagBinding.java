/*
 * Gives typed access to the view_post_detail_tag layout, a LinearLayout root holding one required
 * FlexboxLayout with id tag_flex_box. inflate builds the tree and hands its root to bind, which
 * either returns a binding holding both views or throws a NullPointerException naming the id it
 * could not find.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.dorvarix.android.up.R;

public final class ViewPostDetailTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout tagFlexBox;

  private ViewPostDetailTagBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout tagFlexBox) {
    this.rootView = rootView;
    this.tagFlexBox = tagFlexBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPostDetailTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPostDetailTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_post_detail_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPostDetailTagBinding bind(@NonNull View rootView) {
    // The id is kept so the failure message can name the missing view.
    int id;
    // The single lookup breaks out of this block on failure, so the lines after it run only when
    // tag_flex_box is missing.
    missingId: {
      id = R.id.tag_flex_box;
      FlexboxLayout tagFlexBox = ViewBindings.findChildViewById(rootView, id);
      if (tagFlexBox == null) {
        break missingId;
      }

      return new ViewPostDetailTagBinding((LinearLayout) rootView, tagFlexBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
