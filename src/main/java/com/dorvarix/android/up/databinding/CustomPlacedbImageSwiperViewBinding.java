/*
 * Binds the image swiper layout: a ConstraintLayout root holding a ViewPager2, an indicator row,
 * an empty-state image, an overlay image and two tag cards with their texts. inflate creates the
 * view and passes it to bind, which checks each required child by id and hands them to the private
 * constructor to store in final fields. The first missing id ends binding with a
 * NullPointerException carrying its resource name. A root of any type other than ConstraintLayout
 * fails with ClassCastException.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class CustomPlacedbImageSwiperViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, so this field and getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clImageSwiperView;

  @NonNull
  public final SimpleDraweeView emptyImageView;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final SimpleDraweeView overlay;

  @NonNull
  public final CardView tagOnCampaignCard;

  @NonNull
  public final TextView tagOnCampaignText;

  @NonNull
  public final TextView tagOnCover;

  @NonNull
  public final CardView tagOnCoverCard;

  @NonNull
  public final ViewPager2 viewPager2;

  private CustomPlacedbImageSwiperViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImageSwiperView, @NonNull SimpleDraweeView emptyImageView,
      @NonNull LinearLayout indicatorLayout, @NonNull SimpleDraweeView overlay,
      @NonNull CardView tagOnCampaignCard, @NonNull TextView tagOnCampaignText,
      @NonNull TextView tagOnCover, @NonNull CardView tagOnCoverCard,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.clImageSwiperView = clImageSwiperView;
    this.emptyImageView = emptyImageView;
    this.indicatorLayout = indicatorLayout;
    this.overlay = overlay;
    this.tagOnCampaignCard = tagOnCampaignCard;
    this.tagOnCampaignText = tagOnCampaignText;
    this.tagOnCover = tagOnCover;
    this.tagOnCoverCard = tagOnCoverCard;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomPlacedbImageSwiperViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomPlacedbImageSwiperViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because false is passed here, the inflater only uses parent for layout parameters. When
    // attachToParent is true the view is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_placedb_image_swiper_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomPlacedbImageSwiperViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Falling out of this block means a lookup returned null, and id still holds that lookup's id
    // because each assignment precedes its lookup. For example, if the layout has no overlay,
    // emptyImageView and indicatorLayout succeed, the break at overlay leaves id equal to
    // R.id.overlay, and the message names that resource.
    missingId: {
      // This cast runs before any lookup, so a wrong root type throws ClassCastException before
      // any missing child is reported.
      ConstraintLayout clImageSwiperView = (ConstraintLayout) rootView;

      id = R.id.emptyImageView;
      SimpleDraweeView emptyImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyImageView == null) {
        break missingId;
      }

      id = R.id.indicatorLayout;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.overlay;
      SimpleDraweeView overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.tagOnCampaignCard;
      CardView tagOnCampaignCard = ViewBindings.findChildViewById(rootView, id);
      if (tagOnCampaignCard == null) {
        break missingId;
      }

      id = R.id.tagOnCampaignText;
      TextView tagOnCampaignText = ViewBindings.findChildViewById(rootView, id);
      if (tagOnCampaignText == null) {
        break missingId;
      }

      id = R.id.tagOnCover;
      TextView tagOnCover = ViewBindings.findChildViewById(rootView, id);
      if (tagOnCover == null) {
        break missingId;
      }

      id = R.id.tagOnCoverCard;
      CardView tagOnCoverCard = ViewBindings.findChildViewById(rootView, id);
      if (tagOnCoverCard == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root is cast a second time here, and both casts yield the same object.
      return new CustomPlacedbImageSwiperViewBinding((ConstraintLayout) rootView, clImageSwiperView,
          emptyImageView, indicatorLayout, overlay, tagOnCampaignCard, tagOnCampaignText,
          tagOnCover, tagOnCoverCard, viewPager2);
    }
    // Reached only through a break, so id is always one of the ids set above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
