/*
 * Binds the post-create image gallery layout to typed fields. It covers the header, the submit
 * text, a settings row with filter, cover and remove controls, the media slider, a tooltip
 * container and a ViewPager2. inflate builds the tree from
 * R.layout.fragment_cmu_post_create_image_gallery and hands it to bind. bind finds each of nine
 * required views under the root and passes them to the private constructor. The RelativeLayout
 * root is kept for getRoot. If any lookup comes back null, bind throws a NullPointerException
 * naming the first missing id instead of returning a partly filled binding.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.cmuPostCreateMediaSliderView.CmuPostCreateMediaSliderView;
import com.nhaarman.supertooltips.ToolTipRelativeLayout;

public final class FragmentCmuPostCreateImageGalleryBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it must be a RelativeLayout, because bind casts to that type before
   * construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView filterButton;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final TextView headerSubmit;

  @NonNull
  public final ConstraintLayout imageSettingsLayout;

  /**
   * Held as the project's own slider view type, so callers reach its methods without a cast.
   */
  @NonNull
  public final CmuPostCreateMediaSliderView imageSliderHorizontalScrollview;

  @NonNull
  public final TextView removeButton;

  @NonNull
  public final SimpleDraweeView setCoverButton;

  /**
   * Typed as the supertooltips ToolTipRelativeLayout, which is the container tooltips are shown
   * in.
   */
  @NonNull
  public final ToolTipRelativeLayout tooltipRelativeLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  private FragmentCmuPostCreateImageGalleryBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView filterButton, @NonNull ConstraintLayout header,
      @NonNull TextView headerSubmit, @NonNull ConstraintLayout imageSettingsLayout,
      @NonNull CmuPostCreateMediaSliderView imageSliderHorizontalScrollview,
      @NonNull TextView removeButton, @NonNull SimpleDraweeView setCoverButton,
      @NonNull ToolTipRelativeLayout tooltipRelativeLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.filterButton = filterButton;
    this.header = header;
    this.headerSubmit = headerSubmit;
    this.imageSettingsLayout = imageSettingsLayout;
    this.imageSliderHorizontalScrollview = imageSliderHorizontalScrollview;
    this.removeButton = removeButton;
    this.setCoverButton = setCoverButton;
    this.tooltipRelativeLayout = tooltipRelativeLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCmuPostCreateImageGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that produces an unattached tree; the caller adds getRoot to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCmuPostCreateImageGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on; the inflater gets false and only uses parent for layout
    // params. Attaching happens in the next step, and only when asked. If attachToParent is true,
    // parent cannot be null.
    View root = inflater.inflate(R.layout.fragment_cmu_post_create_image_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCmuPostCreateImageGalleryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error code after it, while
    // the success path returns from inside. Because id is reassigned before every lookup, it names
    // the failing view at the jump.
    missingId: {
      id = R.id.filterButton;
      // Lookups run in the order shown and stop at the first null, so only one missing view is
      // reported even when several are absent.
      SimpleDraweeView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_submit;
      TextView headerSubmit = ViewBindings.findChildViewById(rootView, id);
      if (headerSubmit == null) {
        break missingId;
      }

      id = R.id.imageSettingsLayout;
      ConstraintLayout imageSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageSettingsLayout == null) {
        break missingId;
      }

      id = R.id.image_slider_horizontal_scrollview;
      // The declared type of each local decides the cast applied to findChildViewById's result. If
      // the view under this id is some other class, a ClassCastException is thrown here rather
      // than the missing-view error.
      CmuPostCreateMediaSliderView imageSliderHorizontalScrollview = ViewBindings.findChildViewById(rootView, id);
      if (imageSliderHorizontalScrollview == null) {
        break missingId;
      }

      id = R.id.removeButton;
      TextView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.setCoverButton;
      SimpleDraweeView setCoverButton = ViewBindings.findChildViewById(rootView, id);
      if (setCoverButton == null) {
        break missingId;
      }

      id = R.id.tooltipRelativeLayout;
      ToolTipRelativeLayout tooltipRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tooltipRelativeLayout == null) {
        break missingId;
      }

      id = R.id.view_pager_2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only after all nine views were found; the root cast happens here, after the
      // lookups.
      return new FragmentCmuPostCreateImageGalleryBinding((RelativeLayout) rootView, filterButton,
          header, headerSubmit, imageSettingsLayout, imageSliderHorizontalScrollview, removeButton,
          setCoverButton, tooltipRelativeLayout, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the id left by the last lookup, e.g. R.id.removeButton if that was
    // the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
