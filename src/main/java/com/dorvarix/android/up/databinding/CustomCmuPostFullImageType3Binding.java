/*
 * Binds the custom_cmu_post_full_image_type3 layout: three SimpleDraweeView images plus an overlay
 * made of a RelativeLayout, another SimpleDraweeView and a TextView, all under a ConstraintLayout
 * root. The inflate overloads build the hierarchy and hand it to bind. bind resolves the six
 * children one by one and either returns a fully populated binding or throws naming the first
 * absent view. Fields are final and set only in the private constructor, so a binding keeps the
 * views it was built with.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class CustomCmuPostFullImageType3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView cmuFullPostImageThree1;

  @NonNull
  public final SimpleDraweeView cmuFullPostImageThree2;

  @NonNull
  public final SimpleDraweeView cmuFullPostImageThree3;

  @NonNull
  public final SimpleDraweeView cmuOverlayImage;

  @NonNull
  public final RelativeLayout cmuOverlayLayout;

  @NonNull
  public final TextView overlayText;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private CustomCmuPostFullImageType3Binding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView cmuFullPostImageThree1,
      @NonNull SimpleDraweeView cmuFullPostImageThree2,
      @NonNull SimpleDraweeView cmuFullPostImageThree3,
      @NonNull SimpleDraweeView cmuOverlayImage, @NonNull RelativeLayout cmuOverlayLayout,
      @NonNull TextView overlayText) {
    this.rootView = rootView;
    this.cmuFullPostImageThree1 = cmuFullPostImageThree1;
    this.cmuFullPostImageThree2 = cmuFullPostImageThree2;
    this.cmuFullPostImageThree3 = cmuFullPostImageThree3;
    this.cmuOverlayImage = cmuOverlayImage;
    this.cmuOverlayLayout = cmuOverlayLayout;
    this.overlayText = overlayText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCmuPostFullImageType3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCmuPostFullImageType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout parameters that suit
    // that parent. The separate addView then attaches it only on request, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_cmu_post_full_image_type3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCmuPostFullImageType3Binding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // All six lookups follow the same pattern. With all six present the block ends in the return,
    // and the code after the block runs only after a break.
    missingId: {
      id = R.id.cmuFullPostImageThree1;
      SimpleDraweeView cmuFullPostImageThree1 = ViewBindings.findChildViewById(rootView, id);
      if (cmuFullPostImageThree1 == null) {
        break missingId;
      }

      id = R.id.cmuFullPostImageThree2;
      SimpleDraweeView cmuFullPostImageThree2 = ViewBindings.findChildViewById(rootView, id);
      if (cmuFullPostImageThree2 == null) {
        break missingId;
      }

      id = R.id.cmuFullPostImageThree3;
      SimpleDraweeView cmuFullPostImageThree3 = ViewBindings.findChildViewById(rootView, id);
      if (cmuFullPostImageThree3 == null) {
        break missingId;
      }

      id = R.id.cmuOverlayImage;
      SimpleDraweeView cmuOverlayImage = ViewBindings.findChildViewById(rootView, id);
      if (cmuOverlayImage == null) {
        break missingId;
      }

      id = R.id.cmuOverlayLayout;
      RelativeLayout cmuOverlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (cmuOverlayLayout == null) {
        break missingId;
      }

      id = R.id.overlayText;
      TextView overlayText = ViewBindings.findChildViewById(rootView, id);
      if (overlayText == null) {
        break missingId;
      }

      return new CustomCmuPostFullImageType3Binding((ConstraintLayout) rootView,
          cmuFullPostImageThree1, cmuFullPostImageThree2, cmuFullPostImageThree3, cmuOverlayImage,
          cmuOverlayLayout, overlayText);
    }
    // If, say, overlayText is the only absent view, the first five lookups pass, id ends as
    // R.id.overlayText, and the message ends with id/overlayText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
