/*
 * Binds the dotcept_redeem_popup layout, whose root is a LinearLayout, to two FancyButtons and two
 * TextViews. The inflate methods inflate that layout and hand its root to bind. bind resolves the
 * four children by id and either builds the binding or throws a NullPointerException naming the
 * first absent id. Callers reach the buttons and text through the public final fields and use
 * getRoot to place the popup.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

import mehdi.sakout.fancybuttons.FancyButton;

/**
 * Only bind calls the private constructor, so every instance has all four views present.
 */
public final class DotceptRedeemPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FancyButton popupCancelButton;

  @NonNull
  public final TextView popupMessage;

  @NonNull
  public final FancyButton popupReservationButton;

  @NonNull
  public final TextView popupTitle;

  private DotceptRedeemPopupBinding(@NonNull LinearLayout rootView,
      @NonNull FancyButton popupCancelButton, @NonNull TextView popupMessage,
      @NonNull FancyButton popupReservationButton, @NonNull TextView popupTitle) {
    this.rootView = rootView;
    this.popupCancelButton = popupCancelButton;
    this.popupMessage = popupMessage;
    this.popupReservationButton = popupReservationButton;
    this.popupTitle = popupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DotceptRedeemPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DotceptRedeemPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and parent.addView runs only when attachToParent
    // is true. A null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.dotcept_redeem_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DotceptRedeemPopupBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in "id" for the error message.
    int id;
    missingId: {
      // Ids are checked in this order: cancel button, message, reservation button, title. If the
      // message and the title are both absent, the error names popup_message.
      id = R.id.popup_cancel_button;
      FancyButton popupCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (popupCancelButton == null) {
        break missingId;
      }

      id = R.id.popup_message;
      TextView popupMessage = ViewBindings.findChildViewById(rootView, id);
      if (popupMessage == null) {
        break missingId;
      }

      id = R.id.popup_reservation_button;
      FancyButton popupReservationButton = ViewBindings.findChildViewById(rootView, id);
      if (popupReservationButton == null) {
        break missingId;
      }

      id = R.id.popup_title;
      TextView popupTitle = ViewBindings.findChildViewById(rootView, id);
      if (popupTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new DotceptRedeemPopupBinding((LinearLayout) rootView, popupCancelButton, popupMessage,
          popupReservationButton, popupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the failing int id into its resource name, so the message points at
    // the exact view in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
