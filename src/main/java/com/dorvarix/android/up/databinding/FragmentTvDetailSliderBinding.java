/*
 * Binds the TV detail slider layout, whose ConstraintLayout root holds one ViewPager. inflate
 * builds the tree, and bind resolves the pager by id. bind either returns the binding or throws a
 * NullPointerException that names the missing id.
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
import androidx.viewpager.widget.ViewPager;

import com.dorvarix.android.up.R;

public final class FragmentTvDetailSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager sliderViewPager;

  private FragmentTvDetailSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager sliderViewPager) {
    this.rootView = rootView;
    this.sliderViewPager = sliderViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTvDetailSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false, so the result is the layout's own root. parent only shapes the layout
   * params unless attachToParent asks for addView, which needs a non-null parent.
   */
  @NonNull
  public static FragmentTvDetailSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tv_detail_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvDetailSliderBinding bind(@NonNull View rootView) {
    // With a single required view no labelled block is needed: a null result throws at once with
    // the id's resource name.
    int id = R.id.sliderViewPager;
    ViewPager sliderViewPager = ViewBindings.findChildViewById(rootView, id);
    if (sliderViewPager == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast requires the slider layout's root to be a ConstraintLayout.
    return new FragmentTvDetailSliderBinding((ConstraintLayout) rootView, sliderViewPager);
  }
}
