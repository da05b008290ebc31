/*
 * Binds a layout whose root is a LinearLayout, unlike the ConstraintLayout roots elsewhere here,
 * to two TextViews and a SimpleDraweeView. Inflation and binding of an existing view both end in
 * bind. bind fails on the first absent child and otherwise returns an instance with all three
 * fields set.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemTvMainVideoKolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMainKOLDesc;

  @NonNull
  public final SimpleDraweeView tvMainKOLImage;

  @NonNull
  public final TextView tvMainKOLTitle;

  private ItemTvMainVideoKolsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMainKOLDesc, @NonNull SimpleDraweeView tvMainKOLImage,
      @NonNull TextView tvMainKOLTitle) {
    this.rootView = rootView;
    this.tvMainKOLDesc = tvMainKOLDesc;
    this.tvMainKOLImage = tvMainKOLImage;
    this.tvMainKOLTitle = tvMainKOLTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvMainVideoKolsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attachment and no container layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvMainVideoKolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps attachment under the caller's control;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tv_main_video_kols, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvMainVideoKolsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run desc, image, title in that order, so when tvMainKOLDesc is missing the block
    // breaks at once and the later two are never searched.
    missingId: {
      id = R.id.tvMainKOLDesc;
      TextView tvMainKOLDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMainKOLDesc == null) {
        break missingId;
      }

      id = R.id.tvMainKOLImage;
      SimpleDraweeView tvMainKOLImage = ViewBindings.findChildViewById(rootView, id);
      if (tvMainKOLImage == null) {
        break missingId;
      }

      id = R.id.tvMainKOLTitle;
      TextView tvMainKOLTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainKOLTitle == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout; other view types throw ClassCastException.
      return new ItemTvMainVideoKolsBinding((LinearLayout) rootView, tvMainKOLDesc, tvMainKOLImage,
          tvMainKOLTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
