/*
 * Inflates or wraps notification_small, a LinearLayout root with an image view and title and
 * message text views. bind looks up image_view, message_text and title_text in that order. It
 * returns a binding only when all three exist, and otherwise throws a NullPointerException naming
 * the first absent id. Its ids and fields match NotificationLargeBinding, so code can fill either
 * form the same way.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class NotificationSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  private NotificationSmallBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView messageText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the addView step below runs just for attachToParent
    // true and fails on a null parent.
    View root = inflater.inflate(R.layout.notification_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSmallBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.image_view;
      // A view under this id that is not an ImageView fails the implied cast with
      // ClassCastException instead of being treated as missing.
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new NotificationSmallBinding((LinearLayout) rootView, imageView, messageText,
          titleText);
    }
    // getResourceName converts the id left from the failed lookup into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
