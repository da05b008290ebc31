/*
 * Holds typed references to the views of the item_list_log layout so callers can reach them
 * without their own findViewById calls. The inflate overloads build the view tree from that layout
 * and hand it to bind. bind looks up the required child by id and either returns a binding or
 * throws an exception naming the missing id.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemListLogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout listLogLayout;

  private ItemListLogBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout listLogLayout) {
    this.rootView = rootView;
    this.listLogLayout = listLogLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachToRoot false, so the inflater can build the root's layout params
    // from parent while attaching stays with the addView below. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_list_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListLogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listLogLayout;
      RelativeLayout listLogLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLogLayout == null) {
        break missingId;
      }

      return new ItemListLogBinding((RelativeLayout) rootView, listLogLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
