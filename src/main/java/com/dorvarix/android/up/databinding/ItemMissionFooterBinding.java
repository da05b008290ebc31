/*
 * Binds the mission footer layout, which has a single required child, a CardView. inflate creates
 * the layout and passes its root to bind, which returns a binding when the card is found and
 * throws a NullPointerException naming its id when it is not.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemMissionFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView headerCardView;

  private ItemMissionFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView headerCardView) {
    this.rootView = rootView;
    this.headerCardView = headerCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissionFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissionFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; a true flag adds the root by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_mission_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissionFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is also the one the header binding looks up, so both layouts name their card the
      // same way.
      id = R.id.header_cardView;
      CardView headerCardView = ViewBindings.findChildViewById(rootView, id);
      if (headerCardView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws if the layout's root is any other type.
      return new ItemMissionFooterBinding((ConstraintLayout) rootView, headerCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
