/*
 * Holds typed references to the views of the manage_item layout, whose root is a CardView. inflate
 * creates the tree and passes it to bind. bind checks the root's type, finds the five child views
 * by ID, and throws a NullPointerException naming the first one that is absent. The private
 * constructor stores the results in final fields, and cvItem and getRoot return the same CardView.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ManageItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as the root: bind takes it by casting the root, not by lookup.
   */
  @NonNull
  public final CardView cvItem;

  @NonNull
  public final RelativeLayout menuLayout;

  @NonNull
  public final TextView menuName;

  @NonNull
  public final TextView number;

  @NonNull
  public final LinearLayout numberLayout;

  /**
   * Required and typed as AppCompatImageView, so a view of another class with this ID throws
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final AppCompatImageView order;

  private ManageItemBinding(@NonNull CardView rootView, @NonNull CardView cvItem,
      @NonNull RelativeLayout menuLayout, @NonNull TextView menuName, @NonNull TextView number,
      @NonNull LinearLayout numberLayout, @NonNull AppCompatImageView order) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.menuLayout = menuLayout;
    this.menuName = menuName;
    this.number = number;
    this.numberLayout = numberLayout;
    this.order = order;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true, parent must not be null
    // or addView throws.
    View root = inflater.inflate(R.layout.manage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out so its ID can be reported.
    int id;
    missingId: {
      // Taken from the root by cast before any lookup, so a root of another type throws
      // ClassCastException before any missing-view check.
      CardView cvItem = (CardView) rootView;

      // Resource IDs use underscores while the fields use camel case, so menu_layout binds to
      // menuLayout and number_layout binds to numberLayout.
      id = R.id.menu_layout;
      RelativeLayout menuLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.menu_name;
      TextView menuName = ViewBindings.findChildViewById(rootView, id);
      if (menuName == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.number_layout;
      LinearLayout numberLayout = ViewBindings.findChildViewById(rootView, id);
      if (numberLayout == null) {
        break missingId;
      }

      id = R.id.order;
      AppCompatImageView order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed, so no required field is null.
      return new ManageItemBinding((CardView) rootView, cvItem, menuLayout, menuName, number,
          numberLayout, order);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
