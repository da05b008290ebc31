/*
 * Binds a layout whose ConstraintLayout root holds a single image view, exposed as
 * memberCampaignImage. Both inflate overloads end in bind, which finds the image by ID under the
 * root. It returns the binding, or throws a NullPointerException that names the missing ID.
 */
package com.dorvarix.android.up.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.dorvarix.android.up.R;

public final class ItemMemberCampaignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView memberCampaignImage;

  private ItemMemberCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView memberCampaignImage) {
    this.rootView = rootView;
    this.memberCampaignImage = memberCampaignImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the returned root is detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; with attachToParent true it must be
    // non-null, or addView below fails.
    View root = inflater.inflate(R.layout.item_member_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberCampaignBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.memberCampaignImage;
      SimpleDraweeView memberCampaignImage = ViewBindings.findChildViewById(rootView, id);
      if (memberCampaignImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException instead
      // of the missing-view error.
      return new ItemMemberCampaignBinding((ConstraintLayout) rootView, memberCampaignImage);
    }
    // This is reached only through the break, so id still holds R.id.memberCampaignImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
