/*
 * Binds the item_notification_centre_recycler layout, which holds a title, a message, a date, an
 * auto-delete label inside its own LinearLayout, a dot image, an indicator view and an inner
 * LinearLayout. inflate creates the tree from the layout and sends its root to bind. bind finds
 * each child in declaration order, takes the root itself by cast for recyclerItemLayout, and
 * builds an instance with final fields. The first missing child stops binding with an exception
 * naming it. Changing the layout's view types or ids means this binding must match, or bind fails
 * at runtime.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemNotificationCentreRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView autoDelete;

  @NonNull
  public final LinearLayout autoDeleteLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView notificationDot;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View recyclerItemIndicator;

  /**
   * Holds the same object as rootView, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout recyclerItemLayout;

  @NonNull
  public final TextView title;

  private ItemNotificationCentreRecyclerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView autoDelete, @NonNull LinearLayout autoDeleteLayout, @NonNull TextView date,
      @NonNull LinearLayout itemLayout, @NonNull TextView message,
      @NonNull ImageView notificationDot, @NonNull View recyclerItemIndicator,
      @NonNull ConstraintLayout recyclerItemLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.autoDelete = autoDelete;
    this.autoDeleteLayout = autoDeleteLayout;
    this.date = date;
    this.itemLayout = itemLayout;
    this.message = message;
    this.notificationDot = notificationDot;
    this.recyclerItemIndicator = recyclerItemIndicator;
    this.recyclerItemLayout = recyclerItemLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationCentreRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationCentreRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent is used only for layout params. The root
    // is added to the parent below only when attachToParent is true, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_notification_centre_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationCentreRecyclerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Each step assigns id before its lookup, so when a lookup returns null, id still holds that
    // view's id for the message below.
    missingId: {
      id = R.id.auto_delete;
      TextView autoDelete = ViewBindings.findChildViewById(rootView, id);
      if (autoDelete == null) {
        break missingId;
      }

      id = R.id.auto_delete_layout;
      LinearLayout autoDeleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoDeleteLayout == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.notification_dot;
      ImageView notificationDot = ViewBindings.findChildViewById(rootView, id);
      if (notificationDot == null) {
        break missingId;
      }

      id = R.id.recycler_item_indicator;
      View recyclerItemIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recyclerItemIndicator == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root cannot be found by id.
      // It is cast instead, and this throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout recyclerItemLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView and recyclerItemLayout receive the same reference, so a change made through
      // either field affects that one view.
      return new ItemNotificationCentreRecyclerBinding((ConstraintLayout) rootView, autoDelete,
          autoDeleteLayout, date, itemLayout, message, notificationDot, recyclerItemIndicator,
          recyclerItemLayout, title);
    }
    // The message is built from the resource name of the last id assigned. For example, if title
    // is the only missing view, every earlier lookup succeeds and the message names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
