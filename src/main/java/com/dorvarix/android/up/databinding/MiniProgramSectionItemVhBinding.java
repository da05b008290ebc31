/*
 * Binds the mini_program_section_item_vh layout, a LinearLayout root holding a SimpleDraweeView
 * icon and two text views. inflate builds the tree and hands it to bind. bind checks the three ids
 * in a fixed order and returns either a filled binding or an exception that names the first id it
 * could not find.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class MiniProgramSectionItemVhBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SimpleDraweeView itemIcon;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView popularItemIcon;

  private MiniProgramSectionItemVhBinding(@NonNull LinearLayout rootView,
      @NonNull SimpleDraweeView itemIcon, @NonNull TextView itemTitle,
      @NonNull TextView popularItemIcon) {
    this.rootView = rootView;
    this.itemIcon = itemIcon;
    this.itemTitle = itemTitle;
    this.popularItemIcon = popularItemIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiniProgramSectionItemVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiniProgramSectionItemVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here rather than by the inflater, so the returned root is always the
    // layout's own root.
    View root = inflater.inflate(R.layout.mini_program_section_item_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiniProgramSectionItemVhBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.item_icon;
      // The generic lookup takes its type from this variable, so a view of another class under
      // item_icon throws ClassCastException at this assignment instead of reaching the null check.
      SimpleDraweeView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      // The constant mirrors the XML id exactly as written, camel case here, so renaming the id in
      // the layout changes this constant too.
      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.popular_item_icon;
      TextView popularItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (popularItemIcon == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, after every child has been found.
      return new MiniProgramSectionItemVhBinding((LinearLayout) rootView, itemIcon, itemTitle,
          popularItemIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
