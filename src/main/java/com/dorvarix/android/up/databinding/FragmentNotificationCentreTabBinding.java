/*
 * Bundles the notification centre tab layout into one object: a RelativeLayout root holding an
 * icon text view, an empty-message container and a RecyclerView. The inflate overloads create the
 * tree and pass it to bind, which fills the three fields or throws naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class FragmentNotificationCentreTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noMessageIcon;

  @NonNull
  public final LinearLayout noMessageLayout;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Only bind calls this, after all three lookups succeed.
   */
  private FragmentNotificationCentreTabBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView noMessageIcon, @NonNull LinearLayout noMessageLayout,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.noMessageIcon = noMessageIcon;
    this.noMessageLayout = noMessageLayout;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationCentreTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, layout_* attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationCentreTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so bind receives the layout root;
    // attaching, if requested, happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_notification_centre_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationCentreTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null result breaks past the return, leaving id set to the missing entry for the message
    // after the block.
    missingId: {
      id = R.id.no_message_icon;
      TextView noMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (noMessageIcon == null) {
        break missingId;
      }

      id = R.id.no_message_layout;
      LinearLayout noMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (noMessageLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentNotificationCentreTabBinding((RelativeLayout) rootView, noMessageIcon,
          noMessageLayout, recyclerview);
    }
    // Names the missing view by its full resource name rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
