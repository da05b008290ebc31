/*
 * Binds the item_cmu_add_post_content_template layout: a ConstraintLayout root, also held as
 * clCmuAddPostContent, and one required TextView. It has the same shape as the hash-tag item
 * binding, with a different layout resource and a differently named root field. Both look up
 * R.id.tvTemplateText, each within its own tree.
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

public final class ItemCmuAddPostContentTemplateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCmuAddPostContent;

  @NonNull
  public final TextView tvTemplateText;

  private ItemCmuAddPostContentTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCmuAddPostContent, @NonNull TextView tvTemplateText) {
    this.rootView = rootView;
    this.clCmuAddPostContent = clCmuAddPostContent;
    this.tvTemplateText = tvTemplateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuAddPostContentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuAddPostContentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from the hash-tag binding's inflate. Parent supplies layout
    // params, and attachment happens only through the explicit addView.
    View root = inflater.inflate(R.layout.item_cmu_add_post_content_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuAddPostContentTemplateBinding bind(@NonNull View rootView) {
    // This is the same object getRoot() returns. The cast fails fast with ClassCastException if
    // the root is not a ConstraintLayout.
    ConstraintLayout clCmuAddPostContent = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvTemplateText;
      TextView tvTemplateText = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateText == null) {
        break missingId;
      }

      return new ItemCmuAddPostContentTemplateBinding((ConstraintLayout) rootView,
          clCmuAddPostContent, tvTemplateText);
    }
    // Runs only when tvTemplateText was not found. getResourceName turns that ID into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
