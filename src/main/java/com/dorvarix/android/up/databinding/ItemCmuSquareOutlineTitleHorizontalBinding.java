/*
 * Binds the item_cmu_square_outline_title_horizontal layout. Its fields and lookup ids match those
 * of ItemCmuSquareOutlineTitleBinding; only the inflated layout resource differs. inflate builds
 * the tree and calls bind, which resolves cmuSquOutImg, cmuSquOutNewsIcon and cmuSquOutTitle by id
 * in that order. The first absent view ends the search with a NullPointerException naming it, so a
 * tree lacking any of the three ids cannot be bound.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemCmuSquareOutlineTitleHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView cmuSquOutImg;

  @NonNull
  public final SimpleDraweeView cmuSquOutNewsIcon;

  @NonNull
  public final TextView cmuSquOutTitle;

  private ItemCmuSquareOutlineTitleHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView cmuSquOutImg, @NonNull SimpleDraweeView cmuSquOutNewsIcon,
      @NonNull TextView cmuSquOutTitle) {
    this.rootView = rootView;
    this.cmuSquOutImg = cmuSquOutImg;
    this.cmuSquOutNewsIcon = cmuSquOutNewsIcon;
    this.cmuSquOutTitle = cmuSquOutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuSquareOutlineTitleHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuSquareOutlineTitleHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the horizontal layout resource; bind itself accepts any view tree that has the three
    // ids under a ConstraintLayout root.
    View root = inflater.inflate(R.layout.item_cmu_square_outline_title_horizontal, parent, false);
    if (attachToParent) {
      // Adds the root only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuSquareOutlineTitleHorizontalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cmuSquOutImg;
      SimpleDraweeView cmuSquOutImg = ViewBindings.findChildViewById(rootView, id);
      if (cmuSquOutImg == null) {
        break missingId;
      }

      id = R.id.cmuSquOutNewsIcon;
      SimpleDraweeView cmuSquOutNewsIcon = ViewBindings.findChildViewById(rootView, id);
      if (cmuSquOutNewsIcon == null) {
        break missingId;
      }

      id = R.id.cmuSquOutTitle;
      TextView cmuSquOutTitle = ViewBindings.findChildViewById(rootView, id);
      if (cmuSquOutTitle == null) {
        break missingId;
      }

      // All three views were found; the root cast fixes the type that getRoot returns and throws
      // ClassCastException for any other root type.
      return new ItemCmuSquareOutlineTitleHorizontalBinding((ConstraintLayout) rootView, cmuSquOutImg,
          cmuSquOutNewsIcon, cmuSquOutTitle);
    }
    // Example: if cmuSquOutTitle alone is missing, the two earlier lookups succeed, and id holds
    // R.id.cmuSquOutTitle when the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
