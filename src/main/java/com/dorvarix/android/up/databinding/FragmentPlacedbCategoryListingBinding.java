/*
 * Binds the fragment_placedb_category_listing layout to typed fields under a ConstraintLayout
 * root: a header LinearLayout, two TextViews headerBack and headerMainText, a Toolbar and a
 * ViewPager2. inflate builds the tree and hands it to bind. bind checks each id in a fixed order
 * and stops at the first one missing to report it. Otherwise it passes the found views to the
 * private constructor, which stores each of them once in a final field.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvarix.android.up.R;

public final class FragmentPlacedbCategoryListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView headerBack;

  @NonNull
  public final TextView headerMainText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager2 vpPlaceDBCategoryListing;

  /**
   * Reachable only through bind, which has already ensured that none of the arguments is null.
   */
  private FragmentPlacedbCategoryListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout header, @NonNull TextView headerBack, @NonNull TextView headerMainText,
      @NonNull Toolbar toolbar, @NonNull ViewPager2 vpPlaceDBCategoryListing) {
    this.rootView = rootView;
    this.header = header;
    this.headerBack = headerBack;
    this.headerMainText = headerMainText;
    this.toolbar = toolbar;
    this.vpPlaceDBCategoryListing = vpPlaceDBCategoryListing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlacedbCategoryListingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container LayoutParams; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlacedbCategoryListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the layout root; the manual addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_placedb_category_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlacedbCategoryListingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Checks run in the order header, headerBack, headerMainText, toolbar,
    // vpPlaceDBCategoryListing. The error names only the first missing one, even if later ones are
    // missing too.
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerBack;
      TextView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.headerMainText;
      TextView headerMainText = ViewBindings.findChildViewById(rootView, id);
      if (headerMainText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vpPlaceDBCategoryListing;
      ViewPager2 vpPlaceDBCategoryListing = ViewBindings.findChildViewById(rootView, id);
      if (vpPlaceDBCategoryListing == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, which is reached only when all five
      // views exist.
      return new FragmentPlacedbCategoryListingBinding((ConstraintLayout) rootView, header,
          headerBack, headerMainText, toolbar, vpPlaceDBCategoryListing);
    }
    // Example: if header and headerBack are found but headerMainText is not, id still holds
    // R.id.headerMainText, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
