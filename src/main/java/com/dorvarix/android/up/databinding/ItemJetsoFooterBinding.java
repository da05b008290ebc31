/*
 * Gives typed access to the three required views of the item_jetso_footer layout. inflate builds
 * the tree and delegates to bind. bind finds each view by id in a fixed order and either
 * constructs the binding or throws, naming the first id it could not find.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvarix.android.up.R;

public final class ItemJetsoFooterBinding implements ViewBinding {
  /**
   * The bound root, cast to ConstraintLayout in bind; a root of any other type fails there with
   * ClassCastException, but only after the three lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView missionJetSoIcon;

  @NonNull
  public final TextView missionJetSoRightIcon;

  @NonNull
  public final CardView moreJetSo;

  private ItemJetsoFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView missionJetSoIcon, @NonNull TextView missionJetSoRightIcon,
      @NonNull CardView moreJetSo) {
    this.rootView = rootView;
    this.missionJetSoIcon = missionJetSoIcon;
    this.missionJetSoRightIcon = missionJetSoRightIcon;
    this.moreJetSo = moreJetSo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached with no LayoutParams from a parent; the caller adds it to a hierarchy
   * itself.
   */
  @NonNull
  public static ItemJetsoFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because inflation never attaches and the
   * root is then added with addView.
   */
  @NonNull
  public static ItemJetsoFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_jetso_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJetsoFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the error below.
    int id;
    missingId: {
      id = R.id.missionJetSoIcon;
      // Lookups search only below the root. The order here decides which id is named when more
      // than one is absent: with all three missing, the message names missionJetSoIcon.
      ImageView missionJetSoIcon = ViewBindings.findChildViewById(rootView, id);
      if (missionJetSoIcon == null) {
        break missingId;
      }

      id = R.id.missionJetSoRightIcon;
      TextView missionJetSoRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (missionJetSoRightIcon == null) {
        break missingId;
      }

      id = R.id.moreJetSo;
      CardView moreJetSo = ViewBindings.findChildViewById(rootView, id);
      if (moreJetSo == null) {
        break missingId;
      }

      return new ItemJetsoFooterBinding((ConstraintLayout) rootView, missionJetSoIcon,
          missionJetSoRightIcon, moreJetSo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
