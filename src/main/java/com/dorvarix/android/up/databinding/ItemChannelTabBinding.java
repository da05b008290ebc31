/*
 * Binds the item_channel_tab layout, a CardView holding one required TextView. inflate creates the
 * tree, and bind fills the fields, throwing if the text view is absent.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemChannelTabBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final TextView tabName;

  private ItemChannelTabBinding(@NonNull CardView rootView, @NonNull CardView cvItem,
      @NonNull TextView tabName) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.tabName = tabName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.item_channel_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelTabBinding bind(@NonNull View rootView) {
    // cvItem is the root itself, cast rather than searched for, so cvItem and getRoot() return the
    // same object. A non-CardView root fails here with ClassCastException before any lookup runs.
    CardView cvItem = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.tab_name;
      // findChildViewById searches the root's descendants, so tab_name must sit inside the card
      // rather than be the card itself.
      TextView tabName = ViewBindings.findChildViewById(rootView, id);
      if (tabName == null) {
        break missingId;
      }

      return new ItemChannelTabBinding((CardView) rootView, cvItem, tabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
