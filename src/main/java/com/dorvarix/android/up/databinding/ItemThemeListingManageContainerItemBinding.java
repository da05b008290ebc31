/*
 * Gives typed access to the views of the item_theme_listing_manage_container_item layout: a
 * ConstraintLayout root holding a CardView, a CmuFollowView and a TextView. Both inflate overloads
 * build the view tree and then hand its root to bind. Code that already has an inflated root can
 * call bind directly. bind finds each child by id, stops at the first one that is absent, and
 * otherwise passes all of them to the private constructor, so every public field of a returned
 * instance is non-null and fixed.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.cmuFollowView.CmuFollowView;

public final class ItemThemeListingManageContainerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cmuFollowBG;

  @NonNull
  public final CmuFollowView cmuFollowView;

  @NonNull
  public final TextView cmuHotTagText;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all three
   * children were found.
   */
  private ItemThemeListingManageContainerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cmuFollowBG, @NonNull CmuFollowView cmuFollowView,
      @NonNull TextView cmuHotTagText) {
    this.rootView = rootView;
    this.cmuFollowBG = cmuFollowBG;
    this.cmuFollowView = cmuFollowView;
    this.cmuHotTagText = cmuHotTagText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeListingManageContainerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeListingManageContainerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so parent only supplies layout
    // parameters here. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_theme_listing_manage_container_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeListingManageContainerItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cmuFollowBG;
      CardView cmuFollowBG = ViewBindings.findChildViewById(rootView, id);
      if (cmuFollowBG == null) {
        break missingId;
      }

      id = R.id.cmuFollowView;
      CmuFollowView cmuFollowView = ViewBindings.findChildViewById(rootView, id);
      if (cmuFollowView == null) {
        break missingId;
      }

      id = R.id.cmuHotTagText;
      TextView cmuHotTagText = ViewBindings.findChildViewById(rootView, id);
      if (cmuHotTagText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; with any other root
      // type it throws ClassCastException instead of returning.
      return new ItemThemeListingManageContainerItemBinding((ConstraintLayout) rootView,
          cmuFollowBG, cmuFollowView, cmuHotTagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
