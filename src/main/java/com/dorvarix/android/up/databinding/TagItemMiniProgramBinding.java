/*
 * Binds the tag_item_mini_program layout, a LinearLayout root holding one TextView, to a holder
 * with typed fields. inflate creates the tree and hands it to bind, which finds tagItem or throws
 * with its resource name.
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

public final class TagItemMiniProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tagItem;

  /**
   * Only bind calls this, after the child lookup has succeeded, so tagItem is never null.
   */
  private TagItemMiniProgramBinding(@NonNull LinearLayout rootView, @NonNull TextView tagItem) {
    this.rootView = rootView;
    this.tagItem = tagItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TagItemMiniProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TagItemMiniProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the root; the explicit addView below attaches it
    // when asked.
    View root = inflater.inflate(R.layout.tag_item_mini_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TagItemMiniProgramBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing child can be reported by name.
    int id;
    // With a single lookup, the missing-ID message can only name tagItem. A root that is not a
    // LinearLayout fails at the cast instead.
    missingId: {
      id = R.id.tagItem;
      TextView tagItem = ViewBindings.findChildViewById(rootView, id);
      if (tagItem == null) {
        break missingId;
      }

      return new TagItemMiniProgramBinding((LinearLayout) rootView, tagItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
