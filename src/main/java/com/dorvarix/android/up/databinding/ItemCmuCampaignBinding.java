/*
 * Wraps the item_cmu_campaign layout and its one SimpleDraweeView child, cmuCampaignImage. Both
 * inflate overloads lead into bind, which finds that child beneath the root and returns a binding
 * holding it together with the root. If the child is missing, bind throws a NullPointerException
 * whose message carries the resource name of the missing id.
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

public final class ItemCmuCampaignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView cmuCampaignImage;

  private ItemCmuCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView cmuCampaignImage) {
    this.rootView = rootView;
    this.cmuCampaignImage = cmuCampaignImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCmuCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout parameters derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCmuCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cmu_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCmuCampaignBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.cmuCampaignImage;
      SimpleDraweeView cmuCampaignImage = ViewBindings.findChildViewById(rootView, id);
      if (cmuCampaignImage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout because getRoot returns that type; a layout with any
      // other root class fails here.
      return new ItemCmuCampaignBinding((ConstraintLayout) rootView, cmuCampaignImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
