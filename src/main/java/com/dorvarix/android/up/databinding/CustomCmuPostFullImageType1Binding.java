/*
 * Binds the custom_cmu_post_full_image_type1 layout, whose ConstraintLayout root holds one
 * SimpleDraweeView. inflate builds the hierarchy and delegates to bind, which finds that single
 * view by id and either returns the binding or throws if the view is absent.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class CustomCmuPostFullImageType1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView cmuFullPostImageOne1;

  private CustomCmuPostFullImageType1Binding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView cmuFullPostImageOne1) {
    this.rootView = rootView;
    this.cmuFullPostImageOne1 = cmuFullPostImageOne1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCmuPostFullImageType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCmuPostFullImageType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_cmu_post_full_image_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCmuPostFullImageType1Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the failure path after the block can turn it into a
    // resource name for the message.
    int id;
    missingId: {
      id = R.id.cmuFullPostImageOne1;
      SimpleDraweeView cmuFullPostImageOne1 = ViewBindings.findChildViewById(rootView, id);
      if (cmuFullPostImageOne1 == null) {
        break missingId;
      }

      return new CustomCmuPostFullImageType1Binding((ConstraintLayout) rootView,
          cmuFullPostImageOne1);
    }
    // getResourceName yields the package:type/entry form, so an absent image makes the message end
    // with id/cmuFullPostImageOne1 after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
