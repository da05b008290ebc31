/*
 * Binds the tag item layout: a LinearLayout root with a RecyclerView, a separator View and a
 * LinearLayout container, each exposed as a public final field. The inflate overloads build the
 * tree and pass it to bind. bind resolves the three children in order and only then constructs the
 * binding, so no field is ever null.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemMainlistrevampTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView flexBoxRecyclerView;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout tagFlexBoxLayout;

  private ItemMainlistrevampTagBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView flexBoxRecyclerView, @NonNull View separator,
      @NonNull LinearLayout tagFlexBoxLayout) {
    this.rootView = rootView;
    this.flexBoxRecyclerView = flexBoxRecyclerView;
    this.separator = separator;
    this.tagFlexBoxLayout = tagFlexBoxLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainlistrevampTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainlistrevampTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for layout params but not attached. addView below does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mainlistrevamp_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainlistrevampTagBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookup order is flexBoxRecyclerView, separator, tagFlexBoxLayout. If separator and
    // tagFlexBoxLayout are both missing, the message names only separator.
    missingId: {
      id = R.id.flexBoxRecyclerView;
      RecyclerView flexBoxRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (flexBoxRecyclerView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tagFlexBoxLayout;
      LinearLayout tagFlexBoxLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlexBoxLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemMainlistrevampTagBinding((LinearLayout) rootView, flexBoxRecyclerView,
          separator, tagFlexBoxLayout);
    }
    // Maps the failing numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
