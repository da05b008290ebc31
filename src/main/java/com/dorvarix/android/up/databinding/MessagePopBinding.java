/*
 * Holds typed references to the two text views and the FancyButton of the message_pop layout,
 * whose root is a PercentRelativeLayout. inflate creates the tree and passes it to bind. bind
 * finds the three required views by ID and throws a NullPointerException naming the first absent
 * one. The private constructor keeps the views in final fields.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

import mehdi.sakout.fancybuttons.FancyButton;

public final class MessagePopBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  /**
   * A button from the fancybuttons library; it is required, and a view of another class with this
   * ID throws ClassCastException in bind.
   */
  @NonNull
  public final FancyButton msgBtn;

  @NonNull
  public final TextView msgDetail;

  @NonNull
  public final TextView msgTitle;

  private MessagePopBinding(@NonNull PercentRelativeLayout rootView, @NonNull FancyButton msgBtn,
      @NonNull TextView msgDetail, @NonNull TextView msgTitle) {
    this.rootView = rootView;
    this.msgBtn = msgBtn;
    this.msgDetail = msgDetail;
    this.msgTitle = msgTitle;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true with a null parent,
    // addView throws.
    View root = inflater.inflate(R.layout.message_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagePopBinding bind(@NonNull View rootView) {
    // A missing required view breaks out so its ID can be reported.
    int id;
    // Checks run in the order msg_btn, msg_detail, msg_title, so the exception names the first of
    // these that is missing.
    missingId: {
      id = R.id.msg_btn;
      FancyButton msgBtn = ViewBindings.findChildViewById(rootView, id);
      if (msgBtn == null) {
        break missingId;
      }

      id = R.id.msg_detail;
      TextView msgDetail = ViewBindings.findChildViewById(rootView, id);
      if (msgDetail == null) {
        break missingId;
      }

      id = R.id.msg_title;
      TextView msgTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgTitle == null) {
        break missingId;
      }

      // The root is checked only by this cast after all lookups, so a missing view is reported
      // before a root of the wrong type causes ClassCastException.
      return new MessagePopBinding((PercentRelativeLayout) rootView, msgBtn, msgDetail, msgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
