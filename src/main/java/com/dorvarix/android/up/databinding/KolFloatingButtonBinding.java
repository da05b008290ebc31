/*
 * Binds the kol_floating_button layout, a ConstraintLayout root holding a SimpleDraweeView and an
 * ImageView. inflate builds the layout and calls bind. bind resolves KOLImage first and follow_kol
 * second, stops at the first absent view and throws with its resource name. The resource ID
 * follow_kol feeds the field followKol, so renaming either the ID or the field means updating this
 * lookup.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class KolFloatingButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView KOLImage;

  @NonNull
  public final ImageView followKol;

  private KolFloatingButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView KOLImage, @NonNull ImageView followKol) {
    this.rootView = rootView;
    this.KOLImage = KOLImage;
    this.followKol = followKol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KolFloatingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KolFloatingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens below if requested, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.kol_floating_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KolFloatingButtonBinding bind(@NonNull View rootView) {
    int id;
    // If both views are missing, only KOLImage is reported, because the search stops at the first
    // null.
    missingId: {
      id = R.id.KOLImage;
      SimpleDraweeView KOLImage = ViewBindings.findChildViewById(rootView, id);
      if (KOLImage == null) {
        break missingId;
      }

      id = R.id.follow_kol;
      ImageView followKol = ViewBindings.findChildViewById(rootView, id);
      if (followKol == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new KolFloatingButtonBinding((ConstraintLayout) rootView, KOLImage, followKol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
