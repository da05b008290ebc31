/*
 * Binds the message_select layout into one object that holds typed references to its
 * PercentRelativeLayout root, four text views and a plain View with id view4. Either inflate
 * method builds the view tree and passes it to bind, or callers call bind on a tree built
 * elsewhere; either way, all the id checks happen in bind. The private constructor sets every
 * field once.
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

public final class MessageSelectBinding implements ViewBinding {
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final TextView msgCancel;

  @NonNull
  public final TextView msgConfirm;

  @NonNull
  public final TextView msgDetail;

  @NonNull
  public final TextView msgTitle;

  @NonNull
  public final View view4;

  private MessageSelectBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull TextView msgCancel, @NonNull TextView msgConfirm, @NonNull TextView msgDetail,
      @NonNull TextView msgTitle, @NonNull View view4) {
    this.rootView = rootView;
    this.msgCancel = msgCancel;
    this.msgConfirm = msgConfirm;
    this.msgDetail = msgDetail;
    this.msgTitle = msgTitle;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // the new tree is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. A non-null parent still supplies layout params. Passing true for attachToParent
    // requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.message_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageSelectBinding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.msg_cancel;
      TextView msgCancel = ViewBindings.findChildViewById(rootView, id);
      if (msgCancel == null) {
        break missingId;
      }

      id = R.id.msg_confirm;
      TextView msgConfirm = ViewBindings.findChildViewById(rootView, id);
      if (msgConfirm == null) {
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

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a root of another class throws
      // ClassCastException here.
      return new MessageSelectBinding((PercentRelativeLayout) rootView, msgCancel, msgConfirm,
          msgDetail, msgTitle, view4);
    }
    // getResourceName gives the id's full package:type/name string, so the message names the first
    // missing id in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
