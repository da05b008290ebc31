/*
 * Binds the item_new_merchant_jetso_tablayout layout, giving typed access to a SimpleDraweeView
 * logo, a TextView and an inner ConstraintLayout beside the ConstraintLayout root. The inflate
 * overloads build the tree and call bind. bind checks the three children by id in that order and
 * throws a NullPointerException naming the first one absent.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemNewMerchantJetsoTablayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView merchantLogo;

  @NonNull
  public final TextView tabText;

  /**
   * This is a separate ConstraintLayout found by id beneath the root, not the root itself; the
   * root is reached only through getRoot.
   */
  @NonNull
  public final ConstraintLayout tabTextLayout;

  private ItemNewMerchantJetsoTablayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView merchantLogo, @NonNull TextView tabText,
      @NonNull ConstraintLayout tabTextLayout) {
    this.rootView = rootView;
    this.merchantLogo = merchantLogo;
    this.tabText = tabText;
    this.tabTextLayout = tabTextLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewMerchantJetsoTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewMerchantJetsoTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so bind always receives the layout's own root; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new_merchant_jetso_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewMerchantJetsoTablayoutBinding bind(@NonNull View rootView) {
    // When a lookup fails, id still holds the id of the missing view.
    int id;
    missingId: {
      // merchantLogo is searched first, so a layout missing all three children reports the
      // merchantLogo id.
      id = R.id.merchantLogo;
      SimpleDraweeView merchantLogo = ViewBindings.findChildViewById(rootView, id);
      if (merchantLogo == null) {
        break missingId;
      }

      id = R.id.tabText;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      id = R.id.tabTextLayout;
      // The declared type is enforced on assignment: a view with this id that is not a
      // ConstraintLayout raises ClassCastException instead of the missing-view error.
      ConstraintLayout tabTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabTextLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups found their views; the unguarded root cast can still
      // throw ClassCastException.
      return new ItemNewMerchantJetsoTablayoutBinding((ConstraintLayout) rootView, merchantLogo,
          tabText, tabTextLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
