/*
 * Binds the item_placedb_chaininfo layout to four typed fields: a SimpleDraweeView logo, a
 * CardView, a TextView and an inner ConstraintLayout, all under a ConstraintLayout root. Either
 * inflate overload produces the root view and passes it to bind. bind finds each child by id and
 * builds the instance only when all four exist. Otherwise it throws NullPointerException with the
 * missing view's resource name.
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

public final class ItemPlacedbChaininfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView logo;

  @NonNull
  public final CardView logoCardView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final ConstraintLayout tvLayout;

  private ItemPlacedbChaininfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView logo, @NonNull CardView logoCardView, @NonNull TextView tv,
      @NonNull ConstraintLayout tvLayout) {
    this.rootView = rootView;
    this.logo = logo;
    this.logoCardView = logoCardView;
    this.tv = tv;
    this.tvLayout = tvLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlacedbChaininfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlacedbChaininfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so the parent only supplies layout params. The
    // optional addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.item_placedb_chaininfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlacedbChaininfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order logo, logoCardView, tv, tvLayout. Because id always holds the
    // current one, a break reports exactly the first absent view.
    missingId: {
      id = R.id.logo;
      SimpleDraweeView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logoCardView;
      CardView logoCardView = ViewBindings.findChildViewById(rootView, id);
      if (logoCardView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvLayout;
      ConstraintLayout tvLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvLayout == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. Any other view type throws ClassCastException
      // here, even after every lookup has passed.
      return new ItemPlacedbChaininfoBinding((ConstraintLayout) rootView, logo, logoCardView, tv,
          tvLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
