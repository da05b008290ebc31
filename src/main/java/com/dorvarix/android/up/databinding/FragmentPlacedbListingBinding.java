/*
 * Binds the fragment_placedb_listing layout to typed fields. These cover a location permission
 * ConstraintLayout and a TextView named tvPlaceDBListingLocationBtn, a ProgressBar, and two
 * RecyclerViews. They also cover two included layouts, each wrapped in its own binding:
 * CustomNoBookmarkBinding and ItemRewardListLastBinding. inflate creates the tree and hands it to
 * bind, which looks up each id in turn. bind wraps each include as soon as its root is found and
 * builds the binding only if no id is missing. The fields are final and set once, so the binding
 * keeps pointing at the views of the tree it was bound to.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class FragmentPlacedbListingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPlaceDBListingLocationPermission;

  @NonNull
  public final ProgressBar loadingHint;

  /**
   * Nested binding over the root view of an included layout; its own fields give access to the
   * views inside that include.
   */
  @NonNull
  public final CustomNoBookmarkBinding placeDBListingEmpty;

  /**
   * Also a nested binding over an include, of a different binding type than placeDBListingEmpty.
   */
  @NonNull
  public final ItemRewardListLastBinding placeDBListingEmptyBottom;

  @NonNull
  public final RecyclerView rvPlaceDBListingCategory;

  @NonNull
  public final RecyclerView rvPlaceDBListingContent;

  @NonNull
  public final TextView tvPlaceDBListingLocationBtn;

  /**
   * Private; only bind calls it, after every argument has been found non-null.
   */
  private FragmentPlacedbListingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPlaceDBListingLocationPermission,
      @NonNull ProgressBar loadingHint, @NonNull CustomNoBookmarkBinding placeDBListingEmpty,
      @NonNull ItemRewardListLastBinding placeDBListingEmptyBottom,
      @NonNull RecyclerView rvPlaceDBListingCategory,
      @NonNull RecyclerView rvPlaceDBListingContent,
      @NonNull TextView tvPlaceDBListingLocationBtn) {
    this.rootView = rootView;
    this.clPlaceDBListingLocationPermission = clPlaceDBListingLocationPermission;
    this.loadingHint = loadingHint;
    this.placeDBListingEmpty = placeDBListingEmpty;
    this.placeDBListingEmptyBottom = placeDBListingEmptyBottom;
    this.rvPlaceDBListingCategory = rvPlaceDBListingCategory;
    this.rvPlaceDBListingContent = rvPlaceDBListingContent;
    this.tvPlaceDBListingLocationBtn = tvPlaceDBListingLocationBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlacedbListingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned unattached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlacedbListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the return value as the layout root for bind; with attachToParent true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_placedb_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlacedbListingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups follow the constructor's parameter order, so with several ids missing the message
    // names only the earliest in that order.
    missingId: {
      id = R.id.clPlaceDBListingLocationPermission;
      ConstraintLayout clPlaceDBListingLocationPermission = ViewBindings.findChildViewById(rootView, id);
      if (clPlaceDBListingLocationPermission == null) {
        break missingId;
      }

      id = R.id.loadingHint;
      ProgressBar loadingHint = ViewBindings.findChildViewById(rootView, id);
      if (loadingHint == null) {
        break missingId;
      }

      id = R.id.placeDBListingEmpty;
      // The include's root comes back as a plain View and is wrapped at once, before the next id
      // is looked up, so the binding holds a typed view of the include rather than the bare root.
      View placeDBListingEmpty = ViewBindings.findChildViewById(rootView, id);
      if (placeDBListingEmpty == null) {
        break missingId;
      }
      CustomNoBookmarkBinding binding_placeDBListingEmpty = CustomNoBookmarkBinding.bind(placeDBListingEmpty);

      id = R.id.placeDBListingEmptyBottom;
      View placeDBListingEmptyBottom = ViewBindings.findChildViewById(rootView, id);
      if (placeDBListingEmptyBottom == null) {
        break missingId;
      }
      ItemRewardListLastBinding binding_placeDBListingEmptyBottom = ItemRewardListLastBinding.bind(placeDBListingEmptyBottom);

      id = R.id.rvPlaceDBListingCategory;
      RecyclerView rvPlaceDBListingCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaceDBListingCategory == null) {
        break missingId;
      }

      id = R.id.rvPlaceDBListingContent;
      RecyclerView rvPlaceDBListingContent = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaceDBListingContent == null) {
        break missingId;
      }

      id = R.id.tvPlaceDBListingLocationBtn;
      TextView tvPlaceDBListingLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceDBListingLocationBtn == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and runs only after all seven lookups have
      // succeeded.
      return new FragmentPlacedbListingBinding((ConstraintLayout) rootView,
          clPlaceDBListingLocationPermission, loadingHint, binding_placeDBListingEmpty,
          binding_placeDBListingEmptyBottom, rvPlaceDBListingCategory, rvPlaceDBListingContent,
          tvPlaceDBListingLocationBtn);
    }
    // Example: if every view up to rvPlaceDBListingCategory is found but rvPlaceDBListingContent
    // is not, id still holds R.id.rvPlaceDBListingContent, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
