/*
 * Binds the message item layout's views to typed fields under a CardView root: two TextViews, two
 * RelativeLayouts and a LinearLayout, with the root doubling as cvItem. The inflate methods
 * inflate the layout and pass it to bind. bind checks the children in order and throws on the
 * first missing ID, so an instance exists only with every view in place.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class UlMsgItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout commentItem;

  /**
   * Same object as rootView. bind fills it by casting the root rather than by a lookup.
   */
  @NonNull
  public final CardView cvItem;

  @NonNull
  public final TextView msg;

  @NonNull
  public final RelativeLayout msgLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final RelativeLayout timeLayout;

  private UlMsgItemBinding(@NonNull CardView rootView, @NonNull LinearLayout commentItem,
      @NonNull CardView cvItem, @NonNull TextView msg, @NonNull RelativeLayout msgLayout,
      @NonNull TextView time, @NonNull RelativeLayout timeLayout) {
    this.rootView = rootView;
    this.commentItem = commentItem;
    this.cvItem = cvItem;
    this.msg = msg;
    this.msgLayout = msgLayout;
    this.time = time;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UlMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the view only when attachToParent is true. A true
   * flag with a null parent makes addView throw a NullPointerException.
   */
  @NonNull
  public static UlMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ul_msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UlMsgItemBinding bind(@NonNull View rootView) {
    // Any lookup that comes back empty breaks out to the missing-view error below.
    int id;
    missingId: {
      id = R.id.comment_item;
      LinearLayout commentItem = ViewBindings.findChildViewById(rootView, id);
      if (commentItem == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so the root is cast here. id still holds
      // R.id.comment_item, which was already found, and the cast throws ClassCastException if the
      // root is not a CardView.
      CardView cvItem = (CardView) rootView;

      id = R.id.msg;
      TextView msg = ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.msg_layout;
      RelativeLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_layout;
      RelativeLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      return new UlMsgItemBinding((CardView) rootView, commentItem, cvItem, msg, msgLayout, time,
          timeLayout);
    }
    // Reached only through a break, with id naming the lookup that failed. The message shows its
    // package-qualified resource name instead of the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
