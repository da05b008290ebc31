/*
 * Gives typed access to the two TextViews of the tab_cmu_merchant layout, whose root is a
 * ConstraintLayout. inflate builds the tree from the layout resource and passes its root to bind.
 * bind looks up both views by id and throws a NullPointerException naming the first one missing.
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

import com.dorvarix.android.up.R;

public final class TabCmuMerchantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTabCmuMerchantMapIcon;

  @NonNull
  public final TextView tvTabCmuMerchantMapText;

  private TabCmuMerchantBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTabCmuMerchantMapIcon, @NonNull TextView tvTabCmuMerchantMapText) {
    this.rootView = rootView;
    this.tvTabCmuMerchantMapIcon = tvTabCmuMerchantMapIcon;
    this.tvTabCmuMerchantMapText = tvTabCmuMerchantMapText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabCmuMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree: a null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabCmuMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the layout's own root comes back for bind; the parent only shapes layout
    // params.
    View root = inflater.inflate(R.layout.tab_cmu_merchant, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabCmuMerchantBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // Both ids are checked in order. If only tvTabCmuMerchantMapText is missing, the first check
    // passes and id still names that view when the break lands.
    missingId: {
      id = R.id.tvTabCmuMerchantMapIcon;
      TextView tvTabCmuMerchantMapIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCmuMerchantMapIcon == null) {
        break missingId;
      }

      id = R.id.tvTabCmuMerchantMapText;
      TextView tvTabCmuMerchantMapText = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCmuMerchantMapText == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after both lookups succeed, so a root of another
      // type throws ClassCastException here.
      return new TabCmuMerchantBinding((ConstraintLayout) rootView, tvTabCmuMerchantMapIcon,
          tvTabCmuMerchantMapText);
    }
    // Maps the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
