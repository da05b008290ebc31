/*
 * Binds the item_placedb_info_normal_info_item layout by resolving seven required children under a
 * ConstraintLayout root. These are three TextViews (arrow, tandc, tv), a ConstraintLayout, a
 * SimpleDraweeView, a FlexboxLayout and a LinearLayout. Both inflate overloads funnel into bind,
 * the only caller of the private constructor, so every instance carries all seven views. bind
 * tries the views in a fixed order and stops at the first one absent, throwing
 * NullPointerException with that id's resource name.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexboxLayout;
import com.dorvarix.android.up.R;

public final class ItemPlacedbInfoNormalInfoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrow;

  /**
   * Found among the root's children by id, so it is a separate object from rootView even though
   * both are ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout horizontalLayout;

  @NonNull
  public final SimpleDraweeView icon;

  /**
   * FlexboxLayout is a ViewGroup from the flexbox library. It is resolved and null-checked the
   * same way as the platform views.
   */
  @NonNull
  public final FlexboxLayout tagFlexbox;

  @NonNull
  public final TextView tandc;

  @NonNull
  public final TextView tv;

  @NonNull
  public final LinearLayout viewMoreLayout;

  private ItemPlacedbInfoNormalInfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView arrow, @NonNull ConstraintLayout horizontalLayout,
      @NonNull SimpleDraweeView icon, @NonNull FlexboxLayout tagFlexbox, @NonNull TextView tandc,
      @NonNull TextView tv, @NonNull LinearLayout viewMoreLayout) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.horizontalLayout = horizontalLayout;
    this.icon = icon;
    this.tagFlexbox = tagFlexbox;
    this.tandc = tandc;
    this.tv = tv;
    this.viewMoreLayout = viewMoreLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlacedbInfoNormalInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlacedbInfoNormalInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, since attaching is always deferred to the
    // explicit addView below. That addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_placedb_info_normal_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlacedbInfoNormalInfoItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is arrow, horizontalLayout, icon, tagFlexbox, tandc, tv, viewMoreLayout. For
    // example, if both icon and tv are absent, the break at icon fires first and the message names
    // only icon.
    missingId: {
      id = R.id.arrow;
      TextView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.horizontalLayout;
      ConstraintLayout horizontalLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      SimpleDraweeView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tagFlexbox;
      FlexboxLayout tagFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (tagFlexbox == null) {
        break missingId;
      }

      id = R.id.tandc;
      TextView tandc = ViewBindings.findChildViewById(rootView, id);
      if (tandc == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.viewMoreLayout;
      LinearLayout viewMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreLayout == null) {
        break missingId;
      }

      // Reached only with all seven views non-null. The root cast still fails with
      // ClassCastException if the root is not a ConstraintLayout.
      return new ItemPlacedbInfoNormalInfoItemBinding((ConstraintLayout) rootView, arrow,
          horizontalLayout, icon, tagFlexbox, tandc, tv, viewMoreLayout);
    }
    // getResourceName maps the int id back to its package:type/entry string. Every value here
    // comes from R.id, so the lookup has a real resource to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
