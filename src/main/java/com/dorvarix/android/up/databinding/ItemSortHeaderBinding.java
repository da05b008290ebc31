/*
 * View binding for the sticky sort-header layout. bind looks up eight child views by id under a
 * RelativeLayout root and keeps them, with the root, in final fields. Both inflate overloads
 * inflate item_sort_header unattached, add the view to the parent themselves when asked, and then
 * call bind. bind checks the ids in a fixed order inside a labelled block; the first missing view
 * breaks out with id still holding its resource id, which becomes the resource name in the
 * exception message.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemSortHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aboutUFunText;

  @NonNull
  public final LinearLayout aboutUd;

  @NonNull
  public final TextView listSort;

  @NonNull
  public final TextView listSortIcon;

  @NonNull
  public final LinearLayout listSortLayout;

  @NonNull
  public final TextView listType;

  @NonNull
  public final TextView listTypeIcon;

  @NonNull
  public final LinearLayout listTypeLayout;

  /**
   * This is the root view itself, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout stickyHeader;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ItemSortHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView aboutUFunText,
      @NonNull LinearLayout aboutUd, @NonNull TextView listSort, @NonNull TextView listSortIcon,
      @NonNull LinearLayout listSortLayout, @NonNull TextView listType,
      @NonNull TextView listTypeIcon, @NonNull LinearLayout listTypeLayout,
      @NonNull RelativeLayout stickyHeader) {
    this.rootView = rootView;
    this.aboutUFunText = aboutUFunText;
    this.aboutUd = aboutUd;
    this.listSort = listSort;
    this.listSortIcon = listSortIcon;
    this.listSortLayout = listSortLayout;
    this.listType = listType;
    this.listTypeIcon = listTypeIcon;
    this.listTypeLayout = listTypeLayout;
    this.stickyHeader = stickyHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the view gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. The parent still supplies layout params, and
    // inflate returns the inflated view rather than the parent; addView then attaches it.
    View root = inflater.inflate(R.layout.item_sort_header, parent, false);
    if (attachToParent) {
      // parent is marked nullable but is dereferenced here, so attachToParent true needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it names the view that was not found.
    missingId: {
      id = R.id.aboutUFunText;
      // findChildViewById searches the root's descendants for the id and returns null when it is
      // absent.
      TextView aboutUFunText = ViewBindings.findChildViewById(rootView, id);
      if (aboutUFunText == null) {
        break missingId;
      }

      id = R.id.about_ud;
      LinearLayout aboutUd = ViewBindings.findChildViewById(rootView, id);
      if (aboutUd == null) {
        break missingId;
      }

      id = R.id.list_sort;
      TextView listSort = ViewBindings.findChildViewById(rootView, id);
      if (listSort == null) {
        break missingId;
      }

      id = R.id.list_sort_icon;
      TextView listSortIcon = ViewBindings.findChildViewById(rootView, id);
      if (listSortIcon == null) {
        break missingId;
      }

      id = R.id.list_sort_layout;
      LinearLayout listSortLayout = ViewBindings.findChildViewById(rootView, id);
      if (listSortLayout == null) {
        break missingId;
      }

      id = R.id.list_type;
      TextView listType = ViewBindings.findChildViewById(rootView, id);
      if (listType == null) {
        break missingId;
      }

      id = R.id.list_type_icon;
      TextView listTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (listTypeIcon == null) {
        break missingId;
      }

      id = R.id.list_type_layout;
      LinearLayout listTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (listTypeLayout == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException instead of the
      // missing-id error.
      RelativeLayout stickyHeader = (RelativeLayout) rootView;

      return new ItemSortHeaderBinding((RelativeLayout) rootView, aboutUFunText, aboutUd, listSort,
          listSortIcon, listSortLayout, listType, listTypeIcon, listTypeLayout, stickyHeader);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
