/*
 * Binds the item_cmu_post_detail_slider layout, which pairs a TabLayout with a ViewPager2 under a
 * ConstraintLayout root. inflate builds the view tree and hands it to bind. bind finds both
 * children by id and returns the binding, or throws a NullPointerException naming the first id it
 * could not find. This class does no wiring between the tabs and the pager; it only resolves them.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.dorvarix.android.up.R;

public final class ItemCmuPostDetailSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tlCMUPostDetail;

  @NonNull
  public final ViewPager2 vp2CMUPostDetailSlider;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private ItemCmuPostDetailSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tlCMUPostDetail, @NonNull ViewPager2 vp2CMUPostDetailSlider) {
    this.rootView = rootView;
    this.tlCMUPostDetail = tlCMUPostDetail;
    this.vp2CMUPostDetailSlider = vp2CMUPostDetailSlider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuPostDetailSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuPostDetailSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so addView below is the only way the view gets attached;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_cmu_post_detail_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuPostDetailSliderBinding bind(@NonNull View rootView) {
    int id;
    // The tab lookup runs first, so a layout missing both views reports tlCMUPostDetail. The pager
    // lookup runs only after the tabs are found.
    missingId: {
      id = R.id.tlCMUPostDetail;
      TabLayout tlCMUPostDetail = ViewBindings.findChildViewById(rootView, id);
      if (tlCMUPostDetail == null) {
        break missingId;
      }

      id = R.id.vp2CMUPostDetailSlider;
      ViewPager2 vp2CMUPostDetailSlider = ViewBindings.findChildViewById(rootView, id);
      if (vp2CMUPostDetailSlider == null) {
        break missingId;
      }

      return new ItemCmuPostDetailSliderBinding((ConstraintLayout) rootView, tlCMUPostDetail,
          vp2CMUPostDetailSlider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
