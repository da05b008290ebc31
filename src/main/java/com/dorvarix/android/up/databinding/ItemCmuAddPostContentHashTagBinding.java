/*
 * Binds the item_cmu_add_post_content_hash_tag layout, a ConstraintLayout root plus one required
 * TextView. The root is exposed twice, as getRoot and as clHashTag. inflate builds the tree, and
 * bind checks for the text view before building the instance.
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

public final class ItemCmuAddPostContentHashTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHashTag;

  @NonNull
  public final TextView tvTemplateText;

  private ItemCmuAddPostContentHashTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHashTag, @NonNull TextView tvTemplateText) {
    this.rootView = rootView;
    this.clHashTag = clHashTag;
    this.tvTemplateText = tvTemplateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuAddPostContentHashTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuAddPostContentHashTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached. The addView below does the
    // attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cmu_add_post_content_hash_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuAddPostContentHashTagBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root of the wrong type throws ClassCastException and the
    // missing-view check never runs.
    ConstraintLayout clHashTag = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvTemplateText;
      // This is the only lookup. If it is absent, id still holds R.id.tvTemplateText and the
      // exception below names it.
      TextView tvTemplateText = ViewBindings.findChildViewById(rootView, id);
      if (tvTemplateText == null) {
        break missingId;
      }

      return new ItemCmuAddPostContentHashTagBinding((ConstraintLayout) rootView, clHashTag,
          tvTemplateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
