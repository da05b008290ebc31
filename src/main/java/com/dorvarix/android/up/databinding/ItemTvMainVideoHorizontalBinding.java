/*
 * Binds a ConstraintLayout-rooted layout to five direct child views plus one child that is wrapped
 * by VideoDisplayTimeBinding. Both inflate overloads reach bind. bind resolves the children in
 * order, hands the last one to VideoDisplayTimeBinding.bind, and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemTvMainVideoHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SimpleDraweeView tvMainVCImage;

  @NonNull
  public final ImageView tvMainVHChannelIcon;

  @NonNull
  public final TextView tvMainVHChannelName;

  @NonNull
  public final TextView tvMainVHTitle;

  /**
   * Stored as a VideoDisplayTimeBinding, so callers work with the nested binding object rather
   * than the view it was built from.
   */
  @NonNull
  public final VideoDisplayTimeBinding videoDisplayTimeInc;

  private ItemTvMainVideoHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull SimpleDraweeView tvMainVCImage,
      @NonNull ImageView tvMainVHChannelIcon, @NonNull TextView tvMainVHChannelName,
      @NonNull TextView tvMainVHTitle, @NonNull VideoDisplayTimeBinding videoDisplayTimeInc) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvMainVCImage = tvMainVCImage;
    this.tvMainVHChannelIcon = tvMainVHChannelIcon;
    this.tvMainVHChannelName = tvMainVHChannelName;
    this.tvMainVHTitle = tvMainVHTitle;
    this.videoDisplayTimeInc = videoDisplayTimeInc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvMainVideoHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvMainVideoHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so only on request, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.item_tv_main_video_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvMainVideoHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.tvMainVCImage;
      SimpleDraweeView tvMainVCImage = ViewBindings.findChildViewById(rootView, id);
      if (tvMainVCImage == null) {
        break missingId;
      }

      id = R.id.tvMainVHChannelIcon;
      ImageView tvMainVHChannelIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvMainVHChannelIcon == null) {
        break missingId;
      }

      id = R.id.tvMainVHChannelName;
      TextView tvMainVHChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvMainVHChannelName == null) {
        break missingId;
      }

      id = R.id.tvMainVHTitle;
      TextView tvMainVHTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainVHTitle == null) {
        break missingId;
      }

      // This child is looked up as a plain View because it is wrapped by a separate binding class
      // instead of being stored directly.
      id = R.id.videoDisplayTimeInc;
      View videoDisplayTimeInc = ViewBindings.findChildViewById(rootView, id);
      if (videoDisplayTimeInc == null) {
        break missingId;
      }
      // Runs only after every direct lookup succeeded, so a missing direct view is reported before
      // this call is made; any exception it throws propagates directly and bypasses the message
      // built below.
      VideoDisplayTimeBinding binding__videoDisplayTimeInc = VideoDisplayTimeBinding.bind(videoDisplayTimeInc);

      return new ItemTvMainVideoHorizontalBinding((ConstraintLayout) rootView, cardView,
          tvMainVCImage, tvMainVHChannelIcon, tvMainVHChannelName, tvMainVHTitle,
          binding__videoDisplayTimeInc);
    }
    // id still holds the last lookup attempted, which is the one that returned null; e.g. a
    // missing tvMainVHTitle is reported after four successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
