/*
 * Binds the custom_community_alert layout, whose root is a CardView holding a Lottie animation,
 * two SimpleDraweeView images, three text lines and two FancyButton buttons. inflate creates the
 * hierarchy and passes it to bind. bind checks each child by id in turn and either builds the
 * binding or throws for the first absent one. The root is exposed twice, as getRoot() and as the
 * cardView field.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class CustomCommunityAlertBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LottieAnimationView animView;

  /**
   * The same object as rootView: bind assigns it from the root rather than looking it up.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final SimpleDraweeView ivCmuLevelUp;

  @NonNull
  public final TextView lineText1;

  @NonNull
  public final TextView lineText2;

  @NonNull
  public final TextView lineText3;

  @NonNull
  public final FancyButton negativeBtn;

  @NonNull
  public final FancyButton positiveBtn;

  private CustomCommunityAlertBinding(@NonNull CardView rootView,
      @NonNull LottieAnimationView animView, @NonNull CardView cardView,
      @NonNull SimpleDraweeView imageView, @NonNull SimpleDraweeView ivCmuLevelUp,
      @NonNull TextView lineText1, @NonNull TextView lineText2, @NonNull TextView lineText3,
      @NonNull FancyButton negativeBtn, @NonNull FancyButton positiveBtn) {
    this.rootView = rootView;
    this.animView = animView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.ivCmuLevelUp = ivCmuLevelUp;
    this.lineText1 = lineText1;
    this.lineText2 = lineText2;
    this.lineText3 = lineText3;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCommunityAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCommunityAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; addView attaches the view afterwards when
    // asked. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_community_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCommunityAlertBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // id is reassigned before each of the eight lookups, so after a break it holds the id that
    // failed. Only the first null lookup is ever reported.
    missingId: {
      id = R.id.anim_view;
      LottieAnimationView animView = ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      // The root itself becomes cardView, because findChildViewById only searches beneath the root
      // and could not return it. The cast requires a CardView root; any other type throws
      // ClassCastException.
      CardView cardView = (CardView) rootView;

      id = R.id.image_view;
      SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivCmuLevelUp;
      SimpleDraweeView ivCmuLevelUp = ViewBindings.findChildViewById(rootView, id);
      if (ivCmuLevelUp == null) {
        break missingId;
      }

      id = R.id.lineText1;
      TextView lineText1 = ViewBindings.findChildViewById(rootView, id);
      if (lineText1 == null) {
        break missingId;
      }

      id = R.id.lineText2;
      TextView lineText2 = ViewBindings.findChildViewById(rootView, id);
      if (lineText2 == null) {
        break missingId;
      }

      id = R.id.lineText3;
      TextView lineText3 = ViewBindings.findChildViewById(rootView, id);
      if (lineText3 == null) {
        break missingId;
      }

      id = R.id.negative_btn;
      FancyButton negativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (negativeBtn == null) {
        break missingId;
      }

      id = R.id.positive_btn;
      FancyButton positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      return new CustomCommunityAlertBinding((CardView) rootView, animView, cardView, imageView,
          ivCmuLevelUp, lineText1, lineText2, lineText3, negativeBtn, positiveBtn);
    }
    // getResourceName gives the package:type/entry form, so an absent negative button yields a
    // message ending in id/negative_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
