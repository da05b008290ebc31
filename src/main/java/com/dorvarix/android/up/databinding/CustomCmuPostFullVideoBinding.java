/*
 * Binds the custom_cmu_post_full_video layout: a ConstraintLayout root holding a CardView, a
 * FrameLayout, a nested ConstraintLayout, a TextView and a SimpleDraweeView. The inflate overloads
 * create the hierarchy and hand it to bind. bind resolves five children by id and takes the root
 * itself as cmuFullPostVideoRoot. An instance exists only when every lookup succeeded; the first
 * failed lookup raises a NullPointerException that names the absent view's resource.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class CustomCmuPostFullVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cmuFullPostCardView;

  @NonNull
  public final FrameLayout cmuFullPostPlayerLayout;

  @NonNull
  public final ConstraintLayout cmuFullPostVideoLayout;

  @NonNull
  public final TextView cmuFullPostVideoPlayIcon;

  @NonNull
  public final ConstraintLayout cmuFullPostVideoRoot;

  @NonNull
  public final SimpleDraweeView cmuFullPostVideoThumbnail;

  private CustomCmuPostFullVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cmuFullPostCardView, @NonNull FrameLayout cmuFullPostPlayerLayout,
      @NonNull ConstraintLayout cmuFullPostVideoLayout,
      @NonNull TextView cmuFullPostVideoPlayIcon,
      @NonNull ConstraintLayout cmuFullPostVideoRoot,
      @NonNull SimpleDraweeView cmuFullPostVideoThumbnail) {
    this.rootView = rootView;
    this.cmuFullPostCardView = cmuFullPostCardView;
    this.cmuFullPostPlayerLayout = cmuFullPostPlayerLayout;
    this.cmuFullPostVideoLayout = cmuFullPostVideoLayout;
    this.cmuFullPostVideoPlayIcon = cmuFullPostVideoPlayIcon;
    this.cmuFullPostVideoRoot = cmuFullPostVideoRoot;
    this.cmuFullPostVideoThumbnail = cmuFullPostVideoThumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCmuPostFullVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCmuPostFullVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; attaching is a separate addView, so a null
    // parent with attachToParent true throws at that call.
    View root = inflater.inflate(R.layout.custom_cmu_post_full_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCmuPostFullVideoBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this block, and the code after it reports whatever id was
    // last assigned. The block's only normal exit is the return at its end.
    missingId: {
      id = R.id.cmuFullPostCardView;
      CardView cmuFullPostCardView = ViewBindings.findChildViewById(rootView, id);
      if (cmuFullPostCardView == null) {
        break missingId;
      }

      id = R.id.cmuFullPostPlayerLayout;
      FrameLayout cmuFullPostPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuFullPostPlayerLayout == null) {
        break missingId;
      }

      id = R.id.cmuFullPostVideoLayout;
      ConstraintLayout cmuFullPostVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuFullPostVideoLayout == null) {
        break missingId;
      }

      id = R.id.cmuFullPostVideoPlayIcon;
      TextView cmuFullPostVideoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (cmuFullPostVideoPlayIcon == null) {
        break missingId;
      }

      // Assigned from the root without a lookup, so no id is set and no break can happen at this
      // step. id still names the play icon until the thumbnail lookup replaces it. The field and
      // getRoot() return the same view.
      ConstraintLayout cmuFullPostVideoRoot = (ConstraintLayout) rootView;

      id = R.id.cmuFullPostVideoThumbnail;
      SimpleDraweeView cmuFullPostVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (cmuFullPostVideoThumbnail == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. rootView is cast twice to the same
      // ConstraintLayout: once as the root and once as cmuFullPostVideoRoot.
      return new CustomCmuPostFullVideoBinding((ConstraintLayout) rootView, cmuFullPostCardView,
          cmuFullPostPlayerLayout, cmuFullPostVideoLayout, cmuFullPostVideoPlayIcon,
          cmuFullPostVideoRoot, cmuFullPostVideoThumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
