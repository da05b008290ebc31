/*
 * Binds the item_calandar_list_empty layout by inflating it or taking an already inflated view,
 * looking up a SimpleDraweeView and a TextView by ID, and holding them with the ConstraintLayout
 * root in final fields. Both inflate overloads end in bind, so every instance passes the same
 * checks. bind throws rather than return an instance with a missing child.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemCalandarListEmptyBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts the given view to ConstraintLayout, so a root of any other type
   * fails with ClassCastException before any binding is made.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView sdvCalendarListEmpty;

  @NonNull
  public final TextView tvCalendarListEmpty;

  private ItemCalandarListEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView sdvCalendarListEmpty, @NonNull TextView tvCalendarListEmpty) {
    this.rootView = rootView;
    this.sdvCalendarListEmpty = sdvCalendarListEmpty;
    this.tvCalendarListEmpty = tvCalendarListEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalandarListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalandarListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // layout params. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_calandar_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalandarListEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view. For example, if the image is found but tvCalendarListEmpty is not, the message
    // names tvCalendarListEmpty.
    missingId: {
      id = R.id.sdvCalendarListEmpty;
      SimpleDraweeView sdvCalendarListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (sdvCalendarListEmpty == null) {
        break missingId;
      }

      id = R.id.tvCalendarListEmpty;
      TextView tvCalendarListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarListEmpty == null) {
        break missingId;
      }

      return new ItemCalandarListEmptyBinding((ConstraintLayout) rootView, sdvCalendarListEmpty,
          tvCalendarListEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
