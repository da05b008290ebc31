/*
 * Binds the views of one template preview item: a ConstraintLayout root holding a button TextView,
 * an image area with a Fresco SimpleDraweeView, a loading ProgressBar, a media LinearLayout, a
 * player FrameLayout and a video layout. inflate builds the view tree from the item layout, and
 * bind resolves all seven children by id. Callers therefore get non-null typed fields or an
 * exception, never a partly bound object. The fields are final, so an instance stays tied to the
 * root it was bound from.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class FragmentTemplatePreviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final ProgressBar loadingOverLayer;

  @NonNull
  public final LinearLayout mediaLayout;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final ConstraintLayout videoLayout;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentTemplatePreviewItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView button, @NonNull ConstraintLayout imageLayout,
      @NonNull SimpleDraweeView imageView, @NonNull ProgressBar loadingOverLayer,
      @NonNull LinearLayout mediaLayout, @NonNull FrameLayout playerContainer,
      @NonNull ConstraintLayout videoLayout) {
    this.rootView = rootView;
    this.button = button;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.loadingOverLayer = loadingOverLayer;
    this.mediaLayout = mediaLayout;
    this.playerContainer = playerContainer;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemplatePreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplatePreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout's own root and not parent.
    // Attaching, when asked for, is done by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_template_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplatePreviewItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was not found.
    int id;
    // The lookups run in a fixed order and stop at the first miss. For example, if button and
    // imageLayout are found but imageView is not, the break leaves id at R.id.imageView and the
    // message names imageView. loadingOverLayer and the later views are then never looked up.
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      ConstraintLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      SimpleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loadingOverLayer;
      ProgressBar loadingOverLayer = ViewBindings.findChildViewById(rootView, id);
      if (loadingOverLayer == null) {
        break missingId;
      }

      id = R.id.mediaLayout;
      LinearLayout mediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediaLayout == null) {
        break missingId;
      }

      id = R.id.playerContainer;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      ConstraintLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast assumes the root element
      // of the item layout is a ConstraintLayout.
      return new FragmentTemplatePreviewItemBinding((ConstraintLayout) rootView, button,
          imageLayout, imageView, loadingOverLayer, mediaLayout, playerContainer, videoLayout);
    }
    // getResourceName turns the numeric id into its package:id/entry name, so the exception text
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
