/*
 * Gives typed access to the views of item_cmu_post_create_image: a ProgressBar, two
 * SimpleDraweeViews and two TextViews. Callers use either inflate overload or call bind on an
 * existing root. Both inflate overloads route through bind, which is the only caller of the
 * private constructor. Every binding that exists therefore has all six references non-null, and
 * they stay fixed for its lifetime.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

/**
 * Typed references to the views of item_cmu_post_create_image; the root must be a ConstraintLayout
 * holding all five children.
 */
public final class ItemCmuPostCreateImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView coverStar;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final SimpleDraweeView previewIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView videoPlayIcon;

  /**
   * Private and called only from bind. imageView and previewIcon share a type, as do coverStar and
   * videoPlayIcon, so argument order must match the fields or the wrong views are bound silently.
   */
  private ItemCmuPostCreateImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView coverStar, @NonNull SimpleDraweeView imageView, @NonNull SimpleDraweeView previewIcon,
      @NonNull ProgressBar progressBar, @NonNull TextView videoPlayIcon) {
    this.rootView = rootView;
    this.coverStar = coverStar;
    this.imageView = imageView;
    this.previewIcon = previewIcon;
    this.progressBar = progressBar;
    this.videoPlayIcon = videoPlayIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuPostCreateImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from a container and is left unattached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuPostCreateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result is the layout root that bind casts; parent only
    // supplies LayoutParams. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_cmu_post_create_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the five children in order; the first one missing is reported by name and no binding
   * is built.
   */
  @NonNull
  public static ItemCmuPostCreateImageBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A break leaves this block with id still set to the failed lookup, skipping the constructor
    // entirely.
    missingId: {
      id = R.id.cover_star;
      TextView coverStar = ViewBindings.findChildViewById(rootView, id);
      if (coverStar == null) {
        break missingId;
      }

      id = R.id.image_view;
      SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.previewIcon;
      SimpleDraweeView previewIcon = ViewBindings.findChildViewById(rootView, id);
      if (previewIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.video_play_icon;
      TextView videoPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayIcon == null) {
        break missingId;
      }

      // The root cast runs only after all five children are found, so a wrong root class surfaces
      // as ClassCastException, not as a missing id.
      return new ItemCmuPostCreateImageBinding((ConstraintLayout) rootView, coverStar, imageView, previewIcon,
          progressBar, videoPlayIcon);
    }
    // For a missing progressBar, the reported name ends in id/progressBar, in getResourceName's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
