/*
 * Wraps the item_cmu_bsd_action_menu_group layout, exposing a title TextView and a View with id
 * cmuActionMenuGroupTop. inflate creates the tree from the layout and attaches it if asked. bind
 * then finds both children, title first, and either returns a binding over the ConstraintLayout
 * root or throws naming the missing id.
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

public final class ItemCmuBsdActionMenuGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cmuActionMenuGroupTitle;

  /**
   * Declared as a plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View cmuActionMenuGroupTop;

  private ItemCmuBsdActionMenuGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cmuActionMenuGroupTitle, @NonNull View cmuActionMenuGroupTop) {
    this.rootView = rootView;
    this.cmuActionMenuGroupTitle = cmuActionMenuGroupTitle;
    this.cmuActionMenuGroupTop = cmuActionMenuGroupTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuBsdActionMenuGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent only supplies layout parameters, because the inflater never attaches here.
   * addView below is the only attach point, so a true flag attaches the root once.
   */
  @NonNull
  public static ItemCmuBsdActionMenuGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cmu_bsd_action_menu_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuBsdActionMenuGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.cmuActionMenuGroupTitle;
      TextView cmuActionMenuGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (cmuActionMenuGroupTitle == null) {
        break missingId;
      }

      id = R.id.cmuActionMenuGroupTop;
      View cmuActionMenuGroupTop = ViewBindings.findChildViewById(rootView, id);
      if (cmuActionMenuGroupTop == null) {
        break missingId;
      }

      return new ItemCmuBsdActionMenuGroupBinding((ConstraintLayout) rootView,
          cmuActionMenuGroupTitle, cmuActionMenuGroupTop);
    }
    // Reached only through break, with id still naming the lookup that returned null. For example,
    // a missing cmuActionMenuGroupTop leaves id set to that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
