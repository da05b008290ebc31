/*
 * Wraps the item_search_tab layout, giving typed access to its ConstraintLayout root, a line
 * ImageView, a title TextView and a TabLayout. Both inflate overloads inflate the layout
 * unattached, optionally add it to the parent, and then pass it to bind. bind looks up each child
 * by ID in a fixed order and stops at the first one that is missing.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.android.up.R;

public final class ItemSearchTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSearchTabLine;

  @NonNull
  public final TextView title;

  @NonNull
  public final TabLayout tlSearchTab;

  private ItemSearchTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSearchTabLine, @NonNull TextView title, @NonNull TabLayout tlSearchTab) {
    this.rootView = rootView;
    this.ivSearchTabLine = ivSearchTabLine;
    this.title = title;
    this.tlSearchTab = tlSearchTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_tab, parent, false);
    // The view is added here rather than by inflate, so the returned root is the layout itself and
    // not the parent. A null parent with attachToParent true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks out of this block with id still set to the ID being searched, so
    // the exception below reports exactly that view. For example, if title is missing, the message
    // carries the resource name of title, and tlSearchTab is never looked up.
    missingId: {
      id = R.id.ivSearchTabLine;
      ImageView ivSearchTabLine = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchTabLine == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tlSearchTab;
      TabLayout tlSearchTab = ViewBindings.findChildViewById(rootView, id);
      if (tlSearchTab == null) {
        break missingId;
      }

      return new ItemSearchTabBinding((ConstraintLayout) rootView, ivSearchTabLine, title,
          tlSearchTab);
    }
    // getResourceName turns the numeric ID into its full package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
