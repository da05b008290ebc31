/*
 * Binds the campaign media slider layout's views to typed fields: an ImageView, a
 * HorizontalScrollView, a RelativeLayout and a RecyclerView under a ConstraintLayout root. Both
 * inflate methods end in bind, and bind can also take a root that was inflated elsewhere. bind
 * looks each child up once, in a fixed order, and stops at the first absent one, so a returned
 * instance holds all four views.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class UlCampaignMediaSliderViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addMedia;

  @NonNull
  public final HorizontalScrollView imageSliderHorizontalScrollview;

  @NonNull
  public final RelativeLayout imageSliderLayout;

  @NonNull
  public final RecyclerView imageSliderRecyclerView;

  /**
   * Private, so instances come only from bind, which hands over views it has already checked for
   * null.
   */
  private UlCampaignMediaSliderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addMedia,
      @NonNull HorizontalScrollView imageSliderHorizontalScrollview,
      @NonNull RelativeLayout imageSliderLayout, @NonNull RecyclerView imageSliderRecyclerView) {
    this.rootView = rootView;
    this.addMedia = addMedia;
    this.imageSliderHorizontalScrollview = imageSliderHorizontalScrollview;
    this.imageSliderLayout = imageSliderLayout;
    this.imageSliderRecyclerView = imageSliderRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UlCampaignMediaSliderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so the parent only shapes the layout params.
   * The view is added by addView only when attachToParent is true, and that path needs a non-null
   * parent or addView throws a NullPointerException.
   */
  @NonNull
  public static UlCampaignMediaSliderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ul_campaign_media_slider_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UlCampaignMediaSliderViewBinding bind(@NonNull View rootView) {
    // Any lookup that comes back empty breaks out to the missing-view error below.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that was not found.
    missingId: {
      id = R.id.add_media;
      ImageView addMedia = ViewBindings.findChildViewById(rootView, id);
      if (addMedia == null) {
        break missingId;
      }

      id = R.id.image_slider_horizontal_scrollview;
      HorizontalScrollView imageSliderHorizontalScrollview = ViewBindings.findChildViewById(rootView, id);
      if (imageSliderHorizontalScrollview == null) {
        break missingId;
      }

      id = R.id.image_slider_layout;
      RelativeLayout imageSliderLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageSliderLayout == null) {
        break missingId;
      }

      id = R.id.image_slider_recycler_view;
      RecyclerView imageSliderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (imageSliderRecyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new UlCampaignMediaSliderViewBinding((ConstraintLayout) rootView, addMedia,
          imageSliderHorizontalScrollview, imageSliderLayout, imageSliderRecyclerView);
    }
    // getResourceName turns the int ID into its package-qualified name, so the message names the
    // missing view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
