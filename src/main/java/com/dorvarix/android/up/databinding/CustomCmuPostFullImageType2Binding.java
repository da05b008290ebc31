/*
 * Binds the custom_cmu_post_full_image_type2 layout, a ConstraintLayout root holding two
 * SimpleDraweeView images. inflate creates the hierarchy and passes it to bind. bind resolves both
 * images by id and returns a binding only when both exist; otherwise it throws a
 * NullPointerException naming the absent one.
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

public final class CustomCmuPostFullImageType2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView cmuFullPostImageTwo1;

  @NonNull
  public final SimpleDraweeView cmuFullPostImageTwo2;

  private CustomCmuPostFullImageType2Binding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView cmuFullPostImageTwo1,
      @NonNull SimpleDraweeView cmuFullPostImageTwo2) {
    this.rootView = rootView;
    this.cmuFullPostImageTwo1 = cmuFullPostImageTwo1;
    this.cmuFullPostImageTwo2 = cmuFullPostImageTwo2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCmuPostFullImageType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCmuPostFullImageType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters; the view is added by hand
    // afterwards. This means attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.custom_cmu_post_full_image_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCmuPostFullImageType2Binding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // Lookups run in field order. If the first image is present but the second is not, id has
    // already moved to cmuFullPostImageTwo2, so the exception names that view and not the first.
    missingId: {
      id = R.id.cmuFullPostImageTwo1;
      SimpleDraweeView cmuFullPostImageTwo1 = ViewBindings.findChildViewById(rootView, id);
      if (cmuFullPostImageTwo1 == null) {
        break missingId;
      }

      id = R.id.cmuFullPostImageTwo2;
      SimpleDraweeView cmuFullPostImageTwo2 = ViewBindings.findChildViewById(rootView, id);
      if (cmuFullPostImageTwo2 == null) {
        break missingId;
      }

      return new CustomCmuPostFullImageType2Binding((ConstraintLayout) rootView,
          cmuFullPostImageTwo1, cmuFullPostImageTwo2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
