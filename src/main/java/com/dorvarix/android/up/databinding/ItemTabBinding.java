/*
 * View binding for a tab item. bind checks a LinearLayout root for an icon TextView, a red-dot
 * ImageView and a text TextView, and stores them with the root. The tabItemLayout field is the
 * root itself, not a child. inflate creates item_tab unattached, adds it to parent when asked,
 * then binds it, and a missing child ends the lookups with a NullPointerException naming its id.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabItemIcon;

  /**
   * Same object as rootView; bind fills it by casting the root.
   */
  @NonNull
  public final LinearLayout tabItemLayout;

  @NonNull
  public final ImageView tabItemRedDot;

  @NonNull
  public final TextView tabItemText;

  private ItemTabBinding(@NonNull LinearLayout rootView, @NonNull TextView tabItemIcon,
      @NonNull LinearLayout tabItemLayout, @NonNull ImageView tabItemRedDot,
      @NonNull TextView tabItemText) {
    this.rootView = rootView;
    this.tabItemIcon = tabItemIcon;
    this.tabItemLayout = tabItemLayout;
    this.tabItemRedDot = tabItemRedDot;
    this.tabItemText = tabItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tab, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_item_icon;
      TextView tabItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabItemIcon == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after tab_item_icon has been found.
      LinearLayout tabItemLayout = (LinearLayout) rootView;

      // id is reset before each lookup; if only tab_item_text is absent, the message names
      // tab_item_text.
      id = R.id.tab_item_redDot;
      ImageView tabItemRedDot = ViewBindings.findChildViewById(rootView, id);
      if (tabItemRedDot == null) {
        break missingId;
      }

      id = R.id.tab_item_text;
      TextView tabItemText = ViewBindings.findChildViewById(rootView, id);
      if (tabItemText == null) {
        break missingId;
      }

      return new ItemTabBinding((LinearLayout) rootView, tabItemIcon, tabItemLayout, tabItemRedDot,
          tabItemText);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
