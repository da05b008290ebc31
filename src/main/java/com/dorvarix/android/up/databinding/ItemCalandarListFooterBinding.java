/*
 * Binds item_calandar_list_footer, exposing one SimpleDraweeView, one ImageView and two TextViews
 * beside its ConstraintLayout root. inflate always inflates without attaching, optionally adds the
 * view to the parent, and then hands it to bind. bind finds the four children in a fixed order and
 * builds the binding only if all are present. Callers read the public final fields, and none of
 * them is null once construction succeeds.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemCalandarListFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivCalendarListFooterUFun;

  /**
   * Declared as a plain ImageView, unlike the SimpleDraweeView above. bind assigns the lookup
   * result to this type, so the view at this ID must be an ImageView or a subclass, or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final ImageView sdvCalendarListFooterChangeTab;

  @NonNull
  public final TextView tvCalendarListFooterDiscount;

  @NonNull
  public final TextView tvCalendarListFooterMore;

  private ItemCalandarListFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivCalendarListFooterUFun,
      @NonNull ImageView sdvCalendarListFooterChangeTab,
      @NonNull TextView tvCalendarListFooterDiscount, @NonNull TextView tvCalendarListFooterMore) {
    this.rootView = rootView;
    this.ivCalendarListFooterUFun = ivCalendarListFooterUFun;
    this.sdvCalendarListFooterChangeTab = sdvCalendarListFooterChangeTab;
    this.tvCalendarListFooterDiscount = tvCalendarListFooterDiscount;
    this.tvCalendarListFooterMore = tvCalendarListFooterMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalandarListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach. The returned root therefore has no layout params from a
    // parent until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalandarListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_calandar_list_footer, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. With a null parent this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalandarListFooterBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: the image, the ImageView, the discount text, then the more text.
    // The first null breaks out with id still set to that view's ID, and the later lookups never
    // run.
    missingId: {
      id = R.id.ivCalendarListFooterUFun;
      SimpleDraweeView ivCalendarListFooterUFun = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarListFooterUFun == null) {
        break missingId;
      }

      id = R.id.sdvCalendarListFooterChangeTab;
      ImageView sdvCalendarListFooterChangeTab = ViewBindings.findChildViewById(rootView, id);
      if (sdvCalendarListFooterChangeTab == null) {
        break missingId;
      }

      id = R.id.tvCalendarListFooterDiscount;
      TextView tvCalendarListFooterDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarListFooterDiscount == null) {
        break missingId;
      }

      id = R.id.tvCalendarListFooterMore;
      TextView tvCalendarListFooterMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCalendarListFooterMore == null) {
        break missingId;
      }

      return new ItemCalandarListFooterBinding((ConstraintLayout) rootView,
          ivCalendarListFooterUFun, sdvCalendarListFooterChangeTab, tvCalendarListFooterDiscount,
          tvCalendarListFooterMore);
    }
    // Reached only through a break. getResourceName turns the int ID into its full resource name
    // (package, type and entry), which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
