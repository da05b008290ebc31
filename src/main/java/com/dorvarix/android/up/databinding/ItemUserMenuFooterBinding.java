/*
 * Holds the item_user_menu_footer view tree: a root ConstraintLayout and the single TextView
 * profileCopyRight beneath it. The inflate methods build the tree from the layout and hand it to
 * bind. bind finds the text view, checks that it is present and returns an object whose two fields
 * never change.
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
 * A view binding for item_user_menu_footer layout.
 */
public final class ItemUserMenuFooterBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Text for copyright in the user menu footer.
   */
  @NonNull
  public final TextView profileCopyRight;

  private ItemUserMenuFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView profileCopyRight) {
    this.rootView = rootView;
    this.profileCopyRight = profileCopyRight;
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
  public static ItemUserMenuFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a view binding from layout.
   */
  @NonNull
  public static ItemUserMenuFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching, when asked for, is done below and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_user_menu_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a view binding to rootView.
   */
  @NonNull
  public static ItemUserMenuFooterBinding bind(@NonNull View rootView) {
    int id;
    // With one required child the block has a single failure exit: if profileCopyRight is missing,
    // the code breaks out and the message names that id.
    missingId: {
      id = R.id.profileCopyRight;
      TextView profileCopyRight = ViewBindings.findChildViewById(rootView, id);
      if (profileCopyRight == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemUserMenuFooterBinding((ConstraintLayout) rootView, profileCopyRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
