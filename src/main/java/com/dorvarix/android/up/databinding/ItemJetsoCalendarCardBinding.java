/*
 * Gives typed access to five views in the item_jetso_calendar_card layout: two SimpleDraweeView
 * images, two text labels, and a nested ConstraintLayout separate from the ConstraintLayout root.
 * inflate creates the layout and passes it to bind. bind must find all five before it builds the
 * binding, and otherwise throws with the first missing id.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemJetsoCalendarCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by R.id.gift_rank_img, the only id here spelled differently from its field, so
   * searching the layout for the field name will not find it.
   */
  @NonNull
  public final SimpleDraweeView giftRankImg;

  /**
   * A child layout found by id under the root, not the root itself; getRoot returns the other
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout jsCalCardConstraintLayout;

  @NonNull
  public final TextView jsCalCardDateLabel;

  @NonNull
  public final SimpleDraweeView jsCalCardImage;

  @NonNull
  public final TextView jsCalCardTitle;

  /**
   * Private, so a card binding can only be obtained through bind or inflate, which ensure every
   * argument is non-null.
   */
  private ItemJetsoCalendarCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView giftRankImg,
      @NonNull ConstraintLayout jsCalCardConstraintLayout, @NonNull TextView jsCalCardDateLabel,
      @NonNull SimpleDraweeView jsCalCardImage, @NonNull TextView jsCalCardTitle) {
    this.rootView = rootView;
    this.giftRankImg = giftRankImg;
    this.jsCalCardConstraintLayout = jsCalCardConstraintLayout;
    this.jsCalCardDateLabel = jsCalCardDateLabel;
    this.jsCalCardImage = jsCalCardImage;
    this.jsCalCardTitle = jsCalCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJetsoCalendarCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJetsoCalendarCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView attaches separately, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_jetso_calendar_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJetsoCalendarCardBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    // Lookups run in this order: gift_rank_img, the nested layout, the date label, the card image,
    // the title. The first absent one ends the block and is the one named in the error.
    missingId: {
      id = R.id.gift_rank_img;
      SimpleDraweeView giftRankImg = ViewBindings.findChildViewById(rootView, id);
      if (giftRankImg == null) {
        break missingId;
      }

      id = R.id.jsCalCardConstraintLayout;
      ConstraintLayout jsCalCardConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (jsCalCardConstraintLayout == null) {
        break missingId;
      }

      id = R.id.jsCalCardDateLabel;
      TextView jsCalCardDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (jsCalCardDateLabel == null) {
        break missingId;
      }

      id = R.id.jsCalCardImage;
      SimpleDraweeView jsCalCardImage = ViewBindings.findChildViewById(rootView, id);
      if (jsCalCardImage == null) {
        break missingId;
      }

      id = R.id.jsCalCardTitle;
      TextView jsCalCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (jsCalCardTitle == null) {
        break missingId;
      }

      // Two SimpleDraweeViews and two TextViews are passed positionally, so swapping them would
      // still compile. The order must match the constructor.
      return new ItemJetsoCalendarCardBinding((ConstraintLayout) rootView, giftRankImg,
          jsCalCardConstraintLayout, jsCalCardDateLabel, jsCalCardImage, jsCalCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
