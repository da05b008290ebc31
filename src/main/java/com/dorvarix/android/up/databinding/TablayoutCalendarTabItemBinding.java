/*
 * Holds typed references into the tablayout_calendar_tab_item view tree: a ConstraintLayout root,
 * a SimpleDraweeView and a TextView. inflate builds the tree and calls bind, which checks both
 * children and throws with the missing child's resource name when either is absent. The root is
 * exposed twice, once through getRoot and once as clCalendarListTabItem.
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

public final class TablayoutCalendarTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: it is the root cast to ConstraintLayout, not a separate child.
   */
  @NonNull
  public final ConstraintLayout clCalendarListTabItem;

  @NonNull
  public final SimpleDraweeView sdvTabImage;

  @NonNull
  public final TextView tvCalandarListTabName;

  private TablayoutCalendarTabItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCalendarListTabItem, @NonNull SimpleDraweeView sdvTabImage,
      @NonNull TextView tvCalandarListTabName) {
    this.rootView = rootView;
    this.clCalendarListTabItem = clCalendarListTabItem;
    this.sdvTabImage = sdvTabImage;
    this.tvCalandarListTabName = tvCalandarListTabName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutCalendarTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutCalendarTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tablayout_calendar_tab_item, parent, false);
    // parent is dereferenced only on this branch, so a null parent works as long as attachToParent
    // is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutCalendarTabItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing child can be reported by name.
    int id;
    missingId: {
      // The root is taken directly rather than searched for, because findChildViewById looks only
      // below rootView. This step cannot reach the missing-ID exit; it can only fail with a
      // ClassCastException.
      ConstraintLayout clCalendarListTabItem = (ConstraintLayout) rootView;

      // If sdvTabImage is missing, id still holds R.id.sdvTabImage when the block is left, and
      // that is the ID named in the message.
      id = R.id.sdvTabImage;
      SimpleDraweeView sdvTabImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvTabImage == null) {
        break missingId;
      }

      id = R.id.tvCalandarListTabName;
      TextView tvCalandarListTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvCalandarListTabName == null) {
        break missingId;
      }

      return new TablayoutCalendarTabItemBinding((ConstraintLayout) rootView,
          clCalendarListTabItem, sdvTabImage, tvCalandarListTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
