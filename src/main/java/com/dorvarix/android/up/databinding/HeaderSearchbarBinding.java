/*
 * Gives typed access to the header_searchbar layout: a RelativeLayout root holding a TextView and
 * an AppCompatEditText. Each inflate overload ends in bind, which finds clearSearchBarButton and
 * then searchBarView and takes headerSearchbarLayout as the root itself. A lookup that fails
 * throws a NullPointerException naming the first id that could not be resolved.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class HeaderSearchbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView clearSearchBarButton;

  @NonNull
  public final RelativeLayout headerSearchbarLayout;

  @NonNull
  public final AppCompatEditText searchBarView;

  private HeaderSearchbarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView clearSearchBarButton, @NonNull RelativeLayout headerSearchbarLayout,
      @NonNull AppCompatEditText searchBarView) {
    this.rootView = rootView;
    this.clearSearchBarButton = clearSearchBarButton;
    this.headerSearchbarLayout = headerSearchbarLayout;
    this.searchBarView = searchBarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderSearchbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderSearchbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false in every case. When attachToParent is true, the view is
    // added by hand and parent must then be non-null.
    View root = inflater.inflate(R.layout.header_searchbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderSearchbarBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; its id is then reported below.
    int id;
    missingId: {
      id = R.id.clearSearchBarButton;
      TextView clearSearchBarButton = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchBarButton == null) {
        break missingId;
      }

      // Taken from the root between the two lookups, so a root that is not a RelativeLayout throws
      // ClassCastException only once clearSearchBarButton has been found.
      RelativeLayout headerSearchbarLayout = (RelativeLayout) rootView;

      id = R.id.searchBarView;
      // An id that resolves to a view of another class than AppCompatEditText fails here with
      // ClassCastException rather than the missing-view error.
      AppCompatEditText searchBarView = ViewBindings.findChildViewById(rootView, id);
      if (searchBarView == null) {
        break missingId;
      }

      return new HeaderSearchbarBinding((RelativeLayout) rootView, clearSearchBarButton,
          headerSearchbarLayout, searchBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
