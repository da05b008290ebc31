/*
 * Gives typed access to the item_user_menu_profile_header view tree: a root ConstraintLayout, two
 * TextViews and a headerProfilePic view whose parts are reached through a nested
 * ViewCircleProfileIconBinding. Inflating ends in bind, which finds each child in turn and builds
 * the nested binding from the headerProfilePic view. If an id is not found, bind throws a
 * NullPointerException naming the first one missing.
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

/**
 * A view binding for item_user_menu_profile_header layout.
 */
public final class ItemUserMenuProfileHeaderBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Circle icon that shows the user profile picture.
   */
  @NonNull
  public final ViewCircleProfileIconBinding headerProfilePic;

  /**
   * TextView found by the id userMenuProHeaderDesc below the root.
   */
  @NonNull
  public final TextView userMenuProHeaderDesc;

  /**
   * TextView found by the id userMenuProHeaderTitle; it is the last child bind looks for.
   */
  @NonNull
  public final TextView userMenuProHeaderTitle;

  private ItemUserMenuProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewCircleProfileIconBinding headerProfilePic,
      @NonNull TextView userMenuProHeaderDesc, @NonNull TextView userMenuProHeaderTitle) {
    this.rootView = rootView;
    this.headerProfilePic = headerProfilePic;
    this.userMenuProHeaderDesc = userMenuProHeaderDesc;
    this.userMenuProHeaderTitle = userMenuProHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a view binding from layout.
   */
  @NonNull
  public static ItemUserMenuProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a view binding from layout.
   */
  @NonNull
  public static ItemUserMenuProfileHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching is done on the next lines and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_menu_profile_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a view binding to rootView.
   */
  @NonNull
  public static ItemUserMenuProfileHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headerProfilePic;
      // Found as a plain View rather than a typed widget; this method only checks that it exists
      // before handing it to the nested binding.
      View headerProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (headerProfilePic == null) {
        break missingId;
      }
      // The nested binding is created before the two text views are looked up, so it is built even
      // when a later lookup fails; any exception it throws comes from
      // ViewCircleProfileIconBinding.bind.
      ViewCircleProfileIconBinding binding_headerProfilePic = ViewCircleProfileIconBinding.bind(headerProfilePic);

      id = R.id.userMenuProHeaderDesc;
      TextView userMenuProHeaderDesc = ViewBindings.findChildViewById(rootView, id);
      if (userMenuProHeaderDesc == null) {
        break missingId;
      }

      id = R.id.userMenuProHeaderTitle;
      TextView userMenuProHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (userMenuProHeaderTitle == null) {
        break missingId;
      }

      // Stores the nested binding, not the raw View, so callers reach the icon's parts through
      // headerProfilePic; the root must be a ConstraintLayout.
      return new ItemUserMenuProfileHeaderBinding((ConstraintLayout) rootView,
          binding_headerProfilePic, userMenuProHeaderDesc, userMenuProHeaderTitle);
    }
    // At this point id is whichever of headerProfilePic, userMenuProHeaderDesc or
    // userMenuProHeaderTitle was tried last and came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
