/*
 * Binds the select_photo_menu layout, a RelativeLayout root, to eleven typed child fields of mixed
 * types: LinearLayout, TextView, CardView and plain View. inflate creates the tree and hands its
 * root to bind. bind resolves every child by id, one after another, and builds the binding only if
 * all eleven exist. Otherwise it throws a NullPointerException naming the first id whose lookup
 * returned null.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class SelectPhotoMenuBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot(); unlike the other fields, it is not looked up
   * by id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout cameraLayout;

  @NonNull
  public final TextView cameraName;

  @NonNull
  public final CardView cancel;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final TextView cancelName;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final LinearLayout galleryLayout;

  @NonNull
  public final TextView galleryName;

  @NonNull
  public final TextView selectMsg;

  /**
   * Typed as plain View, as is view2, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private SelectPhotoMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cameraLayout, @NonNull TextView cameraName, @NonNull CardView cancel,
      @NonNull LinearLayout cancelLayout, @NonNull TextView cancelName, @NonNull CardView cvItem,
      @NonNull LinearLayout galleryLayout, @NonNull TextView galleryName,
      @NonNull TextView selectMsg, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.cameraLayout = cameraLayout;
    this.cameraName = cameraName;
    this.cancel = cancel;
    this.cancelLayout = cancelLayout;
    this.cancelName = cancelName;
    this.cvItem = cvItem;
    this.galleryLayout = galleryLayout;
    this.galleryName = galleryName;
    this.selectMsg = selectMsg;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPhotoMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the menu tree with no parent, so it is neither attached nor given a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPhotoMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's root rather than parent, and that
    // root is what bind takes as its argument.
    View root = inflater.inflate(R.layout.select_photo_menu, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPhotoMenuBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // The eleven lookups run in field order, with id updated before each, so the break below
    // leaves the failing id in place. For example, a layout lacking only view2 passes ten checks
    // and reports R.id.view2.
    missingId: {
      id = R.id.camera_layout;
      // findChildViewById's generic return type is inferred from the variable. A view of another
      // class under this id would fail with ClassCastException, not the missing-view error.
      LinearLayout cameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayout == null) {
        break missingId;
      }

      id = R.id.cameraName;
      TextView cameraName = ViewBindings.findChildViewById(rootView, id);
      if (cameraName == null) {
        break missingId;
      }

      id = R.id.cancel;
      CardView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.cancel_layout;
      LinearLayout cancelLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.cancelName;
      TextView cancelName = ViewBindings.findChildViewById(rootView, id);
      if (cancelName == null) {
        break missingId;
      }

      id = R.id.cv_item;
      CardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.gallery_layout;
      LinearLayout galleryLayout = ViewBindings.findChildViewById(rootView, id);
      if (galleryLayout == null) {
        break missingId;
      }

      id = R.id.galleryName;
      TextView galleryName = ViewBindings.findChildViewById(rootView, id);
      if (galleryName == null) {
        break missingId;
      }

      id = R.id.select_msg;
      TextView selectMsg = ViewBindings.findChildViewById(rootView, id);
      if (selectMsg == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups, so a wrong root type
      // surfaces only once every child has been found.
      return new SelectPhotoMenuBinding((RelativeLayout) rootView, cameraLayout, cameraName, cancel,
          cancelLayout, cancelName, cvItem, galleryLayout, galleryName, selectMsg, view1, view2);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
