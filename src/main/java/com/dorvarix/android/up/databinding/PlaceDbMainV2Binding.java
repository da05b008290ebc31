/*
 * Inflates or wraps place_db_main_v2, a ConstraintLayout screen with a LinearLayout header, a
 * ConstraintLayout toolbar, a back image, bookmark and search text views, a progress bar and a
 * RefreshRecyclerView. bind resolves these seven ids in a fixed order and builds the binding only
 * when all of them are found. The first missing id stops the lookups and is reported by resource
 * name in a NullPointerException. Both inflate overloads pass the freshly inflated root straight
 * to bind.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;
import com.dorvarix.android.up.widget.refreshRecyclerView.RefreshRecyclerView;

public final class PlaceDbMainV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the AppBarLayout headers in the other bindings, this header is a LinearLayout child
   * found by id, not the root itself.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RefreshRecyclerView rvPlaceDBMainV2;

  /**
   * A ConstraintLayout child under the toolbar id, not an appcompat Toolbar widget.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatImageView tvPlaceDBHeaderBack;

  @NonNull
  public final TextView tvPlaceDBHeaderBookmark;

  @NonNull
  public final TextView tvPlaceDBHeaderSearch;

  private PlaceDbMainV2Binding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout header,
      @NonNull ProgressBar progressBar, @NonNull RefreshRecyclerView rvPlaceDBMainV2,
      @NonNull ConstraintLayout toolbar, @NonNull AppCompatImageView tvPlaceDBHeaderBack,
      @NonNull TextView tvPlaceDBHeaderBookmark, @NonNull TextView tvPlaceDBHeaderSearch) {
    this.rootView = rootView;
    this.header = header;
    this.progressBar = progressBar;
    this.rvPlaceDBMainV2 = rvPlaceDBMainV2;
    this.toolbar = toolbar;
    this.tvPlaceDBHeaderBack = tvPlaceDBHeaderBack;
    this.tvPlaceDBHeaderBookmark = tvPlaceDBHeaderBookmark;
    this.tvPlaceDBHeaderSearch = tvPlaceDBHeaderSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceDbMainV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceDbMainV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root parent-typed layout params; attaching is
    // done next only if asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.place_db_main_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceDbMainV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvPlaceDBMainV2;
      RefreshRecyclerView rvPlaceDBMainV2 = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaceDBMainV2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The assignment fixes the expected class, so a real Toolbar under this id would throw
      // ClassCastException rather than be reported as missing.
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPlaceDBHeaderBack;
      AppCompatImageView tvPlaceDBHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceDBHeaderBack == null) {
        break missingId;
      }

      id = R.id.tvPlaceDBHeaderBookmark;
      TextView tvPlaceDBHeaderBookmark = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceDBHeaderBookmark == null) {
        break missingId;
      }

      id = R.id.tvPlaceDBHeaderSearch;
      TextView tvPlaceDBHeaderSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceDBHeaderSearch == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root comes after every lookup, so a root of another type
      // surfaces only when all seven children are present.
      return new PlaceDbMainV2Binding((ConstraintLayout) rootView, header, progressBar,
          rvPlaceDBMainV2, toolbar, tvPlaceDBHeaderBack, tvPlaceDBHeaderBookmark,
          tvPlaceDBHeaderSearch);
    }
    // Example: if tvPlaceDBHeaderBookmark is absent, the first five lookups pass, id keeps that
    // resource, and the message names it while search is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
