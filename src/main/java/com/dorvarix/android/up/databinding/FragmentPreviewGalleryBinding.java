/*
 * Binds the fragment_preview_gallery layout to typed fields. Either inflate overload loads the
 * layout and passes its root to bind. bind finds eleven views by ID, including a RecyclerView, a
 * SimpleDraweeView, a ToolTipRelativeLayout and a CmuPostCreateMediaSliderView. It hands them,
 * with the root cast to ConstraintLayout, to the private constructor. A missing view stops the
 * lookups with a NullPointerException naming its ID, and getRoot returns the root.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;
import com.dorvarix.android.up.ui.general.view.cmuPostCreateMediaSliderView.CmuPostCreateMediaSliderView;
import com.nhaarman.supertooltips.ToolTipRelativeLayout;

public final class FragmentPreviewGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView downloadButton;

  @NonNull
  public final TextView headerConfirm;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView headerTitle;

  /**
   * Typed as SimpleDraweeView rather than a plain ImageView, so the view with this ID must be that
   * class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView imageEditButton;

  @NonNull
  public final ConstraintLayout imageSettingsLayout;

  @NonNull
  public final CmuPostCreateMediaSliderView imageSliderHorizontalScrollview;

  @NonNull
  public final ConstraintLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView removeButton;

  @NonNull
  public final ToolTipRelativeLayout tooltipRelativeLayout;

  /**
   * Besides the root, four TextView and three ConstraintLayout arguments are positional, so
   * swapping two of the same type compiles but binds the wrong view.
   */
  private FragmentPreviewGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView downloadButton, @NonNull TextView headerConfirm,
      @NonNull ConstraintLayout headerLayout, @NonNull TextView headerTitle,
      @NonNull SimpleDraweeView imageEditButton, @NonNull ConstraintLayout imageSettingsLayout,
      @NonNull CmuPostCreateMediaSliderView imageSliderHorizontalScrollview,
      @NonNull ConstraintLayout loadingLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView removeButton, @NonNull ToolTipRelativeLayout tooltipRelativeLayout) {
    this.rootView = rootView;
    this.downloadButton = downloadButton;
    this.headerConfirm = headerConfirm;
    this.headerLayout = headerLayout;
    this.headerTitle = headerTitle;
    this.imageEditButton = imageEditButton;
    this.imageSettingsLayout = imageSettingsLayout;
    this.imageSliderHorizontalScrollview = imageSliderHorizontalScrollview;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.removeButton = removeButton;
    this.tooltipRelativeLayout = tooltipRelativeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and returns the detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off keeps the returned view the layout root; the parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_preview_gallery, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewGalleryBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first missing one, leave the block and report its ID.
    int id;
    missingId: {
      // Eleven checks run in field order; with downloadButton missing, the block is left at once
      // and the remaining ten views are not looked up.
      id = R.id.downloadButton;
      TextView downloadButton = ViewBindings.findChildViewById(rootView, id);
      if (downloadButton == null) {
        break missingId;
      }

      id = R.id.headerConfirm;
      TextView headerConfirm = ViewBindings.findChildViewById(rootView, id);
      if (headerConfirm == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.imageEditButton;
      SimpleDraweeView imageEditButton = ViewBindings.findChildViewById(rootView, id);
      if (imageEditButton == null) {
        break missingId;
      }

      id = R.id.imageSettingsLayout;
      ConstraintLayout imageSettingsLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageSettingsLayout == null) {
        break missingId;
      }

      // The ID is image_slider_horizontal_scrollview while the field is
      // imageSliderHorizontalScrollview, so a missing-view error shows the underscored name, not
      // the field name.
      id = R.id.image_slider_horizontal_scrollview;
      CmuPostCreateMediaSliderView imageSliderHorizontalScrollview = ViewBindings.findChildViewById(rootView, id);
      if (imageSliderHorizontalScrollview == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      ConstraintLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // recyclerView is the ninth check, so it is reported only when the first eight views were
      // found.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.removeButton;
      TextView removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      id = R.id.tooltipRelativeLayout;
      ToolTipRelativeLayout tooltipRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (tooltipRelativeLayout == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the root must be a ConstraintLayout for
      // this cast.
      return new FragmentPreviewGalleryBinding((ConstraintLayout) rootView, downloadButton,
          headerConfirm, headerLayout, headerTitle, imageEditButton, imageSettingsLayout,
          imageSliderHorizontalScrollview, loadingLayout, recyclerView, removeButton,
          tooltipRelativeLayout);
    }
    // id holds the lookup that broke out of the block; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
