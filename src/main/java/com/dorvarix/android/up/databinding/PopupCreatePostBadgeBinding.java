/*
 * Binds the popup_create_post_badge layout. The inflate overloads build the tree and hand it to
 * bind, which finds six required children by id and stores them with a ConstraintLayout root. A
 * missing child stops binding with a NullPointerException naming its id, so a returned binding
 * never has a null field.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class PopupCreatePostBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both buttons are FancyButton views; giftItemCardView and imageView are the only non-text,
   * non-button children.
   */
  @NonNull
  public final FancyButton checkBtn;

  @NonNull
  public final FancyButton confirmBtn;

  @NonNull
  public final CardView giftItemCardView;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  private PopupCreatePostBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FancyButton checkBtn, @NonNull FancyButton confirmBtn,
      @NonNull CardView giftItemCardView, @NonNull SimpleDraweeView imageView,
      @NonNull TextView title1, @NonNull TextView title2) {
    this.rootView = rootView;
    this.checkBtn = checkBtn;
    this.confirmBtn = confirmBtn;
    this.giftItemCardView = giftItemCardView;
    this.imageView = imageView;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCreatePostBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCreatePostBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets LayoutInflater build the root's layout params. The attaching is done
    // by the addView below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_create_post_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCreatePostBadgeBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checked in this order, so if both check_btn and title_2 are absent, the message names
      // check_btn, the first failure.
      id = R.id.check_btn;
      FancyButton checkBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkBtn == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      FancyButton confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.giftItemCardView;
      CardView giftItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (giftItemCardView == null) {
        break missingId;
      }

      id = R.id.image_view;
      SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title_1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after
      // every child has been found.
      return new PopupCreatePostBadgeBinding((ConstraintLayout) rootView, checkBtn, confirmBtn,
          giftItemCardView, imageView, title1, title2);
    }
    // id still holds the failed lookup's id, so a missing image_view gives a message ending in
    // id/image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
