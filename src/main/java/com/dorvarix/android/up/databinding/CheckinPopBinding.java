/*
 * Binds a check-in popup rooted at a PercentRelativeLayout that holds a FancyButton, a
 * SimpleDraweeView image, a header layout, a text container and four TextViews. Both inflate
 * overloads inflate the layout and route its root through bind, and bind can also be called on a
 * view inflated elsewhere. All eight children are required, so bind returns a fully populated
 * binding or throws naming the first absent one. Callers therefore need no null checks on these
 * fields.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class CheckinPopBinding implements ViewBinding {
  /**
   * getRoot returns this field, the same view passed to bind, so adding getRoot() to a container
   * adds the whole popup with its children.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final FancyButton checkinDetailButton;

  @NonNull
  public final RelativeLayout checkinHeader;

  @NonNull
  public final TextView checkinHint;

  @NonNull
  public final SimpleDraweeView checkinImg;

  @NonNull
  public final TextView checkinKnow;

  @NonNull
  public final TextView checkinText;

  @NonNull
  public final LinearLayout checkinTextLayout;

  @NonNull
  public final TextView checkinToday;

  private CheckinPopBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull FancyButton checkinDetailButton, @NonNull RelativeLayout checkinHeader,
      @NonNull TextView checkinHint, @NonNull SimpleDraweeView checkinImg,
      @NonNull TextView checkinKnow, @NonNull TextView checkinText,
      @NonNull LinearLayout checkinTextLayout, @NonNull TextView checkinToday) {
    this.rootView = rootView;
    this.checkinDetailButton = checkinDetailButton;
    this.checkinHeader = checkinHeader;
    this.checkinHint = checkinHint;
    this.checkinImg = checkinImg;
    this.checkinKnow = checkinKnow;
    this.checkinText = checkinText;
    this.checkinTextLayout = checkinTextLayout;
    this.checkinToday = checkinToday;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckinPopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container until some caller adds it
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckinPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the popup root is returned and added by hand, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.checkin_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckinPopBinding bind(@NonNull View rootView) {
    // Breaking out of the labelled block reports the id of the first missing required view.
    int id;
    missingId: {
      // Lookups run in field order and the first failure wins. If checkin_detail_button and
      // checkin_today are both missing, the message names checkin_detail_button.
      id = R.id.checkin_detail_button;
      FancyButton checkinDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (checkinDetailButton == null) {
        break missingId;
      }

      id = R.id.checkin_header;
      RelativeLayout checkinHeader = ViewBindings.findChildViewById(rootView, id);
      if (checkinHeader == null) {
        break missingId;
      }

      id = R.id.checkin_hint;
      TextView checkinHint = ViewBindings.findChildViewById(rootView, id);
      if (checkinHint == null) {
        break missingId;
      }

      id = R.id.checkin_img;
      SimpleDraweeView checkinImg = ViewBindings.findChildViewById(rootView, id);
      if (checkinImg == null) {
        break missingId;
      }

      id = R.id.checkin_know;
      TextView checkinKnow = ViewBindings.findChildViewById(rootView, id);
      if (checkinKnow == null) {
        break missingId;
      }

      id = R.id.checkin_text;
      TextView checkinText = ViewBindings.findChildViewById(rootView, id);
      if (checkinText == null) {
        break missingId;
      }

      id = R.id.checkin_text_layout;
      LinearLayout checkinTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkinTextLayout == null) {
        break missingId;
      }

      id = R.id.checkin_today;
      TextView checkinToday = ViewBindings.findChildViewById(rootView, id);
      if (checkinToday == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast fails with ClassCastException if
      // the layout root is not a PercentRelativeLayout.
      return new CheckinPopBinding((PercentRelativeLayout) rootView, checkinDetailButton,
          checkinHeader, checkinHint, checkinImg, checkinKnow, checkinText, checkinTextLayout,
          checkinToday);
    }
    // id still holds the last required id assigned before the break, so the message names exactly
    // the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
