/*
 * View binding for a template list item under a LinearLayout root. It exposes six children: two
 * ConstraintLayouts for image and video areas, a SimpleDraweeView, a FrameLayout player container,
 * a CardView and a title TextView. bind looks them up in a fixed order; the first missing one ends
 * the block with a NullPointerException naming its id, and if all are present the root is cast to
 * LinearLayout. Both inflate overloads inflate item_template_item unattached and call bind, adding
 * the row to parent only when attachToParent is true.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemTemplateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All six child fields are final and set once, so a binding always refers to the views found
   * when it was created.
   */
  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout videoLayout;

  @NonNull
  public final CardView videoLayoutCardView;

  /**
   * Reached only from bind, after all six lookups have returned non-null.
   */
  private ItemTemplateItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout imageLayout, @NonNull SimpleDraweeView imageView,
      @NonNull FrameLayout playerContainer, @NonNull TextView title,
      @NonNull ConstraintLayout videoLayout, @NonNull CardView videoLayoutCardView) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.playerContainer = playerContainer;
    this.title = title;
    this.videoLayout = videoLayout;
    this.videoLayoutCardView = videoLayoutCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params but returns the row itself, which addView
    // then attaches when requested.
    View root = inflater.inflate(R.layout.item_template_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is imageLayout, imageView, playerContainer, title, videoLayout,
    // videoLayoutCardView; with title and videoLayout both absent, the exception names title.
    missingId: {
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

      id = R.id.playerContainer;
      FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.videoLayout;
      ConstraintLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.videoLayoutCardView;
      CardView videoLayoutCardView = ViewBindings.findChildViewById(rootView, id);
      if (videoLayoutCardView == null) {
        break missingId;
      }

      // A non-LinearLayout root throws ClassCastException here rather than a missing-id error.
      return new ItemTemplateItemBinding((LinearLayout) rootView, imageLayout, imageView,
          playerContainer, title, videoLayout, videoLayoutCardView);
    }
    // id holds the last id tried, which is the one that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
