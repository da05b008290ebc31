/*
 * Wraps the search_header layout in typed, non-null view references. inflate turns the layout
 * resource into a view tree and hands its root to bind. bind looks up each required child by id
 * and builds the binding only when all of them are found. The root LinearLayout is exposed twice,
 * through getRoot() and as header. The search bar include is wrapped in its own
 * HeaderSearchbarBinding rather than held as a bare view.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class SearchHeaderBinding implements ViewBinding {
  /**
   * Same LinearLayout object as the public header field; getRoot() returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final AppCompatImageView headerBackLeft;

  /**
   * A nested binding, not a view: bind wraps the included view with HeaderSearchbarBinding.bind,
   * so the search bar's own children are reached through this object.
   */
  @NonNull
  public final HeaderSearchbarBinding headerSearchBar;

  @NonNull
  public final TextView searchHeaderBack;

  @NonNull
  public final Toolbar toolbar;

  private SearchHeaderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout header,
      @NonNull AppCompatImageView headerBackLeft, @NonNull HeaderSearchbarBinding headerSearchBar,
      @NonNull TextView searchHeaderBack, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.header = header;
    this.headerBackLeft = headerBackLeft;
    this.headerSearchBar = headerSearchBar;
    this.searchHeaderBack = searchHeaderBack;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: a null parent gives the root no container layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false, so the inflater returns the layout's own root rather than the
    // parent, which is what bind needs; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.search_header, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHeaderBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // id always holds the last id looked up, so the code after the block names exactly the failing
    // view. For example, if headerBackLeft is found but headerSearchBar is not, id is
    // R.id.headerSearchBar when the break lands.
    missingId: {
      // The root itself serves as header. This cast runs before any lookup, so a root that is not
      // a LinearLayout fails with ClassCastException rather than the missing-view error.
      LinearLayout header = (LinearLayout) rootView;

      id = R.id.headerBackLeft;
      AppCompatImageView headerBackLeft = ViewBindings.findChildViewById(rootView, id);
      if (headerBackLeft == null) {
        break missingId;
      }

      id = R.id.headerSearchBar;
      View headerSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (headerSearchBar == null) {
        break missingId;
      }
      // The nested include is bound only after the null check, so HeaderSearchbarBinding.bind
      // never receives null.
      HeaderSearchbarBinding binding_headerSearchBar = HeaderSearchbarBinding.bind(headerSearchBar);

      id = R.id.searchHeader_back;
      TextView searchHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderBack == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root goes in twice, once as the private
      // root and once as header from the earlier cast.
      return new SearchHeaderBinding((LinearLayout) rootView, header, headerBackLeft,
          binding_headerSearchBar, searchHeaderBack, toolbar);
    }
    // Converts the failing numeric id into its resource name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
