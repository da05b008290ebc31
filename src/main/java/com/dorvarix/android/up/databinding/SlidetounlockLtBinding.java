/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent, so the parent
 * itself acts as the binding root. inflate adds the slidetounlock_lt views to parent and then
 * binds parent. bind resolves the background layout, the label and the SeekBar by id. The root is
 * typed as plain View because it is whatever view bind was given.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class SlidetounlockLtBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout sliderBg;

  @NonNull
  public final TextView sliderLabel;

  @NonNull
  public final SeekBar sliderSeekbar;

  private SlidetounlockLtBinding(@NonNull View rootView, @NonNull RelativeLayout sliderBg,
      @NonNull TextView sliderLabel, @NonNull SeekBar sliderSeekbar) {
    this.rootView = rootView;
    this.sliderBg = sliderBg;
    this.sliderLabel = sliderLabel;
    this.sliderSeekbar = sliderSeekbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SlidetounlockLtBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views are added to it and it becomes the binding
    // root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to the non-null parent. Its return value is not
    // used; parent itself is bound next.
    inflater.inflate(R.layout.slidetounlock_lt, parent);
    return bind(parent);
  }

  @NonNull
  public static SlidetounlockLtBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // Lookups search under rootView, so when called from inflate they find the views just added to
    // parent. A failed lookup leaves its id here for the message below.
    missingId: {
      id = R.id.slider_bg;
      RelativeLayout sliderBg = ViewBindings.findChildViewById(rootView, id);
      if (sliderBg == null) {
        break missingId;
      }

      id = R.id.slider_label;
      TextView sliderLabel = ViewBindings.findChildViewById(rootView, id);
      if (sliderLabel == null) {
        break missingId;
      }

      id = R.id.slider_seekbar;
      SeekBar sliderSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (sliderSeekbar == null) {
        break missingId;
      }

      return new SlidetounlockLtBinding(rootView, sliderBg, sliderLabel, sliderSeekbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
