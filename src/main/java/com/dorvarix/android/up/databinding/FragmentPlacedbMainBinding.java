/*
 * Binds the views of the fragment_placedb_main layout to typed fields. Either inflate overload
 * loads the layout and hands its root to bind. bind finds six child views by ID and passes them,
 * with the root cast to ConstraintLayout, to the private constructor. The holder keeps fixed
 * references to the tab layout, pager and header views, so callers skip repeated lookups, and
 * getRoot returns the inflated root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.android.up.R;

public final class FragmentPlacedbMainBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to ConstraintLayout, so a layout whose top
   * element is another class fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TabLayout tlPlaceDBMain;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatImageView tvPlaceDBHeaderBack;

  @NonNull
  public final TextView tvPlaceDBHeaderSearch;

  @NonNull
  public final ViewPager2 vpPlaceDBMain;

  private FragmentPlacedbMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout header, @NonNull TabLayout tlPlaceDBMain,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatImageView tvPlaceDBHeaderBack,
      @NonNull TextView tvPlaceDBHeaderSearch, @NonNull ViewPager2 vpPlaceDBMain) {
    this.rootView = rootView;
    this.header = header;
    this.tlPlaceDBMain = tlPlaceDBMain;
    this.toolbar = toolbar;
    this.tvPlaceDBHeaderBack = tvPlaceDBHeaderBack;
    this.tvPlaceDBHeaderSearch = tvPlaceDBHeaderSearch;
    this.vpPlaceDBMain = vpPlaceDBMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlacedbMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlacedbMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it. Attaching here
    // would make inflate return the parent instead of the layout root, and bind would then search
    // the wrong view.
    View root = inflater.inflate(R.layout.fragment_placedb_main, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlacedbMainBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block and report its ID.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the earliest:
      // with tlPlaceDBMain and toolbar both absent, id holds R.id.tlPlaceDBMain at the break.
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.tlPlaceDBMain;
      TabLayout tlPlaceDBMain = ViewBindings.findChildViewById(rootView, id);
      if (tlPlaceDBMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPlaceDBHeaderBack;
      AppCompatImageView tvPlaceDBHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceDBHeaderBack == null) {
        break missingId;
      }

      id = R.id.tvPlaceDBHeaderSearch;
      TextView tvPlaceDBHeaderSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceDBHeaderSearch == null) {
        break missingId;
      }

      id = R.id.vpPlaceDBMain;
      ViewPager2 vpPlaceDBMain = ViewBindings.findChildViewById(rootView, id);
      if (vpPlaceDBMain == null) {
        break missingId;
      }

      return new FragmentPlacedbMainBinding((ConstraintLayout) rootView, header, tlPlaceDBMain,
          toolbar, tvPlaceDBHeaderBack, tvPlaceDBHeaderSearch, vpPlaceDBMain);
    }
    // Reached only through a break, with id set to the failing lookup; getResourceName turns the
    // int into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
