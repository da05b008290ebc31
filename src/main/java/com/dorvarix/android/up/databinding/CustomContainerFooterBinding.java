/*
 * Binds the custom_container_footer layout: a ConstraintLayout root holding a card view with a
 * text view, a RecyclerView, a SimpleDraweeView, a Button and two more text views. inflate builds
 * the view tree and passes its root to bind. bind finds each child by ID in a fixed order, stops
 * and throws at the first one that is absent, and otherwise wraps the root and its children in a
 * holder with final fields. Callers read the public fields after bind returns, and nothing is
 * looked up again afterwards.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class CustomContainerFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cmuSlidePostsCreateBtn;

  @NonNull
  public final TextView cmuSlidePostsCreateBtnText;

  @NonNull
  public final RecyclerView containerFooterRV;

  @NonNull
  public final SimpleDraweeView hotFoodVideoLoadMoreImage;

  @NonNull
  public final Button jetSoLoadMoreBottom;

  @NonNull
  public final TextView jetSoMissionMoreBtn;

  @NonNull
  public final TextView tvCmuCustomContainerFooterMore;

  private CustomContainerFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cmuSlidePostsCreateBtn, @NonNull TextView cmuSlidePostsCreateBtnText,
      @NonNull RecyclerView containerFooterRV, @NonNull SimpleDraweeView hotFoodVideoLoadMoreImage,
      @NonNull Button jetSoLoadMoreBottom, @NonNull TextView jetSoMissionMoreBtn,
      @NonNull TextView tvCmuCustomContainerFooterMore) {
    this.rootView = rootView;
    this.cmuSlidePostsCreateBtn = cmuSlidePostsCreateBtn;
    this.cmuSlidePostsCreateBtnText = cmuSlidePostsCreateBtnText;
    this.containerFooterRV = containerFooterRV;
    this.hotFoodVideoLoadMoreImage = hotFoodVideoLoadMoreImage;
    this.jetSoLoadMoreBottom = jetSoLoadMoreBottom;
    this.jetSoMissionMoreBtn = jetSoMissionMoreBtn;
    this.tvCmuCustomContainerFooterMore = tvCmuCustomContainerFooterMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomContainerFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as params, because there is no
    // container to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomContainerFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false regardless of attachToParent, so the inflater returns the layout
    // root itself and not the parent. Attaching happens on the next lines instead, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.custom_container_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomContainerFooterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing, only the first in this
      // sequence is reported.
      id = R.id.cmuSlidePostsCreateBtn;
      CardView cmuSlidePostsCreateBtn = ViewBindings.findChildViewById(rootView, id);
      if (cmuSlidePostsCreateBtn == null) {
        break missingId;
      }

      id = R.id.cmuSlidePostsCreateBtnText;
      TextView cmuSlidePostsCreateBtnText = ViewBindings.findChildViewById(rootView, id);
      if (cmuSlidePostsCreateBtnText == null) {
        break missingId;
      }

      id = R.id.containerFooterRV;
      RecyclerView containerFooterRV = ViewBindings.findChildViewById(rootView, id);
      if (containerFooterRV == null) {
        break missingId;
      }

      id = R.id.hotFoodVideoLoadMoreImage;
      SimpleDraweeView hotFoodVideoLoadMoreImage = ViewBindings.findChildViewById(rootView, id);
      if (hotFoodVideoLoadMoreImage == null) {
        break missingId;
      }

      id = R.id.jetSoLoadMoreBottom;
      Button jetSoLoadMoreBottom = ViewBindings.findChildViewById(rootView, id);
      if (jetSoLoadMoreBottom == null) {
        break missingId;
      }

      id = R.id.jetSoMissionMoreBtn;
      TextView jetSoMissionMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (jetSoMissionMoreBtn == null) {
        break missingId;
      }

      id = R.id.tvCmuCustomContainerFooterMore;
      TextView tvCmuCustomContainerFooterMore = ViewBindings.findChildViewById(rootView, id);
      if (tvCmuCustomContainerFooterMore == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes only after every child is found, so a wrong root type
      // shows up as ClassCastException rather than as a missing-view error.
      return new CustomContainerFooterBinding((ConstraintLayout) rootView, cmuSlidePostsCreateBtn,
          cmuSlidePostsCreateBtnText, containerFooterRV, hotFoodVideoLoadMoreImage,
          jetSoLoadMoreBottom, jetSoMissionMoreBtn, tvCmuCustomContainerFooterMore);
    }
    // id still holds the failed lookup, and getResourceName turns it into the package:type/entry
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
