/*
 * Binds the item_short_video_kol layout: a root ConstraintLayout holding an ImageView, a
 * SimpleDraweeView and two TextViews. inflate creates the view tree and hands it to bind, which
 * looks the four children up in field order and builds the binding only if all are present;
 * otherwise it throws a NullPointerException naming the first id that found nothing.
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

public final class ItemShortVideoKolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivKOLFollowBtn;

  /**
   * SimpleDraweeView is the Fresco image view; the binding only holds the reference and loads
   * nothing into it.
   */
  @NonNull
  public final SimpleDraweeView sdvKOLIcon;

  @NonNull
  public final TextView tvKOLDesc;

  @NonNull
  public final TextView tvKOLName;

  private ItemShortVideoKolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivKOLFollowBtn, @NonNull SimpleDraweeView sdvKOLIcon,
      @NonNull TextView tvKOLDesc, @NonNull TextView tvKOLName) {
    this.rootView = rootView;
    this.ivKOLFollowBtn = ivKOLFollowBtn;
    this.sdvKOLIcon = sdvKOLIcon;
    this.tvKOLDesc = tvKOLDesc;
    this.tvKOLName = tvKOLName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortVideoKolBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root is left detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortVideoKolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_short_video_kol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortVideoKolBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the message: if both ivKOLFollowBtn and tvKOLName are missing, the
    // block breaks at ivKOLFollowBtn first and only that id is reported.
    missingId: {
      id = R.id.ivKOLFollowBtn;
      ImageView ivKOLFollowBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivKOLFollowBtn == null) {
        break missingId;
      }

      id = R.id.sdvKOLIcon;
      SimpleDraweeView sdvKOLIcon = ViewBindings.findChildViewById(rootView, id);
      if (sdvKOLIcon == null) {
        break missingId;
      }

      id = R.id.tvKOLDesc;
      TextView tvKOLDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvKOLDesc == null) {
        break missingId;
      }

      id = R.id.tvKOLName;
      TextView tvKOLName = ViewBindings.findChildViewById(rootView, id);
      if (tvKOLName == null) {
        break missingId;
      }

      return new ItemShortVideoKolBinding((ConstraintLayout) rootView, ivKOLFollowBtn, sdvKOLIcon,
          tvKOLDesc, tvKOLName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown after any addView done by inflate, leaving a root in the parent with
    // no binding returned for it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
