/*
 * Inflates item_grid_tag, or wraps a view inflated from it, and exposes its CardView root plus a
 * ConstraintLayout, a Fresco SimpleDraweeView and a TextView found beneath it. The inflate
 * overloads hand the root to bind, which looks up each child by id in a fixed order and throws
 * naming the first one it cannot find.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemGridTagBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout gridTagButton;

  /**
   * Refers to the same CardView as rootView, because bind fills it by casting the root; setting
   * card properties through either field affects the same view.
   */
  @NonNull
  public final CardView gridTagCardView;

  @NonNull
  public final SimpleDraweeView gridTagImage;

  @NonNull
  public final TextView gridTagText;

  private ItemGridTagBinding(@NonNull CardView rootView, @NonNull ConstraintLayout gridTagButton,
      @NonNull CardView gridTagCardView, @NonNull SimpleDraweeView gridTagImage,
      @NonNull TextView gridTagText) {
    this.rootView = rootView;
    this.gridTagButton = gridTagButton;
    this.gridTagCardView = gridTagCardView;
    this.gridTagImage = gridTagImage;
    this.gridTagText = gridTagText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching happens below and requires a non-null
    // parent, so bind still receives the inflated CardView rather than the parent.
    View root = inflater.inflate(R.layout.item_grid_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gridTagButton;
      ConstraintLayout gridTagButton = ViewBindings.findChildViewById(rootView, id);
      if (gridTagButton == null) {
        break missingId;
      }

      // This field has no search and no failure path, so id still holds R.id.gridTagButton here. A
      // missing gridTagImage is then reported under its own id, which is assigned on the next
      // step.
      CardView gridTagCardView = (CardView) rootView;

      id = R.id.gridTagImage;
      SimpleDraweeView gridTagImage = ViewBindings.findChildViewById(rootView, id);
      if (gridTagImage == null) {
        break missingId;
      }

      id = R.id.gridTagText;
      TextView gridTagText = ViewBindings.findChildViewById(rootView, id);
      if (gridTagText == null) {
        break missingId;
      }

      return new ItemGridTagBinding((CardView) rootView, gridTagButton, gridTagCardView,
          gridTagImage, gridTagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
